/*
 * Wraps calls on the remote executor in Result values and updates local state only after a call
 * succeeds. Registration caches the email, and sometimes the password, in the user store.
 * Notification changes and log-out run a sync and emit a Restart event. The access token is read
 * on the token source's own dispatcher, and clearSession wipes both app preference holders.
 */
package app.coroutine

import app.callbacks.TokenRefresher
import flow.FlowEmitter
import java.time.LocalDate
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import app.prefs.EncryptedPreferenceHolder
import app.prefs.LifecyclePreferencesProvider
import app.prefs.LocalUserDataStore
import app.health.Gender
import app.health.Restart
import app.api.ApiRequestExecutor
import app.network.request.CreateAccountRequestBody
import request.RegisterEmailRequestBody
import sync.Syncer
import token.Dispatcher
import app.chat.ViewModelFactory
import work.WorkerSource

class MemberRepository(
    val remoteDataSource: ApiRequestExecutor,
    val tokenLocalDataSource: Dispatcher,
    val userLocalDataSource: LocalUserDataStore,
    val syncer: Syncer,
    val settings: WorkerSource,
    val alarm: TokenRefresher,
    val retryer: Syncer,
    val appLocalDataSource: EncryptedPreferenceHolder,
    val plainAppLocalDataSource: LifecyclePreferencesProvider
) {

    val ioDispatcher = FlowEmitter.sharedFlowCollector

    /**
     * Any exception thrown by the remote log-in is returned as a failed Result instead of being
     * thrown to the caller.
     */
    suspend fun logIn(username: String, password: String) = coroutineScope {
        runCatching { remoteDataSource.logIn(username, password) }
    }

    // Failures are swallowed; the caller only triggers the sync and the event.
    suspend fun updateNotifications(isEnable: Boolean) {
        runCatching {
            syncer.sync()
            // The Restart event's isLightMode is set straight from isEnable.
            FlowEmitter.emit(Restart(isLightMode = isEnable))
        }
    }

    /**
     * The token read runs on the dispatcher that the token source provides.
     */
    suspend fun getAccessToken(): String? =
        withContext(tokenLocalDataSource.dispatcher) { tokenLocalDataSource.accessToken }

    // The remote result is only rethrown after the local state has been reset.
    suspend fun logOut(): Result<Unit> = runCatching { remoteDataSource.logOut() }.mapCatching {
        syncer.sync()
        FlowEmitter.emit(Restart(isLightMode = false))
        // The outer Result only catches a thrown logOut, and in that case the sync and the event
        // are skipped. When logOut returns a failed Result, the sync and the event still run, and
        // getOrThrow then turns that failure into the returned failure.
        it.getOrThrow()
    }

    suspend fun refreshToken() = alarm.refreshToken()

    suspend fun registerEmail(email: String, birthday: LocalDate): Result<Unit> =
        remoteDataSource.registerEmail(RegisterEmailRequestBody(email, ViewModelFactory.formatDate(birthday)))
            .mapCatching {
                // The email is stored only when the server call succeeded, and an exception while
                // storing it becomes a failed Result.
                userLocalDataSource.email = email
            }

    suspend fun logInWithCredentials(email: String, password: String) = coroutineScope {
        runCatching { remoteDataSource.logInWithCredentials(email, password) }
    }

    suspend fun register(email: String, password: String, subscriptionCode: String, extraCode: String, nationalityCode: String, nationalityDetail: String, gender: Gender?, phoneNumber: String): Result<Unit> {
        return remoteDataSource.register(CreateAccountRequestBody.create(email, password, subscriptionCode, extraCode, nationalityCode, nationalityDetail, gender, phoneNumber))
            .mapCatching {
                // The email and password are cached only after the server accepts the
                // registration.
                userLocalDataSource.email = email
                userLocalDataSource.password = password
            }
    }

    suspend fun registerWithTerms(email: String, password: String, subscriptionCode: String, extraCode: String, nationalityDetail: String, phoneNumber: String, gender: Gender?, birthday: String): Result<Unit> {
        return remoteDataSource.registerWithTerms(CreateAccountRequestBody.create(email, password, subscriptionCode, extraCode, nationalityDetail, phoneNumber, gender, birthday))
            .mapCatching {
                // Same rule as register: the credentials are written locally only on a successful
                // remote result.
                userLocalDataSource.email = email
                userLocalDataSource.password = password
            }
    }

    suspend fun clearSession() = coroutineScope {
        runCatching {
            // If the first clear throws, the second holder is not cleared, and the exception comes
            // back as a failed Result.
            appLocalDataSource.clear()
            plainAppLocalDataSource.clear()
        }
    }

}
