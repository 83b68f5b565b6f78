/*
 * Supplies fixed log-message prefixes for parser methods, chosen by kind: 0 for getText, 1 for
 * hasTemplate, 2 for actionButtonsFromJson, and any other value for buttonFromJson. The text is
 * produced only when invoke runs.
 */
package app.push2;

import kotlin.jvm.functions.Function0;

import app.push.PushHandler;

public final class ParserLogMessage implements Function0 {
    public final int kind;
    public final PushHandler parser;

    public ParserLogMessage(PushHandler pushHandler, int i) {
        this.kind = i;
        this.parser = pushHandler;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        switch (i) {
            case 0:
                return "PushBase_9.1.1_Parser getText() : ";
            case 1:
                return "PushBase_9.1.1_Parser hasTemplate() : ";
            case 2:
                return "PushBase_9.1.1_Parser actionButtonsFromJson() : ";
            default:
                return "PushBase_9.1.1_Parser buttonFromJson() : ";
        }
    }
}
