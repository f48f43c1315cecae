/*
 * Gives implementing fragments shared number dialogs. Each picker goes through numberDialog, which
 * shows an editable field and reports one of three outcomes: a parsed number, null from the
 * default button, or nothing on cancel or unparsable input.
 */
package app.dispatch5

import android.app.AlertDialog
import android.text.InputType
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.legado.app.release.R

/** A style panel's number pickers; a read-only panel opens none. */
interface StyleHost {
    fun isReadOnly(): Boolean

    /** Asks for a size; "default" gives null. */
    fun textSizePickerDialog(titleRes: Int, value: Float?, onPicked: (Float?) -> Unit) {
        numberDialog(titleRes, value, onPicked)
    }

    /** Asks for a letter spacing in percent of the text size; "default" gives null. */
    fun letterSpacingPickerDialog(value: Number?, onPicked: (Float?) -> Unit) {
        // Spacing is edited as a percent: a stored 0.5 shows as 50.0, and typing 12 returns 0.12
        // to the caller. A null value passes through unchanged both ways.
        numberDialog(R.string.text_letter_spacing, value?.let { it.toFloat() * 100f }) { onPicked(it?.div(100f)) }
    }

    private fun numberDialog(titleRes: Int, value: Float?, onPicked: (Float?) -> Unit) {
        if (isReadOnly()) return
        // Every implementer must be a Fragment; any other type throws ClassCastException here.
        val context = (this as Fragment).requireContext()
        val input = EditText(context)
        input.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED
        input.setText(value?.toString() ?: "")
        AlertDialog.Builder(context)
            .setTitle(titleRes)
            .setView(input)
            .setPositiveButton(android.R.string.ok) { _, _ -> input.text.toString().toFloatOrNull()?.let(onPicked) }
            .setNeutralButton(R.string.btn_default_s) { _, _ -> onPicked(null) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
