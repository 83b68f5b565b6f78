package app.network.model

import app.core2.InputConnectionHolder
import app.types.BaseRequest

/**
 * The flag given to the base class comes from reportAddMeta, not from baseRequest.
 */
public data class ReportAddRequest(
    val baseRequest: BaseRequest,
    val requestId: String,
    val reportAddPayload: ReportAddPayload,
    // true if the request is supposed to go to the test server, else false
    val shouldSendRequestToTestServer: Boolean,
    val reportAddMeta: InputConnectionHolder
) :
    BaseRequest(baseRequest, reportAddMeta.baseRequestFlag)
