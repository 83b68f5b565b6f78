package com.securevale.rasp.android.api

import android.content.Context
import com.securevale.rasp.android.api.result.CheckType
import com.securevale.rasp.android.api.result.DebuggerChecks
import com.securevale.rasp.android.api.result.EmulatorChecks
import com.securevale.rasp.android.api.result.ExtendedResult
import com.securevale.rasp.android.api.result.Result
import com.securevale.rasp.android.api.result.RootChecks
import com.securevale.rasp.android.check.DeviceChecks

/**
 * Stands in for SecureVale RASP's `SecureAppChecker`: built for some of the three kinds of
 * inspection (emulator, debugger, root), it runs them on the device the app is running on each
 * time its [mediator] is asked. Nothing is cached and no setting turns a check off.
 */
class SecureAppChecker private constructor(
    context: Context,
    private val kinds: Set<Class<out CheckType>>,
) {

    val mediator: Mediator = Mediator(DeviceChecks(context.applicationContext ?: context))

    /**
     * Runs the inspections of the kinds the checker was built for.
     */
    inner class Mediator internal constructor(private val checks: DeviceChecks) {

        /**
         * Runs every enabled inspection, kind by kind in the order emulator, debugger, root, and
         * returns the verdict of the first kind that found something, or [Result.Secure].
         */
        fun check(): Result {
            if (EmulatorChecks::class.java in kinds && EmulatorChecks.values().any(checks::found)) {
                return Result.EmulatorFound
            }
            if (DebuggerChecks::class.java in kinds && DebuggerChecks.values().any(checks::found)) {
                return Result.DebuggerEnabled
            }
            if (RootChecks::class.java in kinds && RootChecks.values().any(checks::found)) {
                return Result.Rooted
            }
            return Result.Secure
        }

        /**
         * Runs each inspection of [types] whose kind the checker was built for and hands its
         * outcome to [subscriber]. When [reportAll] is false only inspections that found their
         * indicator are reported.
         */
        fun checkGranular(types: Array<CheckType>, subscriber: CheckSubscriber, reportAll: Boolean) {
            for (type in types) {
                if (kinds.none { it.isInstance(type) }) continue
                val found = checks.found(type)
                if (found || reportAll) {
                    subscriber.onCheck(ExtendedResult(type, found))
                }
            }
        }
    }

    /**
     * Chooses the kinds of inspection: [emulator], [debugger] and [root].
     */
    class Builder @JvmOverloads constructor(
        private val context: Context,
        private val emulator: Boolean = false,
        private val debugger: Boolean = false,
        private val root: Boolean = false,
    ) {
        fun build(): SecureAppChecker {
            val kinds = LinkedHashSet<Class<out CheckType>>()
            if (emulator) kinds.add(EmulatorChecks::class.java)
            if (debugger) kinds.add(DebuggerChecks::class.java)
            if (root) kinds.add(RootChecks::class.java)
            return SecureAppChecker(context, kinds)
        }
    }
}
