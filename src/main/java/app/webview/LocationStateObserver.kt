/*
 * Reacts to lifecycle events in one of three ways chosen by kind. Kinds 0 and 1 run the same
 * location check on ON_START for two view model types. A permission lookup decides whether to
 * request a location, call showLoading, or record that permission is missing. Other kinds tie a
 * keyed callback to the lifecycle: the callback is stored while started and gets any result saved
 * under the same key. The four untyped constructor values are cast per branch, so their order and
 * types must match kind.
 */
package app.webview

import android.Manifest
import android.content.Context
import android.location.LocationManager
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.domain.search.SearchFacilityUiState
import app.domain.search.SearchFacilityViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** Shared lifecycle observer; [kind] selects which owner and arguments it works with. */
class LocationStateObserver(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val kind: Int
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 -> {
                // The lookup's result must be a Number; 0, the value of
                // PackageManager.PERMISSION_GRANTED, counts as granted, and anything else counts
                // as denied.
                val observer = first as (String) -> Any?
                val context = second as Context
                val viewModelState = third as NearbyFacilityViewModel
                val uiState = fourth as State<SearchFacilityUiState>

                // Every other event, such as ON_RESUME or ON_STOP, is ignored for this kind.
                if (event != Lifecycle.Event.ON_START) return

                // Coarse access is checked only when fine access is denied, so a user with both
                // permissions always takes this branch.
                val fineAllowed = (observer(Manifest.permission.ACCESS_FINE_LOCATION) as Number).toInt() == 0
                if (fineAllowed) {
                    val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                    // A request starts only when GPS is enabled and no location is stored yet;
                    // with GPS off, or a location already known, a start does nothing.
                    if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) &&
                        uiState.value.myLocation == null
                    ) {
                        // The lambda is launched in viewModelScope, so it keeps running after this
                        // callback returns.
                        viewModelState.viewModelScope.launch(
                            block = MapStateSuspendLambda(0, viewModelState, null, false)
                        )
                    }
                } else {
                    val coarseAllowed = (observer(Manifest.permission.ACCESS_COARSE_LOCATION) as Number).toInt() == 0
                    if (coarseAllowed) {
                        viewModelState.showLoading()
                    } else {
                        // With neither permission granted, the state records hasLocationPermission
                        // = false; nothing in this observer sets it back to true.
                        viewModelState.stateFlow.update { it.copy(hasLocationPermission = false) }
                    }
                }
            }

            1 -> {
                val observer = first as (String) -> Any?
                val context = second as Context
                // Same steps as kind 0, but for SearchFacilityViewModel, with 1 passed as the
                // first lambda argument.
                val viewModelState = third as SearchFacilityViewModel
                val uiState = fourth as State<SearchFacilityUiState>

                if (event != Lifecycle.Event.ON_START) return

                val fineAllowed = (observer(Manifest.permission.ACCESS_FINE_LOCATION) as Number).toInt() == 0
                if (fineAllowed) {
                    val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                    if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) &&
                        uiState.value.myLocation == null
                    ) {
                        viewModelState.viewModelScope.launch(
                            block = MapStateSuspendLambda(1, viewModelState, null, false)
                        )
                    }
                } else {
                    val coarseAllowed = (observer(Manifest.permission.ACCESS_COARSE_LOCATION) as Number).toInt() == 0
                    if (coarseAllowed) {
                        viewModelState.showLoading()
                    } else {
                        viewModelState.stateFlow.update { it.copy(hasLocationPermission = false) }
                    }
                }
            }

            else -> {
                // Result registration: delivers pending results on start, drops the callback on stop
                // and unregisters the key on destroy.
                val registryOwner = first as g.g_2
                val callbacksByKey = registryOwner.e
                val params = second as String
                val callback = third as g.b_2
                val launcherEntry = fourth as h.b_2

                if (Lifecycle.Event.ON_START == event) {
                    val savedState = registryOwner.g
                    val savedValues = registryOwner.f
                    // The callback is registered under the key before any pending result is
                    // delivered.
                    callbacksByKey[params] = g.d_2(launcherEntry, callback)
                    // A value saved under the key is removed before the callback runs, so it is
                    // delivered at most once, even if the callback throws.
                    if (savedValues.containsKey(params)) {
                        val pendingResult = savedValues[params]
                        savedValues.remove(params)
                        callback.a(pendingResult)
                    }
                    // A second, bundled result is also taken out of savedState and passed through
                    // launcherEntry.c with its result code; both deliveries can happen on one
                    // start.
                    val bundle = cg.a7_2.a(params, savedState) as g.a_2?
                    if (bundle != null) {
                        savedState.remove(params)
                        val resultCode = bundle.s
                        callback.a(launcherEntry.c(bundle.A, resultCode))
                    }
                } else if (Lifecycle.Event.ON_STOP == event) {
                    // Stopping removes only the callback mapping, so results arriving while
                    // stopped stay saved for the next ON_START.
                    callbacksByKey.remove(params)
                } else if (Lifecycle.Event.ON_DESTROY == event) {
                    // The key is released only on destroy; ON_STOP alone leaves it in place.
                    registryOwner.f(params)
                }
            }
        }
    }
}
