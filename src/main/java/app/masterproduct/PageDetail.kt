package app.masterproduct

/**
 * The product part of the master-product screen's state: idle, loading, a result or an error.
 */
interface PageDetail
