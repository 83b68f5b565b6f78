package app.database;

/**
 * A record that the offset helpers' record methods take in (carousel/OffsetHelper). Nothing in the
 * tree reads a member of it, so it holds none.
 */
public final class DataRecord {
}
