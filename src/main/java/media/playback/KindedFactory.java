/*
 * Bundles many one-method callbacks into one class so that a single instance can act as a listener
 * event, value supplier, DRM backend provider, extension constructor loader, instance factory,
 * extractor factory or value function. The constructors keep only a kind number, and in the shown
 * code only create() reads it. The other interface methods behave the same whatever the kind.
 * Static helpers build strings, fill maps, map small indices and return one-element service
 * iterators.
 */
package media.playback;

import common.Item;

import components.ComponentContext;
import components.InstanceFactory;

import drm.DrmBackend;
import drm.FallbackDrmBackend;
import drm.PlatformDrmBackend;
import drm.UnsupportedDrmException;

import extractor.Extractor;
import extractor.ExtractorFactory;
import extractor.ExtractorRegistry;

import formats.BasicExtractor;

import functions.ValueFunction;
import functions.ValueSupplier;

import handlers.ServiceHandler;

import items.ItemState;

import platform.PlatformServiceFactory;
import platform.PlatformServiceHandler;

import services.ServiceFactory;

import util.ListenerList;
import util.Logger;

import android.media.UnsupportedSchemeException;
import android.util.Base64;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ServiceConfigurationError;
import java.util.UUID;

public final class KindedFactory implements ListenerList.Event, ValueSupplier, DrmBackend.Provider,
        ExtractorRegistry.ExtensionLoader.ConstructorSource, InstanceFactory, ExtractorFactory, ValueFunction {
    /**
     * Set by each constructor; create() compares it against 23 and sends every other value to the
     * default branch.
     */
    public final int kind;

    public KindedFactory(PlaybackListener.EventInfo eventInfo, int kind) {
        this.kind = kind;
    }

    /**
     * The event info and numeric arguments are dropped here; this overload and the next three
     * always fix the kind to their own constant.
     */
    public KindedFactory(PlaybackListener.EventInfo eventInfo, int i2, boolean z) {
        this.kind = 10;
    }

    public KindedFactory(PlaybackListener.EventInfo eventInfo, int i2, long j2, long j3) {
        this.kind = 12;
    }

    public KindedFactory(PlaybackListener.EventInfo eventInfo, long j2, int i2) {
        this.kind = 5;
    }

    public KindedFactory(PlaybackListener.EventInfo eventInfo, int i2, long j2) {
        this.kind = 3;
    }

    public KindedFactory(PlaybackListener.EventInfo eventInfo, boolean z, int kind) {
        this.kind = kind;
    }

    public KindedFactory(PlaybackListener.EventInfo eventInfo, float f10) {
        this.kind = 9;
    }

    public KindedFactory(PlaybackListener.EventInfo eventInfo, int i2, int kind) {
        this.kind = kind;
    }

    public KindedFactory(PlaybackListener.EventInfo eventInfo, Object obj, int kind) {
        this.kind = kind;
    }

    public KindedFactory(int kind) {
        this.kind = kind;
    }

    /**
     * Maps 1 to 0, 2 to 1 and 3 to 2, so index 3 returns 2; any other index throws a
     * NullPointerException because null is thrown.
     */
    public static long indexToValue(int index) {
        long value;
        if (index == 1) {
            value = 0;
        } else if (index != 2) {
            if (index != 3) {
                throw null;
            }
            value = 2;
        } else {
            value = 1;
        }
        return value;
    }

    /**
     * The number is placed between the two strings, so concat(5, "a", "b") gives "a5b".
     */
    public static String concat(int number, String prefix, String suffix) {
        return new StringBuilder(prefix).append(number).append(suffix).toString();
    }

    /**
     * The item is appended through String.valueOf, so a null item shows up as the text "null".
     */
    public static String concatObject(String prefix, Item item, String suffix) {
        return new StringBuilder(prefix).append(item).append(suffix).toString();
    }

    /**
     * Gives a one-element iterator. Any failure while building the factory is rethrown as
     * ServiceConfigurationError, the error that ServiceLoader callers already expect.
     */
    public static Iterator loadExtractorServices() {
        try {
            return Arrays.asList(new ServiceFactory[]{new PlatformServiceFactory()}).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
    }

    /**
     * Both ints are boxed and any existing entries are overwritten; if the two keys are equal, the
     * second value is kept.
     */
    public static void putIntPairs(int firstValue, HashMap map, String firstKey, int secondValue, String secondKey) {
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
    }

    public static Iterator loadServices() {
        try {
            return Arrays.asList(new ServiceHandler[]{new PlatformServiceHandler()}).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
    }

    @Override
    public DrmBackend acquire(UUID uuid) {
        // The inner catches turn both the scheme error and any other Exception into
        // UnsupportedDrmException, so the outer catch can handle them the same way and always fall
        // back.
        try {
            try {
                return new PlatformDrmBackend(uuid);
            } catch (UnsupportedSchemeException e) {
                throw new UnsupportedDrmException(e);
            } catch (Exception e) {
                throw new UnsupportedDrmException(e);
            }
        } catch (UnsupportedDrmException e) {
            // Fall back to a backend that does nothing when the platform one can't be created.
            Logger.e("FrameworkMediaDrm", "Failed to instantiate a FrameworkMediaDrm for uuid: " + uuid + ".");
            return new FallbackDrmBackend();
        }
    }

    @Override
    public Object apply(Object obj) {
        // The cast is only a type check: the same object comes back, and any other type causes a
        // ClassCastException.
        return (ItemState) obj;
    }

    @Override
    public Object create(ComponentContext context) {
        // Kind 23 takes the value from the first registrar supplier; every other kind takes it
        // from the second.
        switch (this.kind) {
            case 23:
                return ExecutorsRegistrar.a.get();
            default:
                return ExecutorsRegistrar.b.get();
        }
    }

    // Returns the FLAC extension's extractor constructor, or null when its native library isn't available.
    @Override
    public Constructor loadConstructor() throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        // Looks up both classes by reflection, so a missing class fails with
        // ClassNotFoundException instead of returning null. The constructor returned takes a
        // single int argument.
        return Boolean.TRUE.equals(Class.forName("com.google.android.exoplayer2.ext.flac.FlacLibrary")
                .getMethod("isAvailable").invoke(null))
                ? Class.forName("com.google.android.exoplayer2.ext.flac.FlacExtractor").asSubclass(Extractor.class)
                .getConstructor(int.class)
                : null;
    }

    @Override
    public Extractor[] createExtractors() {
        // Builds a new array and a new extractor on each call, so callers never share instances.
        return new Extractor[]{new BasicExtractor()};
    }

    @Override
    public void invoke(Object obj) {
        PlaybackListener listener = (PlaybackListener) obj;
        // Only forces a NullPointerException for a null listener; no listener method is called.
        listener.getClass();
    }

    @Override
    public Object get() {
        // 12 random bytes encode to exactly 16 URL-safe Base64 characters (12 / 3 × 4). Because
        // the length is a multiple of three there is no padding, and NO_WRAP keeps newlines out.
        byte[] bytes = new byte[12];
        PlaybackSessions.RANDOM.nextBytes(bytes);
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP);
    }
}
