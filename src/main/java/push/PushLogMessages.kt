/*
 * Shared lambdas with fixed text: each log call passes the same object, and the logger builds the
 * string only when it invokes it.
 */
package push

/**
 * Fixed log messages of the push-token registration in PushTokenUtils, as lazy message lambdas
 * for SdkLogger.log.
 */
object PushLogMessages {

    val tokenTaskFailed: () -> String = { "PushTokenUtils onTokenResult() : Fetching the token failed." }

    val registrationStarted: () -> String = { "PushTokenUtils registerWithFcm() : Will register for push." }

    val registrationFailed: () -> String = { "PushTokenUtils registerWithFcm() : Registration failed." }

    val registrationScheduled: () -> String = { "PushTokenUtils scheduleTokenRegistration() : Will retry token registration." }
}
