package app.driver.dto

import com.google.gson.annotations.SerializedName as b_2

/**
 * Batch of location fixes. The public constructor takes the store code first,
 * while equality and string form list the locations first.
 */
data class DriverLocationBatchRequest private constructor(
    @field:b_2("locations") val locations: List<DriverLocationItem>,
    @field:b_2("storeCode") val storeCode: String?
) {
    /**
     * Swaps the argument order into the private constructor; callers pass the store code first,
     * but copy and componentN follow the locations-first order.
     */
    constructor(storeCode: String?, locations: ArrayList<DriverLocationItem>) : this(locations, storeCode)
}
