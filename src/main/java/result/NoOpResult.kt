package result

/** The shared result published when a payload is not accepted; it carries nothing. */
object NoOpResult
