/*
 * Holds nested interfaces only; ConstructorSource yields a raw reflective Constructor, letting
 * lookup, access and invocation failures escape as checked exceptions.
 */
package extractor;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public interface ExtractorRegistry {
    interface ExtensionLoader {
        interface ConstructorSource {
            Constructor loadConstructor() throws ClassNotFoundException, IllegalAccessException,
                    NoSuchMethodException, InvocationTargetException;
        }
    }
}
