/*
 * Wraps a single list whose contents depend on the constructor. It can hold W.C_2 entries built
 * per viewport index, a copy of a given list, a fixed 64-character alphabet, or an empty list that
 * the path methods fill with one command object per call, in call order. The lookups and get all
 * read this same list, and sanitizeName treats it as the set of allowed characters. Each instance
 * therefore only suits the operations that match how it was built.
 */
package app.core

import java.util.ArrayList

// Collects path commands; depending on the constructor, the list instead holds
// the characters allowed in file names, lookup entries or one spring spec per dimension.
class PathBuilder : W.r_2 {
    val commands: ArrayList<Any>

    constructor(width: Float, height: Float, viewport: W.q_2) {
        // One spec per vector dimension
        val indices = W5.e_2.o(0, viewport.b())
        // Each index from W5.e_2.o(0, viewport.b()) becomes one W.C_2, built from the shared width
        // and height plus viewport.a(i).
        val commandList: List<W.C_2> = indices.map { i ->
            W.C_2(width, height, viewport.a(i))
        }
        commands = ArrayList<Any>(commandList)
    }

    constructor(mutableCommands: ArrayList<Any>) {
        // Copies the list, so later adds here don't change the caller's list, and changes to the
        // caller's list don't reach this one.
        commands = ArrayList(mutableCommands)
    }

    constructor(reset: Int) {
        // Only 3 selects the alphabet of 26 + 26 + 10 + 2 = 64 characters; any other value gives
        // an empty list with capacity 32.
        commands = if (reset == 3) {
            // Characters kept by sanitizeName
            (('a'..'z') + ('A'..'Z') + ('0'..'9') + '-' + '_') as ArrayList<Any>
        } else {
            ArrayList(32)
        }
    }

    fun lineTo(x: Float, y: Float) {
        commands.add(W0.u_2(x, y))
    }

    fun smoothQuadTo(x: Float, y: Float) {
        commands.add(W0.n_2(x, y))
    }

    fun cubicTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) {
        commands.add(W0.k(x1, y1, x2, y2, x3, y3))
    }

    fun roundTo(x: Float) {
        commands.add(W0.z_2(x))
    }

    fun closePath() {
        commands.add(W0.j_2.c)
    }

    fun moveTo(x: Float, y: Float) {
        commands.add(W0.m_2(x, y))
    }

    fun quadTo(x1: Float, y1: Float, x2: Float, y2: Float) {
        commands.add(W0.x_2(x1, y1, x2, y2))
    }

    fun smoothCubicTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) {
        commands.add(W0.s_2(x1, y1, x2, y2, x3, y3))
    }

    fun arcTo(r: Float) {
        commands.add(W0.A_2(r))
    }

    fun horizontalTo(x: Float) {
        commands.add(W0.l(x))
    }

    fun verticalTo(y: Float) {
        commands.add(W0.t_2(y))
    }

    /**
     * Matches subclasses as well. findCommand differs: it needs the exact runtime class and
     * returns the first such element or null.
     */
    fun hasCommandOf(kClass: Class<*>): Boolean {
        return commands.any { command ->
            kClass.isAssignableFrom(command.javaClass)
        }
    }

    fun findCommand(kClass: Class<*>): E.U_2? {
        return commands.find { command ->
            command.javaClass == kClass
        } as E.U_2?
    }

    /**
     * Succeeds only when the element is a W.C_2, which only the first constructor guarantees; any
     * other content throws ClassCastException.
     */
    override fun get(index: Int): W.B_2 {
        return commands[index] as W.C_2
    }

    fun sanitizeName(name: String): String {
        // The value from ti.l.X is treated as the extension; when it is empty, the whole name is
        // used as the base.
        val extension = ti.l.X('.', name, "")
        val baseName = if (extension.isNotEmpty()) {
            ti.l.O(name, ".$extension")
        } else {
            name
        }

        // Any character not found in commands becomes '_'. With the alphabet, "a b!" becomes
        // "a_b_"; with any other list contents, every character is replaced.
        val sanitizedName = baseName
            .map { char ->
                if (char in commands) char else '_'
            }
            .joinToString(separator = "")

        // Reserves one character for the dot, so a 3-character extension leaves 251 and base, dot
        // and extension total at most 255. The extension itself is sanitized but never shortened.
        val maxBaseLength = (255 - extension.length) - 1
        val truncatedBaseName = if (sanitizedName.length > maxBaseLength) {
            sanitizedName.substring(0, maxBaseLength)
        } else {
            sanitizedName
        }

        return if (extension.isNotEmpty()) {
            "$truncatedBaseName.${extension.map { char -> if (char in commands) char else '_' }.joinToString(separator = "")}"
        } else {
            truncatedBaseName
        }
    }
}
