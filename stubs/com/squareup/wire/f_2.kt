package com.squareup.wire

/** Plain stand-in for a Wire adapter under its shrunk name: SortOrderComparator kind 12 only casts to it. */
open class f_2
