package M4

/** The master product screen's UI state under the name the decompiled compose lambda uses. */
typealias MasterProductState = app.masterproduct.MasterProductUIState
