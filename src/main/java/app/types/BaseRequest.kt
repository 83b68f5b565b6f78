package app.types

/**
 * The base of the SDK's network requests: a request built from [source] carries its fields on,
 * and [shouldSendRequestToTestServer] says whether it goes to the test server instead of the
 * live one. The request models (`IntegrationRequest`, `ReportAddRequest`) extend it.
 */
open class BaseRequest(
    val source: BaseRequest?,
    val shouldSendRequestToTestServer: Boolean,
)
