/*
 * Reacts to an observer state change. It logs the incoming state, and when the payload is
 * ON_FOREGROUND it runs a PushNotificationHandler against the stored context with false. Other
 * events do nothing.
 */
package app.foreground;

import actionstate.ActionStateData;
import android.content.Context;
import app.chat.flow.ErrorLogCallback;
import app.push.PushNotificationHandler;
import core.model.serializers.SdkInstance;
import messages.ActionLogMessage;
import sdk.logging.Logger2;
import sdk.observer.ObserverEvent;

public final class ForegroundHandler {
    public final Context context;
    public final SdkInstance sink;

    public ForegroundHandler(Context context, SdkInstance sink) {
        this.context = context;
        this.sink = sink;
    }

    public final void handleState(ActionStateData state) {
        try {
            SdkInstance sdkInstance = this.sink;
            Logger2.log$default(sdkInstance.logger, 0, null, null, new ActionLogMessage(this, 7, state), 7);
            // The payload is cast to ObserverEvent, so a payload of another type throws
            // ClassCastException. That error lands in the catch below, which only logs it.
            // ForegroundSwitchMap turns ON_FOREGROUND into case 1.
            switch (ForegroundSwitchMap.$SwitchMap$sdk$observer$ObserverEvent[((ObserverEvent) state.payload).ordinal()]) {
                case 1:
                    new PushNotificationHandler(sdkInstance, 4).process(this.context, false);
                    break;
            }
        } catch (Throwable error) {
            ErrorLogCallback errorCallback = new ErrorLogCallback(29, this);
            Logger2 logger = this.sink.logger;
            Logger2.log$default(logger, 1, error, null, errorCallback, 4);
        }
    }
}
