package modifiers;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.InspectableValueKt;

import kotlin.jvm.functions.Function3;

/**
 * Stands in for Compose UI's composed modifiers under the renamed name the decompiled chat slots
 * call, in their compiled form (explicit Composer), which Kotlin code outside Compose can't name.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ComposedModifiers {
    /** [modifier] followed by the modifier that [factory] builds in each composition it is used in. */
    public static Modifier attach(Modifier modifier, Function3 factory) {
        return ComposedModifierKt.composed(modifier, InspectableValueKt.getNoInspectorInfo(), factory);
    }

    /** [modifier] with its composed parts built on [composer]. */
    public static Modifier materialize(Modifier modifier, Composer composer) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    private ComposedModifiers() {
    }
}
