/*
 * Reports this module through ModuleInfoProvider as one fixed, non-nested entry named
 * campaigns-core.
 */
package com.moengage.campaigns.core.internal

import androidx.annotation.Keep
import com.moengage.core.internal.model.ModuleInfo
import app.push.ModuleInfoProvider

/**
 * Internal class not to be used by clients
 */
@Keep
internal class CampaignsCoreHandlerImpl : ModuleInfoProvider {
    /**
     * Builds a new one-element list on each call from constant values.
     */
    override fun getModuleInfo(): List<ModuleInfo> =
        listOf(
            ModuleInfo(
                name = "campaigns-core",
                version = "1.2.0",
                isNestedModule = false
            )
        )
}
