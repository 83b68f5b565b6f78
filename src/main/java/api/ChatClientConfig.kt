package api

import chatlogger.ChatLoggerConfig
import chat.notification.NotificationConfig

/**
 * Settings the chat client is built with: the API key, the REST, CDN and WebSocket base URLs
 * (each ending in "/"), whether the connection is warmed up, logging, whether identical API calls
 * in flight are shared, and push settings.
 */
class ChatClientConfig(
    val apiKey: String,
    val httpUrl: String,
    val cdnHttpUrl: String,
    val wssUrl: String,
    val warmUp: Boolean,
    val loggerConfig: ChatLoggerConfig,
    val distinctApiCalls: Boolean,
    val notificationConfig: NotificationConfig,
)
