package media.playback;

public interface PlaybackListener {
    void onCode(int code);

    void onTimedEvent(EventInfo eventInfo, int value, long timeUs);

    /** Where and when an event happened. */
    final class EventInfo {
    }
}
