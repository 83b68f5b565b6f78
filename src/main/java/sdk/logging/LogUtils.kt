package sdk.logging

import android.util.Log
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import app.debugger.logging.LogData

object LogUtils {

    /**
     * Default values are written out too, so serialized output shows every field.
     */
    val json = Json { encodeDefaults = true }

    fun formatMessage(message: String, logData: List<LogData>): String {
        var log = message
        for (item in logData) {
            // Each entry is appended as "{ key: value} ", e.g. "sent" plus (id, 7) gives "sent{
            // id: 7} ".
            log += "{ " + item.key + ": " + item.value + "} "
        }
        return log
    }

    fun <T> serialize(serializer: KSerializer<T>, value: T): String {
        return try {
            json.encodeToString(serializer, value)
        } catch (e: SerializationException) {
            // On failure the error is logged and toString() is used instead, so callers always get
            // a string.
            Logger2.globalRegistry.log(1, e) { "LogUtils serialize() : " }
            value.toString()
        }
    }

    fun printLog(logLevel: Int, tag: String, logMessage: String, throwable: Throwable?) {
        // Default tag shown in logs
        val sdkTag = "MoEngage"
        // Append tag to the log message
        var message = if (tag.isNotBlank()) "$tag $logMessage" else logMessage
        // A blank message is dropped even when a tag is set, and levels outside 1..5 print
        // nothing.
        if (logMessage.isBlank()) return

        when (logLevel) {
            1 -> {
                // Write the log message to error console
                if (throwable != null) Log.e(sdkTag, message, throwable) else Log.e(sdkTag, message)
            }
            2 -> {
                // Write the log message to warning console
                Log.w(sdkTag, message)
            }
            3 -> {
                // Write the log message to info console
                Log.i(sdkTag, message)
            }
            4 -> {
                // Write the log message to debug console
                printLongLog(Log.DEBUG, message);
            }
            5 -> {
                // Write the log message to verbose console
                printLongLog(Log.VERBOSE, message)
            }
        }
    }

    fun printLongLog(level: Int, message: String) {
        var text = message
        // Sends 4000-character pieces, e.g. 9000 characters become 4000, 4000 and 1000.
        while (text.length > 4000) {
            val chunkToLog = text.substring(0, 4000) // Split the String
            Log.println(level, "MoEngage", chunkToLog)
            text = text.substring(4000)
        }
        Log.println(level, "MoEngage", text)
    }
}
