/*
 * Checks a picked URI and, if it passes, puts it in the view model's media list. Unsupported
 * types, long videos and oversized videos each only set a flag in the UI state. Otherwise the
 * picture is saved when a diary ID exists, and a new entry is added or the selected one is
 * replaced in a copy of the list. Values are read from uiStateFlow but written through
 * uiState.update. A failed save is caught and shown as an error dialog instead of being thrown.
 */
package app.diary2

import android.net.Uri
import app.ui.dialog.ShowError
import app.health.DiaryImageInfo
import app.health.ImageMemo
import app.health.MediaType
import kotlinx.coroutines.flow.update
import app.support.FileUtil

/**
 * 選択された画像または動画を検証し、表示用のメディアリストに反映する。
 */
class MediaPageLoader(
    private val viewModel: DiaryVideoViewerViewModel,
    private val sourceUri: Uri,
) {
    /**
     * The selected item and the list are read once here, before any state update, so all later
     * edits work on this snapshot.
     */
    suspend fun load() {
        val appContext = viewModel.appContext
        val stateHolder = viewModel.uiState
        val selectedImage = viewModel.uiStateFlow.value.selectImageItem
        // A copy is made so the current state's list is untouched until the new one is published
        // in a single update.
        val imageItems = viewModel.uiStateFlow.value.imageItem.items.toMutableList()
        val mediaType = FileUtil.getMediaType(appContext, sourceUri)
        // サポート外のメディアが選択された場合はその旨を表示して終了する
        if (mediaType == null) {
            stateHolder.update { it.copy(showNoFile = true) }
            return
        }
        val isVideo = mediaType == MediaType.TYPE_VIDEO
        // Images count as short and under the limit, so only a video can reach the first two
        // branches.
        val isShortVideo = if (isVideo) FileUtil.isShortVideo(appContext, sourceUri) else true
        val isUnderSizeLimit = if (isVideo) FileUtil.isVideoUnderSizeLimit(appContext, sourceUri) else true
        when {
            // Duration is checked before size, so a video that is both too long and too large
            // shows only the 30-second flag.
            !isShortVideo -> {
                stateHolder.update { it.copy(showUnder30Seconds = true) }
            }

            !isUnderSizeLimit -> {
                stateHolder.update { it.copy(showUnder150MB = true) }
            }

            else -> {
                stateHolder.update {
                    it.copy(imageLoading = true)
                }

                // The picture is saved and the list changed once, before the state update, as
                // update runs its lambda again when another state update happens meanwhile.
                val error = try {
                    val sourceUriString = sourceUri.toString()
                    if (selectedImage == null) {
                        // The new entry's id is its position at the end of the list; with three
                        // items it gets id 3, and "3" is passed to savePicture.
                        val id = imageItems.size.toLong()
                        val memo = ImageMemo()
                        val diaryId = viewModel.diaryId
                        // 日記IDがある場合のみ画像を保存してサムネイルを取得する
                        val bitmap = if (diaryId != null) {
                            viewModel.diaryRepository.savePicture(
                                diaryId,
                                Uri.parse(sourceUriString),
                                imageItems.size.toString(),
                                true,
                                true,
                            )
                        } else {
                            null
                        }
                        imageItems.add(
                            DiaryImageInfo(
                                id = id,
                                mediaType = mediaType,
                                thumbnailUrl = sourceUriString,
                                createdAt = 0L,
                                memo = memo,
                                isNew = true,
                                bitmap = bitmap,
                            )
                        )
                    } else {
                        // 選択中の項目を新しいメディアで置き換える
                        val index = imageItems.indexOf(selectedImage)
                        val id = index.toLong()
                        val memo = selectedImage.memo
                        val diaryId = viewModel.diaryId
                        val bitmap = if (diaryId != null) {
                            viewModel.diaryRepository.savePicture(
                                diaryId,
                                Uri.parse(sourceUriString),
                                index.toString(),
                                true,
                                true,
                            )
                        } else {
                            null
                        }
                        // The replacement takes the slot of the selected item, and its list
                        // position is passed to savePicture.
                        imageItems[index] = DiaryImageInfo(
                            id = id,
                            mediaType = mediaType,
                            thumbnailUrl = sourceUriString,
                            createdAt = 0L,
                            memo = memo,
                            isEdited = true,
                            bitmap = bitmap,
                        )
                    }
                    // A null result means success; any exception thrown while saving is kept as a
                    // value so one state update can report it.
                    null
                } catch (e: Exception) {
                    e
                }
                // Either the new list is applied and pendingUri is cleared, or the error dialog is
                // set.
                stateHolder.update { state ->
                    if (error == null) {
                        // 更新したリストをUIに反映
                        state.copy(
                            imageItem = ImageItemList(2, imageItems),
                            pendingUri = null,
                            imageLoading = false,
                        )
                    } else {
                        // On failure the list and pendingUri stay as they were.
                        state.copy(dialog = ShowError(error))
                    }
                }
            }
        }

        // This runs after every branch, including the rejections, so the loading flag is always
        // cleared once the type check passes.
        stateHolder.update {
            it.copy(imageLoading = false)
        }
    }
}
