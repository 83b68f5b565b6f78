package r3

/**
 * Plain stand-in for an obfuscated bundled-library type that the labelled-values form of
 * executor.MessengerIpcClient keeps as its source; nothing in the tree shows its members.
 */
class d_2
