/*
 * Declares only one public, mutable reference field and no methods of its own.
 */
package app.modifier;

import J0.n_2;

import i1.l;

public final class ModifierNode extends n_2 implements l {
    public j1.n_2 node;
}
