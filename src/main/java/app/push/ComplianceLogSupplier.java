/*
 * Supplies compliance-helper log message text chosen by kind; kind 0 gives the
 * updateInstanceConfig text and any other kind the clearData text.
 */
package app.push;

import N8.d_2;

public final class ComplianceLogSupplier implements fh.a_2
{

    public final int kind;
    public final d_2 target;

    public ComplianceLogSupplier(d_2 complianceHelper, int kind)
    {
        this.kind = kind;
        this.target = complianceHelper;
    }

    @Override
    public final Object invoke()
    {
        switch (kind)
        {
            case 0:
                // getClass throws NullPointerException for a null target, so invoking a supplier
                // built with null fails.
                target.getClass();
                return "Core_ComplianceHelper updateInstanceConfig() : ";
            case 1:
                target.getClass();
                return "Core_ComplianceHelper clearData() : ";
            default:
                target.getClass();
                return "Core_ComplianceHelper clearData() : ";
        }
    }
}
