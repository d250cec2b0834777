/*
 * Final ServiceFactory implementation with no members; the extractor service loader yields it.
 */
package platform;

import services.ServiceFactory;

public final class PlatformServiceFactory implements ServiceFactory {
}
