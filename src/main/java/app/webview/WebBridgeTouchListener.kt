/*
 * Claims each touch for the WebView against its scrolling parents, yet passes the event on
 * unhandled.
 */
package app.webview

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * Touch listener of the location-consent page's WebView: it keeps the parent from taking the
 * touch, so that the page scrolls inside its dialog, and leaves the event to the WebView.
 */
class WebBridgeTouchListener : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        // Asked again on every event, because a parent clears this flag when a new gesture starts.
        view.parent?.requestDisallowInterceptTouchEvent(true)
        // False leaves the event unconsumed, so the WebView's own handling still scrolls the page.
        return false
    }
}
