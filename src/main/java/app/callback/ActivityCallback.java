/*
 * Runs one of three setup steps on the stored target. Kind 0 does one-time injection for a
 * MainActivity. Kind 1 consumes the state a BaseActivity saved under androidx:appcompat. Any other
 * value does one-time injection for a CallActivity and sets its streamInitHelper from the parent
 * component's chat service. Each branch casts the target, so kind and the target's type must agree
 * or a ClassCastException follows.
 */
package app.callback;

import com.renbevan.apo.presentation.audiocall.CallActivity;
import com.renbevan.apo.presentation.main.MainActivity;

import activity.MessageTask;

import listener.ActionCallback;

import compat.ActivityTask;
import compat.BaseActivity;

import app.di.ActivityComponent;

import app.di.AppComponent;

import app.service2.StreamVideoManager;

// Runs per-activity setup on the wrapped target; kind selects the activity type.
public final class ActivityCallback implements ActionCallback {

    //columns
    public final MessageTask target;
    public final int kind;

    //constructor
    public ActivityCallback(MessageTask target,
                            int kind) {
        this.kind = kind;
        this.target = target;
    }

    //impl
    @Override
    public final void dispatch(MessageTask task) {
        // The task argument is overwritten with the stored target in every branch, so the value
        // passed to dispatch is never read.
        switch (this.kind) {
            case 0:
                task = (MessageTask) this.target;
                MainActivity value = (MainActivity) task;
                // Setting the flag before fetching the component makes a repeat dispatch on the
                // same activity skip injection.
                if (!value.injected) {
                    value.injected = true;
                    ((ActivityComponent) value.provide()).getClass();
                }
                break;
            case 1:
                task = (MessageTask) this.target;
                BaseActivity baseActivity = (BaseActivity) task;
                ActivityTask activityTask = baseActivity.getActivityTask();
                activityTask.begin();
                // consumeRestoredStateForKey removes the bundle stored under that key, so a later
                // call for the same key gets null.
                baseActivity.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat");
                activityTask.end();
                break;
            default:
                task = (MessageTask) this.target;
                CallActivity callActivity = (CallActivity) task;
                if (!callActivity.injected) {
                    callActivity.injected = true;
                    AppComponent diComponent =
                            ((ActivityComponent) callActivity.provide()).parentComponent;
                    callActivity.streamInitHelper = (StreamVideoManager) diComponent.getChatService().get();
                }
                break;
        }
    }
}
