package core.rest.auth

/**
 * Marks the handler that the analytics SDK's authorization stage of the request chain hands a
 * request to, before and after the encryption stage.
 */
interface AuthorizationHandler
