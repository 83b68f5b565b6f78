package logmessages

/**
 * Stands in for the analytics SDK's kind-indexed log lines under their renamed name; the text is
 * built only when the line is written. Kind 10 is the push-amplification module that is not on
 * the class path (pelrotro.PelroTroProvider); the first commit shows no other kind.
 */
class LogMessages(private val kind: Int) : () -> Any {

    override fun invoke(): Any = when (kind) {
        10 -> "Core_PelroTroManager loadHandler() : PelroTro module not found."
        else -> "Core_LogMessages : $kind"
    }
}
