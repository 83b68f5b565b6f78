package app.factory;

import E0.d_2;

import J0.o_2;

import app.async2.CallScreenHost;

/**
 * Builds a Component from a modifier, call screen host, content lambda and composer.
 */
public interface ComponentFactory extends Component {
    Component create(o_2 modifier, CallScreenHost callScreenHost, d_2 composableLambda, w0.o_2 composer, int flags);
}
