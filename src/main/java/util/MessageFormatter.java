/*
 * Builds a rejection message from the rule's own description. The function descriptor does not
 * change the text.
 */
package util;

import app.descriptors.FunctionRule;

import Eh.f_2;

/**
 * Words the message for a function that a rule rejected: what the rule requires of it.
 */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static String format(FunctionRule rule, f_2 functionDescriptor) {
        return rule.description();
    }
}
