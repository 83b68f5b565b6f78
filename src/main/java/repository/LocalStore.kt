package repository

/**
 * The device-side store that the login view model is given alongside the backend repository.
 * The login and its error paths read nothing from it; the logout with its driver-activity log
 * (a later job) is what uses it.
 */
class LocalStore
