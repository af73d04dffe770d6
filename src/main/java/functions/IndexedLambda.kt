/*
 * Sets Json options by id: 22 enables ignoreUnknownKeys, and any other id throws
 * IllegalStateException naming that id.
 */
package functions

import kotlinx.serialization.json.JsonBuilder

/** The Json {} settings blocks, chosen by id: 22 reads the session token's payload. */
class IndexedLambda(private val id: Int) : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        when (id) {
            22 -> builder.ignoreUnknownKeys = true
            else -> error("IndexedLambda($id)")
        }
    }
}
