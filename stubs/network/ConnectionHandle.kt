package network

import java.net.HttpURLConnection

/**
 * Stands in for a bundled library's handle on an open HTTP connection under its renamed name;
 * [kind] is the caller's variant tag.
 */
class ConnectionHandle(val kind: Int, val connection: HttpURLConnection)
