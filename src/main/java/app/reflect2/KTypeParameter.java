/*
 * Type parameter classifier: its name, its list of upper bounds and its variance.
 */
package app.reflect2;

import java.util.List;

public interface KTypeParameter extends KClassifier {
    String getName();

    List getUpperBounds();

    KVariance getVariance();
}
