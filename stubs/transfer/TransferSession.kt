package transfer

/** Plain stand-in for a file transfer under its renamed name: whether an IO error stopped it. */
class TransferSession {
    @Volatile
    var ioErrorOccurred: Boolean = false
}
