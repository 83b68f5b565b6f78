package io.getstream.chat.android.models

/**
 * Stands in for Stream Chat's `NeutralFilterObject` (io.getstream.chat.android.models): the filter
 * with no condition, which every channel and member passes.
 */
object NeutralFilterObject : FilterObject()
