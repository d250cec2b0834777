/*
 * Method-less interface for service handlers, implemented by PlatformServiceHandler.
 */
package handlers;

public interface ServiceHandler {
}
