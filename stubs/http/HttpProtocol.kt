package http

/**
 * Stands in for OkHttp's protocol enum under its renamed name, whose [protocolName] is the ALPN
 * identifier (OkHttp keeps it private and gives it through toString()).
 */
enum class HttpProtocol(val protocolName: String) {
    HTTP_1_0("http/1.0"),
    HTTP_1_1("http/1.1"),
    SPDY_3("spdy/3.1"),
    HTTP_2("h2"),
    H2_PRIOR_KNOWLEDGE("h2_prior_knowledge"),
    QUIC("quic");

    override fun toString(): String = protocolName
}
