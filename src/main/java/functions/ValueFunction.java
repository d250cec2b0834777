/*
 * Untyped single-argument function interface that maps one Object to another.
 */
package functions;

public interface ValueFunction {
    Object apply(Object value);
}
