/*
 * Implements a property reference whose get reads a ListEntry's id, shared through one INSTANCE.
 */
package ids

import app.call.member.ListEntry
import kotlin.jvm.internal.PropertyReference1Impl

/**
 * The property reference `ListEntry::id` that a participant list reads each item's id by.
 */
class ItemIdProperty private constructor() :
    PropertyReference1Impl(ListEntry::class.java, "id", "getId()Ljava/lang/String;", 0) {

    /**
     * Any receiver that is not a ListEntry fails the cast.
     */
    override fun get(receiver: Any?): Any? = (receiver as ListEntry).id

    companion object {
        @JvmField
        val INSTANCE = ItemIdProperty()
    }
}
