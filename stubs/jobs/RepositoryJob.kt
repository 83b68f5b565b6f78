package jobs

import app.imagedecode.FileRepository
import kotlin.coroutines.Continuation

/**
 * Stands in for a merged suspend lambda over a [FileRepository] under its renamed name; nothing
 * in the tree shows its body. It keeps its [repository], [completion] and case [kind].
 */
class RepositoryJob(val repository: FileRepository, val completion: Continuation<Any?>?, val kind: Int)
