package app.ui3;

import Sg.Unit;

import app.call.ui.PainterResources;
import app.call.ui.SearchField;
import app.call.ui.StringResources;

import app.ui.theme.ChatStyle;
import app.ui.theme.ChatStyleLocal;
import app.ui.theme.ChatTextStyle;

import fh.Function2;

import t0.Z_2;

import w0.Composer;

public final class PreviewContent implements Function2 {
    public static final PreviewContent PREVIEW_LIGHT = new PreviewContent(0);
    public static final PreviewContent PREVIEW_DARK = new PreviewContent(1);
    public final int kind;

    public PreviewContent(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.y()) {
                    composer.L();
                } else {
                    ((ChatStyle) composer.k(ChatStyleLocal.LOCAL_CHAT_STYLE)).getClass();
                    composer.R(599858564);
                    SearchField.ErrorContent(0, composer);
                    composer.p(false);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.y()) {
                    composer2.L();
                } else {
                    Z_2.a(PainterResources.loadPainter(2131231073, 0, composer2), StringResources.loadString(2131952213, composer2), null, ((ChatTextStyle) composer2.k(ChatStyleLocal.LOCAL_TEXT_STYLE)).tint, composer2, 0, 4);
                }
                return Unit.INSTANCE;
        }
    }
}
