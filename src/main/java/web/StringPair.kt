package web

/** A pair of strings, such as a web address and the path added to it. */
typealias StringPair = Pair<String, String>
