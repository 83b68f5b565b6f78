package gmsapi

/**
 * Stands in for Play services' RemoteCall as R8 left it erased: runs one call on the connected
 * [client] and completes the task [source].
 */
interface RemoteCall {
    fun accept(client: Any?, source: Any?)
}
