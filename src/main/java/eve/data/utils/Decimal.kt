/*
 * Holds a signed decimal whose value is significand times ten to the exponent.
 */
package eve.data.utils

internal data class Decimal(val isNegative: Boolean, val significand: String, val exponent: Int)
