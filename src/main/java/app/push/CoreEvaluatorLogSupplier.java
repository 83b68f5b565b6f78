/*
 * Supplies one of two log message texts for an s_2 evaluator: kind 0 gives the isInteractiveEvent
 * text and any other kind the isValidUniqueId text.
 */
package app.push;

import app.notification.s_2;

public final class CoreEvaluatorLogSupplier implements fh.a_2
{

    public final int kind;
    public final s_2 target;

    public CoreEvaluatorLogSupplier(s_2 evaluator, int kind)
    {
        this.kind = kind;
        this.target = evaluator;
    }

    @Override
    public final Object invoke()
    {
        switch (kind)
        {
            case 0:
                // Fails with NullPointerException if target is null.
                target.getClass();
                return "Core_MoECoreEvaluator isInteractiveEvent() : ";
            default:
                target.getClass();
                return "Core_MoECoreEvaluator isValidUniqueId() : ";
        }
    }
}
