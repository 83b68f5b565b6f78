package migration

import encryption.StorageEncryptionState
import model.StateHolder
import encryption.StorageType

/**
 * Stands in for the analytics SDK's log line of the storage state found at initialisation under
 * its renamed name.
 */
class MigrationStateMessage(
    private val state: StateHolder,
    private val storageType: StorageType,
    private val encryptionState: StorageEncryptionState,
    private val encryptionEnabled: Boolean,
) : () -> Any {

    override fun invoke(): Any =
        "Core_StorageMigration migrate() : stored $storageType, $encryptionState; encryption enabled: $encryptionEnabled"
}
