/* Gson's TypeAdapter under the renamed name a merged Gson holder uses. */
package jsoncore

/** A Gson adapter of untyped values. */
typealias ValueAdapter = com.google.gson.TypeAdapter<Any?>
