/*
 * Declares a platform decimal type and a string-parsing factory for each target to supply.
 */
package eve.data.utils

expect class BigDecimal

expect fun bigDecimalOf(value: String): BigDecimal
