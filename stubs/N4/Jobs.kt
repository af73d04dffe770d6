// Stands for kotlinx.coroutines.Job under its R8 names: q0_2 = Job (d = cancel), x0 = the Job that
// launch returns (N4.G_2.x); of() hands a real Job on behind these names.
package N4

import kotlinx.coroutines.Job
import java.util.concurrent.CancellationException

interface q0_2 : Job {
    fun d(cause: CancellationException?) = cancel(cause)
}

interface x0 : q0_2 {
    companion object {
        @JvmStatic
        fun of(job: Job): x0 = job as? x0 ?: Of(job)
    }

    private class Of(val job: Job) : x0, Job by job
}
