/*
 * The transport library's event priority under its renamed name.
 */
package app.priority

/** The transport library's priority. */
typealias Priority = com.google.android.datatransport.Priority
