/*
 * Zero-argument getter function; KPropertyGetter returns it from getGetter.
 */
package app.reflect2;

import functions.Function0;

public interface KFunctionGetter extends KFunctionBase, Function0 {
}
