// Stands for kotlinx.serialization.json.JsonKt under an invented name: create = Json { block } with a block
// written against the c5.i_2 spelling of JsonBuilder.
package app.providers.ui

import app.json.JsonParser
import kotlinx.serialization.json.Json

object JsonFactory {
    @JvmStatic
    fun create(block: (Any?) -> Any?): JsonParser = JsonParser(Json { c5.i_2.run(this, block) })
}
