package paging

/** Which page of a search's results to fetch; each search source reads the paging it knows. */
interface SearchPaging
