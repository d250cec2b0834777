package media.playback

import android.os.HandlerThread
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class QueueingThreadFactoryTest {
    @Test
    fun passesQueueIdAndMakesUnstartedThread() {
        val codes = ArrayList<Int>()
        QueueingThreadFactory(4).invoke(object : PlaybackListener {
            override fun onCode(code: Int) { codes += code }
            override fun onTimedEvent(eventInfo: PlaybackListener.EventInfo, value: Int, timeUs: Long) {}
        })
        assertEquals(listOf(4), codes)
        val thread = QueueingThreadFactory(4).get() as HandlerThread
        assertEquals("ExoPlayer:MediaCodecQueueingThread:4", thread.name)
        assertEquals(Thread.State.NEW, thread.state)
    }
}
