/*
 * Writes one field of an app-init response to local storage or to a repository source, with kind
 * choosing which field. Most branches write without suspending and finish in a single call. Kinds
 * 3, 4, 6 and 7 call suspending methods and may return COROUTINE_SUSPENDED; they resume at label
 * 1, which only checks the result and returns Unit. create copies repository, config and kind into
 * a new instance, and apply starts it with Unit.
 */
package app.coroutine

import app.flags.MyInfoFlags
import app.functions2.ResultChecks
import app.functions2.Transform2
import app.functions2.Unit
import app.response.AppInitResponse
import app.time.DateTimeConverter
import app.version.HealthFlags

class PreferenceSaveCoroutine(
    val repository: StartupStateRepository,
    val config: AppInitResponse,
    completion: Continuation?,
    val kind: Int
) : SuspendLambda(2, completion),
    Transform2<Any?> {
    /**
     * 0 before the write and 1 after it; any other value throws.
     */
    var label: Int  =  0

    override fun create(value: Any?, completion: Continuation?): Continuation {
        return PreferenceSaveCoroutine(repository, config, completion, kind)
    }

    override fun apply(scope: Any?, completion: Continuation?): Any? {
        return (create(scope, completion) as PreferenceSaveCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        // Resume path: a failure from the suspended write is rethrown, otherwise the coroutine
        // completes.
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultChecks.throwOnFailure(result)
            return Unit
        }
        ResultChecks.throwOnFailure(result)
        when (kind) {
            0 -> {
                val pref = repository.userLocalSource.preferences
                val value = config.creditRegistFlg
                // Every branch sets label to 1 before writing, so the state is the same whether or
                // not the call suspends.
                label = 1
                pref.edit().putInt("credit_regist_flg", value).apply()
            }
            1 -> {
                val flag = MyInfoFlags.isEnabled(config.unread, false)
                label = 1
                repository.userLocalSource.saveUnreadFlag(flag)
            }
            2 -> {
                val pref = repository.
                    userLocalSource.
                    preferences
                // The flag is stored as an int, 1 when enabled and 0 when not.
                val value3 = if (MyInfoFlags.isEnabled(config.myCodeFlag, false)) 1 else 0

                label = 1
                pref.edit().putInt("mycode_flg", value3).apply()
            }
            3 -> {
                val value = config.serviceList

                label = 1
                // If the refresh suspends, the later resume ends through the label 1 branch.
                if (repository.workerSource.refreshTriggers(value, this) === suspended) {
                    return suspended
                }
            }
            4 -> {
                label = 1
                // Both outside-service lists go to a single merge call, which may suspend.
                if (repository.mergedWorkerSource.mergeTriggerLists(
                        config.outServiceList,
                        config.familyOutServiceList,
                        this
                    ) === suspended
                ) {
                    return suspended
                }
            }
            5 -> {
                val value = config.dialysisFlag
                label = 1
                repository.userLocalSource.saveDialysisFlag(value)
            }
            6 -> {
                label = 1
                if (repository.preferenceHolder.storeValue(config.groupCode, this) === suspended) {
                    return suspended
                }
            }
            7 -> {
                label = 1
                if (repository.preferenceHolder.
                    removeValue(
                                    config.groupName, this
                    ) === suspended
                ) {
                    return suspended
                }
            }
            8 -> {
                label = 1
                // Only a value of exactly 1 counts as true; 0, 2 or any other value stores false.
                repository.flagSetter.setTerms(config.termsFlag == 1)
            }
            9 -> {
                label = 1
                repository.flagSetter.
                setPolicy(config.policyMySosFlag == 1)
            }
            10 -> {
                // latestVersion goes through HealthFlags.convert and then
                // DateTimeConverter.convert, and the final value is assigned to isEnabled.
                val pair = config.latestVersion.let(HealthFlags::convert).let(DateTimeConverter::convert)

                label = 1
                repository.versionFlagSource.isEnabled = pair
            }
            else -> {
                // Any kind outside 0 to 10, negative ones included, ends here; as with the flags
                // above, only exactly 1 sets isPending.
                val appFlag = config.appUpdateFlag == 1
                label = 1
                repository.versionFlagSource.isPending = appFlag
            }
        }
        return Unit
    }
}
