package fj

import android.util.Log

/**
 * Stands in for the measurement SDK's log channel under its obfuscated name: it prints messages at
 * one Android log [priority], with up to three arguments after the message.
 */
class b_2(@JvmField val priority: Int) {
    fun d(message: String) {
        Log.println(priority, "FA", message)
    }

    fun c(arg: Any?, message: String) {
        Log.println(priority, "FA", "$message: $arg")
    }

    fun b(arg1: Any?, arg2: Any?, message: String) {
        Log.println(priority, "FA", "$message: $arg1, $arg2")
    }

    fun e(message: String, arg1: Any?, arg2: Any?, arg3: Any?) {
        Log.println(priority, "FA", "$message: $arg1, $arg2, $arg3")
    }
}
