package app.ui.touch

suspend fun c1.A_2.mainDispatch(): Any? {
    // The call's result is returned unchanged, and it may be null.
    return Z.h1_2.f(this, c1.i_2.Main)
}
