/*
 * Bridge command carrying a jsFunction string; equals and hashCode depend only on that string, and
 * toString renders it as ExecuteJS(jsFunction=...).
 */
package app.bridge

class ExecuteJsCommand(val jsFunction: String) : BridgeCommand {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExecuteJsCommand) return false
        if (jsFunction != other.jsFunction) return false
        return true
    }

    override fun hashCode(): Int {
        return jsFunction.hashCode()
    }

    override fun toString(): String {
        return "ExecuteJS(jsFunction=$jsFunction)"
    }
}
