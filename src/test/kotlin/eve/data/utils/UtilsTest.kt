/*
 * Fixes the string results of the rounding helpers, exact BigDecimal arithmetic and ValueByEnum
 * lookup. The rounding cases pin half-up rounding by magnitude, carries that add a digit, exponent
 * notation written out as plain digits, a leading zero before the point, and a single unsigned
 * zero.
 */
package eve.data.utils

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class UtilsTest {

    private enum class Level { HIGH, LOW }

    @Test
    fun roundToScaleRoundsHalfUp() {
        assertEquals("2.68", roundToScale(2.675, 2))
    }

    @Test
    fun roundToSignificantDigitsKeepsIntegerZeros() {
        assertEquals("123000", roundToSignificantDigits(123456.0, 3))
    }

    @Test
    fun bigDecimalMultipliesExactly() {
        assertEquals(0.3, (bigDecimalOf("0.1") * bigDecimalOf("3")).toDouble())
    }

    @Test
    fun valueByEnumLooksUpByConstant() {
        val colours = ValueByEnum<Level, String>(arrayOf("green", "red"))
        assertEquals("red", colours[Level.LOW])
        assertEquals(listOf("green", "red"), colours.values)
    }

    @Test
    fun carryGrowsTheNumber() {
        // At scale 2, 9.995 rounds up through every nine, so the integer part gains a digit.
        assertEquals("10.00", roundToScale(9.995, 2))
        assertEquals("0.1", roundToSignificantDigits(0.09996, 3))
    }

    @Test
    fun negativesRoundByMagnitudeAndZeroDropsItsSign() {
        assertEquals("-2.68", roundToScale(-2.675, 2))
        assertEquals("-0.1", roundToSignificantDigits(-0.09996, 3))
        // At scale 2, -0.001 rounds to zero, and the minus sign is dropped.
        assertEquals("0.00", roundToScale(-0.001, 2))
    }

    @Test
    fun exponentFormsAreExpanded() {
        assertEquals("10000000000.00", roundToScale(1.0E10, 2))
        // At scale 4, 0.00125 rounds its trailing 5 up to 0.0013, which is written without an
        // exponent.
        assertEquals("0.0013", roundToScale(1.25E-3, 4))
        assertEquals("0.0013", roundToSignificantDigits(1.25E-3, 2))
    }

    @Test
    fun paddingPutsZeroBeforeThePoint() {
        assertEquals("0.01", roundToScale(0.006, 2))
    }

    @Test
    fun zeroHasOneUnsignedForm() {
        assertEquals("0.00", roundToScale(0.0, 2))
        assertEquals("0", roundToScale(-0.0, 0))
        assertEquals("0", roundToSignificantDigits(-0.0, 3))
    }

    @Test
    fun bigDecimalOfRefusesTextThatIsNoNumber() {
        assertFailsWith<NumberFormatException> { bigDecimalOf("abc") }
    }
}
