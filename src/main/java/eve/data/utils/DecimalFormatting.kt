package eve.data.utils

/**
 * Decomposes a finite double into (sign, significand, exponent) where the represented value is
 * `significand × 10^exponent` and the significand has no leading zeros.
 *
 * Driven by the shortest-round-trip decimal (Double.toString), so no arithmetic is done on the
 * value itself.
 */
private fun Double.toDecimal(): Decimal {
    var s = toString()
    val negative = s.startsWith("-")
    if (negative) s = s.substring(1)
    var exp = 0
    val e = s.indexOf('E')
    if (e >= 0) {
        exp = s.substring(e + 1).toInt()
        s = s.substring(0, e)
    }
    val dot = s.indexOf('.')
    val intPart: String
    val fracPart: String
    if (dot >= 0) {
        intPart = s.substring(0, dot)
        fracPart = s.substring(dot + 1)
    } else {
        intPart = s
        fracPart = ""
    }
    // Moves the point to the right end, e.g. "1.25E-3" gives digits "125", exponent -5.
    exp -= fracPart.length
    val digits = (intPart + fracPart).trimStart('0')
    // Zero, including -0.0, collapses to unsigned "0" so callers can test one form.
    if (digits.isEmpty()) return Decimal(false, "0", 0)
    return Decimal(negative, digits, exp)
}

/** Increments a string of decimal digits by one, growing on overflow (9...9 -> 10...0). */
private fun incrementDigitsByOne(digits: String): String {
    val chars = digits.toCharArray()
    // Carries from the right, e.g. "199" becomes "200"; an all-nines input grows by one digit.
    for (i in chars.indices.reversed()) {
        if (chars[i] != '9') {
            chars[i]++
            return chars.concatToString()
        }
        chars[i] = '0'
    }
    return "1" + chars.concatToString()
}

/**
 * Formats a non-negative integer digit string with [scale] fixed fraction digits. All arithmetic
 * is string math. The sign is applied separately and suppressed for values that are zero, so that
 * -0.001 at scale 2 prints as "0.00", not "-0.00".
 */
private fun formatFixed(digits: String, scale: Int, negative: Boolean): String {
    var d = digits.trimStart('0')
    if (d.isEmpty()) d = "0"
    val numeric: String
    if (scale == 0) {
        numeric = d
    } else {
        // Left-pads so at least one digit precedes the point, e.g. "5" at scale 2 gives "0.05".
        val padded = if (d.length <= scale) "0".repeat(scale - d.length + 1) + d else d
        val point = padded.length - scale
        numeric = padded.substring(0, point) + "." + padded.substring(point)
    }
    // A result without any digit 1-9 is zero and drops its sign.
    val isZero = numeric.none { it in '1'..'9' }
    return if (negative && !isZero) "-$numeric" else numeric
}

/**
 * Rounds [value] to [scale] fractional digits (half-up) and renders it with exactly [scale]
 * fraction digits. Both the rounding and the formatting are performed on the double's shortest
 * decimal representation using string arithmetic.
 *
 * Negatives are rounded by magnitude (sign handled separately), so -2.675 at 2 places rounds
 * to -2.68 (away from zero), symmetric with +2.675 -> 2.68.
 */
fun roundToScale(value: Double, scale: Int): String {
    val (negative, digits, exponent) = value.toDecimal()

    if (digits == "0") return formatFixed("0", scale, false)

    // Number of significand digits to drop from the right.
    val cut = -scale - exponent
    val rounded: String = when {
        // Nothing is dropped; appends -cut zeros, e.g. 12.0 ("120", exponent -1) at scale 2 gives
        // "1200".
        cut <= 0 -> digits + "0".repeat(exponent + scale)
        else -> {
            // When cut exceeds the length, the first dropped digit is an implied leading zero, so
            // the result rounds to 0.
            val firstDropped = if (cut <= digits.length) digits[digits.length - cut] else '0'
            val kept = if (cut < digits.length) digits.substring(0, digits.length - cut) else "0"
            // Half-up needs only the first dropped digit; e.g. 0.006 at scale 2 keeps "0",
            // increments to "1" and prints "0.01".
            if (firstDropped >= '5') incrementDigitsByOne(kept) else kept
        }
    }

    return formatFixed(rounded, scale, negative)
}

/**
 * Rounds [value] to [digits] significant figures using half-up (rounding the magnitude) and
 * renders the result in plain decimal form with no trailing zeros.
 */
fun roundToSignificantDigits(value: Double, digits: Int): String {
    val (negative, significand, exponent) = value.toDecimal()

    if (significand == "0") return "0"

    val drop = significand.length - digits
    var kept: String
    var finalExp: Int
    if (drop <= 0) {
        kept = significand
        finalExp = exponent
    } else {
        val base = significand.substring(0, digits)
        // An increment can add a digit, e.g. 0.09996 at 3 digits gives "1000" with exponent -4,
        // later folded to "0.1".
        kept = if (significand[digits] >= '5') incrementDigitsByOne(base) else base
        finalExp = exponent + drop
    }

    // Fold trailing zeros (e.g. from an increment 99 -> 100) into the exponent; the value is
    // unchanged.
    while (kept.length > 1 && kept.last() == '0') {
        kept = kept.dropLast(1)
        finalExp++
    }

    return stripTrailingZeros(toPlainString(negative, kept, finalExp))
}

private fun toPlainString(negative: Boolean, digits: String, exponent: Int): String {
    val numeric: String = when {
        exponent >= 0 -> digits + "0".repeat(exponent)
        else -> {
            val fracLen = -exponent
            // Leading zeros fill the gap, e.g. digits "5" with exponent -3 give "0.005".
            if (digits.length <= fracLen) {
                "0." + "0".repeat(fracLen - digits.length) + digits
            } else {
                val point = digits.length - fracLen
                digits.substring(0, point) + "." + digits.substring(point)
            }
        }
    }
    return if (negative) "-$numeric" else numeric
}

internal fun stripTrailingZeros(s: String): String {
    // Without a point, zeros are integer digits and must stay, e.g. "100".
    if ('.' !in s) return s
    var result = s.trimEnd('0')
    // "3.00" becomes "3", not "3.".
    if (result.endsWith('.')) result = result.dropLast(1)
    return result
}
