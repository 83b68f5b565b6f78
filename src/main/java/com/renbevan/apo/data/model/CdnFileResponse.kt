/*
 * Wraps the CDN file details found under the JSON key "data", or null if that key is absent.
 */
package com.renbevan.apo.data.model

import com.google.gson.annotations.SerializedName

data class CdnFileResponse(
    @SerializedName("data")
    val data: CdnFileDataResponse? = null
)
