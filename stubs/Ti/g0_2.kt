package Ti

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/**
 * Stands in for kotlinx.serialization's String serializer under its obfuscated name; [a] is its
 * instance.
 */
object g0_2 {
    @JvmField
    val a: KSerializer<String> = String.serializer()
}
