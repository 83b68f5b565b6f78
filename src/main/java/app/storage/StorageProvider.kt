package app.storage

import storage.DataAccessor

/**
 * The preferences of one analytics SDK instance as the tasks that write single keys take them
 * (the device identifier tracking switch, for one).
 */
class StorageProvider(val preferences: DataAccessor.Preference)
