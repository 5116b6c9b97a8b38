/*
 * Runs one of many suspend bodies picked by an integer kind, each applied to an untyped target
 * that is cast to the type that body expects. Screens and view models build a CoroutineActions
 * with their own object and a kind, then call it with a scope. Most bodies call a repository and
 * fold the returned Result into the target's uiState through update, so success and failure each
 * write a copy of the state. The main-activity body instead waits for start-up loading, debounces
 * and routes the launch intent, then sets the Compose content. Others sync the locale, send a
 * stored app id, or collect a flow until it ends.
 */
package io

import account.AccountDeleteViewModel
import account.AccountEditViewModel
import account.AccountViewModel
import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.setContent
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import common.UiError
import config.AppConfigRepository
import diary.DiaryCommentViewModel
import diary.DiaryDetailViewModel
import diary.DiaryShareViewModel
import diary.DiaryViewModel
import entry.AppIdStore
import entry.HasMainMember
import entry.NoPendingLink
import entry.PendingLink
import initializer.AppInitializer
import intro.IntroViewModel
import invite.InviteViewModel
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import language.LanguageOption
import language.LanguageSelectViewModel
import language.LanguageViewModel
import licenses.LicensesError
import licenses.LicensesLoaded
import licenses.LicensesViewModel
import licenses.readLicenses
import localization.LocaleSync
import member.MemberDetailViewModel
import member.MemberEditViewModel
import member.MemberSelectItem
import member.MemberSelectViewModel
import member.MemberSyncViewModel
import memberlist.MemberHistoryViewModel
import memberlist.MemberListItem
import memberlist.MemberListViewModel
import model.AppLanguage
import model.DiaryFlag
import model.FamilyMember
import net.elrivex.mysos.MainActivity
import net.elrivex.mysos.MySosApp
import net.elrivex.mysos.R
import preferences.PreferenceStore
import profile.ProfileViewModel
import session.SessionEvents
import settings.SettingsViewModel
import timber.log.Timber
import ui.RefreshController
import util.Connectivity
import util.LinkValues
import util.UriParams

/**
 * Coroutine bodies started by the app's screens and view models; [kind] selects the body
 * and [target] is the object it works on.
 */
class CoroutineActions(val target: Any?, val kind: Int) {

    /**
     * Dispatches on kind and casts target to match. A wrong pairing fails with ClassCastException,
     * except for MutableState and Flow, whose generic arguments are erased, so those casts only
     * check the raw type. Any kind outside 0 to 28, including negative values, falls through to
     * sendPendingAppId. The result is whatever the body returns: the preference map for kind 4,
     * the entry Result for kind 5, the sync result for kind 14, and Unit for bodies that only
     * write state.
     */
    @Suppress("UNUSED_PARAMETER")
    suspend operator fun invoke(scope: CoroutineScope): Any? = when (kind) {
        0 -> startMainActivity(target as MainActivity)
        1 -> observeSession(target as MySosApp)
        2 -> initialize(target as AppInitializer)
        3 -> loadSettingsUserName(target as SettingsViewModel)
        4 -> readPreferences(target as PreferenceStore)
        5 -> resolveEntry(target as AppConfigRepository)
        6 -> loadDisplayLanguage(target as LanguageViewModel)
        7 -> loadCurrentLanguage(target as LanguageSelectViewModel)
        8 -> loadMemberList(target as MemberListViewModel)
        9 -> loadMemberHistory(target as MemberHistoryViewModel)
        10 -> loadIntroUserName(target as IntroViewModel)
        11 -> loadMemberDetail(target as MemberDetailViewModel)
        12 -> loadMemberEdit(target as MemberEditViewModel)
        13 -> loadMemberSelection(target as MemberSelectViewModel)
        14 -> syncMembers(target as MemberSyncViewModel)
        15 -> loadLicenses(target as LicensesViewModel)
        16 -> hideAfterDelay(target as MutableState<Boolean>)
        17 -> updateDiaryStatus(target as DiaryDetailViewModel)
        18 -> loadDiary(target as DiaryViewModel)
        19 -> loadShareTargets(target as DiaryShareViewModel)
        20 -> loadDiaryComments(target as DiaryCommentViewModel)
        21 -> syncLocale(target as LocaleSync)
        22 -> createInvite(target as InviteViewModel)
        23 -> loadProfileUserName(target as ProfileViewModel)
        24 -> refresh(target as RefreshController)
        25 -> collectAll(target as Flow<*>)
        26 -> loadAccountUserName(target as AccountViewModel)
        27 -> loadAccountEditUserName(target as AccountEditViewModel)
        28 -> loadAccountDeleteUserName(target as AccountDeleteViewModel)
        else -> sendPendingAppId(target as AppIdStore)
    }

    /**
     * takeWhile stops at the first false, so this suspends while isLoading emits true and
     * continues once it emits false or completes. After that comes intent handling, and every
     * branch then reaches setContent at the end.
     */
    private suspend fun startMainActivity(activity: MainActivity) {
        // Wait until start-up loading has finished
        activity.viewModel.isLoading.takeWhile { it }.collect { }
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        val intent = activity.intent
        val currentTimeMillis = System.currentTimeMillis()
        // This is a debounce. With lastIntentTime 10000 and now 12500 the gap is 2500, which is
        // below 3000, so routing is skipped and the timestamp is left unchanged. At 13000 the gap
        // equals 3000, which is not below it, so the intent is handled and lastIntentTime moves to
        // 13000.
        if (currentTimeMillis - activity.lastIntentTime < 3000L) {
            Timber.d("Intent\u51e6\u7406\u3092\u30b9\u30ad\u30c3\u30d7: \u30c7\u30d0\u30a6\u30f3\u30b9\u671f\u9593\u5185")
        } else {
            activity.lastIntentTime = currentTimeMillis
            val action = intent.action
            val data = intent.data
            if ((intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK) == 0) {
                // Relaunch in a new task and let that instance handle the intent
                val newIntent = Intent(activity, MainActivity::class.java)
                // Assigning flags replaces them, so only NEW_TASK is set on the new intent. Only
                // the action and data are copied, and extras of the incoming intent are not
                // carried over.
                newIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                newIntent.action = intent.action
                newIntent.data = intent.data
                activity.startActivity(newIntent)
                activity.finish()
            } else if ("android.intent.action.VIEW" == action) {
                Timber.tag("MainActivity").d("App Link received")
                if (data != null) {
                    handleAppLink(activity, data)
                }
            }
        }
        // Content is set after routing, even after finish(), so this instance still composes its
        // UI when a relaunch has been started.
        activity.setContent(content = MainActivityContent.content)
    }

    /**
     * Routes by the fnc query parameter; a URI without it, or with any other value, does nothing.
     * For ai_interview, tid and gid may each be null and are passed on unchanged. For dyn_link,
     * the three parameters are checked independently, so one link can register both out-service
     * ids and join a group.
     */
    private fun handleAppLink(activity: MainActivity, data: Uri) {
        val fnc = data.getQueryParameter("fnc") ?: return
        if (fnc == "ai_interview") {
            val tid = data.getQueryParameter("tid")
            val gid = data.getQueryParameter("gid")
            val viewModel = activity.viewModel
            viewModel.viewModelScope.launch { viewModel.startAiInterview(tid, gid) }
        } else if (fnc == "dyn_link") {
            // getBooleanQueryParameter serves as a presence test. It returns false when the
            // parameter is missing or when its value is "false" or "0" ignoring case, so such
            // values skip this block entirely.
            if (data.getBooleanQueryParameter("OutServiceId", false)) {
                // The raw value goes through UriParams and then LinkValues.decode. If either step
                // yields null, this parameter is dropped without any log.
                val raw = UriParams.get(data, "OutServiceId")
                if (raw != null) {
                    val outServiceId = LinkValues.decode(raw)
                    if (outServiceId != null) {
                        Timber.d("OutServiceId = $outServiceId")
                        FirebaseCrashlytics.getInstance().log("main.dynamic_link.outservice_id:$outServiceId")
                        // The flag is false here and true in the console block below; otherwise
                        // the two blocks match.
                        activity.viewModel.registerOutService(outServiceId, false)
                    }
                }
            }
            if (data.getBooleanQueryParameter("OutServiceId_Console", false)) {
                val raw = UriParams.get(data, "OutServiceId_Console")
                if (raw != null) {
                    val outServiceId = LinkValues.decode(raw)
                    if (outServiceId != null) {
                        Timber.d("OutServiceId_Console = $outServiceId")
                        FirebaseCrashlytics.getInstance().log("main.dynamic_link.outservice_id_console:$outServiceId")
                        activity.viewModel.registerOutService(outServiceId, true)
                    }
                }
            }
            if (data.getBooleanQueryParameter("GroupCode", false)) {
                val raw = UriParams.get(data, "GroupCode")
                if (raw != null) {
                    val groupCode = LinkValues.decode(raw)
                    if (groupCode != null) {
                        Timber.d("GroupCode = $groupCode")
                        FirebaseCrashlytics.getInstance().log("main.dynamic_link.group_code:$groupCode")
                        val viewModel = activity.viewModel
                        // Same code within the same second is handled only once
                        val linkKey = "group-$groupCode-${System.currentTimeMillis() / 1000}"
                        val handledLinks = viewModel.handledLinks
                        // This method only adds keys to handledLinks. The join runs in the view
                        // model's scope, so it is not tied to this coroutine.
                        if (!handledLinks.value.contains(linkKey)) {
                            handledLinks.update { it + linkKey }
                            viewModel.viewModelScope.launch { viewModel.joinGroup(groupCode) }
                        }
                    }
                }
            }
        }
    }

    /**
     * The Nothing return type means this collect cannot finish normally. Each session state is
     * handed to the app until the coroutine is cancelled or an exception escapes.
     */
    private suspend fun observeSession(app: MySosApp): Nothing {
        SessionEvents.state.collect { app.onSessionState(it) }
    }

    private suspend fun initialize(initializer: AppInitializer) {
        initializer.initialize()
    }

    /**
     * This body, along with the intro, profile and three account bodies, follows one pattern: only
     * a successful fetch writes userName, and a failure leaves the state unchanged.
     */
    private suspend fun loadSettingsUserName(viewModel: SettingsViewModel) {
        viewModel.userRepository.fetchUserName().onSuccess { userName ->
            viewModel.uiState.update { it.copy(userName = userName) }
        }
    }

    /**
     * Takes only the first DataStore snapshot, as a plain map. If the flow ends without emitting,
     * an empty map is returned.
     */
    private suspend fun readPreferences(store: PreferenceStore) =
        store.dataStore.data.firstOrNull()?.asMap() ?: emptyMap()

    /**
     * Any main member gives HasMainMember, and in that case the pending link is not read.
     * Otherwise, a link with at least one of serviceId or groupCode set gives PendingLink, and
     * both null gives NoPendingLink. The returned Result is a success on every path; an exception
     * from first() propagates instead of being wrapped.
     */
    private suspend fun resolveEntry(repository: AppConfigRepository): Result<Any> {
        val members = repository.memberRepository.members.first()
        val entry = if (members.any { it.isMain }) {
            HasMainMember
        } else {
            val link = repository.linkStore.pending
            val serviceId = link.serviceId
            val groupCode = link.groupCode
            if (serviceId == null && groupCode == null) NoPendingLink else PendingLink(serviceId, groupCode)
        }
        return Result.success(entry)
    }

    private suspend fun loadDisplayLanguage(viewModel: LanguageViewModel) {
        viewModel.configRepository.getLanguage().onSuccess { language ->
            val locale = language.locale
            // displayLanguage renders the name in the default locale, whereas the select screen
            // below renders each name in its own language.
            viewModel.uiState.update { it.copy(displayLanguage = locale.displayLanguage) }
        }
    }

    private suspend fun loadCurrentLanguage(viewModel: LanguageSelectViewModel) {
        viewModel.configRepository.getLanguage().onSuccess { language ->
            val locale = language.locale
            // The option pairs the language code with its name in that same language; for example,
            // a French locale gives fr and français. Both current and selected are set to this
            // option.
            val option = LanguageOption(locale.language, locale.getDisplayLanguage(locale))
            viewModel.uiState.update { it.copy(current = option, selected = option) }
        }
    }

    private suspend fun loadMemberList(viewModel: MemberListViewModel) {
        viewModel.familyRepository.getMembers()
            .onSuccess { members ->
                viewModel.uiState.update { state ->
                    state.copy(
                        items = members.map {
                            // Items are replaced with one entry per member. The error field is
                            // left as it was, so an earlier error stays set after a later success.
                            MemberListItem(it.profile.id, it.profile.name, it.profile.nameKana, it.profile.imageUrl)
                        }
                    )
                }
            }
            .onFailure { e -> viewModel.uiState.update { it.copy(error = UiError(e)) } }
    }

    private suspend fun loadMemberHistory(viewModel: MemberHistoryViewModel) {
        // Offline returns before any repository call and sets only isOffline; items and error keep
        // their earlier values.
        if (!Connectivity.isAvailable(viewModel.context)) {
            viewModel.uiState.update { it.copy(isOffline = true) }
            return
        }
        viewModel.historyRepository.getHistory(viewModel.memberId)
            .onSuccess { items -> viewModel.uiState.update { it.copy(items = items) } }
            .onFailure { e -> viewModel.uiState.update { it.copy(error = UiError(e)) } }
    }

    private suspend fun loadIntroUserName(viewModel: IntroViewModel) {
        viewModel.userRepository.fetchUserName().onSuccess { userName ->
            viewModel.uiState.update { it.copy(userName = userName) }
        }
    }

    /**
     * Only a FamilyMember with isMain sets true. A success with any other member leaves the
     * previous value, while a failure forces false.
     */
    private suspend fun loadMemberDetail(viewModel: MemberDetailViewModel) {
        viewModel.memberRepository.getMember(viewModel.memberId)
            .onSuccess { member ->
                if (member is FamilyMember && member.isMain) {
                    viewModel.uiState.update { it.copy(isMainMember = true) }
                }
            }
            .onFailure { viewModel.uiState.update { it.copy(isMainMember = false) } }
    }

    private suspend fun loadMemberEdit(viewModel: MemberEditViewModel) {
        // A null memberId returns before any call, so isMainMember is unchanged.
        val memberId = viewModel.memberId ?: return
        viewModel.memberRepository.getMember(memberId)
            .onSuccess { member ->
                if (member is FamilyMember && member.isMain) {
                    viewModel.uiState.update { it.copy(isMainMember = true) }
                }
            }
            .onFailure { viewModel.uiState.update { it.copy(isMainMember = false) } }
    }

    private suspend fun loadMemberSelection(viewModel: MemberSelectViewModel) {
        viewModel.familyRepository.getMembers()
            .onSuccess { members ->
                viewModel.uiState.update { state ->
                    state.copy(
                        items = members.map {
                            // Same mapping as the member list, but into MemberSelectItem; here too
                            // the error field survives a success.
                            MemberSelectItem(it.profile.id, it.profile.name, it.profile.nameKana, it.profile.imageUrl)
                        }
                    )
                }
            }
            .onFailure { e -> viewModel.uiState.update { it.copy(error = UiError(e)) } }
    }

    /**
     * The result of sync(false) is returned unchanged through invoke.
     */
    private suspend fun syncMembers(viewModel: MemberSyncViewModel) =
        viewModel.syncRepository.sync(false)

    /**
     * Only IOException is caught. Its message, or the no_licenses_available string when the
     * message is null, becomes LicensesError; any other exception propagates. uiState is assigned
     * directly rather than through update.
     */
    private suspend fun loadLicenses(viewModel: LicensesViewModel) {
        try {
            val application = viewModel.getApplication<Application>()
            val licenses = withContext(Dispatchers.Main) { readLicenses(application) }
            viewModel.uiState.value = LicensesLoaded(licenses)
        } catch (e: IOException) {
            val message = e.message
                ?: viewModel.getApplication<Application>().getString(R.string.no_licenses_available)
            viewModel.uiState.value = LicensesError(message)
        }
    }

    /**
     * If the coroutine is cancelled during the delay, the flag keeps its value.
     */
    private suspend fun hideAfterDelay(visible: MutableState<Boolean>) {
        delay(500L)
        visible.value = false
    }

    private suspend fun updateDiaryStatus(viewModel: DiaryDetailViewModel) {
        val diaryId = viewModel.diaryId ?: return
        // Calls updateStatus with 1L and null. On success the reload is launched rather than
        // awaited, so this body returns before the reload finishes.
        viewModel.diaryRepository.updateStatus(diaryId, 1L, null)
            .onSuccess { viewModel.viewModelScope.launch { viewModel.reload() } }
            .onFailure { e ->
                Timber.e(e)
                viewModel.uiState.update { it.copy(error = UiError(e)) }
            }
    }

    private suspend fun loadDiary(viewModel: DiaryViewModel) {
        val diaryId = viewModel.diaryId
        if (diaryId == null) {
            // A missing diaryId is reported as an IllegalStateException error, and isLoading is
            // never raised.
            viewModel.uiState.update { it.copy(error = UiError(IllegalStateException())) }
            return
        }
        // isLoading is raised before the call and cleared in both outcomes. A failure clears diary
        // to null instead of keeping the old one.
        viewModel.uiState.update { it.copy(isLoading = true) }
        viewModel.diaryRepository.getDiary(diaryId)
            .onSuccess { diary -> viewModel.uiState.update { it.copy(diary = diary, isLoading = false) } }
            .onFailure { viewModel.uiState.update { it.copy(diary = null, isLoading = false) } }
    }

    private suspend fun loadShareTargets(viewModel: DiaryShareViewModel) {
        val diaryId = viewModel.diaryId ?: return
        viewModel.uiState.update { it.copy(isLoading = true) }
        // The id is passed as a string. A failed lookup becomes an empty list, so to the UI a
        // failure looks the same as having no targets.
        val shareTargets = viewModel.shareRepository
            .getShareTargets(diaryId.toString(), DiaryFlag.DIARY_FLAG_SHARE_DIARY)
            .getOrDefault(emptyList())
        viewModel.uiState.update { it.copy(shareTargets = shareTargets, isLoading = false) }
    }

    private suspend fun loadDiaryComments(viewModel: DiaryCommentViewModel) {
        // Unlike loadDiary, there is no null check here; diaryId is passed as it is.
        viewModel.uiState.update { it.copy(isLoading = true) }
        viewModel.diaryRepository.getDiary(viewModel.diaryId)
            .onSuccess { diary -> viewModel.uiState.update { it.copy(diary = diary, isLoading = false) } }
            .onFailure { viewModel.uiState.update { it.copy(diary = null, isLoading = false) } }
    }

    private suspend fun syncLocale(localeSync: LocaleSync) {
        val source = localeSync.source
        // Every source call runs on the source's dispatcher. An already-applied source returns at
        // once.
        if (withContext(source.dispatcher) { source.isApplied() }) {
            return
        }
        val language = withContext(source.dispatcher) { source.readLanguage() }
        if (language != null) {
            // Locale(language) treats the stored string as a language code, so ja becomes Locale
            // ja, which is then applied as a tag.
            localeSync.applier.apply(AppLanguage(Locale(language)).toTag())
        }
        // markApplied runs even when no language was stored.
        withContext(source.dispatcher) { source.markApplied() }
    }

    private suspend fun createInvite(viewModel: InviteViewModel) {
        // Without a connection this returns silently, with no offline flag and no loading state,
        // unlike loadMemberHistory.
        if (!Connectivity.isAvailable(viewModel.context)) {
            return
        }
        viewModel.uiState.update { it.copy(isLoading = true) }
        val state = viewModel.state.value
        // For self, memberId is null. Otherwise it is the selected member's profile id, which is
        // also null when no member is set.
        val memberId = if (!state.isSelf) state.member?.profile?.id else null
        // A failure clears isLoading and inviteUrl but leaves showInviteDialog as it was.
        viewModel.memberRepository.createInviteUrl(memberId)
            .onSuccess { url ->
                viewModel.uiState.update { it.copy(isLoading = false, showInviteDialog = true, inviteUrl = url) }
            }
            .onFailure { viewModel.uiState.update { it.copy(isLoading = false, inviteUrl = null) } }
    }

    private suspend fun loadProfileUserName(viewModel: ProfileViewModel) {
        viewModel.userRepository.fetchUserName().onSuccess { userName ->
            viewModel.uiState.update { it.copy(userName = userName) }
        }
    }

    private suspend fun refresh(controller: RefreshController) {
        controller.refresh()
    }

    private suspend fun collectAll(flow: Flow<*>) {
        // Each element is discarded. This returns only when the flow completes, so an endless flow
        // keeps the coroutine alive until cancelled.
        flow.collect()
    }

    private suspend fun loadAccountUserName(viewModel: AccountViewModel) {
        viewModel.userRepository.fetchUserName().onSuccess { userName ->
            viewModel.uiState.update { it.copy(userName = userName) }
        }
    }

    private suspend fun loadAccountEditUserName(viewModel: AccountEditViewModel) {
        viewModel.userRepository.fetchUserName().onSuccess { userName ->
            viewModel.uiState.update { it.copy(userName = userName) }
        }
    }

    private suspend fun loadAccountDeleteUserName(viewModel: AccountDeleteViewModel) {
        viewModel.userRepository.fetchUserName().onSuccess { userName ->
            viewModel.uiState.update { it.copy(userName = userName) }
        }
    }

    /**
     * A missing or null KEY_APP_ID reads as empty and stops here. The key is removed only after
     * sendAppId returns on the IO dispatcher; if that call throws, the removal is skipped and the
     * id stays stored. The remove is written with apply, which saves asynchronously.
     */
    private suspend fun sendPendingAppId(store: AppIdStore) {
        val appId = store.prefs.getString("KEY_APP_ID", "") ?: ""
        if (appId.isEmpty()) {
            return
        }
        withContext(Dispatchers.IO) { store.sendAppId(appId) }
        store.prefs.edit().remove("KEY_APP_ID").apply()
    }
}
