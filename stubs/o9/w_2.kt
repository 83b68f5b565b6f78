package o9

/**
 * Stands in for the MoEngage SDK instance under its obfuscated name: one initialised workspace,
 * with its meta data in [a].
 */
class w_2(@JvmField val a: n_2) {
    /** The instance's task handler, which runs its jobs one at a time off the main thread. */
    @JvmField
    val f: JobQueue = JobQueue()

    /** The configuration the instance was initialised with. */
    @JvmField
    val b: com.moengage.core.internal.initialisation.InitConfig =
        com.moengage.core.internal.initialisation.InitConfig()

    /** The instance's logger. */
    @JvmField
    val d: n9.e_2 = n9.e_2()
}

/** What an instance was set up with, under its obfuscated name: [a] is true for the test environment. */
class n_2(@JvmField val a: Boolean, @JvmField val appId: String)

/** The instance's task handler under the obfuscated name its Java callers use: [G] runs a job on the tree's sdk.TaskHandler. */
class JobQueue {
    private val handler = sdk.TaskHandler()

    fun G(job: core.task.Job) = handler.execute(job)
}
