/*
 * Three empty classes with no fields, so they only name the element types of stored lists.
 */
package app.support

/*
 * The row types of a stored poll ([PollEntity]): its options and votes ([VoteDetail]), the
 * user's own votes ([CommentDetail]) and its answers ([Tag]). The offline store reads them from
 * the poll's JSON columns as whole lists; nothing in the app reads their fields.
 */

class VoteDetail

class CommentDetail

class Tag
