package storage

import com.google.protobuf.p_2

/**
 * Stands in for a protobuf-lite message type under its renamed name, as
 * app.adapter.MultiFunctionAdapter serializes it; nothing in the tree shows its fields, so a
 * message type gives its own size and writing.
 */
abstract class StoredProto : p_2()
