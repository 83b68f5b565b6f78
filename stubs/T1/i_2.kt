package T1

/**
 * Plain stand-in for an obfuscated bundled-library class that the frame-slot form of
 * executor.MessengerIpcClient builds around itself; nothing in the tree shows more of it than
 * that it holds its [owner].
 */
class i_2(@JvmField val owner: Any)
