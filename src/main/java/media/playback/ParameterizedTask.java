package media.playback;

import util.ListenerList;

public final class ParameterizedTask implements ListenerList.Event {
    public final PlaybackListener.EventInfo target;
    public final int intArg;
    public final long timeUs;

    public ParameterizedTask(PlaybackListener.EventInfo eventInfo, int i2, long j2, long j3) {
        this.target = eventInfo;
        this.intArg = i2;
        this.timeUs = j2;
    }

    /**
     * Each invocation passes the same stored target, int and time.
     */
    @Override
    public final void invoke(Object obj) {
        ((PlaybackListener) obj).onTimedEvent(this.target, this.intArg, this.timeUs);
    }
}
