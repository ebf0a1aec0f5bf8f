/*
 * Shows a dialog with one text field for a category name and passes the entered text to the
 * callback when the confirm button is pressed. The layout binding is inflated once at
 * construction. `showDialog` fills it in, then creates and shows the `AlertDialog`. Because
 * `dialog` is assigned only in `showDialog`, the cancel and confirm handlers rely on it having run
 * first.
 */
package com.brilalin.bizplay.collabo.category

import android.app.Activity
import android.content.DialogInterface
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.databinding.CategoryDialogBinding

/**
 * `clickListener` receives the field text exactly as typed, without trimming.
 */
class CategoryDialog(activity: Activity, private val clickListener: (String) -> Unit) : AlertDialog.Builder(activity) {

    private lateinit var dialog: AlertDialog
    lateinit var binding: CategoryDialogBinding

    init {
        val inflater = LayoutInflater.from(activity)
        binding = DataBindingUtil.inflate(inflater,R.layout.category_dialog,null,false)
        binding.let{
            it.tvCancel.setOnClickListener {
                onCancelClick(it)
            }
            it.btnCategory.setOnClickListener {
                onConfirmClick(it)
            }
            it.etCategoryName.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                }
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // The button state only follows the text while the field is editable
                    if (it.etCategoryName.isFocusable) binding.btnCategory.isEnabled = s.isNotEmpty()
                }
            })
        }
    }

    /**
     * Closes the dialog without calling `clickListener`.
     */
    private fun onCancelClick(view: View) {
        dialog.dismiss()
    }

    private fun onConfirmClick(view: View) {
        clickListener(binding.etCategoryName.text.toString())
        dialog.dismiss()
    }

    /**
     * Used as the show listener, so the field takes focus once the dialog is visible. Together
     * with `SOFT_INPUT_STATE_VISIBLE`, this brings up the keyboard.
     */
    private fun setOnShowListener(dialog: DialogInterface) {
        binding.etCategoryName.requestFocus()
    }

    /**
     * `titleName` and `btnName` are string resource ids. `name` prefills the field, and the cursor
     * goes to its end; for "Sales" that is index 5.
     */
    fun showDialog(titleName: Int, btnName: Int, name: String = "") {
        this.setView(binding.root)
        binding.etCategoryName.setText(name)
        binding.etCategoryName.setSelection(name.length)
        binding.tvDialogTitle.setText(titleName)
        binding.btnCategory.setText(btnName)
        // With the default empty `name`, the confirm button starts disabled until text is typed.
        binding.btnCategory.isEnabled = if(binding.etCategoryName.text.toString().isNullOrEmpty()) false else true
        dialog = this.create()
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        dialog.setOnShowListener(::setOnShowListener)
        dialog.show()
    }

}
