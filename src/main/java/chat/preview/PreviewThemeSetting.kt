package chat.preview

/**
 * The media gallery's setting for its chat theme, handed over with the gallery's companion
 * ([io.getstream.chat.android.compose.ui.attachments.preview.MediaGalleryPreviewActivity.i0_3]).
 * The gallery keeps the theme's default look, so it carries no values of its own.
 */
class PreviewThemeSetting
