package app.service2

import q4.AuthService

/**
 * Holds only the auth service used to submit auth data.
 */
class AuthRepository(
    val authService: AuthService
)
