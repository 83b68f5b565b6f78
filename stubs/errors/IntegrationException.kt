package errors

/**
 * Stands in for the analytics SDK's integration error under its renamed name: a module the
 * configuration needs is missing.
 */
class IntegrationException(message: String) : RuntimeException(message)
