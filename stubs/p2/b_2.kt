package p2

import androidx.datastore.core.CorruptionException

/** Stands in for DataStore's corruption handler under its obfuscated name. */
interface b_2 {
    /** The data to use in place of the corrupt data that [e] reports. */
    fun a(e: CorruptionException): Any?
}
