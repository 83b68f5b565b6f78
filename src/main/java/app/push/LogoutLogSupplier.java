/*
 * Supplies logout log message text for a PushHandler chosen by kind: 0 to 2 give the handleLogout
 * started, completed and bare-prefix texts, 3 and 4 the trackLogoutEvent texts, and any other kind
 * the notifyLogoutCompleteListener text.
 */
package app.push;

public final class LogoutLogSupplier implements fh.a_2
{

    public final int kind;
    public final PushHandler target;

    public LogoutLogSupplier(PushHandler logoutHandler, int kind)
    {
        this.kind = kind;
        this.target = logoutHandler;
    }

    @Override
    public final Object invoke()
    {
        switch (kind)
        {
            case 0:
                // Each branch calls getClass on target, so a null PushHandler throws
                // NullPointerException on invoke.
                target.getClass();
                return "Core_LogoutHandler handleLogout() : Logout process started.";
            case 1:
                target.getClass();
                return "Core_LogoutHandler handleLogout() : Logout process completed.";
            case 2:
                target.getClass();
                return "Core_LogoutHandler handleLogout() : ";
            case 3:
                target.getClass();
                return "Core_LogoutHandler trackLogoutEvent() : SDK disabled.";
            case 4:
                target.getClass();
                return "Core_LogoutHandler trackLogoutEvent() : ";
            default:
                target.getClass();
                return "Core_LogoutHandler notifyLogoutCompleteListener() : ";
        }
    }
}
