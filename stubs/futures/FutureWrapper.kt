package futures

import java.util.concurrent.Future

/** Stands in for a bundled library's holder of a future under its renamed name: [future] is the held future. */
class FutureWrapper(val future: Future<*>)
