package ui

/**
 * Where an avatar row draws its leading slot over the picture (such as an online dot):
 * [alignment] in the avatar's box. Without one, the row draws the picture alone.
 */
class ContentConfig(val alignment: androidx.compose.ui.Alignment)
