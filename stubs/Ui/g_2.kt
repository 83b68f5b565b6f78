package Ui

import kotlinx.serialization.json.JsonBuilder

/** Stands in for kotlinx.serialization's JsonBuilder under its obfuscated name. */
typealias g_2 = JsonBuilder

/** Whether keys that the class doesn't know are skipped (ignoreUnknownKeys), under its obfuscated name. */
var JsonBuilder.c: Boolean
    get() = ignoreUnknownKeys
    set(value) {
        ignoreUnknownKeys = value
    }

/** Whether malformed JSON is read leniently (isLenient), under its obfuscated name. */
var JsonBuilder.d: Boolean
    get() = isLenient
    set(value) {
        isLenient = value
    }

/** Whether null properties are written out (explicitNulls), under its obfuscated name. */
@OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
var JsonBuilder.b: Boolean
    get() = explicitNulls
    set(value) {
        explicitNulls = value
    }
