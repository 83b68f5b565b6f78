package store

import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.util.PriorityMapping

/**
 * A read of the event store run inside its transaction; [kind] picks the read. Kind 0 loads the
 * transport contexts that still have queued events.
 */
class StoreOperation(private val kind: Int) : (SQLiteDatabase) -> Any? {
    override fun invoke(database: SQLiteDatabase): Any? {
        val contexts = ArrayList<TransportContext>()
        database.rawQuery(
            "SELECT distinct t._id, t.backend_name, t.priority, t.extras " +
                "FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
            emptyArray<String>()
        ).use { cursor ->
            while (cursor.moveToNext()) {
                val extras = cursor.getString(3)
                contexts.add(
                    TransportContext.builder()
                        .setBackendName(cursor.getString(1))
                        .setPriority(PriorityMapping.valueOf(cursor.getInt(2)))
                        .setExtras(if (extras == null) null else Base64.decode(extras, Base64.DEFAULT))
                        .build()
                )
            }
        }
        return contexts
    }
}
