/*
 * Prefixes each path with composeResources/ixlavik.evedata/ and then either reads its bytes, which
 * suspends, or builds its URI. The nested objects are empty.
 */
package ixlavik.evedata

import org.jetbrains.compose.resources.readResourceBytes
import org.jetbrains.compose.resources.getResourceUri

public object Res {
    public suspend fun readBytes(path: String): ByteArray = readResourceBytes("composeResources/ixlavik.evedata/$path")

    public fun getUri(path: String): String = getResourceUri("composeResources/ixlavik.evedata/$path")

    public object drawable
    public object string
    public object array
    public object plurals
    public object font
}
