/*
 * Has two uses that depend on the constructor. As a listener event, invoke() calls
 * onPositionChanged when event info was given and onCode otherwise. As a supplier, get() builds a
 * new HandlerThread named from the queue id. The thread is returned unstarted, so the caller has
 * to start it.
 */
package media.playback;

import core.dispatch.Player;

import functions.ValueSupplier;

import text.Strings;

import util.ListenerList;

import android.os.HandlerThread;

public final class QueueingThreadFactory implements ListenerList.Event, ValueSupplier {
    public final int queueId;
    public final PlaybackListener.EventInfo eventInfo;
    public final Player.Position oldPosition;
    public final Player.Position newPosition;

    public QueueingThreadFactory(PlaybackListener.EventInfo eventInfo, int queueId, Player.Position oldPosition,
            Player.Position newPosition) {
        this.queueId = queueId;
        this.eventInfo = eventInfo;
        this.oldPosition = oldPosition;
        this.newPosition = newPosition;
    }

    /**
     * Leaves eventInfo null, so invoke() takes the onCode path.
     */
    public QueueingThreadFactory(int queueId) {
        this.queueId = queueId;
        this.eventInfo = null;
        this.oldPosition = null;
        this.newPosition = null;
    }

    @Override
    public void invoke(Object obj) {
        PlaybackListener listener = (PlaybackListener) obj;
        // Makes a null listener fail right away with a NullPointerException.
        listener.getClass();
        if (this.eventInfo != null) {
            listener.onPositionChanged(this.eventInfo, this.oldPosition, this.newPosition, this.queueId);
            return;
        }
        listener.onCode(this.queueId);
    }

    @Override
    public Object get() {
        // Each call creates a new thread; it is not reused or cached.
        return new HandlerThread(Strings.withNumber(this.queueId, "ExoPlayer:MediaCodecQueueingThread:"));
    }
}
