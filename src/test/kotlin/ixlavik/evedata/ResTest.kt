/*
 * Checks that the module's Res object reads a bundled file as bytes, resolves it to a URI, exposes
 * five empty resource collections, and throws MissingResourceException for an unknown path.
 */
package ixlavik.evedata

import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.MissingResourceException
import java.net.URI
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertTrue

class ResTest {

    private val path = "files/greeting.txt"

    @Test
    fun readBytesReadsTheModuleFile() = runBlocking {
        assertEquals("Hello from the module resources.\n", Res.readBytes(path).decodeToString())
    }

    @Test
    fun getUriLocatesTheModuleFile() {
        val uri = Res.getUri(path)
        // The URI must end with the module's composeResources directory followed by the path.
        // Opened as a URL, it must yield the same text as readBytes.
        assertTrue(uri.endsWith("composeResources/ixlavik.evedata/$path"))
        assertEquals("Hello from the module resources.\n", URI(uri).toURL().readText())
    }

    @Test
    fun collectorsAreEmpty() {
        assertEquals(
            listOf(0, 0, 0, 0, 0),
            listOf(Res.allDrawableResources, Res.allStringResources, Res.allStringArrayResources,
                Res.allPluralStringResources, Res.allFontResources).map { it.size },
        )
    }

    @Test
    fun missingPathThrows() {
        assertFailsWith<MissingResourceException> { runBlocking { Res.readBytes("files/none.txt") } }
        assertFailsWith<MissingResourceException> { Res.getUri("files/none.txt") }
    }
}
