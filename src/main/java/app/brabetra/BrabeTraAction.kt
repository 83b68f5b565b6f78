package app.brabetra

/**
 * The actions the secret-mode screen sends to its view model: one per edited URL field, and the
 * save button.
 */
sealed class BrabeTraAction
