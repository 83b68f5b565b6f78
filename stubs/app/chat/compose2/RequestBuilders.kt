package app.chat.compose2

import coil.request.ImageRequest

/**
 * Stands in for the bundled image loader's last step on a request builder before it builds. The
 * served landscapist-coil builds the request straight after setting its target, with no step
 * between, so the builder is left as it is.
 */
fun ImageRequest.Builder.prepare(): ImageRequest.Builder = this
