/*
 * Maps BigDecimal onto java.math.BigDecimal, with string parsing and a times operator.
 */
package eve.data.utils

actual typealias BigDecimal = java.math.BigDecimal

actual fun bigDecimalOf(value: String): BigDecimal {
    return BigDecimal(value)
}

fun BigDecimal.toDouble(): Double {
    // Resolves to the java.math.BigDecimal member, not to this extension.
    return toDouble()
}

operator fun BigDecimal.times(other: BigDecimal): BigDecimal {
    return this.multiply(other)
}
