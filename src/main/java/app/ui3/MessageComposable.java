/*
 * Replays one of two composable calls when invoke receives a Composer. The String-first
 * constructor sets kind 0 for ConfirmDialog. The Message-first one sets kind 1, which the default
 * branch handles as MessageReadStatus. Object-typed and Function-typed fields are cast back to the
 * types their constructor stored.
 */
package app.ui3;

import kotlin.Function;
import kotlin.Unit;

import app.call.ui.MessageReadStatusKt;
import app.call.ui.PagerComposables;

import kotlin.jvm.functions.Function2;
import fh.a_2;

import io.getstream.chat.android.models.Message;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

public final class MessageComposable implements Function2 {
    public final int kind;
    /**
     * Holds a String for kind 0 and a Message for kind 1.
     */
    public final Object message;
    public final boolean isMine;
    public final Modifier modifier;
    public final int index;
    public final int flags;
    /**
     * Holds a String for kind 0 and an E0.d_2 for kind 1.
     */
    public final Object title;
    /**
     * Both styleA and styleB hold a_2 callbacks for kind 0 and E0.d_2 values for kind 1.
     */
    public final Function styleA;
    public final Function styleB;

    public MessageComposable(Message message, boolean z, Modifier modifier, int index, E0.d_2 title, E0.d_2 styleA, E0.d_2 styleB, int flags) {
        this.kind = 1;
        this.message = message;
        this.isMine = z;
        this.modifier = modifier;
        this.index = index;
        this.title = title;
        this.styleA = styleA;
        this.styleB = styleB;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                Composer composer2 = (Composer) composer;
                ((Number) changed).getClass();
                // ConfirmDialog sets the low bit on index, so 0 reaches g0 as 1, and passes flags
                // raw.
                int updated = w0.d_2.g0(this.index | 1);
                boolean z = this.isMine;
                int i = this.flags;
                PagerComposables.ConfirmDialog((String) this.message, (String) this.title, (a_2) this.styleA, (a_2) this.styleB, this.modifier, z, composer2, updated, i);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composer;
                ((Number) changed).getClass();
                // MessageReadStatus instead takes index as a plain argument and sets the low bit
                // on flags.
                int updated2 = w0.d_2.g0(this.flags | 1);
                E0.d_2 lambda = (E0.d_2) this.styleA;
                E0.d_2 lambda2 = (E0.d_2) this.styleB;
                MessageReadStatusKt.MessageReadStatus((Message) this.message, this.isMine, this.modifier, this.index, (E0.d_2) this.title, lambda, lambda2, composer3, updated2);
                return Unit.INSTANCE;
        }
    }

    public MessageComposable(String str, String str2, a_2 first, a_2 second, Modifier modifier, boolean z, int index, int flags) {
        this.kind = 0;
        this.message = str;
        this.title = str2;
        this.styleA = first;
        this.styleB = second;
        this.modifier = modifier;
        this.isMine = z;
        this.index = index;
        this.flags = flags;
    }
}
