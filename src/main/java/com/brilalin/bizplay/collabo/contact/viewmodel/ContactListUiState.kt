package com.brilalin.bizplay.collabo.contact.viewmodel

import com.brilalin.bizplay.collabo.contact.model.ContactItem

/** State of one address-book search request. */
sealed interface ContactListUiState {
    /**
     * Set before every request, including requests for later pages.
     */
    object Loading : ContactListUiState

    /** The first page came back without contacts. */
    object Empty : ContactListUiState

    /** One page of contacts, to be appended to the list shown. */
    data class Success(val contactList: List<ContactItem>) : ContactListUiState

    /**
     * message is null when the thrown exception carried none.
     */
    data class Error(val message: String?) : ContactListUiState
}
