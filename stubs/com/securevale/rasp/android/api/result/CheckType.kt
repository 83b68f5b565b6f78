package com.securevale.rasp.android.api.result

/**
 * Stands in for SecureVale RASP's check type: one single inspection of the device. Its text is
 * "Kind: Name" (for example "RootChecks: SuUser"), and callers key their reports by the part
 * after ": ".
 */
interface CheckType {
    val name: String
}

/** Emulator inspections, run when the checker is built with the emulator flag. */
enum class EmulatorChecks : CheckType {
    RadioVersion, Sensors, AvdDevice, AvdHardware, Genymotion, Nox, Memu, GoogleEmulator,
    Fingerprint, Bluestacks, OperatorName, SuspiciousFiles, SuspiciousPackages,
    SuspiciousProperties, Mounts, CPU, Modules;

    override fun toString(): String = "EmulatorChecks: $name"
}

/** Debugger inspections, run when the checker is built with the debugger flag. */
enum class DebuggerChecks : CheckType {
    DebuggerCheck, Debuggable, DebugField, DebuggerConnected;

    override fun toString(): String = "DebuggerChecks: $name"
}

/** Root inspections, run when the checker is built with the root flag. */
enum class RootChecks : CheckType {
    SuUser, RootApps, TestTags, RootCloakingApps, EngBuild, WritablePaths, SuspiciousProperties;

    override fun toString(): String = "RootChecks: $name"
}
