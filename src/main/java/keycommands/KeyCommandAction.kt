/*
 * Applies a numbered text-field key command to a PreparedSelection by calling its moveTo, extendTo
 * or replace. The offset comes from the caret, the selection's edges, word and line bounds, or the
 * text's ends. Numbers without a branch clear the handled flag.
 */
package keycommands

import kotlin.jvm.internal.Ref
import selection.PreparedSelection
import textinput.KeyInputHandler

/**
 * Carries out one key command (numbered 1 to 48, in the order of Compose's text-field key
 * commands) on a prepared selection. Moves and selections work on the text's characters, words
 * and lines; commands that need the clipboard, the vertical layout or the undo history are not
 * carried out here and clear [handled], so the key passes on to the next handler.
 */
class KeyCommandAction(
    private val command: Int,
    private val input: KeyInputHandler,
    private val handled: Ref.BooleanRef,
) : (PreparedSelection) -> Unit {

    override fun invoke(prepared: PreparedSelection) {
        val selection = prepared.selection
        // The selection's end serves as the caret for every command below.
        val caret = selection.end
        val text = prepared.text
        when (command) {
            // Moves collapse a selection to its near edge before moving further.
            1 -> prepared.moveTo(if (selection.collapsed) caret - 1 else selection.min)
            // Command 2 mirrors command 1: a selection collapses to its larger edge, and otherwise
            // the caret steps one position forward.
            2 -> prepared.moveTo(if (selection.collapsed) caret + 1 else selection.max)
            3 -> prepared.moveTo(prepared.nextWord(caret))
            4 -> prepared.moveTo(prepared.previousWord(caret))
            5 -> prepared.moveTo(nextParagraph(prepared, caret))
            6 -> prepared.moveTo(previousParagraph(prepared, caret))
            7, 9 -> prepared.moveTo(prepared.lineStart(caret))
            8, 10 -> prepared.moveTo(prepared.lineEnd(caret))
            15 -> prepared.moveTo(0)
            16 -> prepared.moveTo(text.length)
            // Deletes remove the selection when there is one, else the span before or after the
            // caret.
            20 -> deleteOrRange(prepared) { prepared.replace(maxOf(caret - 1, 0), caret, "") }
            // Clamped at the text length, so at the end nothing is removed.
            21 -> deleteOrRange(prepared) { prepared.replace(caret, minOf(caret + 1, text.length), "") }
            22 -> deleteOrRange(prepared) { prepared.replace(prepared.previousWord(caret), caret, "") }
            23 -> deleteOrRange(prepared) { prepared.replace(caret, prepared.nextWord(caret), "") }
            24 -> deleteOrRange(prepared) { prepared.replace(prepared.lineStart(caret), caret, "") }
            25 -> deleteOrRange(prepared) { prepared.replace(caret, prepared.lineEnd(caret), "") }
            // Selects the whole text, from 0 to its length.
            26 -> prepared.selection = androidx.compose.ui.text.TextRange(0, text.length)
            27 -> prepared.extendTo(caret - 1)
            28 -> prepared.extendTo(caret + 1)
            33 -> prepared.extendTo(0)
            34 -> prepared.extendTo(text.length)
            35 -> prepared.extendTo(prepared.previousWord(caret))
            36 -> prepared.extendTo(prepared.nextWord(caret))
            37 -> prepared.extendTo(nextParagraph(prepared, caret))
            38 -> prepared.extendTo(previousParagraph(prepared, caret))
            39, 41 -> prepared.extendTo(prepared.lineStart(caret))
            40, 42 -> prepared.extendTo(prepared.lineEnd(caret))
            // Collapses any selection onto the caret.
            43 -> prepared.moveTo(caret)
            // A typed newline or tab replaces the selection, or is inserted at the caret when the
            // selection is collapsed.
            44 -> prepared.replace(selection.min, selection.max, "\n")
            45 -> prepared.replace(selection.min, selection.max, "\t")
            else -> handled.element = false
        }
    }

    /** Removes the selected text when there is a selection, otherwise runs [deleteSpan]. */
    private inline fun deleteOrRange(prepared: PreparedSelection, deleteSpan: () -> Unit) {
        val selection = prepared.selection
        // The lambda runs only for a collapsed selection, so word and line spans are measured from
        // the caret.
        if (selection.collapsed) {
            deleteSpan()
        } else {
            prepared.replace(selection.min, selection.max, "")
        }
    }

    /** Start of the paragraph after the one holding [offset], or the text's end. */
    private fun nextParagraph(prepared: PreparedSelection, offset: Int): Int {
        val end = prepared.lineEnd(offset)
        // When the offset is already at a line end before the text's end, it steps past that line
        // break and returns the next line's end; for example, in "ab\ncd" starting from 2 it
        // returns lineEnd(3).
        return if (end == offset && end < prepared.text.length) prepared.lineEnd(end + 1) else end
    }

    /** Start of the paragraph holding [offset], or of the one before when already at a start. */
    private fun previousParagraph(prepared: PreparedSelection, offset: Int): Int {
        val start = prepared.lineStart(offset)
        // The mirror case: at a line start other than 0 it steps back one character and returns
        // the start of that line.
        return if (start == offset && start > 0) prepared.lineStart(start - 1) else start
    }
}
