package Se

/** The bundled Stream log priority under its obfuscated name; it is stream-log's [io.getstream.log.Priority]. */
typealias f_2 = io.getstream.log.Priority
