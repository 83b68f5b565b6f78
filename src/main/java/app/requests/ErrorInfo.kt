package app.requests

/**
 * The error that a failed integration call reports along with its payload, as
 * `IntegrationRequest` carries it.
 */
class ErrorInfo
