/*
 * Runs one of two suspend state machines, picked by variant: variant 0 builds a profile page from
 * a repository, and variant 1 follows a press gesture and emits interactions to a source. Between
 * suspension points the fields act as storage. label is the resume point, time holds the user id
 * or the press time, and inputSlot, outputSlot and scopeSlot hold the profile, history, job or
 * pending end depending on the variant. create copies the constructor arguments into a new
 * instance and stores the scope value, then apply starts it through invokeSuspend. Each suspending
 * step sets label first, so a resume re-enters the matching branch.
 */
package app.coroutine

import app.diary.OwnerProfileLoader
import app.effects.PressEffectCoroutine
import app.functions2.Failure
import app.functions2.ResultChecks
import app.functions2.ResultUtils
import app.functions2.Transform2
import app.functions2.Unit
import app.gesture.PressScope
import app.health.UserProfile
import app.interaction.Interaction
import app.interaction.InteractionCancel
import app.interaction.InteractionEnd
import app.interaction.InteractionSource
import app.interaction.InteractionStart
import app.mapping.ConvertUserInfoCoroutine
import app.model.OwnerProfile
import app.prefs.ReadProfileCoroutine
import app.response.GetUserResponse
import app.ui.ClickableNode
import app.util.HistoryUtils

class PageLoadCoroutine2 : SuspendLambda,
    Transform2<Any?> {
    /**
     * Resume point: 0 on the first run, up to 6 for the page load and 5 for the press, and any
     * other value throws.
     */
    var label: Int = 0
    var scopeSlot: Any? = null
    /**
     * Fixed at construction: 0 for the page load and 1 for the press, and it selects both the copy
     * made in create and the dispatch in invokeSuspend.
     */
    val variant: Int
    val target: Any?
    var retry: Boolean = false
    var inputSlot: Any? = null
    var time: Long = 0
    var outputSlot: Any? = null

    constructor(repository: ProfileSyncRepository, retry: Boolean, completion: Continuation?) : super(2, completion) {
        variant = 0
        target = repository
        this.retry = retry
    }

    constructor(
        pressScope: PressScope,
        time: Long,
        source: InteractionSource,
        node: ClickableNode,
        completion: Continuation?
    ) : super(2, completion) {
        variant = 1
        inputSlot = pressScope
        this.time = time
        outputSlot = source
        target = node
    }

    override fun create(value: Any?, completion: Continuation?): Continuation {
        // The new instance gets only the constructor arguments, so its label and working slots
        // start empty.
        var instance: PageLoadCoroutine2 = when (variant) {
            0 -> PageLoadCoroutine2(target as ProfileSyncRepository, retry, completion)
            else -> PageLoadCoroutine2(
                inputSlot as PressScope,
                time,
                outputSlot as InteractionSource,
                target as ClickableNode,
                completion
            )
        };
        // Variant 1 later reads this value as the CoroutineScope that launches the press effect.
        instance.scopeSlot = value;
        return instance;
    }

    override fun apply(scope: Any?, completion: Continuation?): Any? {
        // Unit is the first result, so the throwOnFailure call in the label 0 branch passes.
        return (create(scope, completion) as PageLoadCoroutine2).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        return when (variant) {
            0 -> loadPage(result)
            else -> handlePress(result)
        }
    }

    // Builds the page from the locally stored profile and history; when refreshing, the
    // server copy is fetched and converted instead, falling back to the local profile on failure.
    private fun loadPage(result: Any?): Any? {
        val repository = target as ProfileSyncRepository
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                label = 1
                // getUserId may return the id at once or suspend; if it suspends, the id arrives
                // later as the result at label 1.
                val userId = repository.localDataSource.getUserId(this)
                if (userId === suspended) {
                    return suspended
                }
                return readLocalProfile(repository, userId)
            }
            1 -> {
                ResultChecks.throwOnFailure(result)
                return readLocalProfile(repository, result)
            }
            2 -> {
                // In variant 0, time holds the user id across every suspension from label 2 on.
                val userId = time
                ResultChecks.throwOnFailure(result)
                return loadHistory(repository, userId, result)
            }
            3 -> {
                val userId = time
                val profile = inputSlot as UserProfile?
                ResultChecks.throwOnFailure(result)
                return buildPage(repository, userId, profile, result)
            }
            4 -> {
                val userId = time
                val history = outputSlot as List<*>?
                ResultChecks.throwOnFailure(result)
                // On resume the fetch result comes wrapped in ResultUtils, and its value is the
                // Failure or response that saveRemoteProfile checks.
                return saveRemoteProfile(repository, userId, history, (result as ResultUtils).value)
            }
            5 -> {
                val userId = time
                val history = outputSlot as List<*>?
                val saved = try {
                    ResultChecks.throwOnFailure(result)
                    result
                } catch (e: Throwable) {
                    // A failed conversion becomes a failure value, which makes fallBackToLocal
                    // read the local profile again.
                    return fallBackToLocal(repository, userId, history, ResultChecks.createFailure(e))
                }
                return fallBackToLocal(repository, userId, history, toOwnerProfile(saved))
            }
            6 -> {
                val userId = time
                val history = outputSlot as List<*>?
                val profile = try {
                    ResultChecks.throwOnFailure(result)
                    result
                } catch (e: Throwable) {
                    // If the fallback local read fails, the failure is returned wrapped instead of
                    // being thrown.
                    return ResultUtils(ResultChecks.createFailure(e))
                }
                return buildFromLocal(userId, history, profile)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    private fun readLocalProfile(repository: ProfileSyncRepository, userIdResult: Any?): Any? {
        val localDataSource = repository.localDataSource
        // The id comes in boxed as a Number and is stored in time so that it survives the local
        // read.
        val userId = (userIdResult as Number).toLong()
        time = userId
        label = 2
        // The local read runs on the data source's own dispatcher and resumes at label 2.
        val profile = Builders.withContext(localDataSource.dispatcher, ReadProfileCoroutine(localDataSource, null), this)
        if (profile === CoroutineSingletons.COROUTINE_SUSPENDED) {
            return profile
        }
        return loadHistory(repository, userId, profile)
    }

    private fun loadHistory(repository: ProfileSyncRepository, userId: Long, profileResult: Any?): Any? {
        val profile = profileResult as UserProfile?
        inputSlot = profile
        time = userId
        label = 3
        val history = repository.historyStore.loadHistory(userId, this)
        if (history === CoroutineSingletons.COROUTINE_SUSPENDED) {
            return history
        }
        return buildPage(repository, userId, profile, history)
    }

    private fun buildPage(repository: ProfileSyncRepository, userId: Long, profile: UserProfile?, historyResult: Any?): Any? {
        val history = HistoryUtils.prepare(historyResult as List<*>?)
        // Without retry the page comes only from local data, and an exception from build is
        // returned as a wrapped failure value.
        if (!retry) {
            val page: Any? = try {
                OwnerProfileLoader.build(profile, userId, history)
            } catch (e: Throwable) {
                ResultChecks.createFailure(e)
            }
            return ResultUtils(page)
        }
        // Unused slots are cleared; only history and userId are kept for the remote steps at
        // labels 4 to 6.
        scopeSlot = null
        inputSlot = null
        outputSlot = history
        time = userId
        label = 4
        val response = repository.remoteApi.fetchUser(this)
        if (response === CoroutineSingletons.COROUTINE_SUSPENDED) {
            return response
        }
        return saveRemoteProfile(repository, userId, history, response)
    }

    private fun saveRemoteProfile(repository: ProfileSyncRepository, userId: Long, history: List<*>?, response: Any?): Any? {
        // A Failure response skips conversion and goes straight to the local fallback.
        if (response is Failure) {
            return fallBackToLocal(repository, userId, history, response)
        }
        val saved = try {
            // A null response makes !! throw, and the catch below sends that to the fallback as
            // well.
            val userInfo = (response as GetUserResponse?)!!.userInfo
            scopeSlot = null
            inputSlot = null
            outputSlot = history
            time = userId
            label = 5
            // The conversion runs on Dispatchers.IO and resumes at label 5.
            Builders.withContext(Dispatchers.IO, ConvertUserInfoCoroutine(repository.profileConverter, userInfo, null), this)
        } catch (e: Throwable) {
            return fallBackToLocal(repository, userId, history, ResultChecks.createFailure(e))
        }
        if (saved === CoroutineSingletons.COROUTINE_SUSPENDED) {
            return saved
        }
        return fallBackToLocal(repository, userId, history, toOwnerProfile(saved))
    }

    private fun toOwnerProfile(saved: Any?): Any? {
        return try {
            // A value that is not an OwnerProfile makes the cast throw, and the result becomes a
            // failure value.
            saved as OwnerProfile?
        } catch (e: Throwable) {
            ResultChecks.createFailure(e)
        }
    }

    // On a failed remote step the page is built again from the local profile.
    private fun fallBackToLocal(repository: ProfileSyncRepository, userId: Long, history: List<*>?, outcome: Any?): Any? {
        // A null exception means success, so the converted profile is returned wrapped with no
        // local read; only a failure reaches the reread below.
        if (ResultUtils.exceptionOrNull(outcome) == null) {
            return ResultUtils(outcome)
        }
        val localDataSource = repository.localDataSource
        val profile = try {
            scopeSlot = null
            inputSlot = null
            outputSlot = history
            time = userId
            // Resumes at label 6, where buildFromLocal finishes with the profile that was read.
            label = 6
            Builders.withContext(localDataSource.dispatcher, ReadProfileCoroutine(localDataSource, null), this)
        } catch (e: Throwable) {
            return ResultUtils(ResultChecks.createFailure(e))
        }
        if (profile === CoroutineSingletons.COROUTINE_SUSPENDED) {
            return profile
        }
        return buildFromLocal(userId, history, profile)
    }

    private fun buildFromLocal(userId: Long, history: List<*>?, profile: Any?): Any? {
        val page: Any? = try {
            // Same build as the non-retry path, but with the history already prepared and taken
            // from outputSlot.
            OwnerProfileLoader.build(profile as UserProfile?, userId, history)
        } catch (e: Throwable) {
            ResultChecks.createFailure(e)
        }
        return ResultUtils(page)
    }

    // Waits for the gesture to end; if the delayed start job already ran, the active interaction
    // is ended or cancelled, otherwise the job is cancelled and a start/end pair is emitted on success.
    private fun handlePress(result: Any?): Any? {
        val node = target as ClickableNode
        val source = outputSlot as InteractionSource
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                // The press effect runs as a child job in the scope that create stored, using the
                // press time and source; the job is kept in scopeSlot while the release is
                // awaited.
                val job = Builders.launch(
                    scopeSlot as CoroutineScope,
                    null,
                    null,
                    PressEffectCoroutine(node, time, outputSlot as InteractionSource, null, 9),
                    3
                )
                val pressScope = inputSlot as PressScope
                scopeSlot = job
                label = 1
                // The release result is a Boolean success flag; if this suspends, it resumes at
                // label 1.
                val released = pressScope.awaitRelease(this)
                if (released === CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return released
                }
                return onReleased(node, source, job, released)
            }
            1 -> {
                val job = scopeSlot as Job
                ResultChecks.throwOnFailure(result)
                return onReleased(node, source, job, result)
            }
            2 -> {
                // The success flag saved in retry before the join is read back here.
                val success = retry
                ResultChecks.throwOnFailure(result)
                return afterJoin(node, source, success)
            }
            3 -> {
                val end = scopeSlot as InteractionEnd
                ResultChecks.throwOnFailure(result)
                return emitEnd(node, source, end)
            }
            // Both labels follow the last emit, so both only clear activeInteraction and finish.
            4, 5 -> {
                ResultChecks.throwOnFailure(result)
                node.activeInteraction = null
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    private fun onReleased(node: ClickableNode, source: InteractionSource, job: Job, releasedResult: Any?): Any? {
        val success = releasedResult as Boolean
        // With the job no longer active, any interaction recorded in activeInteraction is closed
        // with End on success or Cancel otherwise, and then cleared.
        if (!job.isActive) {
            val start = node.activeInteraction
            if (start != null) {
                val interaction: Interaction = if (success) InteractionEnd(start) else InteractionCancel(start)
                scopeSlot = null
                label = 5
                if (source.emit(interaction, this) === CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED
                }
            }
            node.activeInteraction = null
            return Unit
        }
        // With the job still active, it is cancelled and joined before anything is emitted, and
        // success is kept in retry across the join.
        scopeSlot = null
        retry = success
        label = 2
        job.cancel(null)
        if (job.join(this) === CoroutineSingletons.COROUTINE_SUSPENDED) {
            return CoroutineSingletons.COROUTINE_SUSPENDED
        }
        return afterJoin(node, source, success)
    }

    private fun afterJoin(node: ClickableNode, source: InteractionSource, success: Boolean): Any? {
        // A failed release emits nothing and only clears activeInteraction.
        if (!success) {
            node.activeInteraction = null
            return Unit
        }
        // A full start and end pair is emitted for the press time; the end waits in scopeSlot for
        // the label 3 resume.
        val start = InteractionStart(time)
        val end = InteractionEnd(start)
        scopeSlot = end
        label = 3
        if (source.emit(start, this) === CoroutineSingletons.COROUTINE_SUSPENDED) {
            return CoroutineSingletons.COROUTINE_SUSPENDED
        }
        return emitEnd(node, source, end)
    }

    private fun emitEnd(node: ClickableNode, source: InteractionSource, end: InteractionEnd): Any? {
        scopeSlot = null
        // After the end is emitted, label 4 clears activeInteraction on resume, just as the direct
        // return path does.
        label = 4
        if (source.emit(end, this) === CoroutineSingletons.COROUTINE_SUSPENDED) {
            return CoroutineSingletons.COROUTINE_SUSPENDED
        }
        node.activeInteraction = null
        return Unit
    }
}
