/*
 * Keeps a description and a kind supplied by subclasses. description returns the stored text
 * whatever the kind, and invalidMessage passes this rule and the descriptor to
 * MessageFormatter.format in both branches.
 */
package app.descriptors;

import util.MessageFormatter;

import Eh.f_2;

public abstract class RuleBase implements FunctionRule {
    public final int kind;
    public final String description;

    public RuleBase(String str, int i) {
        this.kind = i;
        this.description = str;
    }

    @Override
    public final String description() {
        int i = this.kind;
        String str = this.description;
        if (i != 0) {
            return str;
        }
        return str;
    }

    @Override
    public final String invalidMessage(f_2 functionDescriptor) {
        int i = this.kind;
        if (i == 0) {
            return MessageFormatter.format(this, functionDescriptor);
        }
        return MessageFormatter.format(this, functionDescriptor);
    }
}
