/*
 * Three prompt actions that an implementer supplies. The companion's static forms take the host as
 * an argument and only forward to it, for callers that cannot call the interface methods directly.
 */
package ai.fenvivan.app.ui.components

/** What VisionAction runs, stores or sends a prompt with (nothing builds a VisionAction yet). */
interface VisionHost {
    fun runWithText(prompt: String): Any?
    fun storeText(prompt: String): Any?
    fun sendText(prompt: String): Any?

    companion object {
        @JvmStatic fun runWithText(host: VisionHost, prompt: String): Any? = host.runWithText(prompt)
        @JvmStatic fun storeText(host: VisionHost, prompt: String): Any? = host.storeText(prompt)
        @JvmStatic fun sendText(host: VisionHost, prompt: String): Any? = host.sendText(prompt)
    }
}
