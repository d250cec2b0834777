/*
 * Method-less interface naming the context that InstanceFactory.create receives.
 */
package components;

public interface ComponentContext {
}
