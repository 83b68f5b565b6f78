package initlog

import Z9.d_2
import app.call.ui2.DebugFlags
import com.moengage.core.internal.initialisation.InitConfig

/**
 * Stands in for the analytics SDK's integration checks of one init config under their renamed
 * name. [kind] 0 finds API encryption on with this build's key empty; 1 and 2 find an mParticle or
 * Segment partner integration set, whose kit module this app does not bundle.
 */
class ConfigCheck(private val initConfig: InitConfig, private val kind: Int) : () -> Boolean {

    override fun invoke(): Boolean = when (kind) {
        0 -> {
            val security = initConfig.networkRequestConfig.networkDataSecurityConfig
            val key = if (DebugFlags.isDebug) security.encryptionKeyDebug else security.encryptionKeyRelease
            security.isEncryptionEnabled && key.isBlank()
        }
        1 -> initConfig.integrationPartner == d_2.M_PARTICLE
        else -> initConfig.integrationPartner == d_2.SEGMENT
    }
}
