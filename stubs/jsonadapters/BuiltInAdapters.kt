/* Gson's built-in adapters and factories under the renamed name. */
package jsonadapters

/** Gson's TypeAdapters: the adapters and factories of the JDK's own types. */
typealias BuiltInAdapters = com.google.gson.internal.bind.TypeAdapters
