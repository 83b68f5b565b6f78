/*
 * Declares the client's backend chat operations over users, channels, messages, reactions, polls,
 * files and devices. Of its 37 methods, 34 return a CallHandle and 3 (warmUp, disconnect,
 * setTyping) return nothing, so only those three give the caller nothing to follow.
 */
package chat.api;

import io.getstream.chat.android.models.Device;
import io.getstream.chat.android.models.FilterObject;
import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.models.Reaction;
import io.getstream.chat.android.models.querysort.QuerySortByField;

import app.chat.state.MessageAttachmentUpdater;
import app.async.CallHandle;
import requests.ChannelAction;
import io.getstream.chat.android.client.api.models.QueryChannelsRequest;
import requests.UserQueryRequest;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * Backend chat operations; most of them return a call handle.
 */
public interface ChatApi {
    /**
     * Returns nothing, so a caller gets no handle for its outcome.
     */
    void warmUp();

    CallHandle queryUsers(UserQueryRequest request);

    CallHandle queryChannels(QueryChannelsRequest request);

    /**
     * The update and the member list are a raw Map and List, so their element types are not
     * checked here.
     */
    CallHandle updateChannel(String cid, Map message, List members);

    CallHandle markRead(String type, String id, String messageId);

    CallHandle query(int messageLimit, String channelId);

    CallHandle sendAction(String type, String cid, ChannelAction action);

    /**
     * Takes only the message; sendToChannel below passes the channel type and id as separate
     * arguments.
     */
    CallHandle send(Message message);

    CallHandle sendToChannel(Message message, String channelType, String channelId);

    CallHandle getUnreadCount();

    CallHandle loadReplies(String messageId);

    CallHandle getRepliesPage(int limit, String messageId, String userId);

    /**
     * enforceUnique is passed as given; the interface sets no default.
     */
    CallHandle addReaction(Reaction reaction, boolean enforceUnique);

    CallHandle searchMessages(String type, String term, String where, String sort);

    /**
     * Like uploadFile, takes a MessageAttachmentUpdater besides returning a handle; the two differ
     * in their first pair of string parameters.
     */
    CallHandle sendFile(String channelId, String channelType, File file, MessageAttachmentUpdater callback);

    CallHandle queryMembers(String type, String id, FilterObject filter, QuerySortByField sort);

    void disconnect();

    CallHandle uploadFile(String name, String type, File file, MessageAttachmentUpdater callback);

    CallHandle removePollVote(String messageId, String pollId, String userId);

    CallHandle getMessage(String messageId);

    CallHandle deleteMessage(String messageId);

    CallHandle retrieve(String type, String id);

    CallHandle hide(String messageId, String reason, String detail);

    /**
     * Another of the three void operations, so it returns no handle.
     */
    void setTyping(String channelId, String userId);

    CallHandle unpinMessage(String type, String id, String messageId);

    CallHandle getThread(String messageId);

    CallHandle getDevices(String userId);

    CallHandle getPoll(String pollId);

    CallHandle pinMessage(String type, String id, String messageId);

    CallHandle castPollVote(String messageId, String pollId, String userId);

    /**
     * The second parameter, named id, is a boolean.
     */
    CallHandle muteChannel(String name, boolean id);

    CallHandle downloadFile(String remotePath);

    CallHandle addDevice(Device device);

    CallHandle addMembers(String id, List channelId);

    CallHandle sendWithData(String type, String id, String text, Map extraData);

    CallHandle removeDevice(Device device);

    CallHandle deleteReaction(String messageId, String userId);
}
