package instances

/** Stands in for the analytics SDK's log lines of its core controller under their renamed name; 13 is a failed attribute sync. */
class ControllerLogMessage(private val controller: CoreController, private val kind: Int) : () -> Any {

    override fun invoke(): Any = when (kind) {
        13 -> "Core_CoreController syncAttributes() : "
        else -> "Core_CoreController : $kind"
    }
}
