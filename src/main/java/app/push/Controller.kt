package app.push

import core.model.serializers.SdkInstance

/**
 * The analytics SDK's controller of one instance, kept once per instance by [InstanceCache];
 * it holds the [sdkInstance] it controls.
 */
class Controller(val sdkInstance: SdkInstance)
