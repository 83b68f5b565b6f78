package repository

/**
 * A chat client plugin that supplies the repositories the client stores chat data in. The
 * first such plugin registered is used.
 */
interface RepositoryFactoryProvider
