/*
 * Contract for a check on an f_2, with a description and a failure message.
 */
package app.descriptors;

import Eh.f_2;

public interface FunctionRule {
    boolean check(f_2 functionDescriptor);

    String description();

    String invalidMessage(f_2 functionDescriptor);
}
