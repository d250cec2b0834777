/*
 * Method-less interface for service factories, implemented by PlatformServiceFactory.
 */
package services;

public interface ServiceFactory {
}
