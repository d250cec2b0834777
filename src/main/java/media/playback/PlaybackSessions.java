package media.playback;

import java.util.Random;

public final class PlaybackSessions {
    /** The random source for session ids. */
    public static final Random RANDOM = new Random();

    private PlaybackSessions() {
    }
}
