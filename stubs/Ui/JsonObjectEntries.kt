package Ui

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Stands in for the entry printer of kotlinx.serialization's JsonObject.toString under its
 * obfuscated name: one entry as `"key":value`, the key quoted and escaped as JSON writes it.
 */
fun JsonObject.Companion.f(entry: Map.Entry<*, *>): String = "${JsonPrimitive(entry.key.toString())}:${entry.value}"
