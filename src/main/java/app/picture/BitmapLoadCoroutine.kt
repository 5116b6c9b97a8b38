/*
 * Loads a picked image URI into the picture list of one of two view models and publishes the
 * result through compare-and-set on that model's state flow. Each pass first marks the state as
 * loading. It then either appends a new selected entry or replaces the currently selected one,
 * saving the image through the model's repository when a user id is present. The new list, or an
 * error wrapping any thrown exception, is written only if the state still equals the snapshot
 * taken at the start of the pass; otherwise the whole pass repeats.
 */
package app.picture

import android.net.Uri
import app.health.AttachmentType
import app.health.ImageMemo
import app.health.PictureImageInfo
import app.ui.dialog.ShowError

/**
 * Each pass adds or replaces one entry, and the pass restarts whenever the final compare-and-set
 * misses, so the repository save can run more than once for a single call.
 */
suspend fun EditPhotoViewModel.loadEditBitmaps(bitmapUri: Uri?, attachmentType: AttachmentType) {
    while (true) {
        // This is the snapshot that the final compare-and-set expects to still be current, and
        // both the success and the error state are copies of it.
        val currentUiState = this.mutableState.value
        val imageItem = currentUiState.selectImageItem
        // The entries are read from state rather than mutableState, and copied so that edits never
        // touch the list held by the current state.
        val list = state.value.imageItem.items.toMutableList()
        // Retries until imageLoading is set on whatever state is current, so a concurrent writer's
        // change is not overwritten.
        while (true) {
            val oldValue = mutableState.value
            val newUiState = oldValue.copy(
                imageLoading = true
            )
            if (this.mutableState.compareAndSet(oldValue, newUiState)) {
                break
            }
        }
        val newUiState = try {

            val imageValue = bitmapUri?.toString() ?: ""

            // With no selection a new entry is appended; with three entries, for example, it gets
            // id 3 and is saved under file name "3".
            if (imageItem == null) {
                list.add(
                    PictureImageInfo(
                        id = list.size.toLong(),
                        type = attachmentType,
                        uri = imageValue,
                        volume = 0f,
                        imageMemo = ImageMemo(),
                        isSelect = true,
                        import = false,
                        bitmap = userId?.let {
                            // The save runs only when userId is non-null; otherwise the entry's
                            // bitmap is null.
                            this.repository.saveImageFromUri(
                                userId = it.toLong(),
                                bitmapUri = Uri.parse(imageValue),
                                fileName = list.size.toString(),
                                isFishImage = true,
                                isModel = true
                            )
                        },

                    )
                )
            } else {
                // If the selected item is not in the list, indexOf returns -1, the assignment
                // throws, and the catch below turns that into an error state.
                val indexOf = list.indexOf(imageItem)
                // A replacement keeps the old entry's memo and position; a selection at index 1
                // becomes id 1 with file name "1".
                list[indexOf] = PictureImageInfo(
                    id = indexOf.toLong(),
                    type = attachmentType,
                    uri = imageValue,
                    volume = 0f,
                    imageMemo = imageItem.imageMemo,
                    isSelect = true,
                    import = false,
                    bitmap = userId?.let {
                        this.repository.saveImageFromUri(
                            userId = it.toLong(),
                            bitmapUri = Uri.parse(imageValue),
                            fileName = indexOf.toString(),
                            isFishImage = true,
                            isModel = true
                        )
                    }
                )
            }
            // The success state is built from the starting snapshot, not from the loading state
            // just written, and it also hides the select dialog.
            currentUiState.copy(
                imageItem = ImageItem(
                    columnSpan = 2,
                    items = list
                ),
                showSelectDialog = false,
                imageLoading = false
            )
        } catch (e: Exception) {
            // Any exception from saving or replacing clears the loading flag and reports the
            // throwable, leaving the list unchanged.
            currentUiState.copy(
                imageLoading = false,
                errorInfo = ShowError(
                    thr = e
                )
            )
        }
        // The result is published only if the state still equals the snapshot; on a miss the outer
        // loop takes a new snapshot and redoes the save.
        if (this.mutableState.compareAndSet(expect = currentUiState, update = newUiState)) {
            break
        }
    }
}

/**
 * Same steps as loadEditBitmaps, applied to uiStateFlow, stateHolder and pictureRepository.
 */
suspend fun ShareImageRegisterViewModel.loadShareBitmaps(bitmapUri: Uri?, attachmentType: AttachmentType) {
    while (true) {
        val currentUiState = this.uiStateFlow.value
        val imageItem = currentUiState.selectImageItem
        // Entries come from stateHolder, while the snapshot and the loading flag use uiStateFlow.
        val list = stateHolder.value.imageItem.items.toMutableList()
        while (true) {
            val oldValue = this.uiStateFlow.value
            val newUiState = oldValue.copy(
                imageLoading = true
            )
            if (this.uiStateFlow.compareAndSet(oldValue, newUiState)) {
                break
            }
        }
        val newUiState = try {

            val imageValue = bitmapUri?.toString() ?: ""

            if (imageItem == null) {
                list.add(
                    PictureImageInfo(
                        id = list.size.toLong(),
                        type = attachmentType,
                        uri = imageValue,
                        volume = 0f,
                        imageMemo = ImageMemo(),
                        isSelect = true,
                        import = false,
                        bitmap = userId?.let {
                            this.pictureRepository.saveImageFromUri(
                                userId = it.toLong(),
                                bitmapUri = Uri.parse(imageValue),
                                fileName = list.size.toString(),
                                isFishImage = true,
                                isModel = true
                            )
                        },

                        )
                )
            } else {
                // An item missing from the list gives -1 here, and the resulting exception becomes
                // an error state.
                val indexOf = list.indexOf(imageItem)
                list[indexOf] = PictureImageInfo(
                    id = indexOf.toLong(),
                    type = attachmentType,
                    uri = imageValue,
                    volume = 0f,
                    imageMemo = imageItem.imageMemo,
                    isSelect = true,
                    import = false,
                    bitmap = userId?.let {
                        this.pictureRepository.saveImageFromUri(
                            userId = it.toLong(),
                            bitmapUri = Uri.parse(imageValue),
                            fileName = indexOf.toString(),
                            isFishImage = true,
                            isModel = true
                        )
                    }
                )
            }
            currentUiState.copy(
                imageItem = ImageItem(
                    columnSpan = 2,
                    items = list
                ),
                showSelectDialog = false,
                imageLoading = false
            )
        } catch (e: Exception) {
            currentUiState.copy(
                imageLoading = false,
                errorInfo = ShowError(
                    thr = e
                )
            )
        }
        // This is the same equality-based compare-and-set as above, so a miss repeats the pass,
        // including the save.
        if (this.uiStateFlow.compareAndSet(expect = currentUiState, update = newUiState)) {
            break
        }
    }
}
