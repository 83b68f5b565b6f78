package modules

import app.userattribute.UserAttributeManager
import core.model.serializers.SdkInstance
import coroutines.LazyValue

/**
 * Stands in for the analytics SDK's module holder of one instance under its renamed name: the
 * [components] it makes once, on first use.
 */
class SdkModules(sdkInstance: SdkInstance) {

    val components = Components(sdkInstance)

    /** The instance's parts, each made when first asked for. */
    class Components(sdkInstance: SdkInstance) {
        private val manager by lazy { UserAttributeManager(sdkInstance) }

        /** The user attribute manager, as a lazily made value. */
        val userAttributeManager: LazyValue = LazyValue { manager }
    }
}
