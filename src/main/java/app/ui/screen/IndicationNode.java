/*
 * Draws a translucent overlay on top of its content to show interaction state. When attached, it
 * launches an InteractionCollector in the node's coroutine scope and hands it this node. The draw
 * method reads the pressed, focused and hovered flags to choose the overlay.
 */
package app.ui.screen;

import colors.DefaultValues;
import draw.DrawHelper;
import interaction.InteractionStream;
import jobs.CoroutineLauncherKt;
import modifiers.ModifierNode;
import nodes.DrawContentScope;
import nodes.DrawingNode;

public final class IndicationNode extends ModifierNode implements DrawingNode {

    public boolean pressed;

    public boolean focused;

    public boolean hovered;

    public final InteractionStream interactionSource;

    public IndicationNode(InteractionStream interactionSource) {
        this.interactionSource = interactionSource;
    }

    @Override
    public final void onAttach() {
        CoroutineLauncherKt.launch(coroutineScope(), null, null, new InteractionCollector(this, null), 3);
    }

    @Override
    public final void draw(DrawContentScope scope) {
        // Content is drawn first so the overlay lands on top of it.
        scope.drawContent();
        boolean pressed = this.pressed;
        DrawHelper drawScope = scope.drawScope;
        // Pressed takes priority and gets a 0.3-alpha tint. Otherwise focus or hover gives 0.1,
        // and with no flag set nothing extra is drawn.
        if (pressed) {
            DrawHelper.drawRect(scope, DefaultValues.withAlpha(0.3F, DefaultValues.BASE_COLOR), 0L, drawScope.size(), 0.0F, null, 122);
        } else if (focused || hovered) {
            DrawHelper.drawRect(scope, DefaultValues.withAlpha(0.1F, DefaultValues.BASE_COLOR), 0L, drawScope.size(), 0.0F, null, 122);
        }
    }
}
