package d5

/*
 * The master product screen's types under the obfuscated names that its search action uses:
 * t_2 the screen state, k the search event for a keyword, g_2 the view model's event handler.
 */

typealias t_2 = app.masterproduct.MasterProductUIState

typealias k = app.masterproduct.OnBarcodeSearchClicked

typealias g_2 = (app.masterproduct.MasterProductAction2) -> Unit
