/*
 * Looks up one value per enum constant by ordinal, reading from a list copied out of the array
 * given at construction.
 */
package eve.data.utils

import androidx.compose.runtime.Immutable

@Immutable
class ValueByEnum<K: Enum<K>, out V>(valueByOrdinal: Array<out V>) {

    private val valueByOrdinal = valueByOrdinal.toList()

    val values: List<V>
        get() = valueByOrdinal

    operator fun get(key: K): V {
        // A short array throws for later constants.
        return valueByOrdinal[key.ordinal]
    }

}
