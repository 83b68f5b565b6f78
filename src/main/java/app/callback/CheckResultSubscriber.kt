/*
 * Receives each SecureAppChecker result and, when its threshold was exceeded, records a readable
 * Indonesian message for it through RaspResultUtil.putThresholdResult. The message goes into a
 * lazily created JSONObject that the caller shares. kind picks the message table: 0 for root
 * checks, 1 for debugger checks, anything else for emulator checks. Results under their threshold
 * are dropped, so the object only gains entries for exceeded checks and is not even created until
 * the first one arrives.
 */
package app.callback

import com.securevale.rasp.android.api.CheckSubscriber
import com.securevale.rasp.android.api.result.DebuggerChecks
import com.securevale.rasp.android.api.result.EmulatorChecks
import com.securevale.rasp.android.api.result.ExtendedResult
import com.securevale.rasp.android.api.result.RootChecks
import org.json.JSONObject

class CheckResultSubscriber(
    context: RaspResultUtil,
    val resultJson: Lazy<JSONObject>,
    val kind: Int,
) : CheckSubscriber {

    /**
     * kind is fixed for the instance, so one subscriber never mixes message tables.
     */
    override fun onCheck(result: ExtendedResult) {
        when (kind) {
            0 -> {
                // A result under its threshold yields null and nothing is written, so
                // resultJson.value is not forced.
                val message = if (!result.thresholdExceeded) {
                    null
                } else {
                    val checkType = result.checkType
                    // Seven root check types have their own text. Any other type falls back to the
                    // generic threat message, so an exceeded check is still recorded.
                    when (checkType) {
                        RootChecks.SuUser -> "User 'su' (root) terdeteksi"
                        RootChecks.RootApps -> "Aplikasi root terpasang"
                        RootChecks.TestTags -> "OS memakai test-keys (ciri ROM/root) terdeteksi"
                        RootChecks.RootCloakingApps -> "Aplikasi yang menyembunyikan root"
                        RootChecks.EngBuild -> "OS bertipe eng (engineering)"
                        RootChecks.WritablePaths -> "Path sistem writable"
                        RootChecks.SuspiciousProperties -> "Properti root mencurigakan"
                        else -> "Ancaman keamanan terdeteksi"
                    }
                }
                if (message != null) {
                    // Reading resultJson.value here creates the object on the first exceeded
                    // result, and later results write into that same instance.
                    RaspResultUtil.putThresholdResult(result, resultJson.value, message)
                }
            }

            1 -> {
                val message = if (!result.thresholdExceeded) {
                    null
                } else {
                    val checkType = result.checkType
                    // Only four debugger check types have their own text; others get the generic
                    // message.
                    when (checkType) {
                        DebuggerChecks.DebuggerCheck -> "Debug Check Aktif"
                        DebuggerChecks.Debuggable -> "Aplikasi dalam mode debug"
                        DebuggerChecks.DebugField -> "Debug field aktif"
                        DebuggerChecks.DebuggerConnected -> "Debugger terhubung"
                        else -> "Ancaman keamanan terdeteksi"
                    }
                }
                if (message != null) {
                    RaspResultUtil.putThresholdResult(result, resultJson.value, message)
                }
            }

            else -> {
                val message = if (!result.thresholdExceeded) {
                    null
                } else {
                    val checkType = result.checkType
                    // This table covers seventeen emulator check types.
                    // EmulatorChecks.SuspiciousProperties is matched separately from
                    // RootChecks.SuspiciousProperties, with its own message.
                    when (checkType) {
                        EmulatorChecks.RadioVersion -> "ditemukan versi Radio mencurigakan."
                        EmulatorChecks.Sensors -> "terdapat Sensor mencurigakan."
                        EmulatorChecks.AvdDevice -> "Cek emulator AVD Android Studio."
                        EmulatorChecks.AvdHardware -> "Hardware AVD terdeteksi"
                        EmulatorChecks.Genymotion -> "Genymotion terdeteksi"
                        EmulatorChecks.Nox -> "Nox Player terdeteksi"
                        EmulatorChecks.Memu -> "MEmu Player terdeteksi"
                        EmulatorChecks.GoogleEmulator -> "Google Emulator terdeteksi"
                        EmulatorChecks.Fingerprint -> "fingerprint device yang mencurigakan"
                        EmulatorChecks.Bluestacks -> "BlueStacks terdeteksi"
                        EmulatorChecks.OperatorName -> "nama operator palsu / kosong"
                        EmulatorChecks.SuspiciousFiles -> "File sistem mencurigakan"
                        EmulatorChecks.SuspiciousPackages -> "Paket aplikasi mencurigakan"
                        EmulatorChecks.SuspiciousProperties -> "Properti sistem mencurigakan"
                        EmulatorChecks.Mounts -> "Struktur partisi mencurigakan"
                        EmulatorChecks.CPU -> "Arsitektur x86 (emulator) terdeteksi"
                        EmulatorChecks.Modules -> "Kernel x86 (emulator) terdeteksi"
                        else -> "Ancaman keamanan terdeteksi"
                    }
                }
                if (message != null) {
                    RaspResultUtil.putThresholdResult(result, resultJson.value, message)
                }
            }
        }
    }

}
