/*
 * Each function tries the repository's fetch call first and, if that fails, falls back to the
 * matching get call. If the fallback throws too, the result is an empty list, so callers never see
 * an exception from either layer.
 */
package app.medicine

import app.health.UserParcelable

public suspend fun PrefetchJob(viewModel: HospitalViewModel, user: UserParcelable) =
    viewModel.repository.fetchMedicines(user.getUser().id).getOrElse {
        runCatching {
            viewModel.repository.getMedicines(user.getUser().id, 0L).getOrThrow()
        }.getOrElse { emptyList() }
    }

public suspend fun PrefetchImages(viewModel: HospitalViewModel, user: UserParcelable) =
    viewModel.scheduleRepository.fetchPrescriptions(user.getUser().id, viewModel.stateFlow.value.year).getOrElse {
        runCatching {
            viewModel.scheduleRepository.getPrescriptions(user.getUser().id, viewModel.stateFlow.value.year).getOrThrow()
        }.getOrElse { emptyList() }
    }
