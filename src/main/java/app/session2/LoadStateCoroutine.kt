/*
 * Suspends until the given deferred completes and returns its result untyped.
 */
package app.session2

import kotlinx.coroutines.Deferred

internal suspend fun loadState(source: Deferred<*>): Any? {
    return source.await()
}
