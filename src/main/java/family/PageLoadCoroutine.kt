/*
 * Three view models each fetch one contact by id from their own source. Only on success do they
 * write its name, phone and email into the contact at the given index of a profile UI state; a
 * failure leaves the state unchanged.
 */
package family

import app.account.ui.ProfileEditUiState
import app.chat.updateItemNames
import app.health.ContactData
import app.profile.ProfileEditViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

private suspend fun ProfileEditViewModel.pageLoadProfile(index: Int, contactId: Long) {
    analytics.fetchContactDetails(contactId).onSuccess { contact ->
        _uiState.updateContactState(index, contact)
    }
}

private suspend fun ContactViewModel.pageLoadContact(index: Int, contactId: Long) {
    dispatcher.fetchContactDetails(contactId).onSuccess { contact ->
        _uiState.updateContactState(index, contact)
    }
}

private suspend fun FamilyScreenViewModel.pageLoadFamily(index: Int, contactId: Long) {
    preferences.fetchContactDetails(contactId).onSuccess { contact ->
        _uiState.updateContactState(index, contact)
    }
}

private suspend fun MutableStateFlow<ProfileEditUiState>.updateContactState(index: Int, contact: ContactData) {
    // update may rerun this lambda if another writer changes the state concurrently, so the lambda
    // must stay free of side effects.
    update { currentState ->
        val user = currentState.user
        // If no user is loaded, user stays null and nothing changes; a missing tel or email
        // becomes an empty string.
        val updatedUser = user?.copy(
            contactList = user.contactList.updateItemNames(index, contact.name, contact.tel ?: "", contact.email ?: "")
        )
        currentState.copy(user = updatedUser)
    }
}
