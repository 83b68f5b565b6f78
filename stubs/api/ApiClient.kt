/* Play services' Api.Client under the renamed name a merged holder keeps its client by. */
package api

/** A Play services API client. */
typealias ApiClient = com.google.android.gms.common.api.Api.Client
