package norepository

import repository.RepositoryFactoryProvider

/**
 * Used when no plugin supplies repositories: chat data is then kept only in memory.
 */
object NoOpRepositoryFactoryProvider : RepositoryFactoryProvider
