package loading

import jobs.RepositoryJob
import kotlinx.coroutines.CoroutineScope

/**
 * Stands in for a bundled library's loading state under its renamed name; nothing in the tree
 * shows more of it than the [scope] and the [job] it is made with.
 */
class LoadingState(val scope: CoroutineScope, val job: RepositoryJob)
