package app.call.ui

import app.ui.theme.ImageUrlTransformer

/** The address to load for the image at [url], as the theme's [resizing] rewrites it. */
fun resizeImageUrl(url: String, resizing: ImageUrlTransformer): String = resizing.transform(url)
