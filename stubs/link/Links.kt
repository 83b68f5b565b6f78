package link

import streamui.StreamUiUtils

/**
 * Stands in for Stream Chat's URL helper under the renamed name the composer's link preview calls;
 * it hands on to the tree's own copy, [StreamUiUtils.withHttpScheme].
 */
fun withHttpScheme(url: String): String = StreamUiUtils.withHttpScheme(url)
