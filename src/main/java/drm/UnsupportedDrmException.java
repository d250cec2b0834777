/*
 * Checked exception in the DRM package that carries nothing but a wrapped cause.
 */
package drm;

public final class UnsupportedDrmException extends Exception {
    public UnsupportedDrmException(Throwable cause) {
        super(cause);
    }
}
