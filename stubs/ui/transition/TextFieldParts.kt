// Plain stand-ins, under their obfuscated names, for a bundled text field's pieces that the merged
// lambda (navigation/ComposeActionLambda, kind 9) reaches; nothing in the tree shows their members
// beyond the callback holder's [Y_2.c].
package ui.transition

/** A text field's state. */
class L_2

/** A text field's selection manager. */
class l0_2

/** A holder of the callback [c] that the text field attaches to it. */
class Y_2 {
    @JvmField
    var c: Any? = null
}
