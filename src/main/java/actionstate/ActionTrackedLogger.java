/*
 * Builds a log message that names the notifier callback (kind 0 for user attributes, any other
 * kind for events), followed by the tracked data as its toString renders it.
 */
package actionstate;

import tracking.TrackedData;

public final class ActionTrackedLogger implements fh.a_2 {
  public final int kind;
  public final ObserverRegistry notifier;
  public final TrackedData data;

  public ActionTrackedLogger(ObserverRegistry observerRegistry, TrackedData data, int i) {
    this.kind = i;

    this.notifier = observerRegistry;
    this.data = data;
  }

  @Override
  public Object invoke() {

    switch (this.kind) {
      case 0: {
        return "Core_ActionNotifier onUserAttributeTracked() : Data: " + this.data;
      }
      default: {
        return "Core_ActionNotifier onEventTracked() : Data: " + this.data;
      }
    }

  }

}
