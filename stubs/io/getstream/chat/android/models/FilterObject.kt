package io.getstream.chat.android.models

/**
 * Stands in for Stream Chat's `FilterObject` (io.getstream.chat.android.models), which no
 * registry serves: one condition of a channel query, built with [Filters]. The in-memory
 * [io.getstream.chat.android.client.ChatClient] evaluates it against the channels it holds.
 */
sealed class FilterObject

/** All of [filterObjects] must hold. */
data class AndFilterObject(val filterObjects: Set<FilterObject>) : FilterObject()

/** The field [fieldName] equals [value] (or, for a list field, contains it). */
data class EqualsFilterObject(val fieldName: String, val value: Any) : FilterObject()

/** The field [fieldName] is one of [values] (or, for a list field, shares one with them). */
data class InFilterObject(val fieldName: String, val values: Set<Any>) : FilterObject()

/** The text field [fieldName] contains [value], ignoring case. */
data class AutocompleteFilterObject(val fieldName: String, val value: String) : FilterObject()
