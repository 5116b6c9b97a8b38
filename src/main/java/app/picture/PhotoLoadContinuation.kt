package app.picture

import android.net.Uri
import androidx.core.net.toUri
import kotlinx.coroutines.flow.update
import app.health.AttachmentType
import app.health.ImageMemo
import app.health.PictureImageInfo
import app.ui.dialog.ShowError
import app.picture2.ShareImageViewModel

/**
 * Loads the photo at [sourceUri] into the image list: replaces the selected item
 * or appends a new one, and reports a failure through the error state.
 */
suspend fun ImageGalleryViewModel.loadGalleryPhoto(
    sourceUri: Uri?,
    picUrl: AttachmentType,
) {
    // Loading is set before the load's update: an update nested in it would change the state and
    // make the load run again.
    _uiState.update { it.copy(isLoading = true) }
    // The whole load runs inside the update so it is retried when the state changed meanwhile.
    _uiState.update { currentState ->
        val itemEdit = currentState.selectImageItem
        val list = uiState.value.imageItem.items.toMutableList()

        try {
            // A null source is stored as an empty uri string rather than skipping the item.
            var imageUri = sourceUri?.toString() ?: ""
            val id = userId
            if (itemEdit != null) {
                val index = list.indexOf(itemEdit)
                // Without a user id no file is written and the item is kept with a null bitmap.
                val bitmap = if (id != null) {
                    repository.savePictureToFile(id.toLong(), imageUri.toUri(), index.toString(), deleteType = true, isNew = true)
                } else {
                    null
                }
                // The replaced item keeps its memo, and its id becomes its position in the list.
                list[index] = PictureImageInfo(
                    id = index.toLong(),
                    attachmentType = picUrl,
                    uri = imageUri,
                    memo = itemEdit.memo,
                    isEdited = true,
                    bitmap = bitmap,
                )
            } else {
                // A new item takes the current list size as its id and file name, so a list of
                // three items gets id 3 and name "3".
                val image = list.size
                // Appended photos start with an empty memo.
                val memo = ImageMemo()
                val bitmap = if (id != null) {
                    repository.savePictureToFile(
                        id.toLong(),
                        imageUri.toUri(),
                        image.toString(),
                        true,
                        true
                    )
                } else {
                    null
                }
                list.add(
                    PictureImageInfo(
                        id = image.toLong(),
                        attachmentType = picUrl,
                        uri = imageUri,
                        memo = memo,
                        isNew = true,
                        bitmap = bitmap,
                    )
                )
            }
            // This state is built from the snapshot taken at the start of the update, so it
            // replaces the loading flag set above and closes the edit dialog.
            currentState.copy(
                imageItem = ImageItem(2, list),
                showEditPhotoDialog = false,
                isLoading = false,
            )
        } catch (e: Exception) {
            // Any failure while saving leaves the image list as it was in the snapshot and only
            // clears loading and sets the error.
            currentState.copy(isLoading = false, errorModalState = ShowError(e))
        }
    }
}

/**
 * Loads the photo at [sourceUri] into the share image list: replaces the selected item
 * or appends a new one, and reports a failure through the error state.
 */
suspend fun ShareImageViewModel.loadSharePhoto(
    sourceUri: Uri?,
    picUrl: AttachmentType,
) {
    // Loading is set before the load's update: an update nested in it would change the state and
    // make the load run again.
    _uiState.update { it.copy(isLoading = true) }
    // The whole load runs inside the update so it is retried when the state changed meanwhile.
    _uiState.update { cur ->
        val itemEdit = cur.selectImageItem
        val list = uiState.value.imageItem.items.toMutableList()

        try {
            var imageUri = sourceUri?.toString() ?: ""
            val id = userId
            if (itemEdit != null) {
                // The item's position also names its saved file, so an edited photo is written
                // under the same name as the one it replaces.
                val index = list.indexOf(itemEdit)
                val bitmap = if (id != null) {
                    repository.savePictureToFile(id.toLong(), imageUri.toUri(), index.toString(), deleteType = true, isNew = true)
                } else {
                    null
                }
                list[index] = PictureImageInfo(
                    id = index.toLong(),
                    attachmentType = picUrl,
                    uri = imageUri,
                    memo = itemEdit.memo,
                    isEdited = true,
                    bitmap = bitmap,
                )
            } else {
                // A new item takes the current list size as its id and file name, for example id 3
                // when three items exist.
                val image = list.size
                val memo = ImageMemo()
                val bitmap = if (id != null) {
                    repository.savePictureToFile(
                        id.toLong(),
                        imageUri.toUri(),
                        image.toString(),
                        true,
                        true
                    )
                } else {
                    null
                }
                list.add(
                    PictureImageInfo(
                        id = image.toLong(),
                        attachmentType = picUrl,
                        uri = imageUri,
                        memo = memo,
                        isNew = true,
                        bitmap = bitmap,
                    )
                )
            }
            // Built from the snapshot taken at the start of the update, so this replaces the
            // loading flag set above.
            cur.copy(
                imageItem = app.picture2.ImageItem(2, list),
                showEditPhotoDialog = false,
                isLoading = false,
            )
        } catch (e: Exception) {
            cur.copy(isLoading = false, errorModalState = ShowError(e))
        }
    }
}
