/*
 * Abstract base that takes on Android's Spannable contract while implementing none of it itself.
 */
package app.text3;

import android.text.Spannable;

public abstract class AbstractSpannable implements Spannable {}
