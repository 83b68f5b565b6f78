package navutil

import android.content.Context
import android.content.res.Resources

/**
 * Stands in for the Navigation library's destination display name, which the served library only
 * offers over its internal context type: the id's resource name, or the number itself when it is
 * no resource id.
 */
object DestinationNames {
    /** A readable name of destination [id] for error messages. */
    fun displayName(context: Context, id: Int): String =
        if (id <= 0x00FFFFFF) {
            id.toString()
        } else {
            try {
                context.resources.getResourceName(id)
            } catch (e: Resources.NotFoundException) {
                id.toString()
            }
        }
}
