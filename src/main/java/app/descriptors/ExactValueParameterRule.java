/*
 * Checks the number of entries returned by B0() on an f_2 exactly. Kind 0 requires none, and any
 * other kind requires exactly one. Each shared rule passes its own description and kind 1 to
 * RuleBase.
 */
package app.descriptors;

import Eh.f_2;

public final class ExactValueParameterRule extends RuleBase {
    public static final ExactValueParameterRule noValueParameters;
    public static final ExactValueParameterRule singleValueParameter;
    public final int kind;

    static {
        noValueParameters = new ExactValueParameterRule("must have no value parameters", 0);
        singleValueParameter = new ExactValueParameterRule("must have a single value parameter", 1);
    }

    public ExactValueParameterRule(String str, int i) {
        super(str, 1);
        this.kind = i;
    }

    @Override
    public final boolean check(f_2 functionDescriptor) {
        switch (this.kind) {
            case 0:
                // Example: if B0() holds two entries, both noValueParameters and
                // singleValueParameter return false.
                return functionDescriptor.B0().isEmpty();
            default:
                return functionDescriptor.B0().size() == 1;
        }
    }
}
