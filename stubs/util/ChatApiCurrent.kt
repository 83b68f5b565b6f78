package util

import client.ChatApi

/** Stands in for the renamed chat SDK's access to its installed client: the installed [ChatApi]. */
fun ChatApi.Companion.current(): ChatApi = installed
