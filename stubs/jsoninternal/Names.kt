/* Gson's internal Excluder and LazilyParsedNumber under the renamed names. */
package jsoninternal

/** Gson's excluder of fields and classes. */
typealias TypeExcluder = com.google.gson.internal.Excluder

/** Gson's number kept as its text until read. */
typealias LazyNumber = com.google.gson.internal.LazilyParsedNumber
