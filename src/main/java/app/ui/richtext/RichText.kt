package app.ui.richtext

import androidx.compose.ui.text.AnnotatedString

/** This text as styled text without any style, for slots that take an [AnnotatedString]. */
fun String.toAnnotatedString(): AnnotatedString = AnnotatedString(this)
