/*
 * Holds one shared e_2, created when this class is first initialized.
 */
package app.util;

import Eh.e_2;

public abstract class Singletons {
    public static final e_2 instance = new e_2();
}
