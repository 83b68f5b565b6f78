/*
 * Captures the arguments of one of three composable calls and replays them when invoke receives a
 * Composer. Each constructor fixes kind: the String-first one sets 0 for SearchField, the
 * a_2-first one sets 1 for AsyncImageRequest, and the AsyncImageState-first one sets 2 for w3.l.a.
 * The Object-typed fields hold different types per kind. Invoke casts them back according to kind,
 * so a field is only read as the type its constructor stored.
 */
package app.ui3;

import kotlin.Unit;

import app.call.ui.SearchField;

import app.call.ui2.ImageComposables;

import kotlin.jvm.functions.Function2;
import fh.a_2;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.runtime.Composer;
import coil.compose.AsyncImageState;
import com.skydoves.landscapist.ImageOptions;
import com.skydoves.landscapist.components.ImagePluginComponent;
import w3.u_2;

public final class ComposeInvoker implements Function2 {
    public final int kind;
    /**
     * Holds an a_2 for kinds 0 and 1 and an AsyncImageState for kind 2.
     */
    public final Object content;
    public final Modifier modifier;
    /**
     * Holds a String for kinds 0 and 2 and an ImagePluginComponent for kind 1.
     */
    public final Object text;
    /**
     * Holds an E0.d_2 for kind 0, ImageOptions for kind 1 and ContentScale for kind 2.
     */
    public final Object style;
    public final fh.l onClick;
    /**
     * Holds an E0.d_2 for kinds 0 and 1 and an Alignment for kind 2.
     */
    public final Object state;
    public final int flags;
    public final int changed;

    public ComposeInvoker(a_2 content, Modifier modifier, ImagePluginComponent text, ImageOptions style, fh.l onClick, E0.d_2 state, int flags, int changed) {
        this.kind = 1;
        this.content = content;
        this.modifier = modifier;
        this.text = text;
        this.style = style;
        this.onClick = onClick;
        this.state = state;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                Composer composer2 = (Composer) composer;
                ((Number) changed).getClass();
                // Kinds 0 and 1 set the low bit on flags before g0 but pass changed through raw.
                int updated = w0.d_2.g0(this.flags | 1);
                E0.d_2 lambda = (E0.d_2) this.style;
                int i = this.changed;
                SearchField.SearchField((String) this.text, this.onClick, this.modifier, (a_2) this.content, (E0.d_2) this.state, lambda, composer2, updated, i);
                return Unit.INSTANCE;
            case 1:
                Composer composer3 = (Composer) composer;
                ((Number) changed).getClass();
                int updated2 = w0.d_2.g0(this.flags | 1);
                E0.d_2 lambda2 = (E0.d_2) this.state;
                int i2 = this.changed;
                ImageComposables.AsyncImageRequest((a_2) this.content, this.modifier, (ImagePluginComponent) this.text, (ImageOptions) this.style, this.onClick, lambda2, composer3, updated2, i2);
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) composer;
                ((Number) changed).getClass();
                int updated3 = w0.d_2.g0(this.flags | 1);
                // Only kind 2 also routes changed through g0, with no bit added.
                int updated4 = w0.d_2.g0(this.changed);
                AsyncImageState item = (AsyncImageState) this.content;
                Alignment layout = (Alignment) this.state;
                ContentScale option = (ContentScale) this.style;
                // The u_2 argument of the kind 2 constructor is never stored, so null is passed in
                // its slot.
                w3.l.a(item, (String) this.text, this.modifier, this.onClick, null, layout, option, composer4, updated3, updated4);
                return Unit.INSTANCE;
        }
    }

    public ComposeInvoker(String text, fh.l onClick, Modifier modifier, a_2 content, E0.d_2 state, E0.d_2 style, int flags, int changed) {
        this.kind = 0;
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.content = content;
        this.state = state;
        this.style = style;
        this.flags = flags;
        this.changed = changed;
    }

    public ComposeInvoker(AsyncImageState content, String text, Modifier modifier, fh.l onClick, u_2 ignored, Alignment state, ContentScale style, int flags, int changed) {
        this.kind = 2;
        this.content = content;
        this.text = text;
        this.modifier = modifier;
        this.onClick = onClick;
        this.state = state;
        this.style = style;
        this.flags = flags;
        this.changed = changed;
    }
}
