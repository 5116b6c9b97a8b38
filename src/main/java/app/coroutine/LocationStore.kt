/*
 * Gets a current device location and stores it, or falls back to the last stored one. The location
 * is serialized through a Parcel into a Base64 string in the user preferences. A null result or a
 * thrown failure falls back to the stored copy. Location updates are removed after every call.
 */
package app.coroutine

import android.content.Context
import android.location.Location
import android.os.Parcel
import android.util.Base64
import com.google.android.gms.location.FusedLocationProviderClient
import app.prefs.LocalUserDataStore
import location.LocationUpdateCallback
import app.chat.LocationRequester

class LocationStore(
    val locationClient: FusedLocationProviderClient,
    val userStore: LocalUserDataStore,
    val context: Context
) {

    // Falls back to the last stored location when the lookup fails.
    suspend fun fetchLastLocation(): Location? {
        // runCatching turns a thrown lookup into a failed Result, so that recoverCatching can
        // replace it with the stored location.
        val result = runCatching { LocationRequester.requestLocationUpdates(locationClient, context) }
            .onSuccess { location ->
                if (location != null) {
                    val editor = userStore.preferences.edit()

                    val obtain = Parcel.obtain()
                    location.writeToParcel(obtain, 0)
                    obtain.setDataPosition(0)

                    // Base64 flag 0 is the default encoding, so the marshalled Parcel bytes fit
                    // into a string preference.
                    editor.putString("KEY_LATEST_LOCATION", Base64.encodeToString(obtain.marshall(), 0))
                    editor.apply()

                    obtain.recycle()
                } else {
                    userStore.getLatestLocation()
                }
            }
            .mapCatching { location -> location ?: userStore.getLatestLocation() }
            .recoverCatching { userStore.getLatestLocation() }

        locationClient.removeLocationUpdates(LocationUpdateCallback { })

        // This is null only when the stored fallback is null or itself throws.
        return result.getOrNull()
    }
}
