/*
 * Supplies values for a Controller chosen by the kind given at construction, mostly fixed log
 * message text. Two kinds act instead: kind 1 calls addProcessLifecycleObserver on the controller
 * and returns A_2.a, and kind 12 builds a new W8.c_2 from the controller's SDK instance on each
 * call.
 */
package app.push;

import Sg.A_2;

public final class CoreControllerLogSupplier implements fh.a_2
{

    public final int kind;
    /**
     * Read in every branch; the string branches call getClass on it, so a null controller throws
     * NullPointerException when invoked.
     */
    public final Controller target;

    public CoreControllerLogSupplier(Controller controller, int kind)
    {
        this.kind = kind;
        this.target = controller;
    }

    @Override
    public final Object invoke()
    {
        switch (kind)
        {
            case 0:
                target.getClass();
                return "Core_CoreController registerProcessLifecycleObserver() : Moving to main thread to register.";
            case 1:
                // Registration happens as a side effect of invoke, so every invoke call with this
                // kind calls addProcessLifecycleObserver again.
                target.addProcessLifecycleObserver();
                return A_2.a;
            case 2:
                target.getClass();
                return "Core_CoreController registerProcessLifecycleObserver() : ";
            case 3:
                target.getClass();
                return "Core_CoreController registerActivityLifecycle() : ";
            case 4:
                target.getClass();
                return "Core_CoreController registerActivityLifecycle() : Observer registered";
            case 5:
                target.getClass();
                return "Core_CoreController registerActivityLifecycle() : Registering observer.";
            case 6:
                target.getClass();
                return "Core_CoreController addObserver() : ";
            case 7:
                target.getClass();
                return "Core_CoreController syncConfig() : ";
            case 8:
                target.getClass();
                return "Core_CoreController logoutUser() : ";
            case 9:
                target.getClass();
                return "Core_CoreController syncConfig() : ";
            case 10:
                target.getClass();
                return "Core_CoreController setUserAttribute() : ";
            case 11:
                target.getClass();
                return "Core_CoreController trackAppStatus() : ";
            case 12:
                // The controller's getSdkInstance is read at invoke time, not at construction.
                return new W8.c_2(target.getSdkInstance());
            case 13:
                target.getClass();
                return "Core_CoreController identifyUser() : ";
            case 14:
                target.getClass();
                return "Core_CoreController trackEvent() : ";
            case 15:
                target.getClass();
                return "Core_CoreController registerProcessLifecycleObserver() : ";
            // Every kind above 15 or below 0 lands here and returns the already-registered text.
            default:
                target.getClass();
                return "Core_CoreController registerProcessLifecycleObserver() : Observer already registered.";
        }
    }
}
