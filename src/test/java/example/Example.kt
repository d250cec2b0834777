/*
 * Runs each public entry point once as an app would, printing every outcome: dispatching an
 * activity result, sending a method call to a plugin, acquiring a DRM backend, making a session id
 * and calling two utilities.
 */
package example

import app.messaging.HandlerAdapter
import core.dispatch.ResultDispatchRunnable
import drm.PlatformDrmBackend
import firebase.auth.util.FirebaseAuthUtils
import media.playback.KindedFactory
import java.util.UUID
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Uses the library as an app would and prints what comes back. */
@RunWith(RobolectricTestRunner::class)
class Example {
    @Test
    fun run() {
        val registry = b.f_2.f()
        registry.a[1] = "pick-photo"
        registry.d_4 += "pick-photo"
        registry.e["pick-photo"] = d.d_2.a_2 { println("activity result: $it") }
        // The three entries above let run deliver the result to the callback instead of storing
        // it.
        ResultDispatchRunnable(registry, 1, e.a_2.a_3("content://photos/1")).run()

        val plugin = X4.b_2 { call, _ -> println("plugin got method call: $call") }
        HandlerAdapter(plugin, 0).onMethodCall(object : b4.j_2 { override fun toString() = "play" },
            object : b4.k_2 { override fun b(error: Exception, code: String, message: String?) = println("$code: $message") })

        val clearKey = UUID.fromString("e2719d58-a985-b3c9-781a-b030af78d30e")
        // Kind 0 acquires a platform backend here; the cast exposes its MediaDrm so it can be
        // closed.
        val drm = KindedFactory(0).acquire(clearKey)
        println("DRM backend: " + drm.javaClass.simpleName)
        (drm as PlatformDrmBackend).mediaDrm.close()
        // Each get makes a new random session id string.
        println("session id: " + KindedFactory(0).get())

        println("date format: " + FirebaseAuthUtils.createDateFormat(2, 3).toPattern())
        println("Opus frame duration (us): " + FirebaseAuthUtils.getOpusFrameDuration(0xFC.toByte(), 0))
    }
}
