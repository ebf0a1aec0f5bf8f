/*
 * Wraps an inflated input binding in a ConstraintLayout and validates its text on every edit.
 * Construction reads two styled attributes, the validation type and whether the validation toggle
 * is shown, then inflates the views and wires the clear, focus and text-change listeners. Each
 * text change runs checkValidation. It shows or hides the option buttons, computes validated from
 * either a custom callback or the configured type, mirrors the result on the toggle and reports it
 * through the check callback. Callbacks registered later take effect only on the next validation.
 */
package com.brilalin.bizplay.collabo.comm.ui.custom.input

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.databinding.CommInputLayoutBinding
import com.brilalin.bizplay.collabo.comm.util.PasswordUtil
import com.brilalin.bizplay.collabo.setCursorColor
import com.brilalin.bizplay.collabo.setTextSelectHandleColor
import com.brilalin.sws.comm.util.isNotNullOrBlank
import com.brilalin.sws.comm.util.orTrue
import core.conf.Conf

class CommonInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned in initViews during init, so it is usable once construction returns.
     */
    lateinit var binding: CommInputLayoutBinding

    private var clearClickCallback: (() -> Unit)? = null
    private var validationCheckCallback: ((Boolean) -> Unit)? = null
    /**
     * When set, this replaces the inputType rules entirely.
     */
    private var customValidationCallback: ((String) -> Boolean)? = null

    private var inputType = InputType.NONE             //검증 타입
    private var validationButtonVisible = true  //검증 버튼 노출 여부
    /**
     * Stays false until the first validation runs.
     */
    private var validated = false               //검증 여부

    //입력 검증 타입
    enum class InputType {
        Password,   //비밀번호
        Email,      //이메일
        OTP,        //OTP
        NONE        //적용하지 않음
    }

    init {
        attrs?.let {
            context.obtainStyledAttributes(
                it,
                R.styleable.CommonInputLayout
            ).also { params ->
                inputType = runCatching {
                    // Reads index 0 as an enum ordinal, so 0 gives Password and 3 gives NONE. A
                    // value past the last ordinal throws inside runCatching and falls back to
                    // NONE.
                    val value = params.getInt(0, -1)
                    if (value >= 0) InputType.values()[value] else InputType.NONE
                }.getOrNull() ?: InputType.NONE

                // Defaults to visible when the attribute is absent or cannot be read.
                validationButtonVisible = runCatching {
                    params.getBoolean(1, true)
                }.getOrNull().orTrue()

                params.recycle()
            }
        }

        initViews()
    }

    // 뷰 초기화
    private fun initViews() {
        binding = CommInputLayoutBinding.inflate(LayoutInflater.from(context), this, true)

        binding.tbtnValidation.isVisible = validationButtonVisible

        binding.ivTextClear.setOnClickListener(::onClearClicked)             // 클리어 클릭 리스너 설정
        binding.editText.setCursorColor(ContextCompat.getColor(context, R.color.colorPrimaryButton))    //커서 색 지정
        binding.editText.setTextSelectHandleColor(ContextCompat.getColor(context, R.color.colorPrimaryButton))  //drag시 아이콘 색 지정
        binding.editText.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Null text becomes an empty string, so clearing the field still triggers
                // validation and hides the option buttons.
                checkValidation(s?.toString() ?: "")
            }
        })
        binding.editText.setOnFocusChangeListener(::onEditFocusChanged)             // 포커스 클릭 리스너 설정
    }

    private fun onClearClicked(view: View) {
        // Setting empty text fires onTextChanged, so validation runs before the clear callback is
        // invoked.
        binding.editText.setText("")
        clearClickCallback?.invoke()
    }

    private fun onEditFocusChanged(view: View, hasFocus: Boolean) {
        // The clear icon is only reachable while the field has focus.
        binding.ivTextClear.isVisible = hasFocus
        //cloud에서만 적용
        if(Conf.isCloud()){
            if(hasFocus){
                binding.root.setBackgroundResource(R.drawable.login_input_box_focused)
            }else{
                binding.root.setBackgroundResource(R.drawable.login_input_box)
            }
        }
    }

    // 유효성 검사
    fun checkValidation(inputText: String?, ) {
        // Blank input such as "   " hides the option buttons just as null does.
        binding.llOptionButtons.isVisible = inputText.isNotNullOrBlank()
        // A custom callback takes precedence and receives "" for null. Otherwise only Password
        // applies a rule, while Email, OTP and NONE always pass.
        validated = customValidationCallback?.invoke(inputText ?: "") ?: run {
            when (inputType) {
                InputType.Password -> PasswordUtil.isPasswordRule(inputText)
                InputType.Email -> true
                InputType.OTP -> true
                InputType.NONE -> true
            }
        }
        binding.tbtnValidation.isChecked = validated

        // Reported on every change, even when the result has not changed.
        validationCheckCallback?.invoke(validated)
    }

    fun isValidated(): Boolean = validated

    fun setClearClickCallback(callback: () -> Unit) {
        clearClickCallback = callback
    }

    fun setCustomValidationCallback(callback: (String) -> Boolean) {
        customValidationCallback = callback
    }

    fun setValidationCheckCallback(callback: (Boolean) -> Unit) {
        validationCheckCallback = callback
    }

    var text: String
        get() {
            return (binding.editText.text ?: "").toString()
        }
        set(value) {
            binding.editText.setText(value)
        }

    fun setFocus() {
        binding.editText.requestFocus()
    }

    fun setHint(hint: String) {
        binding.editText.hint = hint
    }

    fun setSelection(index: Int) {
        binding.editText.setSelection(index)
    }

    fun setTextInputType(inputType: Int) {
        binding.editText.inputType = inputType
    }
}
