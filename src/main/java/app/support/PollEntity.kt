/*
 * Holds one poll's settings, options, votes, comments, tags and timestamps as read-only
 * properties, which the init block fills from the constructor parameters. Several are renamed on
 * the way: allowedMaxOptionsVotingCount becomes maxChoices, allowMultipleVotes becomes
 * allowMultiple and pinned becomes isPinned. The nullable mutable lists are stored as passed in,
 * so a null list stays null.
 */
package app.support

import java.util.Date

class PollEntity(
    id: String,
    name: String,
    description: String,
    options: MutableList<VoteDetail>?,
    votingVisibility: String,
    isAnonymous: Boolean,
    allowedMaxOptionsVotingCount: Int,
    allowMultipleVotes: Boolean,
    pinned: Boolean,
    voteCountsByOption: Map<String, Int>,
    votes: MutableList<VoteDetail>?,
    comments: MutableList<CommentDetail>?,
    createdAt: Date,
    updatedAt: Date,
    isDeleted: Boolean,
    tags: MutableList<Tag>?
) {
    val id: String
    val name: String
    val description: String
    val options: MutableList<VoteDetail>?
    val votingVisibility: String
    val isAnonymous: Boolean
    val maxChoices: Int
    val allowMultiple: Boolean
    val isPinned: Boolean
    /**
     * Kept apart from votes, and nothing here keeps the counts in step with that list.
     */
    val voteCountsByOption: Map<String, Int>
    val votes: MutableList<VoteDetail>?
    val comments: MutableList<CommentDetail>?
    val createdAt: Date
    val updatedAt: Date
    val isDeleted: Boolean
    val tags: MutableList<Tag>?

    init {
        this.id = id
        this.name = name
        this.description = description
        this.options = options
        this.votingVisibility = votingVisibility
        this.isAnonymous = isAnonymous
        this.maxChoices = allowedMaxOptionsVotingCount
        this.allowMultiple = allowMultipleVotes
        this.isPinned = pinned
        this.voteCountsByOption = voteCountsByOption
        this.votes = votes
        this.comments = comments
        this.createdAt = createdAt
        this.updatedAt = updatedAt
        this.isDeleted = isDeleted
        this.tags = tags

    }

}
