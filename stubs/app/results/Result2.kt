package app.results

/** Plain stand-in for the video SDK's result of a call, handed to the event parser's error recovery. */
interface Result2<T>
