/*
 * Saves a user's health record into a JSON map in shared preferences, and rewrites one axis of a
 * LongRef value after a fling step. The two functions share no state.
 */
package app.prefs

import app.health.HealthDataInfo
import com.google.gson.Gson
import kotlin.jvm.internal.Ref.LongRef
import kotlinx.coroutines.withContext
import l5.q_2
import app.datastore.i_2
import app.datastore.s2_2
import app.datastore.u1_2
import app.datastore.u2

internal suspend fun LifecyclePreferences.saveHealthInfo(uid: Long, healthDataInfo: HealthDataInfo) {
    val editor = preferences.edit()
    val currentList = withContext(dispatcher) { loadHealthInfoMap() }
    // A null load starts a one-entry map; otherwise the uid's entry is added or replaced.
    val updatedList = currentList?.apply { put(uid, healthDataInfo) } ?: mutableMapOf(uid to healthDataInfo)
    
    val gson = Gson()
    val json = gson.toJson(updatedList)
    editor.putString("key_health_info_local_data", json)
    // apply updates memory at once and writes to disk in the background.
    editor.apply()
}

internal suspend fun updateSlider(
    scope: s2_2,
    segmentedButton: u2,
    result: LongRef,
    velocity: Long
) {
    val reversedScope = i_2(1, segmentedButton, scope)
    val flingBehavior = segmentedButton.c
    // Read first, so the other axis keeps its entry value.
    val current = result.element
    val axisValue = if (segmentedButton.d == u1_2.Horizontal) q_2.b(velocity) else q_2.c(velocity)
    val consumed = segmentedButton.d(flingBehavior.a(reversedScope, segmentedButton.d(axisValue)))
    // Only the velocity component along the orientation is replaced
    result.element = if (segmentedButton.d == u1_2.Horizontal) q_2.a(current, consumed, 0.0f, 2) else q_2.a(current, 0.0f, consumed, 1)
}
