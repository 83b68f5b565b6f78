package app.channel.design.theme

/**
 * Stands in for the R class of Stream's bundled design-theme resources, which the chat list
 * reads its spacings from; each id hands on to the same resource in the app's own R.
 */
object R {
    object dimen {
        @JvmField val stream_ui_spacing_small = com.renbevan.apo.R.dimen.stream_ui_spacing_small
        @JvmField val stream_ui_spacing_medium = com.renbevan.apo.R.dimen.stream_ui_spacing_medium
        @JvmField val stream_ui_spacing_large = com.renbevan.apo.R.dimen.stream_ui_spacing_large
        @JvmField val stream_ui_border_width = com.renbevan.apo.R.dimen.stream_ui_border_width
    }
}
