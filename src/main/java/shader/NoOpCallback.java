package shader;

import app.factory.Callback;

/**
 * A no-op callback that does nothing.
 */
public final class NoOpCallback implements Callback {
  /**
   * This has no fields and no state.
   */
  public NoOpCallback() {
  }

}
