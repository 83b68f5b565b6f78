/*
 * Wraps tracked data together with an action, app-state or user-state enum, and kind decides which
 * of the three labels toString prints.
 */
package actionstate;

import app.call.member.DataEnvelope;

import tracking.TrackedData;

import userstate.UserState;

/** Holds data for actions. */
public final class ActionStateData extends DataEnvelope {
  public final int kind;
  public final Enum payload;

  public ActionStateData(Enum action, TrackedData data, int kind) {
    // Objects built by this constructor always pass true for shouldHandle; the user-state
    // constructor below takes that flag from its caller instead.
    super(true, data, 3);
    this.kind = kind;

    this.payload = action;
  }

  public String toString() {
    // Kind 0 prints as ActionData and 1 as AppStateData; any other kind, including the 2 set by
    // the user-state constructor, prints as UserStateData.
    switch (this.kind) {
      case 0:
        return "ActionData(action=" + this.payload + ", shouldHandleSync=" + this.shouldHandle + ", data=" + this.data + ')';
      case 1:
        return "AppStateData(state=" + this.payload + ", shouldHandleAsync=" + this.shouldHandle + ", data=" + this.data + ')';

      default:
        return "UserStateData(state=" + this.payload + ", shouldHandleAsync=" + this.shouldHandle + ", data=" + this.data + ')';

    }
  }

  public ActionStateData(UserState state, boolean shouldHandleAsync, TrackedData data) {
    super(shouldHandleAsync, data, 3);
    this.kind = 2;

    this.payload = state;
  }
}
