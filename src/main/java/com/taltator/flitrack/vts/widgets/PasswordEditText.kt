package com.taltator.flitrack.vts.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText

/**
 * An EditText whose text is hidden where the layout asks for a password (inputType textPassword);
 * there a tap on its end edge shows or hides it. Other fields show their text.
 */
class PasswordEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private var isPasswordVisible = false

    private val isPassword = inputType and InputType.TYPE_MASK_VARIATION == InputType.TYPE_TEXT_VARIATION_PASSWORD

    fun togglePasswordVisibility() {
        isPasswordVisible = !isPasswordVisible
        val selection = selectionEnd
        transformationMethod = if (isPasswordVisible) null else PasswordTransformationMethod.getInstance()
        if (selection >= 0) setSelection(selection)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (isPassword && event.action == MotionEvent.ACTION_UP && event.x >= width - totalPaddingEnd - height) {
            togglePasswordVisibility()
        }
        return super.onTouchEvent(event)
    }
}
