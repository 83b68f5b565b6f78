/*
 * Platform MediaController subclass that only passes its Context to the superclass constructor.
 */
package chat.preview;

import android.content.Context;
import android.widget.MediaController;

public final class PreviewMediaController extends MediaController {
    public PreviewMediaController(Context context) {
        super(context);
    }
}
