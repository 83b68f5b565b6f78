package app.crash

import Q6.A_2
import android.content.Context
import android.os.Build
import app.call.ui2.z3_2
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import sdk.logging.e_2
import core.model.serializers.w_2

class CrashLogSyncer(@JvmField val context: Context, @JvmField val config: w_2) {

    fun syncCrashLogs() {
        try {
            e_2.a(config.d, 0, null, null, { "syncUnHandledException(): Called for crashLog sync" }, 7)
            // Sync is handed to a tagged job rather than run inline; the true flag and tag go to
            // e9.d_2 along with the sync action.
            config.f.v(
                e9.d_2(
                    "TAG_SYNC_CRASH_LOG",
                    true,
                    A_2(9, this),
                )
            )
        } catch (throwable: Throwable) {
            e_2.a(config.d, 1, throwable, null, { "syncCrashLogs()" }, 4)
        }
    }

    companion object {
        @JvmField
        val pendingCrashes = linkedMapOf<Any?, Any?>()

        @JvmStatic
        fun buildCrashMetadata(crashId: String?, crashTime: String): List<u9.c_2> {
            // A null crashId is kept as a JSON null; appState reflects z3_2.a at the moment of
            // building.
            val meta = JsonObject(
                linkedMapOf(
                    "crashId" to JsonPrimitive(crashId),
                    "crashTime" to JsonPrimitive(crashTime),
                    "manufacturer" to JsonPrimitive(Build.MANUFACTURER),
                    "model" to JsonPrimitive(Build.MODEL),
                    "appState" to JsonPrimitive(if (z3_2.a) "foreground" else "background"),
                )
            ).toString()
            return listOf(
                u9.c_2("meta", meta),
            )
        }
    }
}
