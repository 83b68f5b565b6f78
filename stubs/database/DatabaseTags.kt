package database

/** The log tag of MoEngage's database helper, which bundled log suppliers put before their text. */
val DatabaseHelper.tag: String
    get() = "Core_DatabaseHelper"
