/*
 * Wraps the master product API so sendPayload can reach it through one holder.
 */
package app.service2

import app.api.ProductService as MasterProductService

class ProductServiceHolder(
    val masterProductService: MasterProductService
)
