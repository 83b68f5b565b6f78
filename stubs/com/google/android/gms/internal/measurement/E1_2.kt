package com.google.android.gms.internal.measurement

import android.app.Application
import com.moengage.core.internal.initialisation.InitConfig

/**
 * Stands in for an obfuscated class of the bundled libraries that Apo uses as the MoEngage
 * initialisation builder: it carries the [application] and, in [Z], the InitConfig that the
 * initialisation fills.
 */
class E1_2(@JvmField val application: Application) {
    @JvmField
    val Z: Any = InitConfig()
}
