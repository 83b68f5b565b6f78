package repository

import app.api.CdnService

/**
 * The chat uploader's view of the CDN: the provider factory hands the uploader the [CdnService]
 * Retrofit client itself, so this is that interface under the name the uploader uses.
 */
typealias UploadRepository = CdnService
