/*
 * Contract for obtaining each chat repository. Member, message, read and reaction repositories are
 * requested with a RepositoryFilter, and message and reaction repositories also take
 * CallScreenHost scopes. Config, user, channel and sync repositories take no arguments.
 */
package app.chat.factory;

import support.CallScreenHost;

import repositories.ChannelRepository;
import repositories.ConfigRepository;
import repositories.MemberRepository;
import repositories.MessageRepository;
import repositories.ReactionRepository;
import repositories.ReadRepository;
import repositories.RepositoryFilter;
import repositories.SyncRepository;
import repositories.UserRepository;

public interface ChatRepositoryFactory {
    MemberRepository getMemberRepository(RepositoryFilter filter);

    MessageRepository getMessageRepository(RepositoryFilter filter, CallScreenHost scope, CallScreenHost retryScope);

    ReadRepository getReadRepository(RepositoryFilter filter);

    ConfigRepository getConfigRepository();

    UserRepository getUserRepository();

    ChannelRepository getChannelRepository();

    SyncRepository getSyncRepository();

    ReactionRepository getReactionRepository(RepositoryFilter filter, CallScreenHost scope);
}
