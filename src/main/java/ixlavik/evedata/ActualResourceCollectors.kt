/*
 * Extends Res with name-keyed maps for drawables, strings, string arrays, plurals and fonts. Each
 * map is built on first access by a top-level lazy delegate. The delegate is shared by all callers
 * and synchronized by default.
 */
package ixlavik.evedata

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.StringArrayResource
import org.jetbrains.compose.resources.StringResource

// Empty collections: no resources of these kinds are registered.
val Res.allDrawableResources: Map<String, DrawableResource> by lazy { mutableMapOf<String, DrawableResource>() }

/**
 * Exposed as a read-only Map, although it is backed by a mutable map that nothing here fills, so
 * every lookup returns null.
 */
val Res.allStringResources: Map<String, StringResource> by lazy { mutableMapOf<String, StringResource>() }

val Res.allStringArrayResources: Map<String, StringArrayResource> by lazy { mutableMapOf<String, StringArrayResource>() }

val Res.allPluralStringResources: Map<String, PluralStringResource> by lazy { mutableMapOf<String, PluralStringResource>() }

val Res.allFontResources: Map<String, FontResource> by lazy { mutableMapOf<String, FontResource>() }
