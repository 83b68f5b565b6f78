/* Play services' ConnectionResult under the renamed name connection callbacks receive. */
package connection

/** The result of connecting to Play services. */
typealias ConnectionOutcome = com.google.android.gms.common.ConnectionResult
