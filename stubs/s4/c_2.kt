package s4

/**
 * Plain stand-in for a bundled type under its obfuscated name: a request config that a holder
 * keeps, the crash reporter's background worker whose [v] runs a task, and, made with a [kind], an
 * entity adapter of the chat database's DAO.
 */
class c_2 @JvmOverloads constructor(@JvmField val kind: Int = 0) {
    /** Runs [task]; the tree has no background thread for it, so it runs on the caller's. */
    fun v(task: Runnable) = task.run()
}
