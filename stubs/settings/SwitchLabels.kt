package settings

/** Plain stand-in for a switch's two labels under its renamed name: the one shown when on and when off. */
class SwitchLabels(val whenTrue: String, val whenFalse: String)
