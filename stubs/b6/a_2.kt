/*
 * Stands in for Play services' continuation under its obfuscated name that the fused client's
 * remove call ends with: it drops the task's result.
 */
package b6

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task

/** Answers null for any finished task. */
class a_2 private constructor() : Continuation<Void?, Void?> {
    override fun then(task: Task<Void?>): Void? = null

    companion object {
        @JvmField
        val X = a_2()
    }
}
