package store

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.Preferences

/**
 * Stands in for a renamed piece of AndroidX DataStore: the default migrations producer of
 * `preferencesDataStore`, which gives no migrations for any context.
 */
object EntryKind : (Context) -> List<DataMigration<Preferences>> {
    override fun invoke(context: Context): List<DataMigration<Preferences>> = emptyList()
}
