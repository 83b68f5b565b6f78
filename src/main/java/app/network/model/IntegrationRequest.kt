/*
 * Extends BaseRequest with two untyped public fields whose contents depend on the constructor
 * used. Each constructor forwards its request to the BaseRequest constructor with false and then
 * fills the two fields from its arguments, so readers must know which constructor built the object
 * before casting them.
 */
package app.network.model

import app.requests.ErrorInfo
import app.types.BaseRequest

public class IntegrationRequest : BaseRequest {
    public val integrations: Any
    public val uploadableInfo: Any

    public constructor(baseRequest: BaseRequest, integrations: ArrayList<*>) : super(baseRequest, false) {
        this.integrations = baseRequest
        this.uploadableInfo = integrations
    }

    public constructor(
        baseRequest: BaseRequest,
        payload: String,
        errorInfo: ErrorInfo
    ) : super(baseRequest, false) {
        this.integrations = payload
        this.uploadableInfo = errorInfo
    }

    public constructor(request: BaseRequest, event: List<*>, name: String) : super(request, false) {
        this.integrations = event
        this.uploadableInfo = name
    }
}
