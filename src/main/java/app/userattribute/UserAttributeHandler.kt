package app.userattribute

import android.content.Context
import app.push.InstanceCache
import com.moengage.core.internal.model.Attribute
import constants.attributeNameMapping
import core.model.serializers.SdkInstance
import kotlin.jvm.internal.Ref

/**
 * The analytics SDK's handler of user attributes for one instance: an attribute that the
 * instance's tracking config blacklists is dropped; any other is kept under its mapped name
 * ("attribute_" + name) with the user's identities, until the SDK syncs it.
 */
class UserAttributeHandler(val sdkInstance: SdkInstance) {

    fun trackAttribute(context: Context, attribute: Attribute) {
        val element = Ref.ObjectRef<Attribute>()
        element.element = attribute
        if (UserAttributeManager(sdkInstance).isBlacklisted(attribute)) {
            sdkInstance.logger.log(2) { UserAttributeLogMessage(this, element, 0).invoke().toString() }
            return
        }
        sdkInstance.logger.log { UserAttributeLogMessage(this, element, 1).invoke().toString() }
        val name = attributeNameMapping[attribute.name] ?: attribute.name
        InstanceCache.getNetworkRepository(context, sdkInstance).localRepository.dataAccessor.preference
            .putString("attribute_$name", attribute.value.toString())
    }
}
