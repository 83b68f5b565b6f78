package I9

/** The analytics SDK's crash store under its obfuscated name: the instance's stored crashes. */
internal typealias a_2 = app.sync.CrashLogStore
