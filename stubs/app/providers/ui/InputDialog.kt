// Stand-in for the QR scanner dialog (the camera, a device): instead of a camera preview it shows a
// field where the user gives the code's text (the payload a scan would read) and "Use code",
// which hands that text to onResult; "Cancel" (or dismissing) calls onDismiss.
package app.providers.ui

import androidx.compose.runtime.emit
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

object InputDialog {
    @JvmStatic
    fun show(onResult: Any?, onDismiss: Any?, composer: Any?, changed: Int) {
        @Suppress("UNCHECKED_CAST") val result = onResult as Function1<Any?, Any?>
        @Suppress("UNCHECKED_CAST") val dismiss = onDismiss as Function0<Any?>
        val payload = remember { mutableStateOf("") }
        emit("Dialog", "Scan QR", content = {
            emit("TextField", payload.value, setup = {
                label = "QR code text"
                onValueChange = { payload.value = it }
            })
            emit("Button", "Use code", setup = {
                enabled = payload.value.isNotBlank()
                onClick = { result(payload.value) }
            })
            emit("Button", "Cancel", setup = { onClick = { dismiss() } })
        }, setup = { this.onDismiss = { dismiss() } })
    }
}
