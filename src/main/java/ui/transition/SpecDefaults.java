/*
 * Holds a shared default spring AnimationSpec, built once during class initialisation from
 * AnimationSpecs.spring and a PackedOffset packed from (1, 1).
 */
package ui.transition;

import animation.AnimationSpec;
import animation.AnimationSpecs;
import animation.TypeHolder;

import util.PackedInts;

import geometry.PackedOffset;

public abstract class SpecDefaults {
    public static final AnimationSpec defaultSpring;

    static {
        Object typeHolder = TypeHolder.INSTANCE;
        long offset = PackedInts.pack(1, 1);
        defaultSpring = AnimationSpecs.spring(1, new PackedOffset(offset));
    }
}
