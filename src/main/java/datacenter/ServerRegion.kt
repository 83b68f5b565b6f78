/*
 * Lists the data centres the SDK can send to.
 */
package datacenter

/**
 * Data centre the analytics SDK sends to; the app uses the first.
 */
enum class ServerRegion {
    DATA_CENTER_1, DATA_CENTER_2, DATA_CENTER_3, DATA_CENTER_4, DATA_CENTER_5,
}
