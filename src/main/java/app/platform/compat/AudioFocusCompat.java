/*
 * Static wrappers for creating a bitmap with a color space, for audio focus requests and for
 * entering picture-in-picture. Each method makes one platform call and keeps no state. The same
 * AudioFocusRequest object has to be passed to requestFocus and later to abandonFocus.
 */
package app.platform.compat;

import activity.Activity2;

import android.app.PictureInPictureParams;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

/** Wrappers around audio focus, bitmap and picture-in-picture platform calls. */
public abstract class AudioFocusCompat {

    public static Bitmap createBitmap(
            int width,
            int height,
            Bitmap.Config config,
            boolean hasAlpha,
            ColorSpace cs
    ) {
        // The null first argument means no display metrics are supplied for the new bitmap.
        return Bitmap.createBitmap(null, width, height, config, hasAlpha, cs);
    }

    public static void requestFocus(AudioManager am, AudioFocusRequest focusRequest) {
        am.requestAudioFocus(focusRequest);
    }

    public static void abandonFocus(AudioManager am, AudioFocusRequest focusRequest) {
        am.abandonAudioFocusRequest(focusRequest);
    }

    public static AudioFocusRequest.Builder createAudioFocusRequestBuilder() {
        // Every builder created here asks for transient focus gain; callers cannot pick another
        // gain type through this method.
        return new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
    }

    public static AudioFocusRequest.Builder allowDelayedFocusGain(AudioFocusRequest.Builder builder) {
        // Returns the same builder so calls can be chained.
        return builder.setAcceptsDelayedFocusGain(true);
    }

    public static void enterPictureInPicture(Activity2 activity, PictureInPictureParams params) {
        activity.enterPictureInPictureMode(params);
    }
}
