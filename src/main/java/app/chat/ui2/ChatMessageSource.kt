/*
 * Tracks one fetch of quick-reply templates as four states; loaded turns a fetched response into
 * Success by flattening the categories' sub-categories.
 */
package app.chat.ui2

import com.renbevan.apo.data.model.ListMessageResponseModel
import com.renbevan.apo.data.model.SubCategoryMessageModel

/**
 * Where the chat room's quick-reply templates stand: not asked for yet ([init]), loading,
 * failed, or loaded with their sub-categories.
 */
sealed class ChatMessageSource {

    /** Nothing asked for yet. */
    object Init : ChatMessageSource()

    /** The template categories are being fetched. */
    object Loading : ChatMessageSource()

    /** The fetch failed with [error]. */
    data class Error(val error: Throwable?) : ChatMessageSource()

    /** The fetched template sub-categories. */
    data class Success(val category: List<SubCategoryMessageModel>) : ChatMessageSource()

    /**
     * For categories holding [a, b], null and [c], loaded gives Success([a, b, c]); an empty
     * response gives Success with an empty list, not Init. init is Init typed as the base class.
     */
    companion object {
        /** The state before any fetch. */
        val init: ChatMessageSource = Init

        /**
         * The templates of a fetched template response: every category's sub-categories, in the
         * order the backend lists them. A category that came without sub-categories adds none.
         */
        @JvmStatic
        fun loaded(categories: List<ListMessageResponseModel>): ChatMessageSource =
            Success(categories.flatMap { it.subCategory.orEmpty() })
    }
}
