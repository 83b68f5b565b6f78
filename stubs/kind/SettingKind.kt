package kind

/**
 * Stands in for a bundled library's setting kinds under their shrunk name, each with the alias it
 * is named by in settings; an alias that names none is [UNKNOWN].
 */
enum class SettingKind(val value: String) {
    UNKNOWN("unknown"),
}
