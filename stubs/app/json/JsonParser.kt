// Stands for kotlinx.serialization.json.Json under an invented name (c5.d_2 is the R8 one): parse = parseToJsonElement.
package app.json

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

class JsonParser(json: Json) : c5.d_2(json) {
    fun parse(string: String): JsonElement = json.parseToJsonElement(string)
}
