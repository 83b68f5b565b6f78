/*
 * Handles typing in one option field. It copies the option list and replaces the entry at index
 * with the new title plus either a duplicate error or none. It then stores the new list in
 * optionsState and passes it to onChanged.
 */
package app.solvotor

import android.content.Context
import androidx.compose.runtime.MutableState
import com.renbevan.apo.R

class PollOptionTitleChangeHandler(
    private val optionsState: MutableState<List<PollOptionItem>>,
    private val index: Int,
    private val item: PollOptionItem,
    private val context: Context,
    private val onChanged: (List<PollOptionItem>) -> Unit,
) : (String) -> Unit {

    override operator fun invoke(newTitle: String) {
        val newList: MutableList<PollOptionItem> = optionsState.value.toMutableList()

        // An empty title skips the duplicate check, so blank options carry no error.
        if (newTitle.isEmpty()) {
            newList[index] = item.copy(
                title = newTitle,
                pollOptionError = null
            )

            optionsState.value = newList
            onChanged(newList)
            return
        }

        // This scans every entry, including the one at index, which still holds its old title. For
        // example, with titles A and B, typing B into the first option sets a duplicate error.
        val hasDuplicate = newList.any { it.title == newTitle }

        if (hasDuplicate) {
            val duplicateOptionError = PollOptionDuplicated(context.getString(R.string.add_option_duplicate_option_error))

            newList[index] = item.copy(title = newTitle, pollOptionError = duplicateOptionError)
            optionsState.value = newList
            onChanged(newList)
            return
        }


        newList[index] = item.copy(
            title = newTitle,
            pollOptionError = null
        )

        optionsState.value = newList
        onChanged(newList)
        return
    }

}
