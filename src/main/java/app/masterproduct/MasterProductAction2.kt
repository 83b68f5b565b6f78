package app.masterproduct

/**
 * The events the master-product screen sends to its view model (typed input, a scan, a search,
 * a clear).
 */
interface MasterProductAction2
