/*
 * Interface for content that takes a color filter together with a component holder, and draws a
 * layer for a frame given its parent layer, a list of matte layers and the layer itself.
 */
package app.render2;

import android.graphics.ColorFilter;

import app.core2.ComponentHolder;

import java.util.ArrayList;

public interface ContentDelegate {
    void applyColorFilter(final ColorFilter filter, final ComponentHolder holder);

    void drawLayer(final ElementPath parentLayer, final int frame, final ArrayList matteLayers, final ElementPath layer);
}
