package response

import common.RequestResult

/** The encryption, decryption and gzip interceptors name an interceptor's result NetworkResponse. */
typealias NetworkResponse = RequestResult
