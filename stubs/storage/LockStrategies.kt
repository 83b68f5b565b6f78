package storage

import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager
import kotlin.reflect.jvm.internal.impl.storage.StorageManager

/** Stands in for kotlin-reflect's LockBasedStorageManager under its renamed name. */
object LockStrategies {
    /** Storage that computes without taking a lock. */
    val NO_LOCKS: StorageManager get() = LockBasedStorageManager.NO_LOCKS
}
