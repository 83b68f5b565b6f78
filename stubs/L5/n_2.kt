package L5

/** Play services' remote call under its obfuscated name: [J] runs it on a client, completing a task source. */
interface n_2 {
    fun J(client: Any?, completion: Any?)
}
