package store

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import handler.EntryHandler
import kotlin.properties.ReadOnlyProperty
import kotlinx.coroutines.CoroutineScope

/**
 * Stands in for a renamed piece of AndroidX DataStore: the singleton delegate that
 * `preferencesDataStore` returns. It hands on to that function, so the file [name] gets one
 * DataStore per process, built on first read with [handler], [kind]'s migrations and [scope].
 */
class NamedEntry(
    name: String,
    handler: EntryHandler?,
    kind: (Context) -> List<androidx.datastore.core.DataMigration<Preferences>>,
    scope: CoroutineScope,
) : ReadOnlyProperty<Context, DataStore<Preferences>> by preferencesDataStore(name, handler, kind, scope)
