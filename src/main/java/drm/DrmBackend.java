/*
 * DRM backend type plus a Provider that acquires a backend for a UUID.
 */
package drm;

import java.util.UUID;

public interface DrmBackend {
    interface Provider {
        DrmBackend acquire(UUID uuid);
    }
}
