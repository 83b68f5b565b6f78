/* Datatransport's event priority under the renamed name that a transport context holds. */
package priority

typealias TransportPriority = com.google.android.datatransport.Priority
