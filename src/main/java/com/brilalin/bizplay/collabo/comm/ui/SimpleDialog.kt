/*
 * Wraps an AlertDialog around an inflated title, content and confirm view, so callers can set text
 * by resource id, plain string or styled text, attach one confirm callback and then call
 * showDialog.
 */
package com.brilalin.bizplay.collabo.comm.ui

import android.app.AlertDialog
import android.content.Context
import android.text.SpannableStringBuilder
import android.view.LayoutInflater

import com.brilalin.bizplay.collabo.databinding.SimpleDialogViewBinding

class SimpleDialog constructor(context: Context): AlertDialog(context) {
    private val binding = SimpleDialogViewBinding.inflate(LayoutInflater.from(context))
    /**
     * Null until setListener is called, so an earlier confirm tap does nothing; the tap itself
     * never dismisses the dialog.
     */
    private var listener: (()->Unit)? = null

    init {
        binding.tvConfirm.setOnClickListener { listener?.invoke() }
        setView(binding.root)
    }

    fun setContent(stringId: Int){
        binding.tvContent.setText(stringId)
    }

    fun setContent(content: String){
        binding.tvContent.text = content
    }

    fun setContent(content: SpannableStringBuilder){
        binding.tvContent.text = content
    }

    /**
     * Overrides the AlertDialog title setter so the id goes to the custom view's title rather than
     * the window title.
     */
    override fun setTitle(stringId: Int){
        binding.tvTitle.setText(stringId)
    }

    fun setTitle(title: String){
        binding.tvTitle.text = title
    }

    fun setListener(listener: (() -> Unit)){
        this.listener = listener
    }

    /**
     * Cancelability defaults to true and is applied just before show, overriding any earlier
     * setCancelable call.
     */
    fun showDialog(
        isCancelable : Boolean = true,
    ){
        setCancelable(isCancelable)
        show()
    }
}
