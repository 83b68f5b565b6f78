package app.call.ui2

import android.app.Application
import android.content.Context
import android.location.Location
import app.push.Analytics
import app.push.InstanceCache
import app.push.attributeHandler
import app.push.trackInstallUpdate
import com.moengage.core.internal.model.Attribute
import com.moengage.core.model.GeoLocation
import core.model.serializers.AttributeType
import core.model.serializers.SdkInstance
import core.task.Job
import dispatch.CallbackDispatcher
import install.InstallUpdateCallback
import navigation.LambdaCallback
import owner.CallbackOwner
import java.util.Date

/**
 * Helpers for tracking user attributes and install updates through the MoEngage SDK.
 */
object MoEngageTracker {

    /** Tracks a user attribute on the default instance; the attribute type follows the value's type. */
    fun trackUserAttribute(context: Context, name: String, value: Any) {
        // Without a default instance the call does nothing, so tracking before SDK setup is
        // silently dropped.
        val instance = Analytics.defaultInstance ?: return
        try {
            // A Date becomes a timestamp and either location type becomes a location; every other
            // value, including numbers and booleans, is tracked as general.
            val type = when (value) {
                is Date -> AttributeType.TIMESTAMP
                is Location, is GeoLocation -> AttributeType.LOCATION
                else -> AttributeType.GENERAL
            }
            trackAttribute(context, Attribute(name, value, type), instance)
        } catch (t: Throwable) {
            // Failures are logged on the instance and not rethrown, so callers never see tracking
            // errors.
            instance.logger.log(1, t) { "trackUserAttribute() : " }
        }
    }

    /** Queues [attribute] for tracking on the given instance. */
    fun trackAttribute(context: Context, attribute: Attribute, sdkInstance: SdkInstance) {
        // The controller lookup is outside the try, so a failure here reaches the caller instead
        // of being logged.
        val controller = InstanceCache.getController(sdkInstance)
        try {
            // The attribute is tracked inside a queued job on the handler's instance, not on the
            // calling thread.
            val handler = controller.attributeHandler
            (handler.sdkInstance as SdkInstance).taskHandler.execute(
                Job("TRACK_ATTRIBUTE", false) { handler.trackAttribute(context, attribute) }
            )
        } catch (t: Throwable) {
            controller.sdkInstance.logger.log(1, t) { "trackAttribute() : " }
        }
    }

    /** Tracks a string attribute on the instance registered for the app id. */
    fun trackStringAttribute(context: Context, name: String, value: String) {
        // Only the instance registered under this app id is used; if none is registered the value
        // is dropped.
        val instance = Analytics.getInstance("YOUR_MOENGAGE_APP_ID") ?: return
        trackAttribute(context, Attribute(name, value, AttributeType.GENERAL), instance)
    }

    /** Schedules the install/update task on the default instance. */
    fun trackInstallUpdate(context: Application, callback: InstallUpdateCallback) {
        // Returns quietly when no default instance exists, and the callback is then never invoked.
        val instance = Analytics.defaultInstance ?: return
        val controller = InstanceCache.getController(instance)
        val sdkInstance = controller.sdkInstance
        try {
            sdkInstance.taskHandler.execute(
                Job("INSTALL_UPDATE_TASK", true) { controller.trackInstallUpdate(context, callback) }
            )
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) { "trackInstallUpdate() : " }
        }
    }

    /**
     * Registers [block] with this dispatcher for the given owner.
     */
    fun CallbackDispatcher.registerCallback(type: CallbackOwner, block: (Any) -> Unit) {
        // The lambda is wrapped so it can be registered wherever the dispatcher expects a callback
        // object.
        this.register(type, LambdaCallback(block))
    }

    // Execution mode helpers
    fun isBlocking(mode: Int): Boolean = mode == 0

    fun describeMode(): String = when {
        isBlocking(0) -> "Blocking"
        isBlocking(1) -> "Optional"
        isBlocking(2) -> "Async"
        else -> "Invalid(value=0)"
    }
}
