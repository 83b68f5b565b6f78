package input

/**
 * Something that knows which input source (touch or keyboard) the user is on. The holder keeps
 * it as observable state, so what is drawn for one source redraws when it changes.
 */
interface InputSourceProvider
