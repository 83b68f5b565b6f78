package model

/** Stands in for a bundled library's holder of an observable value under its renamed name: [data] is the value. */
class ObservableHolder(val data: Any)
