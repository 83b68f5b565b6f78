package scrolling

/**
 * What a page of a paged list draws from: each page's content takes it along with the page's
 * index, so every page reads the same source.
 */
interface ItemSource
