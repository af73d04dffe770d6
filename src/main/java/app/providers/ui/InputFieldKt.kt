/*
 * Defines the app's text field under three names that Java can call. inputField and draw forward
 * their fifteen arguments unchanged to InputField. InputField builds the label slot and passes
 * value, onValueChange, modifier, the password choice and onImeAction on to A0.s2_2.a.
 */
@file:JvmName("InputFieldKt")

package app.providers.ui

/**
 * The app's text field: an outlined field with its label, one line, masked when [password];
 * [onImeAction] runs on the keyboard's action. Java calls it as InputFieldKt.InputField (or
 * inputField, draw) with (value, onValueChange, label, modifier, hint, int, imeAction, password,
 * bool, bool, onImeAction, composer, changed, changed1, default).
 */
fun InputField(
    value: String?, onValueChange: Any?, label: String?, modifier: Any?, hint: Any?, flags: Int, imeAction: Int,
    password: Boolean, b1: Boolean, b2: Boolean, onImeAction: Any?, composer: Any?, changed: Int, changed1: Int, default: Int,
) {
    // A null label gives no label slot at all, not an empty one; a non-null label is wrapped by
    // ListRows.text.
    val labelContent = label?.let { ListRows.text(it) }
    // password decides only whether the string password or null is passed; the other constant
    // arguments here are the same for every caller.
    A0.s2_2.a(
        value, onValueChange, modifier, true, false, null, labelContent, null, null, null, null, null, null, null,
        if (password) "password" else null, null, onImeAction, true, 1, 1, null, null, null, composer, 0, 0, 0, 0,
    )
}

fun inputField(
    value: String?, onValueChange: Any?, label: String?, modifier: Any?, hint: Any?, flags: Int, imeAction: Int,
    password: Boolean, b1: Boolean, b2: Boolean, onImeAction: Any?, composer: Any?, changed: Int, changed1: Int, default: Int,
) = InputField(value, onValueChange, label, modifier, hint, flags, imeAction, password, b1, b2, onImeAction, composer, changed, changed1, default)

fun draw(
    value: String?, onValueChange: Any?, label: String?, modifier: Any?, hint: Any?, flags: Int, imeAction: Int,
    password: Boolean, b1: Boolean, b2: Boolean, onImeAction: Any?, composer: Any?, changed: Int, changed1: Int, default: Int,
) = InputField(value, onValueChange, label, modifier, hint, flags, imeAction, password, b1, b2, onImeAction, composer, changed, changed1, default)
