/*
 * Holds one CDN file's codec, name, thumbnail URL and file URL, and any of them may be null.
 */
package com.renbevan.apo.data.model

import com.google.gson.annotations.SerializedName

data class CdnFileDataResponse(
    @SerializedName("codec")
    val codec: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("thumbnail_url")
    val thumbUrl: String?,
    @SerializedName("url")
    val fileUrl: String?
)
