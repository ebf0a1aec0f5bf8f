/*
 * Manages a list of email input rows for sending invites, growing it one blank row at a time as
 * addresses are typed and reporting whether any row holds a valid address. The adapter owns the
 * items list; each view holder writes typed text into its item and, after a 500 ms pause, marks it
 * valid and may insert a new blank row at the top. The callback passed in gets true when at least
 * one item's email passes the email check. A holder collects text only once its field is attached
 * to a window, because the coroutine runs in that view's lifecycle scope.
 */
package com.brilalin.bizplay.collabo.config.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.config.adapter.item.EmailInviteItemKt
import com.brilalin.bizplay.collabo.databinding.EmailInviteItemBinding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show
import com.brilalin.bizplay.collabo.textChangedFlow
import com.brilalin.sws.comm.util.isNotNullOrBlank
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class EmailInviteAdapterKt(
    private val onInviteButtonEnabledCheck: (Boolean) -> Unit
) : RecyclerView.Adapter<EmailInviteAdapterKt.EmailInviteViewHolder>() {

    /**
     * Shared by the adapter and every holder; holders change item fields in place without
     * notifying the adapter.
     */
    val items = mutableListOf<EmailInviteItemKt>()

    /**
     * Starts with one blank row so the first field is shown.
     */
    init {
        items.add(EmailInviteItemKt())
    }

    fun addItem() {
        // Refuses to add while any row is still blank, so this path never creates a second blank
        // row.
        val hasEmptyItem = items.any { TextUtils.isEmpty(it.email) }
        if (hasEmptyItem) return

        // New blank rows go to index 0, so the newest empty field sits at the top.
        items.add(0, EmailInviteItemKt())
        notifyItemInserted(0)
    }

    fun removeItem(position: Int): Boolean {
        val hasEmptyItem = items.any { TextUtils.isEmpty(it.email) }
        if (hasEmptyItem) {
            items.removeAt(position)
            notifyItemRemoved(position)
            return true
        }
        return false
    }

    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    fun getActivateEmailList(): List<String> {
        return items.filter {
            it.validate
        }.map {
            it.email
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: EmailInviteViewHolder, position: Int) {
        holder.onBind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmailInviteViewHolder {
        return EmailInviteViewHolder(EmailInviteItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * Inner so it can read items, call addItem and removeItem, and report through the adapter's
     * callback.
     */
    inner class EmailInviteViewHolder(val binding : EmailInviteItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Collection job for the currently bound item, cancelled on rebind so an old item stops
         * receiving this field's text.
         */
        private var textJob: Job? = null
        /**
         * Pending attach listener, removed on rebind so a late attach cannot start collecting for
         * a previous item.
         */
        private var attachListener: View.OnAttachStateChangeListener? = null

        fun onBind(item: EmailInviteItemKt) {
            textJob?.cancel()
            attachListener?.let { binding.etEmail.removeOnAttachStateChangeListener(it) }
            binding.etEmail.setText(item.email)
            // Hides the divider on the last row only, using the position at bind time.
            binding.bottomLine.isVisible = bindingAdapterPosition != itemCount - 1
            binding.ivEmailClear.setOnClickListener {
                // When removal is refused, the row stays and only its text is cleared.
                if (!removeItem(bindingAdapterPosition)) {
                    binding.etEmail.setText("")
                }
            }
            // The clear icon follows focus only while the field has non-blank text.
            binding.etEmail.setOnFocusChangeListener { v, hasFocus ->
                if (binding.etEmail.text.isNotNullOrBlank()) {
                    binding.ivEmailClear.visibility = if (hasFocus) View.VISIBLE else View.GONE
                }
            }

            // A lifecycle owner is found from the view tree only once attached, so unattached
            // fields defer setup to the listener below.
            if (binding.etEmail.isAttachedToWindow) {
                textJob = binding.etEmail.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                    binding.etEmail.textChangedFlow {
                        // Runs on every change before the debounce: stores the raw text, resets
                        // the text color and clears the valid flag until the debounced check
                        // confirms it.
                        item.email = (it ?: "").toString()
                        binding.etEmail.setTextColor(Color.parseColor("#111111"))
                        if (it.isNullOrEmpty().not()) {
                            binding.ivEmailClear.show()
                        } else {
                            // On empty text the callback is updated at once instead of waiting for
                            // the debounce.
                            onInviteButtonEnabledCheck(items.any { item ->
                                UIUtils.Validation.isEmail(
                                    item.email
                                )
                            })
                            binding.ivEmailClear.hide(true)
                        }
                        item.validate = false
                    }.debounce(500).onEach {
                        // After 500 ms without changes, checks the latest text; a valid address
                        // marks the item and may add a blank row.
                        if (UIUtils.Validation.isEmail((it ?: "").toString())) {
                            item.validate = true
                            // Caps growth at five rows; addItem still refuses while another blank
                            // row exists.
                            if (itemCount < 5) {
                                addItem()
                            }
                        } else {
                            item.validate = false
                            // Invalid text is shown in the error color and keeps validate false.
                            binding.etEmail.setTextColor(Color.parseColor("#D64648"))
                        }
                        // Recomputes the button state from every item's email, not from the
                        // validate flags.
                        onInviteButtonEnabledCheck(items.any { item ->
                            UIUtils.Validation.isEmail(
                                item.email
                            )
                        })
                    }.launchIn(this)
                }
            } else {
                binding.etEmail.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                        // Removes itself first so the setup runs once per bind.
                        binding.etEmail.removeOnAttachStateChangeListener(this)
                        // Same collection as the attached case, started from the view passed in.
                        textJob = v.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                            binding.etEmail.textChangedFlow {
                                item.email = (it ?: "").toString()
                                binding.etEmail.setTextColor(Color.parseColor("#111111"))
                                if (it.isNullOrEmpty().not()) {
                                    binding.ivEmailClear.show()
                                } else {
                                    onInviteButtonEnabledCheck(items.any { item -> UIUtils.Validation.isEmail(item.email) })
                                    binding.ivEmailClear.hide(true)
                                }
                                item.validate = false
                            }.debounce(500).onEach {
                                if (UIUtils.Validation.isEmail((it ?: "").toString())) {
                                    item.validate = true
                                    if (itemCount < 5) {
                                        addItem()
                                    }
                                } else {
                                    item.validate = false
                                    binding.etEmail.setTextColor(Color.parseColor("#D64648"))
                                }
                                onInviteButtonEnabledCheck(items.any { item ->
                                    UIUtils.Validation.isEmail(
                                        item.email
                                    )
                                })
                            }.launchIn(this)
                        }
                    }

                    // Nothing happens on detach; the job ends with the lifecycle scope or on the
                    // next bind.
                    override fun onViewDetachedFromWindow(v: View) {

                    }
                }.also { attachListener = it })
            }
        }
    }
}
