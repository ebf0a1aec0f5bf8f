/*
 * Shows a dialog for picking one of three image quality codes, saving the choice to preferences
 * and passing it to the picker activity that opened it. The init block inflates the layout and
 * wires the listeners. The pending choice starts as the stored preference. Each option tap
 * overwrites the pending choice and recolours the three options so only the tapped one uses the
 * selected colour. Nothing is saved until the select button is tapped; applyQuality then writes
 * the preference, forwards the code to a matching activity and dismisses.
 */
package com.brilalin.bizplay.collabo.imagepicker

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.databinding.SelectImageQualityDialogBinding
import com.brilalin.sws.comm.debug.PrintLog
import core.data.pref.BizPref

class SelectImageQualityDialog(mContext: Context) : Dialog(mContext){
    /**
     * Pending choice, seeded from preferences so that tapping select without changing the option
     * writes the stored value back. Declared above the init block, so it is set before the
     * listeners that change it are wired.
     */
    private var imageQuality: String = BizPref.Config.getImageQuality(mContext)

    class Builder(context: Context) {
        // The dialog is created, and its layout inflated, when the Builder is constructed; show()
        // only displays that instance and returns it.
        private val dialog = SelectImageQualityDialog(context)

        fun show(): SelectImageQualityDialog {
            dialog.show()
            return dialog
        }
    }

    init {
        try{
            // Any failure while inflating or wiring is logged and swallowed, leaving the dialog
            // without content or listeners.
            val binding = SelectImageQualityDialogBinding.inflate(LayoutInflater.from(context))
            setContentView(binding.root)

            setListener(binding, mContext)

        }catch (e: Exception){
            PrintLog.printException(e)
        }
    }

    fun setListener(binding: SelectImageQualityDialogBinding, context: Context){
        try {
            // The initial colours come from the stored preference. For example, a stored "2"
            // colours tvHigh as selected and the other two as not selected. A value other than
            // "1", "2" or "3" leaves all three not selected.
            binding.tvNormal.setTextColor(if(BizPref.Config.getImageQuality(context) == "1") context.resources.getColor(R.color.text_color_number_picker_selected) else context.resources.getColor(R.color.text_color_number_picker_not_selected))
            binding.tvHigh.setTextColor(if(BizPref.Config.getImageQuality(context) == "2") context.resources.getColor(R.color.text_color_number_picker_selected) else context.resources.getColor(R.color.text_color_number_picker_not_selected))
            binding.tvOriginal.setTextColor(if(BizPref.Config.getImageQuality(context) == "3") context.resources.getColor(R.color.text_color_number_picker_selected) else context.resources.getColor(R.color.text_color_number_picker_not_selected))

            binding.tvNormal.setOnClickListener { selectNormal(binding, context) }
            binding.tvHigh.setOnClickListener { selectHigh(binding, context) }
            binding.tvOriginal.setOnClickListener { selectOriginal(binding, context) }
            // Only this button persists anything; the three option listeners change only the
            // pending value and the colours.
            binding.tvSelect.setOnClickListener { applyQuality(context) }
        } catch (e : Exception){
            PrintLog.printException(e)
        }
    }

    private fun selectNormal(binding : SelectImageQualityDialogBinding, context: Context){
        // Each select method sets one code and recolours all three views, so exactly one option
        // appears selected after any tap.
        imageQuality = "1"
        binding.tvNormal.setTextColor(context.resources.getColor(R.color.text_color_number_picker_selected))
        binding.tvHigh.setTextColor(context.resources.getColor(R.color.text_color_number_picker_not_selected))
        binding.tvOriginal.setTextColor(context.resources.getColor(R.color.text_color_number_picker_not_selected))
    }

    private fun selectHigh(binding : SelectImageQualityDialogBinding, context: Context){
        imageQuality = "2"
        binding.tvNormal.setTextColor(context.resources.getColor(R.color.text_color_number_picker_not_selected))
        binding.tvHigh.setTextColor(context.resources.getColor(R.color.text_color_number_picker_selected))
        binding.tvOriginal.setTextColor(context.resources.getColor(R.color.text_color_number_picker_not_selected))
    }

    private fun selectOriginal(binding : SelectImageQualityDialogBinding, context: Context){
        imageQuality = "3"
        binding.tvNormal.setTextColor(context.resources.getColor(R.color.text_color_number_picker_not_selected))
        binding.tvHigh.setTextColor(context.resources.getColor(R.color.text_color_number_picker_not_selected))
        binding.tvOriginal.setTextColor(context.resources.getColor(R.color.text_color_number_picker_selected))
    }

    private fun applyQuality(context: Context){
        // The preference is written before the activity is told, so it holds the new code even
        // when the context is neither picker activity.
        BizPref.Config.putImageQuality(context, imageQuality)
        // The context is the one given to the constructor. For any other context type, only the
        // preference is updated before the dialog closes.
        if(context is ImageMultiSelectActivity){
            context.setQuality(imageQuality)
        }
        else if(context is RenewalImageMultiSelectActivity){
            context.setQuality(imageQuality)
        }
        this.dismiss()
    }
}
