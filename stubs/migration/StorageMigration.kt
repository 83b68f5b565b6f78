package migration

import android.content.Context
import storage.DataAccessor
import storagehelper.CommonStorageHelper

/**
 * Stands in for the analytics SDK's storage migration entry under its renamed name: the helper of
 * the common storage, made once, and its preferences.
 */
object StorageMigration {

    /** The helper of the common storage; made on first use. */
    @Volatile
    var commonStorageHelper: CommonStorageHelper? = null

    /** The common preferences; the helper is made first when there is none yet. */
    fun preferences(context: Context): DataAccessor.Preference {
        val helper = commonStorageHelper ?: CommonStorageHelper(4).also { commonStorageHelper = it }
        return helper.preferences(context)
    }
}
