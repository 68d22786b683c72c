/*
 * Runs the rounding helpers, exact decimal multiplication, enum-keyed lookup and module resource
 * access, and prints each result. main runs inside runBlocking, where Res.readBytes is called,
 * while getUri and the resource collectors are read directly.
 */
import eve.data.utils.ValueByEnum
import eve.data.utils.bigDecimalOf
import eve.data.utils.roundToScale
import eve.data.utils.roundToSignificantDigits
import eve.data.utils.times
import ixlavik.evedata.Res
import ixlavik.evedata.allDrawableResources
import ixlavik.evedata.allFontResources
import ixlavik.evedata.allPluralStringResources
import ixlavik.evedata.allStringArrayResources
import ixlavik.evedata.allStringResources
import kotlinx.coroutines.runBlocking

enum class Level { HIGH, LOW, NULL }

fun main() = runBlocking {
    println("roundToScale(2.675, 2) = ${roundToScale(2.675, 2)}")
    // As the tests require, a negative value that rounds to zero prints as the unsigned "0.00".
    println("roundToScale(-0.001, 2) = ${roundToScale(-0.001, 2)}")
    // Rounding 0.09996 to three significant digits carries into a new digit and prints "0.1".
    println("roundToSignificantDigits(0.09996, 3) = ${roundToSignificantDigits(0.09996, 3)}")
    println("roundToSignificantDigits(123456.0, 3) = ${roundToSignificantDigits(123456.0, 3)}")
    val product = bigDecimalOf("0.1") * bigDecimalOf("3")
    println("bigDecimalOf(\"0.1\") * bigDecimalOf(\"3\") = $product, toDouble() = ${product.toDouble()}")
    // The array holds one value per Level constant in declaration order, so LOW, the second
    // constant, maps to "orange".
    val colours = ValueByEnum<Level, String>(arrayOf("green", "orange", "red"))
    println("ValueByEnum[Level.LOW] = ${colours[Level.LOW]}, values = ${colours.values}")
    println("Res.readBytes(\"files/greeting.txt\") = ${Res.readBytes("files/greeting.txt").decodeToString().trim()}")
    println("Res.getUri(\"files/greeting.txt\") = ${Res.getUri("files/greeting.txt")}")
    println("Res.allDrawableResources = ${Res.allDrawableResources}, allStringResources = ${Res.allStringResources}")
    println("Res.allStringArrayResources = ${Res.allStringArrayResources}, allPluralStringResources = " +
        "${Res.allPluralStringResources}, allFontResources = ${Res.allFontResources}")
}
