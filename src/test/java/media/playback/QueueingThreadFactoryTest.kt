/*
 * Tests QueueingThreadFactory in two roles chosen by its constructor. Given one int, it passes
 * that number to onCode and supplies an unstarted HandlerThread whose name ends with it. Given
 * event info, an int and two positions, it forwards them to onPositionChanged.
 */
package media.playback

import android.os.HandlerThread
import core.dispatch.Player
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class QueueingThreadFactoryTest {
    private val received = ArrayList<Any>()
    private val listener = object : PlaybackListener {
        override fun onCode(code: Int) { received += code }
        override fun onTimedEvent(eventInfo: PlaybackListener.EventInfo, value: Int, timeUs: Long) {}
        override fun onPositionChanged(
            eventInfo: PlaybackListener.EventInfo, oldPosition: Player.Position, newPosition: Player.Position, reason: Int
        ) { received.add(listOf(eventInfo, oldPosition, newPosition, reason)) }
    }

    @Test
    fun passesQueueIdAndMakesUnstartedThread() {
        QueueingThreadFactory(4).invoke(listener)
        assertEquals(listOf<Any>(4), received)
        val thread = QueueingThreadFactory(4).get() as HandlerThread
        assertEquals("ExoPlayer:MediaCodecQueueingThread:4", thread.name)
        // get returns the thread in the NEW state, so starting it is left to the caller.
        assertEquals(Thread.State.NEW, thread.state)
    }

    @Test
    fun positionChangePassesEventAndBothPositions() {
        val info = PlaybackListener.EventInfo()
        val old = Player.Position()
        val new = Player.Position()
        QueueingThreadFactory(info, 1, old, new).invoke(listener)
        // The int argument arrives as the reason, after both positions.
        assertEquals(listOf<Any>(listOf(info, old, new, 1)), received)
    }
}
