package app.ui.content

/**
 * One data section of a screen: its [title] and [message], the layout it is shown in
 * ([displayType] 0 the default layout, any other value the alternate one) and the actions of its
 * primary and secondary buttons.
 */
class DataSectionData(
    val title: String,
    val message: String,
    val displayType: Int = 0,
    val primaryAction: (() -> Unit)? = null,
    val secondaryAction: (() -> Unit)? = null,
)
