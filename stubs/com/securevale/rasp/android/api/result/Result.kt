package com.securevale.rasp.android.api.result

/**
 * Stands in for SecureVale RASP's `Result`: the overall verdict of
 * [com.securevale.rasp.android.api.SecureAppChecker.Mediator.check]. Each verdict is a single
 * object, so callers compare with `==` or `is`.
 */
sealed class Result {
    /** At least one emulator indicator was found on the device. */
    object EmulatorFound : Result()

    /** A debugger is attached or waiting, or the app or system is debuggable. */
    object DebuggerEnabled : Result()

    /** A root indicator (su binary, root app, test-keys build ...) was found. */
    object Rooted : Result()

    /** None of the enabled checks found anything. */
    object Secure : Result()
}
