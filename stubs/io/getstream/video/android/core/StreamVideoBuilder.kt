/*
 * The checks run before the installed client is looked up, so bad settings throw even while one is
 * installed; the push device is set on the client when the generator calls back.
 */
package io.getstream.video.android.core

import Ef.O1_2
import android.content.Context
import app.logging2.LoggingLevel
import io.getstream.android.push.PushDevice
import io.getstream.video.android.core.notifications.NotificationConfig
import io.getstream.video.android.core.permission.android.DefaultStreamPermissionCheck
import io.getstream.video.android.core.socket.common.token.TokenProvider
import io.getstream.video.android.model.User

/**
 * Stands in for Stream Video's client builder (the SDK is not served). [build] checks the
 * settings, installs the client and has the first push device generator valid on this device make
 * the device's push device. While a client is installed, [build] returns that one.
 */
class StreamVideoBuilder(
    private val context: Context,
    private val apiKey: String,
    private val user: User,
    private val token: String = "",
    private val tokenProvider: TokenProvider? = null,
    private val loggingLevel: LoggingLevel = LoggingLevel(),
    private val notificationConfig: NotificationConfig,
    private val permissionCheck: DefaultStreamPermissionCheck = DefaultStreamPermissionCheck(),
) {

    fun build(): StreamVideo {
        require(apiKey.isNotBlank()) { "The API key can not be empty" }
        require(user.id.isNotBlank()) { "The user id can not be empty" }
        require(token.isNotBlank() || tokenProvider != null) { "Either a token or a token provider is needed" }
        StreamVideo.instanceOrNull()?.let { return it }
        val client = O1_2(user, token, tokenProvider)
        StreamVideo.install(client)
        notificationConfig.pushDeviceGenerators.firstOrNull { it.isValidForThisDevice() }?.let { generator ->
            generator.onPushDeviceGeneratorSelected()
            generator.asyncGeneratePushDevice { device -> client.pushDevice = device }
        }
        return client
    }
}
