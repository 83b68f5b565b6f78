package app.serialization

import kotlin.reflect.jvm.internal.impl.name.FqName

/*
 * kotlin-reflect's FqName members under the shrunk names that the bundled lookup helper in
 * SerializerHelpers calls.
 */

/** The dotted text of this name. */
internal fun FqName.compute(): String = asString()
