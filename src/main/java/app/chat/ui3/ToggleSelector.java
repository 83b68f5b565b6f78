/*
 * Function of one Boolean that chooses between two ThemeSpec values. True picks the first
 * constructor argument and false picks the second. The constructor's int sets the mode: 0 returns
 * the chosen spec's value, and any other number returns the chosen spec's variant value.
 */
package app.chat.ui3;

import kotlin.jvm.functions.Function1;

import theme.ThemeSpec;

public final class ToggleSelector implements Function1 {
    public final ThemeSpec $onFalse;
    public final ThemeSpec $onTrue;
    public final int $r8$classId;

    public ToggleSelector(ThemeSpec themeSpec, ThemeSpec themeSpec2, int i) {
        this.$r8$classId = i;
        this.$onTrue = themeSpec;
        this.$onFalse = themeSpec2;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean selected = ((Boolean) obj).booleanValue();
        switch (this.$r8$classId) {
            case 0:
                return selected ? this.$onTrue.value : this.$onFalse.value;
            default:
                return selected ? this.$onTrue.variant.value : this.$onFalse.variant.value;
        }
    }
}
