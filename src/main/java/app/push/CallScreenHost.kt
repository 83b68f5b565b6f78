package app.push

import android.content.Context
import core.model.serializers.SdkInstance

/**
 * The request handler of one analytics SDK instance, kept once per instance by [InstanceCache]:
 * it holds the application [context] and the [sdkInstance] whose requests it handles.
 */
class CallScreenHost(val context: Context, val sdkInstance: SdkInstance)
