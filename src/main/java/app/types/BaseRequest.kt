package app.types

/**
 * The base of the SDK's network requests: a request built from [source] carries its fields on,
 * with a [flag] that the request type sets (each IntegrationRequest passes false; a report-add
 * request takes its meta's). The request models (`IntegrationRequest`, `ReportAddRequest`)
 * extend it.
 */
open class BaseRequest(
    val source: BaseRequest?,
    val flag: Boolean,
)
