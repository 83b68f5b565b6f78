/*
 * Holds the AuthService that AuthDataSubmit calls through its repository.
 */
package app.service2

import app.api.AuthService

class AuthRepository(
    val authService: AuthService
)
