/*
 * Checks that ParameterizedTask keeps its constructor arguments and, when invoked with a listener,
 * calls onTimedEvent with the event info, the int and the first long. The second long, 5L, does
 * not reach that call.
 */
package media.playback

import core.dispatch.Player
import org.junit.Assert.assertEquals
import org.junit.Test

class ParameterizedTaskTest {
    @Test
    fun passesStoredArguments() {
        val events = ArrayList<List<Any>>()
        val info = PlaybackListener.EventInfo()
        ParameterizedTask(info, 2, 99L, 5L).invoke(object : PlaybackListener {
            override fun onCode(code: Int) {}
            override fun onTimedEvent(eventInfo: PlaybackListener.EventInfo, value: Int, timeUs: Long) {
                events += listOf(eventInfo, value, timeUs)
            }
            override fun onPositionChanged(
                eventInfo: PlaybackListener.EventInfo, oldPosition: Player.Position, newPosition: Player.Position, reason: Int
            ) {}
        })
        assertEquals(listOf(listOf(info, 2, 99L)), events)
    }
}
