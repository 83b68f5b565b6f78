/*
 * Wraps one search source with fixed settings, and also lets the search field composable be drawn
 * from a plain static call. execute passes its filter and paging straight to the source with the
 * stored config, so each call fetches one page and nothing is kept between pages. The companion's
 * SearchField swaps in default slot contents where defaults asks for them, then draws the field
 * through callComposable with the given composer.
 */
package app.call.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui3.ComposeStyles
import composecall.callComposable
import config.SearchConfig
import filter.SearchFilter
import paging.SearchPaging
import source.SearchSource

/**
 * A search against one [source] with fixed [config]; each [execute] fetches one page. Its
 * companion also holds the search field composable's compiled form, which callers reach on this
 * class by the same name.
 */
class SearchField private constructor(
    val source: SearchSource,
    val config: SearchConfig,
) {
    /** Fetches the page that [paging] asks for of the results matching [filter]. */
    suspend fun execute(filter: SearchFilter, paging: SearchPaging): Any? =
        source.search(config, filter, paging)

    /**
     * create is the only way to build a SearchField, since the constructor is private.
     */
    companion object {
        /** A search against [source] with [config]. */
        @JvmStatic
        fun create(source: SearchSource, config: SearchConfig): SearchField = SearchField(source, config)

        /**
         * The search field composable ([app.call.ui.SearchField]) in the form its restart lambda
         * (app.ui3.ComposeInvoker) calls on this class: edits of [query] go to [onValueChange],
         * gaining focus runs [onFocus]; a slot whose bit is set in [defaults] (16 the leading
         * content, 32 the hint) takes the field's own default, as the compiled call does.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
        fun SearchField(
            query: String,
            onValueChange: fh.l,
            modifier: Modifier,
            onFocus: fh.a_2,
            leadingContent: E0.d_2?,
            hintContent: E0.d_2?,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            // Bit 16 of defaults picks ComposeStyles.LAMBDA_HEADER over leadingContent and bit 32
            // picks LAMBDA_FOOTER over hintContent. For example, defaults = 48 sets both bits, so
            // both slots take their defaults, while defaults = 0 uses both passed slots.
            val leading = (if (defaults and 16 != 0) ComposeStyles.LAMBDA_HEADER else leadingContent)
                as @Composable RowScope.() -> Unit
            val hint = (if (defaults and 32 != 0) ComposeStyles.LAMBDA_FOOTER else hintContent)
                as @Composable () -> Unit
            callComposable(composer, 0) {
                // The fh listeners are wrapped in Kotlin lambdas, so the field gets the function
                // types it declares while onValueChange and onFocus are invoked directly.
                app.call.ui.SearchField(query, { onValueChange.invoke(it) }, modifier, { onFocus.invoke() }, leading, hint)
            }
        }
    }
}
