/*
 * Gson fills these three String fields from the JSON keys named in @SerializedName.
 */
package com.renbevan.apo.data.model

import com.google.gson.annotations.SerializedName

data class StreamUserTokenPayloadModel(
    @SerializedName("token")
    val token: String,

    @SerializedName("callDuration")
    val callDuration: String,

    @SerializedName("callLastEnd")
    val callLastEnd: String,
)
