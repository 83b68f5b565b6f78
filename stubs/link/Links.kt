package link

/**
 * Stands in for Stream Chat's URL helper under the renamed name the composer's link preview calls:
 * [url] with "http://" in front when it names no http or https scheme, so that a bare host still
 * opens in a browser.
 */
fun withHttpScheme(url: String): String =
    if (url.startsWith("http://") || url.startsWith("https://")) url else "http://$url"
