/*
 * Shows a selectable list of files under a header whose add button opens a file picker, and reads
 * an icon's type, resource package, resource id and uri on any Android version. FileBrowser lays
 * out the header and a lazy list, and hands each row to itemContent, which defaults to
 * FileItemRow. Row clicks and picker results go back through callbacks, so the caller owns the
 * selection state in its FileItem list. The four icon getters share one pattern: from API 28 they
 * delegate to V1.a_2; below that they call the public getter of the same name by reflection, and
 * on a reflection failure they log and return a fallback.
 */
package app.call.ui

import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import browse.BrowseFilesContract
import common.AppTheme
import common.formatSize
import files.FileItem
import theme.LocalChatColors as LocalAppColors
import theme.LocalChatTypography as LocalAppTypography
import com.renbevan.apo.R

@Composable
fun FileBrowser(
    files: List<FileItem>,
    onItemSelected: (FileItem) -> Unit,
    onBrowseFilesResult: (Any) -> Unit,
    modifier: Modifier = Modifier,
    itemContent: @Composable (FileItem) -> Unit = { file -> FileItemRow(fileItem = file, onItemSelected = onItemSelected) },
) {
    // The launcher is remembered across recompositions, and the contract's result is passed on
    // untyped. The add button launches it with Unit as the input.
    val launcher = rememberLauncherForActivityResult(BrowseFilesContract()) { onBrowseFilesResult(it) }
    Column(modifier = modifier) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
        ) {
            val message = stringResource(R.string.folders)
            Text(
                text = message,
                modifier = Modifier.padding(16.dp),
                color = LocalAppColors.current.textPrimary,
                style = LocalAppTypography.current.title,
            )
            // This is the only weighted child, so it takes all the leftover width and pushes the
            // add button to the row's end.
            Spacer(Modifier.weight(6f))
            IconButton(onClick = { launcher.launch(Unit) }) {
                Icon(Icons.Default.Add, contentDescription = null)
            }
        }
        LazyColumn(modifier = Modifier) {
            // No key is given, so rows are identified by their position in files.
            items(files) { file ->
                itemContent(file)
            }
        }
    }
}

@Composable
fun FileItemRow(fileItem: FileItem, onItemSelected: (FileItem) -> Unit) {
    // The row never changes this value itself. A click only reports the item, so the checkbox
    // changes only when the caller recomposes with a FileItem whose selected flag has changed.
    val checked = fileItem.selected
    val meta = fileItem.meta
    // A null name is shown as an empty title.
    val title = meta.name.orEmpty()
    // Remembered so the ripple's interaction state survives recomposition of the row.
    val interactionSource = remember { MutableInteractionSource() }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(),
                onClick = { onItemSelected(fileItem) },
            )
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box {
            // With a null onCheckedChange the checkbox cannot be toggled on its own, so taps fall
            // through to the row's clickable and the whole row acts as one target.
            Checkbox(
                checked = checked,
                onCheckedChange = null,
                colors = CheckboxDefaults.colors(
                    checkedColor = AppTheme.colors.accent,
                    uncheckedColor = AppTheme.colors.outline,
                    checkmarkColor = Color.White,
                    disabledCheckedColor = AppTheme.colors.outline,
                    disabledUncheckedColor = AppTheme.colors.outline,
                    disabledIndeterminateColor = AppTheme.colors.outline,
                ),
            )
        }
        FileIcon(fileItem, Modifier.padding(start = 16.dp).size(40.dp))
        Column(
            modifier = Modifier.padding(start = 16.dp),
            verticalArrangement = Arrangement.Center,
        ) {
            Text(text = title, color = AppTheme.colors.textPrimary, style = AppTheme.typography.title)
            Text(text = formatSize(meta.size), color = AppTheme.colors.textSecondary, style = AppTheme.typography.body)
        }
    }
}

var iconCache: W0.f_2? = null

/**
 * Returns -1 when the getType lookup or call fails below API 28. Exceptions other than the three
 * caught ones, such as a failed cast, propagate to the caller.
 */
fun getIconType(icon: Any): Int =
    when (Build.VERSION.SDK_INT) {
        in 28..Int.MAX_VALUE -> V1.a_2.n(icon)
        else -> try {
            // getMethod finds only public methods, including inherited ones, on the icon's runtime
            // class.
            icon::class.java.getMethod("getType").invoke(icon) as Int
        } catch (e: IllegalAccessException) {
            android.util.Log.e("IconCompat", "Unable to get icon type " + icon, e)
            -1
        } catch (e: java.lang.reflect.InvocationTargetException) {
            android.util.Log.e("IconCompat", "Unable to get icon type " + icon, e)
            -1
        } catch (e: NoSuchMethodException) {
            android.util.Log.e("IconCompat", "Unable to get icon type " + icon, e)
            -1
        }
    }

/**
 * The fallback is null, so a caller cannot tell a failed lookup from an icon with no resource
 * package.
 */
fun getIconResPackage(icon: Any): String? =
    when (Build.VERSION.SDK_INT) {
        in 28..Int.MAX_VALUE -> V1.a_2.g(icon)
        else -> try {
            icon::class.java.getMethod("getResPackage").invoke(icon) as String?
        } catch (e: IllegalAccessException) {
            Log.e("IconCompat", "Unable to get icon package", e)
            null
        } catch (e: java.lang.reflect.InvocationTargetException) {
            Log.e("IconCompat", "Unable to get icon package", e)
            null
        } catch (e: NoSuchMethodException) {
            Log.e("IconCompat", "Unable to get icon package", e)
            null
        }
    }

/**
 * Returns 0 when the getResId lookup or call fails below API 28.
 */
fun getIconResId(icon: Any): Int =
    when (Build.VERSION.SDK_INT) {
        in 28..Int.MAX_VALUE -> V1.a_2.f(icon)
        else -> try {
            icon::class.java.getMethod("getResId").invoke(icon) as Int
        } catch (e: IllegalAccessException) {
            Log.e("IconCompat", "Unable to get icon resource", e)
            0
        } catch (e: java.lang.reflect.InvocationTargetException) {
            Log.e("IconCompat", "Unable to get icon resource", e)
            0
        } catch (e: NoSuchMethodException) {
            Log.e("IconCompat", "Unable to get icon resource", e)
            0
        }
    }

/**
 * Returns null when the getUri lookup or call fails below API 28, which a caller cannot tell apart
 * from an icon without a uri.
 */
fun getIconUri(icon: Any): Uri? =
    when (Build.VERSION.SDK_INT) {
        in 28..Int.MAX_VALUE -> V1.a_2.o(icon)
        else -> try {
            icon::class.java.getMethod("getUri").invoke(icon) as Uri?
        } catch (e: IllegalAccessException) {
            Log.e("IconCompat", "Unable to get icon uri", e)
            null
        } catch (e: java.lang.reflect.InvocationTargetException) {
            Log.e("IconCompat", "Unable to get icon uri", e)
            null
        } catch (e: NoSuchMethodException) {
            Log.e("IconCompat", "Unable to get icon uri", e)
            null
        }
    }
