/* The tagged logger under the renamed name that the input query filter logs through. */
package logging

typealias TaggedLog = TaggedLogger
