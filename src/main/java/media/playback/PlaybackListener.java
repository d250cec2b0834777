/*
 * Playback callback interface reporting integer codes and events; timed events carry a microsecond
 * time, and position changes carry both positions and a reason.
 */
package media.playback;

import core.dispatch.Player;

public interface PlaybackListener {
    void onCode(int code);

    void onTimedEvent(EventInfo eventInfo, int value, long timeUs);

    void onPositionChanged(EventInfo eventInfo, Player.Position oldPosition, Player.Position newPosition,
            int reason);

    /** Where and when an event happened. */
    final class EventInfo {
    }
}
