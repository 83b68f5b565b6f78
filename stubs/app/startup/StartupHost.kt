package app.startup

/** Stands in for the bundled Compose UI's input-method request that a text-input session is started for. */
interface StartupHost
