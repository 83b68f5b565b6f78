package Q6

/** Android's view attach-state listener under the obfuscated name that bundled Compose code uses. */
typealias o_2 = android.view.View.OnAttachStateChangeListener
