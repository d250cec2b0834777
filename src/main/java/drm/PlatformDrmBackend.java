/*
 * Wraps a platform MediaDrm built for one UUID; an unsupported scheme makes the constructor throw
 * UnsupportedSchemeException, and callers close mediaDrm directly.
 */
package drm;

import android.media.MediaDrm;
import android.media.UnsupportedSchemeException;

import java.util.UUID;

/** The platform's DRM for one scheme. */
public final class PlatformDrmBackend implements DrmBackend {
    public final MediaDrm mediaDrm;

    public PlatformDrmBackend(UUID uuid) throws UnsupportedSchemeException {
        this.mediaDrm = new MediaDrm(uuid);
    }
}
