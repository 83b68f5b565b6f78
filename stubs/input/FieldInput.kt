package input

/*
 * Stand-ins for Compose's text input values under the renamed names the merged dispatch lambda
 * (app.core.lambdas.DispatchLambda, kinds 6, 8 and 16) compares and hands on.
 */

/** A field's text with its selection and composition, each packed as start (high) and end (low). */
class FieldValue(val text: String, val selection: Long, val composition: Long? = null)

/** An IME action boxed for a callback. */
class ImeActionBox(val action: Int)

/** The keyboard options of a field: the IME action its action key sends. */
class InputOptions(val imeAction: Int)
