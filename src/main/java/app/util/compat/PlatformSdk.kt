/*
 * Gives code that may run off-device a nullable API level instead of a direct platform reference.
 */
package app.util.compat

/**
 * The API level of the Android platform the code runs on.
 */
object PlatformSdk {
    /**
     * Read from `android.os.Build.VERSION.SDK_INT` by reflection, so it is null when the code runs
     * outside Android.
     */
    @JvmField
    val version: Int? = try {
        // The field is static, so get takes null. A non-Int value also yields null.
        Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int
    } catch (t: Throwable) {
        null
    }
}
