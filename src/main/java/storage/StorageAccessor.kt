/*
 * Wraps a private preferences file in DataAccessor's Preference, so its reads and one-key writes
 * go through the same helper.
 */
package storage

import android.content.Context

/**
 * The analytics SDK instance's own stored state ("sdk_state", the file its local store keeps its
 * sync state in), as the local repository writes tracking times to it through [preferences].
 */
class StorageAccessor(context: Context) {
    val preferences = DataAccessor.Preference(context.getSharedPreferences("sdk_state", Context.MODE_PRIVATE))
}
