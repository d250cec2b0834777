/*
 * Final ServiceHandler implementation with no members; the general service loader yields it.
 */
package platform;

import handlers.ServiceHandler;

public final class PlatformServiceHandler implements ServiceHandler {
}
