package model

/** The group that the [Entry] items of a list belong to; each entry is drawn as part of it. */
interface EntryGroup
