/*
 * Gives the lowercased provider or model name of a ModelRow as its sort key, so sorting ignores
 * case: "Alpha" and "alpha" compare equal. Any kind outside 10 to 13 throws.
 */
package app.sorting

import app.session2.ModelRow

/**
 * The sort keys of the model lists (compareBy): 10 and 12 the provider's name, 11 and 13 the model's
 * name, the first pair for the list of all models, the second for the model picker.
 */
class SortKeySelector(private val kind: Int) : C4.c_2 {
    override fun k(p1: Any?): Any? {
        val row = p1 as ModelRow
        return when (kind) {
            10, 12 -> row.providerName.lowercase()
            11, 13 -> row.name.lowercase()
            else -> throw IllegalArgumentException("SortKeySelector kind $kind")
        }
    }
}
