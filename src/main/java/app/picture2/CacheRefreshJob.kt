package app.picture2

import app.health.UserParcelable
import kotlinx.coroutines.flow.update

/**
 * When [force] is set, fetches the picture items for the current type and year from the repository and stores the
 * list in the state flow. The past-year flag is cleared in every case; if [force] is not set, nothing is fetched.
 */
internal suspend fun PictureListViewModel.CacheRefreshJob(
    force: Boolean,
    settings: UserParcelable,
): Any? = with(stateFlow) {
    with(state) {
        if (force) {
            repository.getPictureItems(
                settings.user.userId,
                value.type,
                value.year,
            ).onSuccess { list ->
                update { it.copy(pictureInfoList = list, isPastYear = false) }
            }.onFailure {
                // On failure the previous list stays in place; only the past-year flag is cleared,
                // so a failed fetch never leaves it set.
                update { it.copy(isPastYear = false) }
            }
        } else {
            update { it.copy(isPastYear = false) }
        }
    }
}

/**
 * Fetches the picture infos for the current type and year from the repository and stores the list in the state flow.
 * The past-year flag is set only when the fetched list is empty and [force] is set.
 */
internal suspend fun PictureListViewModel.InfoRefreshJob(
    settings: UserParcelable,
    force: Boolean,
) = with(stateFlow) {
    // A failed fetch leaves the whole state, past-year flag included, unchanged.
    with(state) {
        // Type and year are read from the current state value when the call starts, so a change
        // made during the fetch does not alter this request.
        repository.getPictureInfos(
            settings.user.userId,
            value.type,
            value.year,
        ).onSuccess { list ->
            update { it.copy(pictureInfoList = list, isPastYear = list.isEmpty() && force) }
        }
    }
}
