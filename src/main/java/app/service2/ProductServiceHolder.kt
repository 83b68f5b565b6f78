package app.service2

import q4.MasterProductService

/**
 * Holds the product service so sendPayload can reach it through one parameter.
 */
class ProductServiceHolder(
    val masterProductService: MasterProductService
)
