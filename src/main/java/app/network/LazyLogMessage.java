/*
 * Defers work until invoke is called: it either builds a log string or runs a small action, and
 * the integer tag given at construction picks which. Each branch casts target to the type it
 * expects and combines it with the boolean arg. A tag paired with the wrong kind of target throws
 * ClassCastException. Tags 0, 2, 4 and 5 call getClass on target, so a null target throws
 * NullPointerException before their fixed text, with arg appended, is returned.
 */
package app.network;

import app.push.PushHandler;

import kotlin.Unit;

import android.os.Bundle;

import com.moe.pushlibrary.activities.MoEActivity;

import push.PushNotificationHandler;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import network.NetworkAdapter;

import chat.api.ChatOptions;

/**
 * Lazily builds a log message or runs a small callback; {@code $tag} selects which one.
 */
public final class LazyLogMessage implements Function0<Object> {
    public final int $tag;
    public final boolean arg;
    public final Object target;

    /**
     * The tag picks the branch in invoke, so target must match that branch's cast.
     */
    public LazyLogMessage(Object target, boolean arg, int i) {
        this.$tag = i;
        this.target = target;
        this.arg = arg;
    }

    @Override // fh.Function0
    public final Object invoke() {
        switch (this.$tag) {
            case 0:
                ((AuthorityHandler) this.target).getClass();
                return "Core_AuthorityHandler isAuthorityBlocked(): " + this.arg;
            case 1:
                // Tag 1 passes the negated flag to the callback, so an arg of true sends false; it
                // then returns Unit.
                final boolean z = !this.arg;
                ((Function1) this.target).invoke(Boolean.valueOf(z));
                return Unit.INSTANCE;
            case 2:
                ((NetworkAdapter) this.target).getClass();
                return "Core_BatchHelper createAndSaveBatches() : shouldCreateBatchWithEmptyDataPoint = " + this.arg;
            case 3:
                // Tag 3 returns whatever the activity class's static g call returns for target and
                // arg.
                return MoEActivity.g((MoEActivity) this.target, this.arg);
            case 4:
                ((PushHandler) this.target).getClass();
                return "PushBase_9.1.1_ConditionValidator shouldDismissPreviousCampaign() : should previous campaign be dismissed? " + this.arg;
            case 5:
                ((PushNotificationHandler) this.target).getClass();
                return "PushBase_9.1.1_NotificationHandler handleNotification() : isReNotification: " + this.arg;
            case 6:
                return "PushBase_9.1.1_Utils deleteCachedImages(): Will try to delete cached images for the campaign. isNotificationClicked=" + this.arg + " payload=" + ((Bundle) this.target);
            case 7:
                return "PushBase_9.1.1_PermissionHandler updatePermissionStateIfRequired(): currentState: " + this.arg + ", deviceAttribute: " + ((NetworkAdapter) this.target);
            default:
                // Every tag outside 0 to 7 ends up here. Because || short-circuits, an arg of true
                // returns true without touching target; otherwise the result is target's enabled
                // flag.
                return Boolean.valueOf(this.arg || ((ChatOptions) this.target).enabled);
        }
    }

    /**
     * Fills the same fields as the first constructor, but takes the boolean before the object.
     */
    public LazyLogMessage(boolean z, Object obj, int i) {
        this.$tag = i;
        this.arg = z;
        this.target = obj;
    }
}
