package core.model.serializers

import sdk.SdkCore

/**
 * One analytics SDK instance, as the instance registry (app.push.Analytics) holds it. The app
 * builds it at start-up as [SdkCore] (environment, init config, task handler and logger); the SDK
 * code names the same type SdkInstance.
 */
typealias SdkInstance = SdkCore
