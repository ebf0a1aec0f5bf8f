/*
 * Holds the note type and keyword for a note search, keeping the keyword in LiveData so observers
 * see each new value.
 */
package com.ui.screen.note

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.ui.screen.note.types.NoteType
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class NoteListSearchViewModel @Inject constructor(
    @ApplicationContext private val context: Context
) : BaseViewModel() {
    var searchType: NoteType? = null
    val searchKeyword = MutableLiveData<String>()

    /**
     * This refers to the same LiveData object as searchKeyword, so writes made through it reach
     * searchKeyword's observers.
     */
    private var pendingKeyword = searchKeyword

    fun setSearchKeyword(keyword: String) {
        pendingKeyword.value = keyword
    }
}
