package com.brilalin.bizplay.collabo.widgets.button

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * The "not read only" toggle of the notification list: each tap flips [notReadState] and the selected look.
 */
class NotReadToggleButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Starts false, showing all notifications, until the first tap.
     */
    private val _notReadState = MutableLiveData(false)
    val notReadState: LiveData<Boolean> get() = _notReadState

    init {
        setOnClickListener {
            // The state is read back from isSelected, so the LiveData always matches the look.
            isSelected = !isSelected
            _notReadState.value = isSelected
        }
    }

    /** Drops the tap listener when the screen's view goes away. */
    fun clear() {
        // Afterwards taps do nothing. The last state and look stay as they were.
        setOnClickListener(null)
    }
}
