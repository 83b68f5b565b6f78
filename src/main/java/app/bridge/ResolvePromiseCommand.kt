/*
 * Bridge command pairing a callbackName with a JSONObject value; equality needs the same
 * callbackName and values equal under JSONObject's own equals, and hashCode mixes both hashes with
 * the usual 31 multiplier.
 */
package app.bridge

import org.json.JSONObject

class ResolvePromiseCommand(val callbackName: String, val value: JSONObject) : BridgeCommand {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResolvePromiseCommand) return false
        if (callbackName != other.callbackName) return false
        if (value != other.value) return false
        return true
    }

    override fun hashCode(): Int {
        var result = callbackName.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        return "ResolvePromise(callbackName=$callbackName, value=$value)"
    }
}
