package qj

/** okio's ByteString under its obfuscated name. */
typealias m_2 = okio.ByteString
