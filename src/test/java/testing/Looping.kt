package testing

import android.os.Looper
import java.util.concurrent.TimeUnit
import org.robolectric.Shadows.shadowOf

/** Lets [ms] pass on the main looper's clock, and a little real time for network threads. */
fun pass(ms: Long = 50) {
    shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS)
    Thread.sleep(10)
    shadowOf(Looper.getMainLooper()).idle()
}

/** Passes time until [cond] holds; after [seconds] fails, telling [what] and the [state] it was in. */
fun waitFor(what: String, seconds: Int, state: () -> Any?, cond: () -> Boolean) {
    val end = System.currentTimeMillis() + seconds * 1000L
    while (!cond()) {
        check(System.currentTimeMillis() < end) { "timed out waiting for $what: ${state()}" }
        pass()
    }
}
