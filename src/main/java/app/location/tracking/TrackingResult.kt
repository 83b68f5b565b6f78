package app.location.tracking

/**
 * What an offset helper makes of a record (carousel/OffsetHelper.toTrackingResult). Nothing in the
 * tree reads a member of it, so it holds none.
 */
class TrackingResult
