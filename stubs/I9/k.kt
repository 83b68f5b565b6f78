package I9

import android.content.ContentValues
import android.content.Context
import android.database.Cursor

/**
 * Stands in for MoEngage's key-value marshalling helper under its obfuscated name: [a] the
 * context, [b] the SDK instance; [i] makes a record's row and [p] reads one back.
 */
class k(@JvmField val a: Context, @JvmField val b: o9.w_2, kind: Int) {

    /** The row of [record]: its key, value and time. */
    fun i(record: ka.b_2): ContentValues {
        val values = ContentValues()
        if (record.a != -1L) {
            values.put("_id", record.a)
        }
        values.put("key", record.b)
        values.put("value", record.c)
        values.put("timestamp", record.d)
        return values
    }

    /** The record at [cursor]'s row, read in the columns of R9.a_2.g. */
    fun p(cursor: Cursor): ka.b_2 =
        ka.b_2(cursor.getLong(0), cursor.getString(1), cursor.getString(2), cursor.getLong(3))
}
