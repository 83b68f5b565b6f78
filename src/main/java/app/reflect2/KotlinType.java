/*
 * Type usage: its classifier, its type arguments and whether it is marked nullable.
 */
package app.reflect2;

import java.util.List;

public interface KotlinType extends KAnnotated {
    List getArguments();

    KClassifier getClassifier();

    boolean isMarkedNullable();
}
