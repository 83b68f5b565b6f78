/*
 * Provides a single shared property reference whose get returns a ListEntry's id, used as a list
 * item key.
 */
package keys

import app.call.member.ListEntry
import kotlin.jvm.internal.PropertyReference1Impl

/**
 * The property reference `ListEntry::id` that a participant list keys its items by (the list's
 * key is the participant's session id).
 */
class ItemKeyProperty private constructor() :
    PropertyReference1Impl(ListEntry::class.java, "id", "getId()Ljava/lang/String;", 0) {

    /**
     * A receiver that is not a ListEntry fails the cast.
     */
    override fun get(receiver: Any?): Any? = (receiver as ListEntry).id

    companion object {
        @JvmField
        val INSTANCE = ItemKeyProperty()
    }
}
