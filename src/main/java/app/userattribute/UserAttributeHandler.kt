/*
 * Writes user attributes into the instance's local preferences. trackAttribute filters by
 * blacklist, logs and stores the value's string form. processAttribute compares a new record with
 * the cached one, and on a change stores the value and queues the event under the instance's app
 * id. Both use the same key scheme, so each overwrites what the other wrote for the same
 * attribute.
 */
package app.userattribute

import android.content.Context
import app.push.InstanceCache
import com.moengage.core.internal.model.Attribute
import com.moengage.core.internal.model.Event
import constants.attributeNameMapping
import core.model.serializers.SdkInstance
import events.PendingEvents
import org.json.JSONObject
import records.AttributeRecord
import kotlin.jvm.internal.Ref

/**
 * The analytics SDK's handler of user attributes for one instance: an attribute that the
 * instance's tracking config blacklists is dropped; any other is kept under its mapped name
 * ("attribute_" + name) with the user's identities, until the SDK syncs it.
 */
class UserAttributeHandler(val sdkInstance: SdkInstance) {

    fun trackAttribute(context: Context, attribute: Attribute) {
        // The attribute is wrapped in a Ref so the lazily built log messages can reach it.
        val element = Ref.ObjectRef<Attribute>()
        element.element = attribute
        // A new manager is built for each call, and a blacklisted attribute is logged and then
        // dropped before anything is stored.
        if (UserAttributeManager(sdkInstance).isBlacklisted(attribute)) {
            sdkInstance.logger.log(2) { UserAttributeLogMessage(this, element, 0).invoke().toString() }
            return
        }
        sdkInstance.logger.log { UserAttributeLogMessage(this, element, 1).invoke().toString() }
        // A name with no mapping is kept as it is. Example: "city" with no entry is stored under
        // "attribute_city".
        val name = attributeNameMapping[attribute.name] ?: attribute.name
        InstanceCache.getNetworkRepository(context, sdkInstance).localRepository.dataAccessor.preference
            .putString("attribute_$name", attribute.value.toString())
    }

    /**
     * Syncs [attribute] when [tracked], its new record, differs from [cached], the record kept
     * from its last sync: the value is kept under its mapped name and [event] joins the
     * instance's pending events. An unchanged value is neither kept nor sent again.
     */
    fun processAttribute(
        context: Context,
        attribute: Attribute,
        event: Event,
        tracked: AttributeRecord,
        cached: AttributeRecord,
    ) {
        if (tracked.value == cached.value) return
        val name = attributeNameMapping[attribute.name] ?: attribute.name
        InstanceCache.getNetworkRepository(context, sdkInstance).localRepository.dataAccessor.preference
            .putString("attribute_$name", tracked.value)
        // The event is copied into JSON with its name, attributes and time, and the pending list
        // is keyed by the instance's app id.
        val pending = JSONObject().put("name", event.name).put("attributes", event.attributes).put("time", event.time)
        PendingEvents.add(sdkInstance.initConfig.appId, pending)
    }
}
