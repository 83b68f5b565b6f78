package app.service2

import android.content.Context
import q4.AuthService

/**
 * Holds the auth service for token refresh together with the application context.
 */
class ChatRepository(
    val authService: AuthService,
    val appContext: Context
)
