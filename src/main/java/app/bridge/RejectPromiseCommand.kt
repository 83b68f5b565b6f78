/*
 * Bridge command pairing a callbackName with an errorMessage; two commands are equal only when
 * both strings match, and toString shows both as RejectPromise(...).
 */
package app.bridge

class RejectPromiseCommand(val callbackName: String, val errorMessage: String) : BridgeCommand {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RejectPromiseCommand) return false
        if (callbackName != other.callbackName) return false
        if (errorMessage != other.errorMessage) return false
        return true
    }

    override fun hashCode(): Int {
        // Hashes both fields in the order equals checks them, so commands that compare equal
        // always produce the same hash.
        var result = callbackName.hashCode()
        result = 31 * result + errorMessage.hashCode()
        return result
    }

    override fun toString(): String {
        return "RejectPromise(callbackName=$callbackName, errorMessage=$errorMessage)"
    }
}
