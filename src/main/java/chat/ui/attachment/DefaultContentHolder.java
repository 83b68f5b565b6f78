/*
 * Holds one static E0.d_2 instance built from the default content lambda, a fixed number and
 * false.
 */
package chat.ui.attachment;

public abstract class DefaultContentHolder {
     public static final E0.d_2 defaultContent =
            new E0.d_2(ContentLambdas.DEFAULT_CONTENT, -292756153, false);
}
