/*
 * Runs a load request on a RealLoader and wraps the outcome: success gives EntityUpsertAdapter
 * with the converted image, and error gives DiaryEditViewModel, whose value is null when the error
 * has no image.
 */
package app.flow2

import androidx.fragment.app.h0_2
import app.loading.Loader
import app.loading.RealLoader
import app.requests.ErrorResult
import app.requests.LoadRequest
import app.requests.SuccessResult

object FetchHelper {
    // Executes the request and wraps the outcome together with the converted image.
    suspend fun fetch(source: Loader, input: LoadRequest): Any {
        // Any other Loader implementation fails this cast with a ClassCastException.
        val result = (source as RealLoader).execute(input)
        return when (result) {
            is SuccessResult -> EntityUpsertAdapter(
                value = AsyncImage.convertImage(result.image, input.context, 1),
                origin = result,
            )
            is ErrorResult -> DiaryEditViewModel(
                value = result.image?.let { AsyncImage.convertImage(it, input.context, 1) },
                origin = result,
            )
            else -> throw h0_2(0)
        }
    }
}
