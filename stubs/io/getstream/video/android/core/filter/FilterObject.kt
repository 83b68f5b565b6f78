package io.getstream.video.android.core.filter

/**
 * Stands in for Stream Video's query filter base (the SDK is not served): a condition on a field
 * of the calls or members being queried, such as the "cid is one of" filter.
 */
abstract class FilterObject
