// Stand-in for a Flutter plugin's messages in the root package; the plugin itself is not rebuilt.

/** A request to toggle a setting. */
class ToggleMessage

fun interface c_2 {
    fun a(msg: ToggleMessage)
}
