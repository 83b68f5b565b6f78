/*
 * The one-argument constructor builds an at-least-count rule with a message worded by count. The
 * no-argument constructor builds an exactly-two rule. check compares the size of B0() with >= for
 * kind 0 and == otherwise.
 */
package app.descriptors;

import text.StringBuilders;

import Eh.f_2;

public final class MinValueParameterRule extends RuleBase {
    public final int kind;
    public final int count;

    public MinValueParameterRule(int count) {
        // The "s" is appended only when count exceeds 1, so counts of 0 and 1 keep the singular
        // wording.
        super(StringBuilders.wrap(count, "must have at least ", " value parameter").append(count > 1 ? "s" : "").toString(), 1);
        this.kind = 0;
        this.count = count;
    }

    public MinValueParameterRule() {
        super("must have exactly 2 value parameters", 1);
        this.kind = 1;
        this.count = 2;
    }

    @Override
    public final boolean check(f_2 functionDescriptor) {
        int i = this.count;
        switch (this.kind) {
            case 0:
                return functionDescriptor.B0().size() >= i;
            default:
                return functionDescriptor.B0().size() == i;
        }
    }
}
