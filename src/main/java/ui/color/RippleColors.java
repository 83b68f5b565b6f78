/*
 * Helpers for ripple colors. One turns a null color list into transparent and logs a warning on
 * older Android versions about a transparent default; the other tests whether a view state set is
 * both enabled and interactive.
 */
package ui.color;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

public abstract class RippleColors
{
	public static final String TAG = RippleColors.class.getSimpleName();
	public static final int[] ENABLED_PRESSED_STATES = new int[] {android.R.attr.state_enabled, android.R.attr.state_pressed};

	public static ColorStateList validateColorStateList(ColorStateList colorStateList)
	{
		// A null list becomes a single transparent color, so callers never get null back.
		if (colorStateList == null) return ColorStateList.valueOf(Color.TRANSPARENT);

		// This check only logs; the list is returned unchanged either way. Example: a default
		// alpha of 0 with an enabled-pressed alpha of 255 logs on API 27 but not on API 28.
		if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1 && Color.alpha(colorStateList.getDefaultColor()) == 0 && Color.alpha(colorStateList.getColorForState(ENABLED_PRESSED_STATES, Color.TRANSPARENT)) != 0) {
            Log.w(TAG, "Use a non-transparent color for the default color as it will be used to finish ripple animations.");
        }

		return colorStateList;
	}

	public static boolean isEnabledAndInteractive(int[] stateSet)
	{
		boolean enabled = false, interactive = false;

		// The order of states does not matter. {state_pressed, state_enabled} gives true, while an
		// empty array, or state_enabled alone, gives false.
		for (int state : stateSet)
		{
			if (state == android.R.attr.state_enabled) { enabled = true; }
			else if (state == android.R.attr.state_focused || state == android.R.attr.state_pressed || state == android.R.attr.state_hovered) { interactive = true; }
		}

		return enabled && interactive;
	}
}
