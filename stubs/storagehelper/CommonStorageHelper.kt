package storagehelper

import android.content.Context
import storage.DataAccessor

/**
 * Stands in for the analytics SDK's helper of the storage shared by all its instances under its
 * renamed name: the common preferences, where the kind of storage and its encryption state are
 * kept per app id. [kind] is the caller's variant tag.
 */
class CommonStorageHelper(private val kind: Int) {

    /** The common preferences, value before key as the SDK takes them. */
    fun preferences(context: Context): DataAccessor.Preference =
        DataAccessor.Preference(context.getSharedPreferences("sdk_common", Context.MODE_PRIVATE))
}
