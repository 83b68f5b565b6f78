package utils

/**
 * Hides bearer tokens in [this] text, so that response bodies can be logged: every
 * "Bearer <token>" becomes "Bearer <redacted>".
 */
fun String.stripBearerToken(): String =
    replace(Regex("(?i)(bearer)\\s+[A-Za-z0-9._~+/=-]+"), "$1 <redacted>")
