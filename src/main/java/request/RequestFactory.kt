package request

import core.model.serializers.SdkInstance

/**
 * Builds the analytics SDK's REST requests for one [sdkInstance], with the interceptor handlers
 * that its requests are built with (authorization and authority, by key, from
 * app.call.ui.SdkUtils2.buildInterceptorHandlers).
 */
class RequestFactory(val sdkInstance: SdkInstance, val interceptorHandlers: Map<String, Any>)
