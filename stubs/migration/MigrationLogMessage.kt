package migration

import model.StateHolder

/**
 * Stands in for the analytics SDK's log lines of its storage migration under their renamed name;
 * the text of [kind] is built only when the line is written.
 */
class MigrationLogMessage(private val state: StateHolder, private val kind: Int) : () -> Any {

    override fun invoke(): Any = "Core_StorageMigration migrate() : " + when (kind) {
        0 -> "started"
        1 -> "encryption turned off, moving to plain storage"
        2 -> "encryption turned on, moving to encrypted storage"
        3 -> "upgrading the encrypted storage"
        4 -> "done"
        else -> "failed"
    }
}
