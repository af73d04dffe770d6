/*
 * Helpers that move Robolectric's paused main looper while network threads run in real time. pass
 * advances the looper clock, sleeps briefly so other threads can post, then runs what they posted;
 * waitFor repeats pass until its condition holds, and idleUntil runs queued tasks without moving
 * the clock. Both fail on a wall-clock deadline, not looper time.
 */
package testing

import android.os.Looper
import java.util.concurrent.TimeUnit
import org.robolectric.Shadows.shadowOf

/** Lets [ms] pass on the main looper's clock, and a little real time for network threads. */
fun pass(ms: Long = 50) {
    shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS)
    Thread.sleep(10)
    // This second idle runs whatever the network threads posted during the sleep.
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

/** Runs what the main looper holds (its clock stands still) until [done]; fails after [seconds]. */
fun idleUntil(what: String, seconds: Int, done: () -> Boolean) {
    val end = System.currentTimeMillis() + seconds * 1000L
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        Thread.sleep(20)
    }
}
