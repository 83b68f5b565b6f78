/*
 * Packs the arguments of one of two deferred calls into shared untyped slots, so that one
 * Function0 can run either of them later. Each constructor fixes type and fills the same six slots
 * with its own arguments. invoke switches on type and casts every slot back to what that
 * constructor stored, so each slot's meaning depends on type alone. For type 0, the attribute is
 * taken from the reference only when the task runs.
 */
package app.userattribute

import chat.preview.DownloadRequestInterceptor as x_2
import attachments.AttachmentFilter as e_2
import D8.c_2
import android.content.Context
import com.moengage.core.internal.model.Attribute
import com.moengage.core.internal.model.Event
import io.getstream.chat.android.models.Attachment
import kotlin.jvm.internal.Ref
import q5.f_2
import records.AttributeRecord
import w0.V_2

/**
 * A deferred action: type 0 hands a user attribute to [UserAttributeHandler],
 * any other type starts the download of an attachment.
 */
class UserAttributeTask : Function0<Unit> {
    /**
     * Creates the user-attribute task; the attribute is read from [value] when invoked.
     */
    constructor(
        handler: UserAttributeHandler,
        context: Context,
        event: Event,
        updatedState: AttributeRecord,
        onFailure: AttributeRecord,
        value: Ref.ObjectRef<*>
    ) {
        this.owner = handler
        this.context = context
        this.payload = event
        this.firstState = updatedState
        this.secondState = onFailure
        this.holder = value
        this.type = 0
    }

    /**
     * 0 marks the attribute constructor and 1 the attachment constructor; invoke treats any value
     * other than 0 as the attachment case.
     */
    val type: Int
    val context: Context
    /**
     * These slots are typed Any because both constructors share them. owner holds the handler or
     * the Attachment, payload the Event or f_2, firstState and secondState the two records or V_2
     * and e_2, and holder the reference or x_2.
     */
    val owner: Any
    val payload: Any
    val firstState: Any
    val secondState: Any
    val holder: Any

    /**
     * Creates the download-attachment task.
     */
    constructor(
        context: Context,
        attachment: Attachment,
        downloadState: f_2,
        state: V_2<Attachment?>,
        uriGenerator: e_2,
        interceptor: x_2
    ) {
        this.context = context
        this.owner = attachment
        this.payload = downloadState
        this.firstState = state
        this.secondState = uriGenerator

        this.holder = interceptor
        this.type = 1
    }

    /**
     * Runs the action selected by [type].
     */
    override fun invoke() {
        // The attachment branch passes accepts and intercept as function references bound to the
        // instances held in secondState and holder.
        when (this.type) {
            0 -> {
                // Reading element here, and not in the constructor, picks up an attribute set on
                // the reference after the task was built.
                val attribute = (holder as Ref.ObjectRef<*>).element as Attribute
                (owner as UserAttributeHandler).processAttribute(
                    context,
                    attribute,
                    payload as Event,
                    firstState as AttributeRecord,
                    secondState as AttributeRecord
                )
            }
            else -> c_2.c(
                context,
                owner as Attachment,
                payload as f_2,
                firstState as V_2<Attachment?>,
                (secondState as e_2)::accepts,
                (holder as x_2)::intercept
            )
        }
    }
}
