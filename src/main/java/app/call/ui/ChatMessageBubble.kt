/*
 * Draws a participant tile on the call screen and runs the offline store's message writes. The
 * writes go through ThreadRepoCallable on the IO dispatcher. prepareThreads inserts message rows
 * and returns their ids, and collectThreads reads those ids to pick out rows that already existed.
 * syncThreads writes messages before their attachments and reactions.
 */
package app.call.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.call.member.CallState
import app.call.member.VideoParticipant
import app.support.ThreadRepoCallable
import app.support.ThreadRepository
import app.viewstate.ChatColorProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import message.MessageInnerEntity
import message.MessageWithRelations

/**
 * A participant's tile on the call screens. Also the home of three of the offline store's message
 * writes, which the store's transaction functions call statically with the store first.
 */
object ChatMessageBubble {
    /**
     * The tile of [participant] in call [viewModel], in the place [modifier] gives it, framed in
     * [style]'s border colour. A call's media tracks are a device here, so inside the frame is the
     * video's dark surface.
     */
    @Suppress("UNUSED_PARAMETER")
    @Composable
    operator fun invoke(participant: VideoParticipant, modifier: Modifier, style: ChatColorProvider, viewModel: CallState) {
        // The border modifier draws after its inner content, so the 2 dp frame in the style's
        // border colour stays visible over the black fill.
        Box(modifier = modifier.border(2.dp, style.borderColor).background(Color.Black))
    }

    /**
     * Inserts the message [rows] through [repo]'s message insert, in one transaction off the main
     * thread, and gives back each row's id: -1 for a row that already stood, which the insert
     * keeps as it was.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun prepareThreads(repo: ThreadRepository, rows: List<MessageInnerEntity>): List<Long> =
        withContext(Dispatchers.IO) { ThreadRepoCallable(repo, ArrayList(rows), 0).call() as List<Long> }

    /**
     * Inserts the message [rows] and collects those that were already stored (row id -1), which
     * the insert left unchanged, so that the caller can rewrite them.
     */
    @JvmStatic
    suspend fun collectThreads(repo: ThreadRepository, rows: Collection<MessageInnerEntity>): List<MessageInnerEntity> {
        // This relies on prepareThreads giving exactly one id per row, in the rows' order; the
        // loop below pairs ids and rows by position.
        val rowIds = prepareThreads(repo, rows.toList())
        val kept = ArrayList<MessageInnerEntity>()
        val iterator = rows.iterator()
        for (rowId in rowIds) {
            // With more ids than rows, next would throw NoSuchElementException. For rows a, b, c
            // with ids 12, -1, 13, only b is kept.
            val row = iterator.next()
            if (rowId == -1L) kept.add(row)
        }
        return kept
    }

    /**
     * Stores [messages]: their rows first, then their attachments and reactions, each in its own
     * transaction off the main thread. Attachments and reactions replace the stored ones.
     */
    @JvmStatic
    suspend fun syncThreads(repo: ThreadRepository, messages: List<MessageWithRelations>) {
        // Message rows are written first and completely, in their own IO switch, before any
        // attachment or reaction write starts.
        prepareThreads(repo, messages.map { it.message })
        withContext(Dispatchers.IO) {
            // The attachments of every message are flattened into one list, so all of them are
            // written in one call; the reactions follow in the same way.
            ThreadRepoCallable(repo, ArrayList(messages.flatMap { it.attachments }), 1).call()
            ThreadRepoCallable(repo, ArrayList(messages.flatMap { it.reactions }), 2).call()
        }
    }
}
