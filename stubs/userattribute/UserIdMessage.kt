package userattribute

/**
 * Stands in for the analytics SDK's log lines of the user id update under their renamed name;
 * the text is built only when the line is written.
 */
class UserIdMessage(private val owner: Any, private val kind: Int) : () -> Any {

    override fun invoke(): Any = "Core_UserAttributeManager updateUserId() : " + when (kind) {
        2 -> "updating"
        3 -> "no identifiers are tracked"
        4 -> "uid is not tracked"
        5 -> "no stored uid"
        6 -> "uid already stored"
        8 -> "failed"
        else -> "$kind"
    }
}
