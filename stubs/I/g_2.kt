package I

import events.EventParams

/** Stands in for the analytics SDK's event properties builder under its obfuscated name: the tree's EventParams, with [a] its addAttribute. */
class g_2(kind: Int, marker: Boolean) : EventParams(kind, marker) {
    fun a(value: Any?, key: String): g_2 {
        addAttribute(value, key)
        return this
    }
}
