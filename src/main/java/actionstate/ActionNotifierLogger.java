/*
 * Supplies a log-message prefix for the action notifier, chosen by the kind fixed at construction,
 * each time invoke is called.
 */
package actionstate;

public final class ActionNotifierLogger implements fh.a_2 {

  public final int kind;
  public final ObserverRegistry notifier;

  public ActionNotifierLogger(ObserverRegistry observerRegistry, int i) {
    this.kind = i;

    this.notifier = observerRegistry;
  }

  @Override
  public Object invoke() {

    // Kinds 1 and 2 give the same notifyObservers prefix, and any kind other than 0, 1 or 2 gives
    // the onEventTracked one.
    switch (this.kind) {
      case 0: {
        return "Core_ActionNotifier onUserAttributeTracked() : ";
      }
      case 1: {
        return "Core_ActionNotifier notifyObservers() : ";
      }
      case 2: {
        return "Core_ActionNotifier notifyObservers() : ";
      }
      default: {
        return "Core_ActionNotifier onEventTracked() : ";
      }
    }

  }

}
