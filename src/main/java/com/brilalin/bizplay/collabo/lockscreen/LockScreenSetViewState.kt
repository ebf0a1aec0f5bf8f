/*
 * Derives, for each of six PIN positions, a LiveData flag that says whether the password being
 * typed has reached that position. The implementer supplies the entry password, the confirmation
 * password and the mode flag. Each passwordEnabledN merges these three sources through a
 * MediatorLiveData and recomputes the flag through applyPasswordEnabled with the threshold N-1.
 * Only the password selected by the current mode is measured, so switching into confirm mode makes
 * the indicators follow the confirmation entry instead.
 */
package com.brilalin.bizplay.collabo.lockscreen

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

interface LockScreenSetViewState {
    val inputPassword: LiveData<String>
    val confirmPassword: LiveData<String>
    val isConfirmPasswordMode: LiveData<Boolean>
    val subDescription: LiveData<String>
    val description: LiveData<String>

    fun removeCharInputPassword()

    /**
     * The getter builds a new MediatorLiveData on every read, so two reads give two separate
     * instances. A caller should read it once and observe that instance. The sources only feed the
     * mediator while it has an active observer.
     */
    val passwordEnabled1: LiveData<Boolean>
        get() = MediatorLiveData<Boolean>().apply {
            // The handlers ignore the value they are passed and re-read current state. Any change
            // to any of the three sources therefore gives the same result as a full recompute.
            addSource(confirmPassword) { data ->
                onConfirmChangedDigit1(this, data)
            }
            addSource(inputPassword) { data ->
                onInputChangedDigit1(this, data)
            }
            // The mode source is needed because switching modes changes which password is
            // measured, even when neither password changes.
            addSource(isConfirmPasswordMode) { data ->
                onModeChangedDigit1(this, data)
            }
        }
    /**
     * Threshold 1: the flag is true once the active password has at least two characters.
     */
    val passwordEnabled2: LiveData<Boolean>
        get() = MediatorLiveData<Boolean>().apply {
            addSource(confirmPassword) { data ->
                onConfirmChangedDigit2(this, data)
            }
            addSource(inputPassword) { data ->
                onInputChangedDigit2(this, data)
            }
            addSource(isConfirmPasswordMode) { data ->
                onModeChangedDigit2(this, data)
            }
        }
    /**
     * Threshold 2: the flag is true from three characters on.
     */
    val passwordEnabled3: LiveData<Boolean>
        get() = MediatorLiveData<Boolean>().apply {
            addSource(confirmPassword) { data ->
                onConfirmChangedDigit3(this, data)
            }
            addSource(inputPassword) { data ->
                onInputChangedDigit3(this, data)
            }
            addSource(isConfirmPasswordMode) { data ->
                onModeChangedDigit3(this, data)
            }
        }
    /**
     * Threshold 3: the flag is true from four characters on.
     */
    val passwordEnabled4: LiveData<Boolean>
        get() = MediatorLiveData<Boolean>().apply {
            addSource(confirmPassword) { data ->
                onConfirmChangedDigit4(this, data)
            }
            addSource(inputPassword) { data ->
                onInputChangedDigit4(this, data)
            }
            addSource(isConfirmPasswordMode) { data ->
                onModeChangedDigit4(this, data)
            }
        }
    /**
     * Threshold 4: the flag is true from five characters on.
     */
    val passwordEnabled5: LiveData<Boolean>
        get() = MediatorLiveData<Boolean>().apply {
            addSource(confirmPassword) { data ->
                onConfirmChangedDigit5(this, data)
            }
            addSource(inputPassword) { data ->
                onInputChangedDigit5(this, data)
            }
            addSource(isConfirmPasswordMode) { data ->
                onModeChangedDigit5(this, data)
            }
        }
    /**
     * Threshold 5: the flag is true only when the active password has six or more characters.
     */
    val passwordEnabled6: LiveData<Boolean>
        get() = MediatorLiveData<Boolean>().apply {
            addSource(confirmPassword) { data ->
                onConfirmChangedDigit6(this, data)
            }
            addSource(inputPassword) { data ->
                onInputChangedDigit6(this, data)
            }
            addSource(isConfirmPasswordMode) { data ->
                onModeChangedDigit6(this, data)
            }
        }

    // Sets whether the currently active password has more than [length] characters.
    private fun applyPasswordEnabled(data: MediatorLiveData<Boolean>, length: Int) {
        // A null mode counts as entry mode, so inputPassword is measured until the mode is set to
        // true.
        val liveData = when (isConfirmPasswordMode.value) {
            true -> confirmPassword
            else -> inputPassword
        }
        // A null password counts as length 0, which gives false for every threshold. The
        // comparison is strict. For example, in confirm mode with confirmPassword "123",
        // thresholds 0 to 2 give true and thresholds 3 to 5 give false.
        data.value = (liveData.value?.length ?: 0) > length
    }

    /**
     * The handlers for position 1 use threshold 0, so the flag is true as soon as one character is
     * present.
     */
    private fun onModeChangedDigit1(
        data: MediatorLiveData<Boolean>,
        @Suppress("UNUSED_PARAMETER") value: Boolean,
    ) {
        applyPasswordEnabled(data = data, length = 0)
    }

    private fun onConfirmChangedDigit1(
        data: MediatorLiveData<Boolean>,
        @Suppress("UNUSED_PARAMETER") value: String,
    ) {
        applyPasswordEnabled(data = data, length = 0)
    }

    private fun onInputChangedDigit1(
        data: MediatorLiveData<Boolean>,
        @Suppress("UNUSED_PARAMETER") value: String,
    ) {
        applyPasswordEnabled(data = data, length = 0)
    }

    /**
     * The handlers for position 2 use threshold 1.
     */
    private fun onModeChangedDigit2(
        data: MediatorLiveData<Boolean>,
        @Suppress("UNUSED_PARAMETER") value: Boolean,
    ) {
        applyPasswordEnabled(data = data, length = 1)
    }

    private fun onConfirmChangedDigit2(
        data: MediatorLiveData<Boolean>,
        @Suppress("UNUSED_PARAMETER") value: String,
    ) {
        applyPasswordEnabled(data = data, length = 1)
    }

    private fun onInputChangedDigit2(
        data: MediatorLiveData<Boolean>,
        @Suppress("UNUSED_PARAMETER") value: String,
    ) {
        applyPasswordEnabled(data = data, length = 1)
    }

    /**
     * The handlers for position 3 use threshold 2.
     */
    private fun onModeChangedDigit3(
        data: MediatorLiveData<Boolean>,
        @Suppress("UNUSED_PARAMETER") value: Boolean,
    ) {
        applyPasswordEnabled(data = data, length = 2)
    }

    private fun onConfirmChangedDigit3(
        data: MediatorLiveData<Boolean>,
        @Suppress("UNUSED_PARAMETER") value: String,
    ) {
        applyPasswordEnabled(data = data, length = 2)
    }

    private fun onInputChangedDigit3(
        data: MediatorLiveData<Boolean>,
        @Suppress("UNUSED_PARAMETER") value: String,
    ) {
        applyPasswordEnabled(data = data, length = 2)
    }

    /**
     * The handlers for position 4 use threshold 3.
     */
    private fun onModeChangedDigit4(
        data: MediatorLiveData<Boolean>,
        @Suppress("UNUSED_PARAMETER") value: Boolean,
    ) {
        applyPasswordEnabled(data = data, length = 3)
    }

    private fun onConfirmChangedDigit4(
        data: MediatorLiveData<Boolean>,
        @Suppress("UNUSED_PARAMETER") value: String,
    ) {
        applyPasswordEnabled(data = data, length = 3)
    }

    private fun onInputChangedDigit4(
        data: MediatorLiveData<Boolean>,
        @Suppress("UNUSED_PARAMETER") value: String,
    ) {
        applyPasswordEnabled(data = data, length = 3)
    }

    /**
     * The handlers for position 5 use threshold 4.
     */
    private fun onModeChangedDigit5(
        data: MediatorLiveData<Boolean>,
        @Suppress("UNUSED_PARAMETER") value: Boolean,
    ) {
        applyPasswordEnabled(data = data, length = 4)
    }

    private fun onConfirmChangedDigit5(
        data: MediatorLiveData<Boolean>,
        @Suppress("UNUSED_PARAMETER") value: String,
    ) {
        applyPasswordEnabled(data = data, length = 4)
    }

    private fun onInputChangedDigit5(
        data: MediatorLiveData<Boolean>,
        @Suppress("UNUSED_PARAMETER") value: String,
    ) {
        applyPasswordEnabled(data = data, length = 4)
    }

    /**
     * The handlers for position 6 use threshold 5.
     */
    private fun onModeChangedDigit6(
        data: MediatorLiveData<Boolean>,
        @Suppress("UNUSED_PARAMETER") value: Boolean,
    ) {
        applyPasswordEnabled(data = data, length = 5)
    }

    private fun onConfirmChangedDigit6(
        data: MediatorLiveData<Boolean>,
        @Suppress("UNUSED_PARAMETER") value: String,
    ) {
        applyPasswordEnabled(data = data, length = 5)
    }

    private fun onInputChangedDigit6(
        data: MediatorLiveData<Boolean>,
        @Suppress("UNUSED_PARAMETER") value: String,
    ) {
        applyPasswordEnabled(data = data, length = 5)
    }
}
