package balancing

import bytes.ByteSequence

/**
 * Stands in for protobuf's rope balancer under its renamed name: it takes the pieces of a byte
 * sequence one at a time and keeps them on a stack as a balanced rope.
 */
interface SequenceBalancer {
    /** Adds [sequence] after everything balanced so far. */
    fun balance(sequence: ByteSequence)
}
