/*
 * Holds unrelated helpers: packing two floats into one Long, checking an argument count against an
 * arity, quoting a trigger name, and starting the SDK with any failure logged.
 */
package app.call.ui

import android.content.Context
import android.os.Bundle
import executors.BackgroundExecutor
import controller.SdkController
import sdk.logging.Logger2
import tasks.BundleTask

internal fun intsEqual(a: Int, b: Int) = a == b
internal object MiscUtils {
    /**
     * The raw bits of val1 fill the high 32 bits and those of val2 the low 32. Masking stops a
     * negative val2 from spilling into the high half, so 1.0f, 1.0f gives 0x3F8000003F800000.
     */
    fun packFloats(val1: Float, val2: Float): Long {
        return val1.toRawBits().toLong() shl 32 or
            (val2.toRawBits().toLong() and 0xFFFFFFFFL)
    }

    /**
     * Throws IllegalArgumentException on any mismatch; equal counts return silently.
     */
    fun checkArgCount(caller: oh.g_2, args: Array<Any?>) {
        val expected = arity(caller)
        val actual = args.size
        if (expected != actual) {
            throw IllegalArgumentException("Callable expects $expected arguments, but $actual were provided.")
        }
    }

    fun triggerName(tableName: String, triggerType: String) =
        "`room_table_modification_trigger_${tableName}_$triggerType`"
}
internal fun initialize(context: Context, bundle: Bundle?) {
    try {
        Logger2.print { "initialize()" }
        BackgroundExecutor.get().submit(BundleTask(context, true, bundle))
        SdkController.getInstance().initialize(context)
    } catch (t: Throwable) {
        Logger2.print(1, t) { "initialize()" }
    }
}
