/*
 * Single-method interface that builds and returns an object from a ComponentContext.
 */
package components;

public interface InstanceFactory {
    Object create(ComponentContext context);
}
