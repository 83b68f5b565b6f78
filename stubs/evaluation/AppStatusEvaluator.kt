package evaluation

import android.content.Context
import app.sync.NetworkRepository
import app.userattribute.UserAttributeHandler
import appstate.InstallTracker
import appstatus.InstallStatus
import com.moengage.core.internal.model.Attribute
import core.model.serializers.AttributeType
import sdk.SdkCore

/**
 * Stands in for the analytics SDK's evaluator of app status and user attributes under its renamed
 * name, handed on to the tree: an install or update is reported through InstallTracker, and
 * attributes go to the instance's UserAttributeHandler.
 */
class AppStatusEvaluator(val sdkHandle: SdkCore) {

    /** Reports an install of version [appVersion]. */
    fun onInstall(context: Context, coreStore: NetworkRepository, appVersion: Int) {
        InstallTracker.track(context, InstallStatus.INSTALL)
    }

    /** Reports an update to version [appVersion]. */
    fun onUpdate(context: Context, coreStore: NetworkRepository, appVersion: Int) {
        InstallTracker.track(context, InstallStatus.UPDATE)
    }

    /** Tracks each entry of [attributes] as a general user attribute; null values are skipped. */
    fun syncAttributes(context: Context, attributes: Map<*, *>) {
        val handler = UserAttributeHandler(sdkHandle)
        for ((name, value) in attributes) {
            if (name == null || value == null) continue
            handler.trackAttribute(context, Attribute(name.toString(), value, AttributeType.GENERAL))
        }
    }
}
