/*
 * Loads a bitmap in a child coroutine and publishes either a success or an error state, tagged
 * with the person's name, into imageState.
 */
package family

import android.graphics.Bitmap
import app.compose.screens.ImageLoadTask
import app.ui.dialog.AppTextStyle
import app.ui.dialog.ShowError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

private suspend fun CoroutineScope.loadBitmap(viewModel: FamilyDetailViewModel, requestId: Int): Bitmap {
    return async(block = ImageLoadTask(viewModel, requestId)).await()
}

private suspend fun FamilyDetailViewModel.bitmapLoadCoroutine(requestId: Int) {
    // The name is read once before loading, so both outcomes carry that same value.
    val personName = personName
    // coroutineScope rethrows the async failure here, so runCatching turns it into an ErrorState.
    val result = runCatching { coroutineScope { loadBitmap(this@bitmapLoadCoroutine, requestId) } }
    result.fold(
        onSuccess = { bitmap -> imageState.value = SuccessState(personName, bitmap, AppTextStyle) },
        onFailure = { t -> imageState.value = ErrorState(personName, ShowError(t)) }
    )
}
