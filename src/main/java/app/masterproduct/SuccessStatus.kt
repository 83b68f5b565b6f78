/*
 * Carries a possibly null product response as a successful PageDetail status.
 */
package app.masterproduct

import com.renbevan.apo.data.model.MasterProductResponseModel

data class Success(
    val product: MasterProductResponseModel?,
) : PageDetail
