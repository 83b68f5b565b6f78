package repositories

/*
 * Stand in for Stream Chat's offline repositories under the renamed package its repository factory
 * names. The factory only hands them out, so they carry no members until a caller uses one.
 */

/** The stored channel members, scoped to one filter. */
interface MemberRepository

/** The stored messages, scoped to one filter. */
interface MessageRepository

/** The stored read states, scoped to one filter. */
interface ReadRepository

/** The stored channel configs. */
interface ConfigRepository

/** The stored users. */
interface UserRepository

/** The stored channels. */
interface ChannelRepository

/** The stored sync state. */
interface SyncRepository

/** The stored reactions, scoped to one filter. */
interface ReactionRepository

/** What a scoped repository is limited to. */
interface RepositoryFilter
