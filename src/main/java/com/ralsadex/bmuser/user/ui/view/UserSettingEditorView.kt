/*
 * Builds a labelled single-field editor whose label, hint, initial text, length limit, inputType
 * and maxLines come from XML attributes. A clear button empties the field. The button is shown
 * only while the field has focus and is not empty, and both a focus listener and a text watcher
 * keep it in step. getContent reads back whatever the field holds now.
 */
package com.ralsadex.bmuser.user.ui.view

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.bmuser.R
import com.ralsadex.bmuser.databinding.BmuserSettingEditorBinding

class UserSettingEditorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Property initializers run in declaration order before the init block, so binding is ready
     * when init configures the views.
     */
    val binding: BmuserSettingEditorBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.bmuser_setting_editor, this, true
    )

    init {

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.UserSettingEditorView)

        val editName = typedArray.getString(
            R.styleable.UserSettingEditorView_editName)
        val editHint = typedArray.getString(
            R.styleable.UserSettingEditorView_editHint)
        val editContent = typedArray.getString(
            R.styleable.UserSettingEditorView_editContent)
        // -1 marks the attribute as absent, and the > 0 checks below skip it; inputType and
        // maxLines use the same default.
        val editContentMaxLength = typedArray.getInt(
            R.styleable.UserSettingEditorView_editContentMaxLength, -1)

        // for text: android.R.attr.inputType and android.R.attr.maxLines

        val inputType = typedArray.getInt(R.styleable.UserSettingEditorView_android_inputType, -1)
        val maxLines = typedArray.getInt(R.styleable.UserSettingEditorView_android_maxLines, -1)

        // A missing or empty name leaves whatever label text the layout already has.
        if (editName.isNullOrEmpty().not()) {
            binding.itemName.text = editName
        }

        binding.itemContent.also { content ->
            if (editHint.isNullOrEmpty().not()) {
                content.hint = editHint
            }
            if (editContent.isNullOrEmpty().not()) {
                content.setText(editContent)
            }
            // For example, a value of 11 installs a single LengthFilter(11) and replaces any
            // filters the field already had.
            if (editContentMaxLength > 0) {
                content.filters = arrayOf(InputFilter.LengthFilter(editContentMaxLength))
            }
            // Only positive values are applied, so an inputType of 0 is treated the same as unset.
            if (inputType > 0) {
                content.inputType = inputType
            }
            if (maxLines > 0) {
                content.maxLines = maxLines
            }
        }

        // Every attribute is read before this point, and the TypedArray must not be used after
        // recycling.
        typedArray.recycle()

        // Setting empty text fires the TextWatcher below, which then hides this button. The click
        // is also passed to Sensors Data auto-tracking.
        binding.itemClear.setOnClickListener {
            binding.itemContent.setText("")
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // Re-checking on focus change hides the button when the field loses focus, even if it
        // still holds text.
        binding.itemContent.setOnFocusChangeListener { _, hasFocus ->
            updateClearVisibility(hasFocus, binding.itemContent.text.toString())
        }

        binding.itemContent.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Uses the new text together with the field's current focus, so typing the first
                // character while focused shows the button.
                updateClearVisibility(binding.itemContent.hasFocus(), s.toString())
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    /**
     * For example, focused with "abc" gives VISIBLE, while unfocused with "abc" or focused with ""
     * gives GONE.
     */
    private fun updateClearVisibility(hasFocus: Boolean, text: String) {
        binding.itemClear.visibility = if (hasFocus && text.isNotEmpty()) {
            VISIBLE
        } else {
            GONE
        }
    }

    /**
     * Returns the live text, which may differ from the editContent attribute.
     */
    fun getContent(): String = binding.itemContent.text.toString()


}
