package config

/** How a search source runs a search; each search source reads the settings it knows. */
interface SearchConfig
