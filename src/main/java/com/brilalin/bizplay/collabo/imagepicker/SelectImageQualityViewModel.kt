/*
 * Maps a tapped TextView's id to a quality code string held in quality. The value stays null until
 * setQualityCD receives one of the five listed ids.
 */
package com.brilalin.bizplay.collabo.imagepicker

import android.content.Context
import android.widget.TextView
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel

class SelectImageQualityViewModel : BaseViewModel() {

    var quality : String? = null

    fun setQualityCD(v: TextView, context: Context){
        when(v.id){
            R.id.tv_vNormal -> quality = "4"
            R.id.tv_vHigh -> quality = "5"
            // Only this branch also recolours the tapped view, using the not-selected colour. An
            // id outside the five leaves quality unchanged.
            R.id.tv_normal -> {
                quality = "1"
                v.setTextColor(context.resources.getColor(R.color.text_color_number_picker_not_selected))
            }
            R.id.tv_high -> quality = "2"
            R.id.tv_original -> quality = "3"
        }
    }
}
