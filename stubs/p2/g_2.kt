package p2

import androidx.datastore.core.DataMigration
import kotlin.coroutines.Continuation

/**
 * Stands in for DataStore's migration step under its obfuscated name: it runs each of
 * [migrations] that wants to migrate the data, in order, and records its clean-up in [cleanups]
 * for after the data is written. [completion] is the continuation slot of the compiled form;
 * callers pass null.
 */
class g_2(
    val migrations: List<Any?>,
    val cleanups: MutableList<suspend () -> Unit>,
    completion: Continuation<*>?,
) : suspend (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(startingData: Any?): Any? {
        var data = startingData
        for (entry in migrations) {
            val migration = entry as DataMigration<Any?>
            if (migration.shouldMigrate(data)) {
                cleanups.add { migration.cleanUp() }
                data = migration.migrate(data)
            }
        }
        return data
    }
}
