package app.service2

import android.content.Context
import app.api.AuthService

/**
 * Holds the auth service for token refresh together with the application context.
 */
class ChatRepository(
    val authService: AuthService,
    val appContext: Context
)
