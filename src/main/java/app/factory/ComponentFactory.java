/*
 * Declares a Component that builds another Component from a Modifier, a CallScreenHost, a d_2
 * lambda, a Composer and int flags.
 */
package app.factory;

import E0.d_2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.async2.CallScreenHost;

public interface ComponentFactory extends Component {
    Component create(Modifier modifier, CallScreenHost callScreenHost, d_2 composableLambda, Composer composer, int flags);
}
