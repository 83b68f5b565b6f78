/*
 * Checks `checkDeviceSecurity`, which reads `Build` fields and global settings and records its
 * verdict in the static `SecurityFlags`. Before each test, every `Build` field is set to a user
 * build signed with release keys. Each test then changes only what it needs, runs the check and
 * reads the flags. The flags are global, so a test must run the check itself before reading them.
 */
package app.compose6

import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import app.call.ui2.SecurityFlags
import com.renbevan.apo.Apo
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowBuild

/** The security gate: which devices the check lets into the logged-in app. */
@RunWith(RobolectricTestRunner::class)
class SecurityCheckerTest {

    private val app = ApplicationProvider.getApplicationContext<Apo>()

    @Before
    fun aReleasePhone() {
        // The whole `Build` identity is set here, so the emulator test only has to change its
        // fingerprint and hardware.
        ShadowBuild.setFingerprint("samsung/a52qnsxx/a52q:14/UP1A.231005.007/A525FXXU6GXE1:user/release-keys")
        ShadowBuild.setManufacturer("samsung")
        ShadowBuild.setBrand("samsung")
        ShadowBuild.setModel("SM-A525F")
        ShadowBuild.setProduct("a52qnsxx")
        ShadowBuild.setDevice("a52q")
        ShadowBuild.setHardware("qcom")
        ShadowBuild.setTags("release-keys")
        ShadowBuild.setType("user")
    }

    /**
     * The check takes the content resolver separately because it reads its settings from it.
     */
    private fun check() = SecurityChecker.checkDeviceSecurity(app, app.contentResolver)

    @Test
    fun aReleasePhoneIsGrantedAccess() {
        check()
        assertTrue(SecurityFlags.accessGranted)
        assertFalse(SecurityFlags.emulatorDetected)
    }

    @Test
    fun anEmulatorIsRefused() {
        // The fingerprint and hardware are switched to an emulator's values while the rest of the
        // release profile stays in place.
        ShadowBuild.setFingerprint("google/sdk_gphone64_x86_64/emu64x:14/UE1A.230829.036/10800:userdebug/dev-keys")
        ShadowBuild.setHardware("ranchu")
        check()
        assertTrue(SecurityFlags.emulatorDetected)
        assertFalse(SecurityFlags.accessGranted)
    }

    @Test
    fun developerSettingsRefuseAccessAndAdbIsReported() {
        // Developer settings being on must refuse access by itself. The ADB setting only has to be
        // reported in its own flag.
        Settings.Global.putInt(app.contentResolver, "development_settings_enabled", 1)
        Settings.Global.putInt(app.contentResolver, "adb_enabled", 1)
        check()
        assertFalse(SecurityFlags.accessGranted)
        assertTrue(SecurityFlags.developerSettingsEnabled)
        assertTrue(SecurityFlags.adbEnabled)
    }
}
