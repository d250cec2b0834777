/*
 * Listener event that passes its stored event info, int argument and time to onTimedEvent on each
 * listener it is invoked on.
 */
package media.playback;

import util.ListenerList;

public final class ParameterizedTask implements ListenerList.Event {
    public final PlaybackListener.EventInfo target;
    public final int intArg;
    public final long timeUs;

    /**
     * The fourth argument is accepted but not stored.
     */
    public ParameterizedTask(PlaybackListener.EventInfo eventInfo, int intArg, long timeUs, long j3) {
        this.target = eventInfo;
        this.intArg = intArg;
        this.timeUs = timeUs;
    }

    @Override
    public final void invoke(Object obj) {
        ((PlaybackListener) obj).onTimedEvent(this.target, this.intArg, this.timeUs);
    }
}
