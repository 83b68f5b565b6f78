package j1

import android.content.Context
import android.view.View

/*
 * Stand-ins for Compose's Android platform pieces under their obfuscated names: Q0_2 the software
 * keyboard controller and n0_2 its implementation ([n0_2.a] hides the keyboard), c0_2 the uri
 * handler that starts activities from [c0_2.a], a_2 the Compose view, U0_2 a view-tree listener
 * and P_2 a network request.
 */

interface Q0_2

interface n0_2 : Q0_2 {
    fun a()
}

class c0_2(@JvmField val a: Context)

open class a_2(context: Context) : View(context)

interface U0_2

class P_2
