package app.core.lambdas

/**
 * Plain stand-in for a bundled layout's measured item under a renamed name, of which only its size
 * shows: width and height packed in one value (width in the high 32 bits), as IntSize packs them.
 */
class ParticipantInfo(@JvmField val packedSize: Long)
