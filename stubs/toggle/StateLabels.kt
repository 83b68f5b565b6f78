package toggle

/** Plain stand-in for a toggle's two labels under its renamed name: the one shown when on and when off. */
class StateLabels(val whenTrue: String, val whenFalse: String)
