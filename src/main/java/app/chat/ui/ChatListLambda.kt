/*
 * Renders one of eight composable bodies chosen by kind, using the captured arg1 and arg2 together
 * with the two arguments the caller passes at composition time. Each branch casts p1 and p2 to the
 * types its slot expects and merges Compose change bits for the arguments it tracks. It skips to
 * the group end when the mask shows nothing changed and the composer is skipping. Otherwise it
 * calls a composable from ChatListComponents, MessageListComponents, MessageComposerComponents,
 * NavEntryComponents or a helper object. A kind paired with arguments of other types fails with
 * ClassCastException at the first cast.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.chat.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.actions.ViewModelActionLambda
import app.chat.attachments.AttachmentItemLambda
import app.call.ui2.ChatListComponents
import app.chat.components.MessageComposerComponents
import app.chat.components.MessageListComponents
import app.chat.components.NavEntryComponents
import app.chat.messages.MessageCallbackLambda
import app.chat.navigation.EntryContentLambda
import io.getstream.chat.android.compose.viewmodel.messages.MessageListViewModel
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.ReactionSortingByFirstReactionAt
import io.getstream.chat.android.models.User
import kotlin.jvm.internal.Lambda

/**
 * Composable item and slot lambdas for channel lists, message lists, the composer and navigation,
 * selected by [kind].
 */
class ChatListLambda(
  private val arg1: Any?,
  private val kind: Int,
  private val arg2: Any?
) : Lambda<Unit>(4), Function4<Any?, Any?, Composer, Int, Unit> {

  /**
   * Builds the kind 5 row content, capturing state as arg1 and options as arg2; kind 5 reads the
   * same DYNAMIC mode and mf.k.a content again when it composes.
   */
  constructor(state: Ef.C_2, options: rf.t_2) : this(state, 5, options) {
    // Read but unused
    val mode = rf.n_2.DYNAMIC
    val content = mf.k.a
  }

  /**
   * changed carries three bits per argument: bits 1–3 for p1 and bits 4–6 for p2. A branch fills a
   * slot only if the caller left it at zero, writing 0x4 when composer.changed reports a new value
   * and 0x2 when the value is the same.
   */
  override fun invoke(p1: Any?, p2: Any?, composer: Composer, changed: Int) {
    when (kind) {
      0 -> {
        val scope = p1 as RowScope
        val data = p2 as sc.b_2
        var c = changed
        if ((c and 0xe) == 0) c = c or if (composer.changed(scope)) 0x4 else 0x2
        if ((c and 0x28b) == 0x82 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          val item = arg1 as sc.b_2
          val channel: Channel = item.a
          // Draws from the captured arg1 item rather than p2, and passes only p1's change bits.
          ChatListComponents.ChannelPreviewRow(scope, channel, item.b, arg2 as User?, composer, c and 0xe)
        }
      }
      1 -> {
        val scope = p1 as LazyItemScope
        val item = p2 as sc.b_2
        var c = changed
        if ((c and 0x70) == 0) c = c or if (composer.changed(item)) 0x20 else 0x10
        if ((c and 0x2d1) == 0x90 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          // The user is the value returned by w0.d_2.z for arg1's r field, read during
          // composition.
          val user = w0.d_2.z((arg1 as md.k).r, composer, 8).value as User?
          val navController = arg2 as N2.F_2
          // ChannelList takes the item first, so p2's bits are shifted into the first slot: c =
          // 0x20 gives (0x20 shr 3) and 0xe = 0x4.
          ChatListComponents.ChannelList(item, user, ChannelNavigationLambda(navController, 0), composer, c shr 3 and 0xe)
        }
      }
      2 -> {
        val scope = p1 as LazyItemScope
        val item = p2 as Le.o_2
        // Both slots are tested against the original changed, so a slot the caller already filled
        // is kept as given.
        var c = if ((changed and 0xe) == 0) (if (composer.changed(scope)) 0x4 else 0x2) or changed else changed
        if ((changed and 0x70) == 0) c = c or if (composer.changed(item)) 0x20 else 0x10
        if ((c and 0x2db) == 0x92 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          val sorting = ReactionSortingByFirstReactionAt
          composer.startReplaceableGroup(-2055277548)
          val listViewModel = arg1 as MessageListViewModel
          val listChanged = composer.changed(listViewModel)
          val attachmentsViewModel = arg2 as od.f_2
          val invalid = listChanged or composer.changed(attachmentsViewModel)
          var remembered = composer.rememberedValue()
          // The message callback is rebuilt only on first composition or when either view model
          // changes. Otherwise the remembered instance is reused, so MessageList receives the same
          // lambda object.
          if (invalid || remembered == Composer.Empty) {
            remembered = MessageCallbackLambda(listViewModel, attachmentsViewModel)
            composer.updateRememberedValue(remembered)
          }
          val onMessageAction = remembered as Function1<*, *>
          composer.endReplaceableGroup()
          MessageListComponents.MessageList(
            scope,
            item,
            sorting,
            onMessageAction,
            listViewModel::openMessageThread,
            listViewModel::selectMessage,
            listViewModel::selectReactions,
            listViewModel::performGiphyAction,
            ViewModelActionLambda(20, listViewModel),
            composer,
            c and 0xe or 0x200 or (c and 0x70)
          )
        }
      }
      3 -> {
        val scope = p1 as RowScope
        val state = p2 as Ke.b_2
        var c = changed
        if ((c and 0xe) == 0) c = c or if (composer.changed(scope)) 0x4 else 0x2
        if ((c and 0x28b) == 0x82 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          // The state in p2 is not read; the composer receives arg1 and arg2 with p1's change
          // bits.
          MessageComposerComponents.MessageComposer(scope, arg1 as od.b_2, arg2 as od.f_2, composer, c and 0xe or 0x240)
        }
      }
      4 -> {
        val animatedScope = p1 as V.i_2
        val entry = p2 as N2.l
        val entries = (arg2 as w0.N0_2).value as List<*>
        // Picks the last entry equal to p2. With entries [a, b, a] and p2 equal to a, the third is
        // used; with no match, nothing is drawn.
        val current = entries.lastOrNull { entry == it } as N2.l?
        if (current != null) {
          // The content lambda is built for the matched entry and the animated scope.
          val content = E0.e_2.b(composer, -1425390790, EntryContentLambda(current, 15, animatedScope))
          NavEntryComponents.ProvideEntryOwners(current, arg1 as SaveableStateHolder, content, composer, 456)
        }
      }
      5 -> {
        val scope = p1 as RowScope
        val state = p2 as Ef.C_2
        // Skips only when p1's bits mark it unchanged and the composer is skipping; p2 is never
        // checked.
        if (((if ((changed and 0xe) == 0) changed or (if (composer.changed(scope)) 0x4 else 0x2) else changed) and 0x28b) == 0x82 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          // Fills the row and takes one weight share of its width, then adds bottom padding from
          // the dimensions read through ff.k.b.
          val modifier = with(scope) { Modifier.fillMaxSize().weight(1f) }
          composer.startReplaceableGroup(1482649311)
          val dimens = composer.consume(ff.k.b) as ff.b_2
          composer.endReplaceableGroup()
          val padded = modifier.padding(bottom = dimens.s)
          val options = arg2 as rf.t_2
          val mode = rf.n_2.DYNAMIC
          val content = mf.k.a
          app.call.ui.K5_2.a(arg1 as Ef.C_2, padded, options, mode, content, null, composer, 0, 64)
        }
      }
      6 -> {
        val scope = p1 as c0.u_2
        val item = p2 as Ef.R0_2
        var c = changed
        if ((c and 0xe) == 0) c = c or if (composer.changed(scope)) 0x4 else 0x2
        if ((c and 0x28b) == 0x82 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          app.call.ui.J5_2.e(scope, arg1 as Ef.R0_2, arg2 as rf.w_2, composer, c and 0xe)
        }
      }
      else -> {
        val scope = p1 as LazyItemScope
        val index = p2 as Int
        val c = if ((changed and 0x6) == 0) (if (composer.changed(scope)) 0x4 else 0x2) or changed else changed
        if (((if ((changed and 0x30) == 0) c or (if (composer.changed(index)) 0x20 else 0x10) else c) and 0x93) == 0x92 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          // index must fall within arg1's list, or List.get throws IndexOutOfBoundsException; the
          // element must be an Attachment.
          val attachment = (arg1 as List<*>)[index] as Attachment
          composer.startReplaceableGroup(1036409484)
          val borderWidth = 1.dp
          val modifier = Modifier.padding(borderWidth)
          val colorsLocal = dd.g_2.a
          val color = (composer.consume(colorsLocal) as dd.y_2).g
          val shape = RoundedCornerShape(16.dp)
          // Background and border colours are two fields of the same consumed colour set. The
          // border is 1dp, matching the padding around the surface.
          val border = app.call.ui.F4_2.a(borderWidth, (composer.consume(colorsLocal) as dd.y_2).e)
          val onAttachmentClick = arg2 as Function1<*, *>
          // A surface with 16dp rounded corners whose content is AttachmentItemLambda for this
          // attachment, with arg2 as the click handler.
          t0.C1_2.a(
            modifier,
            shape,
            color,
            0L,
            0.0f,
            0.0f,
            border,
            E0.e_2.c(-1498433082, AttachmentItemLambda(attachment, onAttachmentClick, 1), composer),
            composer,
            12582918,
            56
          )
          composer.endReplaceableGroup()
        }
      }
    }
  }
}
