/*
 * Picks one of six suspending jobs by an integer variant and casts the single untyped target to
 * the type that variant expects. The scroll and request variants finish with Unit. The three fetch
 * variants pass the fetched user to applyFamilyFlag on the IO dispatcher and unwrap the Result, so
 * any failure escapes from run as an exception.
 */
package app.compose.screens

import app.healthconnect.TypeFamilyAccountConnection
import app.healthconnect.TypeFamilyAccountTransfer
import app.karte.imageqr.QrCodeViewModel
import app.reservation.ReservationUiState
import app.ruler.DensityScope
import app.scrolling.animateScroll
import app.ui.FormComponents
import app.ui.ScrollStateHolder
import family.FamilyDetailViewModel
import family.FamilyDetailViewModel2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the suspending job selected by [variant] against [target] with [size].
 * Variants 2, 3 and 5 fetch a string, render it as a bitmap of [size] x [size] on the IO dispatcher
 * and rethrow any failure; the other variants return Unit.
 */
private class ImageLoadTask(
    val variant: Int,
    val target: Any, val size: Int,
) {
    /**
     * A target that does not match its variant throws ClassCastException at the cast. Any variant
     * above 4, and any negative one, falls to the QR code branch.
     */
    suspend fun run(): Any? = when (variant) {
        0 -> {
            (target as DensityScope).scrollToPage(size)
            Unit
        }
        1 -> {
            (target as ReservationUiState).executor.sendRequest(size)
            Unit
        }
        // mapCatching turns an exception from applyFamilyFlag into a failed Result, and getOrThrow
        // rethrows it just as it does a failed fetch.
        2 -> (target as FamilyDetailViewModel).let { vm ->
            vm.repository.fetchMemberInfo(vm.userId).mapCatching { user ->
                withContext(Dispatchers.IO) { vm.detailRepository.applyFamilyFlag(TypeFamilyAccountConnection(user), size, size) }
            }.getOrThrow()
        }
        // Unlike variant 2, this uses the user session and family repository and wraps the user as
        // a transfer type.
        3 -> (target as FamilyDetailViewModel2).let { vm ->
            vm.userSession.fetchContactInfo(vm.userId).mapCatching { user ->
                withContext(Dispatchers.IO) { vm.familyRepository.applyFamilyFlag(TypeFamilyAccountTransfer(user), size, size) }
            }.getOrThrow()
        }
        // Scrolls by the gap between the current offset and size: an offset of 120 with size 300
        // animates forward 180, and a size below the offset scrolls back.
        4 -> (target as ScrollStateHolder).let { holder ->
            animateScroll(holder.scrollState, (size - holder.scrollState.offsetState.value).toFloat(), FormComponents.DefaultStyle)
            Unit
        }
        else -> (target as QrCodeViewModel).let { vm ->
            vm.imageRepository.fetchMemberInfo(null).mapCatching { user ->
                withContext(Dispatchers.IO) { vm.repository.applyFamilyFlag(TypeFamilyAccountConnection(user), size, size) }
            }.getOrThrow()
        }
    }
}
