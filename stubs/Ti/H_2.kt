package Ti

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer

/**
 * Stands in for kotlinx.serialization's map serializer under its obfuscated name, for maps whose
 * keys and values share the one serializer [element].
 */
class H_2(element: KSerializer<String>) : KSerializer<Map<String, String>> by MapSerializer(element, element)
