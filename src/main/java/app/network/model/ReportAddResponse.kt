package app.network.model

/**
 * Model class for report add response.
 */
public data class ReportAddResponse(
    /**
     * True if the network request is successful, false otherwise.
     */
    val isSuccess:  Boolean =  true,

    /**
     * HTTP response code.
     */
    val responseCode: Int = 200,

    /**
     * Error message, if any.
     */
    val message:  String? =  ""
)
