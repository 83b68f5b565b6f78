package com.securevale.rasp.android.check

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Build
import android.os.Debug
import android.telephony.TelephonyManager
import com.securevale.rasp.android.api.result.CheckType
import com.securevale.rasp.android.api.result.DebuggerChecks
import com.securevale.rasp.android.api.result.EmulatorChecks
import com.securevale.rasp.android.api.result.RootChecks
import java.io.File

/**
 * Stands in for SecureVale RASP's native inspections: each [CheckType] looks at the device the
 * app runs on (android.os.Build properties, system properties, files, installed packages,
 * sensors and the debugger state) and answers whether its indicator is present.
 */
class DeviceChecks(private val context: Context) {

    /** True when the indicator of [type] is present on this device. */
    fun found(type: CheckType): Boolean = when (type) {
        is EmulatorChecks -> emulator(type)
        is DebuggerChecks -> debugger(type)
        is RootChecks -> root(type)
        else -> false
    }

    private fun emulator(type: EmulatorChecks): Boolean = when (type) {
        EmulatorChecks.Fingerprint -> Build.FINGERPRINT.let {
            it.startsWith("generic") || it.startsWith("unknown") || it.contains("emulator") ||
                it.contains("sdk_gphone") || it.contains("vbox")
        }
        EmulatorChecks.AvdDevice -> Build.MODEL.contains("google_sdk") || Build.MODEL.contains("Emulator") ||
            Build.MODEL.contains("Android SDK built for") || Build.MODEL.startsWith("sdk_gphone") ||
            Build.PRODUCT in AVD_PRODUCTS || Build.PRODUCT.startsWith("sdk_") || Build.PRODUCT.contains("emulator")
        EmulatorChecks.AvdHardware -> Build.HARDWARE == "goldfish" || Build.HARDWARE == "ranchu" ||
            Build.BOARD == "goldfish" || Build.BOARD == "ranchu"
        EmulatorChecks.Genymotion -> Build.MANUFACTURER.contains("Genymotion") || Build.PRODUCT == "vbox86p" ||
            Build.HARDWARE.contains("vbox86")
        EmulatorChecks.Nox -> listOf(Build.HARDWARE, Build.PRODUCT, Build.BOARD, Build.BOOTLOADER)
            .any { it.lowercase().contains("nox") }
        EmulatorChecks.Memu -> Build.HARDWARE.contains("memu") || anyFileExists(MEMU_FILES)
        EmulatorChecks.Bluestacks -> Build.MANUFACTURER.contains("BlueStacks") || anyFileExists(BLUESTACKS_FILES)
        EmulatorChecks.GoogleEmulator -> Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")
        EmulatorChecks.RadioVersion -> Build.getRadioVersion().let { it != null && it.contains("1.0.0.0") }
        EmulatorChecks.OperatorName ->
            (context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)
                ?.networkOperatorName.equals("Android", ignoreCase = true)
        EmulatorChecks.Sensors ->
            (context.getSystemService(Context.SENSOR_SERVICE) as? SensorManager)
                ?.getSensorList(Sensor.TYPE_ALL).orEmpty()
                .any { it.name.contains("Goldfish") }
        EmulatorChecks.SuspiciousFiles -> anyFileExists(QEMU_FILES)
        EmulatorChecks.SuspiciousPackages -> anyPackageInstalled(EMULATOR_PACKAGES)
        EmulatorChecks.SuspiciousProperties -> systemProperty("ro.kernel.qemu") == "1" ||
            systemProperty("ro.boot.qemu") == "1" || systemProperty("ro.hardware") in setOf("goldfish", "ranchu")
        EmulatorChecks.Mounts -> readText("/proc/mounts").let { it.contains("vboxsf") || it.contains("goldfish") }
        EmulatorChecks.CPU -> readText("/proc/cpuinfo").let { it.contains("Goldfish") || it.contains("QEMU Virtual CPU") }
        EmulatorChecks.Modules -> readText("/proc/modules").let { it.contains("vboxguest") || it.contains("vboxsf") }
    }

    private fun debugger(type: DebuggerChecks): Boolean = when (type) {
        DebuggerChecks.DebuggerConnected -> Debug.isDebuggerConnected()
        DebuggerChecks.DebuggerCheck -> Debug.isDebuggerConnected() || Debug.waitingForDebugger()
        DebuggerChecks.DebugField -> Debug.waitingForDebugger()
        DebuggerChecks.Debuggable -> context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
    }

    private fun root(type: RootChecks): Boolean = when (type) {
        RootChecks.SuUser -> anyFileExists(SU_PATHS)
        RootChecks.RootApps -> anyPackageInstalled(ROOT_PACKAGES)
        RootChecks.RootCloakingApps -> anyPackageInstalled(ROOT_CLOAKING_PACKAGES)
        RootChecks.TestTags -> Build.TAGS?.contains("test-keys") == true
        RootChecks.EngBuild -> Build.TYPE == "eng"
        RootChecks.SuspiciousProperties -> systemProperty("ro.debuggable") == "1" || systemProperty("ro.secure") == "0"
        RootChecks.WritablePaths -> readText("/proc/mounts").lineSequence().any { line ->
            val parts = line.split(" ")
            parts.size >= 4 && parts[1] in SYSTEM_PATHS && parts[3].split(",").contains("rw")
        }
    }

    private fun anyFileExists(paths: List<String>): Boolean = paths.any { File(it).exists() }

    private fun anyPackageInstalled(packages: List<String>): Boolean = packages.any {
        try {
            context.packageManager.getPackageInfo(it, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /** Empty when the file is missing or can't be read. */
    private fun readText(path: String): String = try {
        File(path).readText()
    } catch (e: Exception) {
        ""
    }

    /** Reads a system property through the hidden android.os.SystemProperties; empty if unset. */
    private fun systemProperty(key: String): String = try {
        Class.forName("android.os.SystemProperties")
            .getMethod("get", String::class.java)
            .invoke(null, key) as? String ?: ""
    } catch (e: Exception) {
        ""
    }

    private companion object {
        val AVD_PRODUCTS = setOf("sdk", "google_sdk", "sdk_x86", "sdk_x86_64", "sdk_google", "vbox86p", "simulator")
        val QEMU_FILES = listOf(
            "/dev/socket/qemud", "/dev/qemu_pipe", "/system/lib/libc_malloc_debug_qemu.so",
            "/sys/qemu_trace", "/system/bin/qemu-props", "/dev/goldfish_pipe",
        )
        val BLUESTACKS_FILES = listOf("/data/.bluestacks.prop", "/system/bin/bstfolder", "/mnt/windows/BstSharedFolder")
        val MEMU_FILES = listOf("/system/bin/microvirt-prop", "/system/lib/libdroid4x.so")
        val EMULATOR_PACKAGES = listOf(
            "com.bluestacks.appmart", "com.bignox.app", "com.microvirt.launcher", "com.vphone.launcher",
            "com.google.android.launcher.layouts.genymotion", "com.bluestacks",
        )
        val SU_PATHS = listOf(
            "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/su", "/system/bin/.ext/.su",
            "/system/usr/we-need-root/su-backup", "/system/xbin/mu", "/data/local/xbin/su",
            "/data/local/bin/su", "/data/local/su", "/su/bin/su", "/system/sd/xbin/su",
            "/system/bin/failsafe/su", "/vendor/bin/su", "/cache/su", "/dev/su",
        )
        val ROOT_PACKAGES = listOf(
            "com.topjohnwu.magisk", "eu.chainfire.supersu", "com.koushikdutta.superuser",
            "com.noshufou.android.su", "com.noshufou.android.su.elite", "com.thirdparty.superuser",
            "com.yellowes.su", "com.kingroot.kinguser", "com.kingo.root", "com.smedialink.oneclickroot",
            "com.zhiqupk.root.global", "com.alephzain.framaroot",
        )
        val ROOT_CLOAKING_PACKAGES = listOf(
            "com.devadvance.rootcloak", "com.devadvance.rootcloakplus", "de.robv.android.xposed.installer",
            "com.saurik.substrate", "com.zachspong.temprootremovejb", "com.amphoras.hidemyroot",
            "com.amphoras.hidemyrootadfree", "com.formyhm.hiderootPremium", "com.formyhm.hideroot",
        )
        val SYSTEM_PATHS = setOf("/system", "/system/bin", "/system/sbin", "/system/xbin", "/vendor/bin", "/sbin", "/etc")
    }
}
