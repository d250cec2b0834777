package drm;

/** Used when the platform can't give a backend; it does nothing. */
public final class FallbackDrmBackend implements DrmBackend {
}
