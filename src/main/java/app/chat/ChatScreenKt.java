/*
 * Composes the chat screen from a ChatViewModel and offers conversions for the profile editor.
 * ChatScreen resolves the view model, reads its state, runs two keyed effects and an optional
 * server-error dialog. It then passes one state snapshot and callbacks bound to the view model
 * into ChatContent, which hands them on inside two content lambdas. ChatScaffold builds a view
 * factory and an updater from header data and callbacks, and adds a failure message when showError
 * is true. toChatUiModel wraps a UserProfile in editable items, and each updateItem function
 * returns a new contact list with one index replaced.
 */
package app.chat;

import android.content.Context;

import app.support.CollectionUtils;
import app.support.StateFlowCollector;
import app.support.TextInputUtils;
import app.chat3.ChatLambda;
import app.chat3.ChatUiState;
import app.chat3.ChatUpdateHandler;
import app.chat3.ChatViewModel;
import app.lazy.ComposeLambda;
import app.elvotra.SuspendWrapper;
import app.compose.screens.PaddedContentLambda;
import app.content.ChatContentUpdater;
import app.dialogs.ErrorDialogs;
import app.goalsetting.ScreenLambda;
import app.account.ui.AccountMenuContent;
import app.health.BloodType;
import app.health.EmergencyContact;
import app.health.Gender;
import app.health.Kinship;
import app.health.SicknessCategory;
import app.health.UserProfile;
import app.editing.DateItem;
import app.editing.EditingContact;
import app.editing.EditingUser;
import app.editing.EnumItem;
import app.editing.TextItem;
import app.feature.pref.SosColors;
import app.feature.pref.SosTheme;
import app.feature.pref.SosTypography;
import app.feature.pref.Typography;
import app.sync4.FamilyText;
import app.diary2.WebViewUpdater;
import family.FamilyActionCallback;
import family.FamilyValueCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.elrivex.mysos.R;

public abstract class ChatScreenKt {
    /**
     * The viewModel argument is used as given only when bit 0 of changed is set and composer.z()
     * returns false. In every other case a ChatViewModel is resolved from the store owner and the
     * argument is not used.
     */
    public static final void ChatScreen(Function0 onNavigationBack, Function1 onChatClick, ChatViewModel viewModel, b3.v_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(onNavigationBack, "onNavigationBack");
        Intrinsics.checkNotNullParameter(onChatClick, "onChatClick");
        composer.b0(593273103);
        // Each lambda gets a slot. onNavigationBack's bits 1-3 receive 4 when composer.h reports
        // true and 2 otherwise, and onChatClick's bits 4-6 receive 32 or 16. 0x80 is always set in
        // the viewModel slot. Example: both checks false and changed 0 gives 2|16|0x80 = 146.
        int dirty = changed | (composer.h(onNavigationBack) ? 4 : 2) | (composer.h(onChatClick) ? 32 : 16) | 0x80;
        ChatViewModel currentViewModel;
        // The mask 0x93 tests bits 0, 1, 4 and 7. Since 0x80 is always set, the result is 146,
        // which makes composer.R's second argument false, only when bit 0 is clear and both lambda
        // slots have their low value bit set.
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            composer.W();
            int dirtyAfterDefaults;
            if ((changed & 1) != 0 && !composer.z()) {
                composer.U();
                // Clearing 0x380 drops bits 7-9, the viewModel slot including the forced 0x80, so
                // later checks on dirtyAfterDefaults see only the two lambda slots.
                dirtyAfterDefaults = dirty & ~0x380;
                currentViewModel = viewModel;
            } else {
                // default argument: obtain the view model from the current store owner
                androidx.lifecycle.n1_2 storeOwner = y8.a_2.a(composer);
                // The view model cannot be resolved without an owner, so the screen fails with
                // IllegalStateException instead of composing.
                if (storeOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                nl.f_2 factory = com.google.crypto.tink.shaded.protobuf.o1_2.a(storeOwner, composer);
                // Owners that are androidx.lifecycle.n_2 instances supply their own default
                // creation extras; any other owner gets x8.a_2.b.
                x8.c_2 creationExtras = storeOwner instanceof androidx.lifecycle.n_2
                        ? ((androidx.lifecycle.n_2) storeOwner).getDefaultViewModelCreationExtras() : x8.a_2.b;
                currentViewModel = (ChatViewModel) cg.c0_2.b(Reflection.getOrCreateKotlinClass(ChatViewModel.class), storeOwner, factory,
                        creationExtras, composer);
                dirtyAfterDefaults = dirty & ~0x380;
            }
            composer.r();
            // Every later read goes through uiState.getValue(), so each block below reads the
            // ChatUiState current at that point.
            b3.h3_2 uiState = StateFlowCollector.collect(currentViewModel.stateFlow, composer);
            boolean viewModelChanged = composer.h(currentViewModel);
            // The object from composer.M() is kept unless the change check is true or it equals
            // the sentinel b3.p_2.a. In either of those cases a new one is built and handed to
            // composer.k0. Every callback below follows this same pattern, keyed on the view
            // model.
            Object disposableEffect = composer.M();
            b3.i_2 empty = b3.p_2.a;
            if (viewModelChanged || disposableEffect == empty) {
                disposableEffect = new ComposeLambda(27, currentViewModel);
                composer.k0(disposableEffect);
            }
            Function1 disposableBlock = (Function1) disposableEffect;
            // The ComposeLambda bound to the view model is paired with the constant key
            // Unit.INSTANCE, so that key is the same on every call.
            b3.w_2.c(Unit.INSTANCE, disposableBlock, composer);
            // The navigateBack flag alone, not the whole state, is the key passed with the
            // navigation effect, and it may be null.
            Boolean navigateBackKey = ((ChatUiState) uiState.getValue()).navigateBack;
            // (dirtyAfterDefaults & 0xe) == 4 holds when onNavigationBack's slot holds 4. Together
            // with the checks on uiState and the view model, it decides whether a new
            // SuspendWrapper capturing all three is built.
            boolean navigateBackChanged = composer.f(uiState) | (dirtyAfterDefaults & 0xe) == 4 | composer.h(currentViewModel);
            Object navigateBackEffect = composer.M();
            if (navigateBackChanged || navigateBackEffect == empty) {
                SuspendWrapper wrapper = new SuspendWrapper(onNavigationBack, currentViewModel, uiState, null, 20);
                composer.k0(wrapper);
                navigateBackEffect = wrapper;
            }
            b3.w_2.f(composer, (Function2) navigateBackEffect, navigateBackKey);
            // The key is only whether pendingChat is non-null, boxed as a Boolean. Replacing one
            // non-null pending chat with another keeps the same key, true.
            Boolean hasPendingChat = ((ChatUiState) uiState.getValue()).pendingChat != null;
            // (dirtyAfterDefaults & 0x70) == 32 tests onChatClick's slot, bits 4-6, for the value
            // 32.
            boolean chatClickChanged = composer.f(uiState) | (dirtyAfterDefaults & 0x70) == 32 | composer.h(currentViewModel);
            Object chatClickEffect = composer.M();
            if (chatClickChanged || chatClickEffect == empty) {
                SuspendWrapper wrapper = new SuspendWrapper(onChatClick, currentViewModel, uiState, null, 21);
                composer.k0(wrapper);
                chatClickEffect = wrapper;
            }
            b3.w_2.f(composer, (Function2) chatClickEffect, hasPendingChat);
            // The dialog is composed only while showServerError is true. Both branches pair
            // composer.a0 under their own key with composer.q(false).
            if (((ChatUiState) uiState.getValue()).showServerError) {
                composer.a0(409324158);
                boolean dismissChanged = composer.h(currentViewModel);
                Object dismissCallback = composer.M();
                if (dismissChanged || dismissCallback == empty) {
                    // The dismiss callback here and the confirm callback below are both bound to
                    // onDismissServerError. Either callback handed to ServerErrorDialog reaches
                    // the same view model method.
                    FamilyActionCallback callback = new FamilyActionCallback(0, currentViewModel, ChatViewModel.class, "onDismissServerError",
                            "onDismissServerError()V", 0, 0, 15);
                    composer.k0(callback);
                    dismissCallback = callback;
                }
                Function0 onDismiss = (Function0) dismissCallback;
                boolean confirmChanged = composer.h(currentViewModel);
                Object confirmCallback = composer.M();
                if (confirmChanged || confirmCallback == empty) {
                    FamilyActionCallback callback = new FamilyActionCallback(0, currentViewModel, ChatViewModel.class, "onDismissServerError",
                            "onDismissServerError()V", 0, 0, 16);
                    composer.k0(callback);
                    confirmCallback = callback;
                }
                ErrorDialogs.ServerErrorDialog(onDismiss, (Function0) confirmCallback, composer, 0);
                composer.q(false);
            } else {
                composer.a0(409498099);
                composer.q(false);
            }
            // A single snapshot is read here and passed whole to ChatContent, so every field it
            // reads comes from the same ChatUiState instance.
            ChatUiState value = (ChatUiState) uiState.getValue();
            boolean showErrorChanged = composer.h(currentViewModel);
            Object showErrorCallback = composer.M();
            if (showErrorChanged || showErrorCallback == empty) {
                FamilyActionCallback callback = new FamilyActionCallback(0, currentViewModel, ChatViewModel.class, "showServerError",
                        "showServerError()V", 0, 0, 17);
                composer.k0(callback);
                showErrorCallback = callback;
            }
            Function0 showServerError = (Function0) showErrorCallback;
            boolean refreshChanged = composer.h(currentViewModel);
            Object refreshCallback = composer.M();
            if (refreshChanged || refreshCallback == empty) {
                FamilyActionCallback callback = new FamilyActionCallback(0, currentViewModel, ChatViewModel.class, "getRefreshToken",
                        "getRefreshToken()V", 0, 0, 18);
                composer.k0(callback);
                refreshCallback = callback;
            }
            Function0 execRefreshToken = (Function0) refreshCallback;
            boolean setErrorChanged = composer.h(currentViewModel);
            Object setErrorCallback = composer.M();
            if (setErrorChanged || setErrorCallback == empty) {
                // The descriptor setError(Z)V names a method taking one boolean. That is why this
                // callback has arity 1 and is used as a Function1, unlike the zero-argument
                // FamilyActionCallback instances.
                FamilyValueCallback callback = new FamilyValueCallback(1, currentViewModel, ChatViewModel.class, "setError", "setError(Z)V", 0, 0,
                        19);
                composer.k0(callback);
                setErrorCallback = callback;
            }
            Function1 setErrorStatus = (Function1) setErrorCallback;
            boolean pageLoadedChanged = composer.h(currentViewModel);
            Object pageLoadedCallback = composer.M();
            if (pageLoadedChanged || pageLoadedCallback == empty) {
                FamilyActionCallback callback = new FamilyActionCallback(0, currentViewModel, ChatViewModel.class, "onPageLoaded",
                        "onPageLoaded()V", 0, 0, 19);
                composer.k0(callback);
                pageLoadedCallback = callback;
            }
            Function0 onPageLoaded = (Function0) pageLoadedCallback;
            boolean reloadChanged = composer.h(currentViewModel);
            Object reloadCallback = composer.M();
            if (reloadChanged || reloadCallback == empty) {
                FamilyActionCallback callback = new FamilyActionCallback(0, currentViewModel, ChatViewModel.class, "onReloadUrl",
                        "onReloadUrl()V", 0, 0, 14);
                composer.k0(callback);
                reloadCallback = callback;
            }
            // The shifts remap ChatScreen's slots onto ChatContent's layout. onNavigationBack's
            // bits 1-3 shifted by 3 land in bits 4-6, and onChatClick's bits 4-6 shifted by 15
            // land in bits 19-21. For example, 4 becomes 32 and 32 becomes 1048576. Every other
            // ChatContent slot is passed as zero.
            ChatContent(value, onNavigationBack, showServerError, execRefreshToken, setErrorStatus, onPageLoaded, onChatClick,
                    (Function0) reloadCallback, composer, dirtyAfterDefaults << 3 & 0x70 | dirtyAfterDefaults << 15 & 0x380000);
        } else {
            // On this path the viewModel argument is kept as given, so the scope object below
            // carries it unchanged.
            composer.U();
            currentViewModel = viewModel;
        }
        b3.b2_2 scope = composer.s();
        if (scope != null) {
            // The field d receives a ScreenLambda holding the three original arguments and the
            // caller's changed value, not the computed dirty.
            scope.d = new ScreenLambda(onNavigationBack, onChatClick, currentViewModel, changed, 2);
        }
    }

    /**
     * For any argument whose slot in changed is already non-zero, the caller's bits are used as
     * they are. Only arguments with an empty slot are checked through composer.h.
     */
    public static final void ChatContent(ChatUiState uiState, Function0 onNavigationBack, Function0 showServerError,
            Function0 execRefreshToken, Function1 setErrorStatus, Function0 onPageLoaded, Function1 onChatClick, Function0 onReload,
            b3.v_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        Intrinsics.checkNotNullParameter(onNavigationBack, "onNavigationBack");
        Intrinsics.checkNotNullParameter(showServerError, "showServerError");
        Intrinsics.checkNotNullParameter(execRefreshToken, "execRefreshToken");
        Intrinsics.checkNotNullParameter(setErrorStatus, "setErrorStatus");
        Intrinsics.checkNotNullParameter(onPageLoaded, "onPageLoaded");
        Intrinsics.checkNotNullParameter(onChatClick, "onChatClick");
        Intrinsics.checkNotNullParameter(onReload, "onReload");
        composer.b0(1911741510);
        int dirty;
        // Eight three-bit slots start at bits 1, 4, 7, 10, 13, 16, 19 and 22. For uiState, 4 is
        // ORed in when composer.h reports true and 2 otherwise. Each following slot uses the same
        // pair shifted by a multiple of 3, e.g. 32/16, then 256/128.
        if ((changed & 6) == 0) {
            dirty = (composer.h(uiState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onNavigationBack) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(showServerError) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(execRefreshToken) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(setErrorStatus) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(onPageLoaded) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.h(onChatClick) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.h(onReload) ? 8388608 : 4194304;
        }
        // 0x492493 selects bit 0 and the low bit of every slot. Compared with 4793490 (0x492492),
        // composer.R's second argument is false only when bit 0 is clear and every slot has that
        // low bit set.
        if (composer.R(dirty & 1, (0x492493 & dirty) != 4793490)) {
            y1.h0_2 insets = new y1.h0_2(0, 0);
            long containerColor = ((SosColors) composer.j(SosTheme.shapeCache)).background;
            // onNavigationBack goes only into the AccountMenuContent lambda. uiState and the six
            // remaining callbacks go only into the PaddedContentLambda. The container color is
            // SosColors.background, and the insets are built from two zeros.
            w2.r5_2.a(null, j3.k.d(292499714, new AccountMenuContent(7, onNavigationBack), composer), null, null, null, 0, containerColor,
                    0L, insets,
                    j3.k.d(-240564649, new PaddedContentLambda(uiState, execRefreshToken, showServerError, setErrorStatus, onPageLoaded,
                            onChatClick, onReload, 3), composer),
                    composer, 805306416, 189);
        } else {
            composer.U();
        }
        b3.b2_2 scope = composer.s();
        if (scope != null) {
            // As in ChatScreen, the field d receives a ChatContentUpdater holding every original
            // argument and the caller's changed value.
            scope.d = new ChatContentUpdater(uiState, onNavigationBack, showServerError, execRefreshToken, setErrorStatus, onPageLoaded,
                    onChatClick, onReload, changed);
        }
    }

    public static final void ChatScaffold(p3.p_2 modifier, Map headerInfo, boolean showError, boolean needsReload, boolean tokenRefreshed,
            Function0 execRefreshToken, Function0 showServerError, Function1 setErrorStatus, Function0 onPageLoaded, Function1 onChatClick,
            Function0 onReload, b3.v_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(headerInfo, "headerInfo");
        Intrinsics.checkNotNullParameter(execRefreshToken, "execRefreshToken");
        Intrinsics.checkNotNullParameter(showServerError, "showServerError");
        Intrinsics.checkNotNullParameter(setErrorStatus, "setErrorStatus");
        Intrinsics.checkNotNullParameter(onPageLoaded, "onPageLoaded");
        Intrinsics.checkNotNullParameter(onChatClick, "onChatClick");
        Intrinsics.checkNotNullParameter(onReload, "onReload");
        composer.b0(-849695613);
        // Unlike ChatContent, every slot is computed here whatever changed holds. modifier and
        // headerInfo use composer.f and composer.h, and the three booleans use composer.g. The
        // pair doubles per slot, from 4/2 up to onChatClick's 536870912/268435456 in bits 28-30.
        int dirty = changed | (composer.f(modifier) ? 4 : 2) | (composer.h(headerInfo) ? 32 : 16) | (composer.g(showError) ? 256 : 128)
                | (composer.g(needsReload) ? 2048 : 1024) | (composer.g(tokenRefreshed) ? 16384 : 8192)
                | (composer.h(execRefreshToken) ? 131072 : 65536) | (composer.h(showServerError) ? 1048576 : 524288)
                | (composer.h(setErrorStatus) ? 8388608 : 4194304) | (composer.h(onPageLoaded) ? 67108864 : 33554432)
                | (composer.h(onChatClick) ? 536870912 : 268435456);
        // The first ten slots fill bits 1-30 of dirty, so onReload's flag, 4 or 2, is kept in a
        // second int and tested below with the masks 3 and 0xe.
        int reloadDirty;
        if (composer.h(onReload)) {
            reloadDirty = 4;
        } else {
            reloadDirty = 2;
        }
        // composer.R's second argument is false only when the masked dirty equals 0x12492492 and
        // reloadDirty's low two bits equal 2. 0x12492492 is the value with bit 0 clear and every
        // slot's low bit set.
        if (composer.R(dirty & 1, (dirty & 0x12492493) != 306783378 || (reloadDirty & 3) != 2)) {
            String chatListUri = TextInputUtils.getStringRes(R.string.chat_list_uri, composer);
            Context context = (Context) composer.j(p4.m0_2.b);
            // Bits 19-21 are isolated once because both change checks below compare them with
            // 1048576.
            int showServerErrorBits = 0x380000 & dirty;
            // factoryChanged covers exactly the values ChatLambda captures: onChatClick,
            // showServerError, onPageLoaded, setErrorStatus, execRefreshToken, the string and
            // headerInfo. needsReload, tokenRefreshed and onReload are left out because the
            // factory does not take them.
            boolean factoryChanged = (dirty & 0x70000000) == 536870912 | showServerErrorBits == 1048576 | (dirty & 0xe000000) == 67108864
                    | (dirty & 0x1c00000) == 8388608 | composer.f(chatListUri) | composer.h(headerInfo) | (dirty & 0x70000) == 131072;
            Object factory = composer.M();
            b3.i_2 empty = b3.p_2.a;
            if (factoryChanged || factory == empty) {
                factory = new ChatLambda(showServerError, onChatClick, onPageLoaded, setErrorStatus, chatListUri, headerInfo,
                        execRefreshToken);
                composer.k0(factory);
            }
            Function1 createView = (Function1) factory;
            // updateChanged mirrors the WebViewUpdater constructor in the same way: needsReload,
            // context, showServerError, tokenRefreshed, the string, headerInfo, and onReload read
            // from reloadDirty.
            boolean updateChanged = (dirty & 0x1c00) == 2048 | composer.h(context) | showServerErrorBits == 1048576
                    | (0xe000 & dirty) == 16384 | composer.f(chatListUri) | composer.h(headerInfo) | (reloadDirty & 0xe) == 4;
            Object update = composer.M();
            if (updateChanged || update == empty) {
                WebViewUpdater updater = new WebViewUpdater(needsReload, context, showServerError, tokenRefreshed, chatListUri, headerInfo,
                        onReload);
                composer.k0(updater);
                update = updater;
            }
            // Shifting dirty by 3 and masking with 0x70 moves modifier's slot from bits 1-3 to
            // bits 4-6 for this call.
            o5.k.a(createView, modifier, (Function1) update, composer, dirty << 3 & 0x70, 0);
            // The failure text is composed only when showError is true. Both branches open with
            // composer.a0 and end with composer.q(false); the true branch also calls
            // composer.q(true) after the text.
            if (showError) {
                composer.a0(1258855334);
                y1.f0_2 fillModifier = y1.b2_2.c;
                m4.s0_2 measurePolicy = y1.p_2.d(p3.c_2.X, false);
                // Long.hashCode folds the 64-bit composer.T into the int handed to b3.w_2.u below.
                int keyHash = Long.hashCode(composer.T);
                b3.v1_2 localMap = composer.l();
                p3.p_2 materialized = p3.a_2.c(composer, fillModifier);
                o4.f_2 nodeConstructor = o4.g_2.b;
                composer.d0();
                if (composer.S) {
                    composer.k(nodeConstructor);
                } else {
                    composer.n0();
                }
                b3.w_2.D(composer, o4.g_2.f, measurePolicy);
                b3.w_2.D(composer, o4.g_2.e, localMap);
                b3.w_2.u(composer, keyHash, o4.g_2.g);
                b3.w_2.z(composer, o4.g_2.h);
                b3.w_2.D(composer, o4.g_2.d, materialized);
                String message = TextInputUtils.getStringRes(R.string.com_display_failed, composer);
                z4.n0_2 textStyle = ((SosTypography) composer.j(Typography.fontFamily)).body;
                // The message from R.string.com_display_failed uses the theme's primaryText color
                // and the body style from SosTypography. The other display arguments are zero,
                // null or false.
                FamilyText.show(message, null, ((SosColors) composer.j(SosTheme.shapeCache)).primaryText, 0L, 0L, null, 0L, 0, false, 0, 0,
                        textStyle, composer, 0, 0, 131066);
                composer.q(true);
                composer.q(false);
            } else {
                composer.a0(1259186879);
                composer.q(false);
            }
        } else {
            composer.U();
        }
        b3.b2_2 scope = composer.s();
        if (scope != null) {
            // The field d receives a ChatUpdateHandler with all eleven original arguments and
            // changed; reloadDirty is not part of it.
            scope.d = new ChatUpdateHandler(modifier, headerInfo, showError, needsReload, tokenRefreshed, execRefreshToken, showServerError,
                    setErrorStatus, onPageLoaded, onChatClick, onReload, changed);
        }
    }

    /**
     * Every text field becomes a TextItem, the gender, blood type and usage enums become
     * EnumItems, and the birth date becomes a DateItem, each built as (value, null, 6). userId and
     * both image paths pass through unwrapped.
     */
    public static final EditingUser toChatUiModel(UserProfile userProfile) {
        Intrinsics.checkNotNullParameter(userProfile, "<this>");
        long userId = userProfile.userId;
        String lastName = userProfile.lastName;
        TextItem lastNameItem = new TextItem(lastName, null, 6);
        String firstName = userProfile.firstName;
        TextItem firstNameItem = new TextItem(firstName, null, 6);
        String lastKana = userProfile.lastKana;
        TextItem lastKanaItem = new TextItem(lastKana, null, 6);
        String firstKana = userProfile.firstKana;
        TextItem firstKanaItem = new TextItem(firstKana, null, 6);
        Gender gender = userProfile.sex;
        EnumItem genderItem = new EnumItem(gender, null, 6);
        LocalDate birthDate = userProfile.birthDate;
        DateItem birthDateItem = new DateItem(birthDate, null, 6);
        BloodType bloodType = userProfile.bloodType;
        EnumItem bloodTypeItem = new EnumItem(bloodType, null, 6);
        String insuredNumber = userProfile.insuredNumber;
        TextItem insuredNumberItem = new TextItem(insuredNumber, null, 6);
        String prefecture = userProfile.prefecture;
        TextItem prefectureItem = new TextItem(prefecture, null, 6);
        String city = userProfile.city;
        TextItem cityItem = new TextItem(city, null, 6);
        SicknessCategory usage = userProfile.usage;
        EnumItem usageItem = new EnumItem(usage, null, 6);
        String usageMemo = userProfile.usageMemo;
        TextItem usageMemoItem = new TextItem(usageMemo, null, 6);
        String note = userProfile.note;
        TextItem noteItem = new TextItem(note, null, 6);
        String profileImagePath = userProfile.profileImagePath;
        String insCardImagePath = userProfile.insCardImagePath;
        // Contacts are mapped in their original order into a new list, so an empty contactList
        // gives an empty list.
        Iterable contacts = userProfile.contactList;
        int capacity = nm.m_2.n(contacts, 10);
        ArrayList editingContacts = new ArrayList<>(capacity);
        for (EmergencyContact contact : (Iterable<EmergencyContact>) contacts) {
            // Each contact keeps its nullable id and userId as given. Its name, tel, email,
            // prefecture and city become TextItems, and its relationship becomes an EnumItem.
            Long contactId = contact.id;
            Long contactUserId = contact.userId;
            String name = contact.name;
            TextItem nameItem = new TextItem(name, null, 6);
            Kinship relationship = contact.relationship;
            EnumItem relationshipItem = new EnumItem(relationship, null, 6);
            String tel = contact.tel;
            TextItem telItem = new TextItem(tel, null, 6);
            String email = contact.email;
            TextItem emailItem = new TextItem(email, null, 6);
            String contactPrefecture = contact.prefecture;
            TextItem contactPrefectureItem = new TextItem(contactPrefecture, null, 6);
            String contactCity = contact.city;
            TextItem contactCityItem = new TextItem(contactCity, null, 6);
            editingContacts.add(new EditingContact(contactId, contactUserId, nameItem, relationshipItem, telItem, emailItem,
                    contactPrefectureItem, contactCityItem));
        }
        return new EditingUser(userId, lastNameItem, firstNameItem, lastKanaItem, firstKanaItem, genderItem, birthDateItem, bloodTypeItem,
                insuredNumberItem, prefectureItem, cityItem, usageItem, usageMemoItem, noteItem, profileImagePath, insCardImagePath,
                editingContacts);
    }

    /**
     * Returns a new list of the same length in which only the element at index is a copy with new
     * name, tel and email items, keeping id and userId. The input list is not modified, and an
     * index outside 0..size-1 replaces nothing. Example: three contacts and index 1 give elements
     * 0 and 2 as the same instances, and element 1 as the copy.
     */
    public static final ArrayList updateItemNames(List list, int index, String name, String tel, String email) {
        Intrinsics.checkNotNullParameter(name, "name");
        ArrayList result = new ArrayList<>(nm.m_2.n(list, 10));
        Iterator iterator = list.iterator();
        int position = 0;
        while (iterator.hasNext()) {
            Object item = iterator.next();
            int nextPosition = position + 1;
            // position turns negative only if the int counter wraps after Integer.MAX_VALUE
            // elements. That case goes to CollectionUtils.throwIndexOverflow, and the throw null
            // after it stops the loop even if that call returns.
            if (position < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            EditingContact contact = (EditingContact) item;
            if (index == position) {
                contact = EditingContact.copyDefault(contact, contact.id, contact.userId, new TextItem(name, null, 6), null,
                        new TextItem(tel, null, 6), new TextItem(email, null, 6), null, null, 200);
            }
            result.add(contact);
            position = nextPosition;
        }
        return result;
    }

    /**
     * Same walk as above, but the copy at index only receives a new email item; its id and userId
     * are passed through.
     */
    public static final ArrayList updateItemEmail(int index, String email, List list) {
        Intrinsics.checkNotNullParameter(email, "email");
        ArrayList result = new ArrayList<>(nm.m_2.n(list, 10));
        Iterator iterator = list.iterator();
        int position = 0;
        while (iterator.hasNext()) {
            Object item = iterator.next();
            int nextPosition = position + 1;
            if (position < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            EditingContact contact = (EditingContact) item;
            if (index == position) {
                contact = EditingContact.copyDefault(contact, contact.id, contact.userId, null, null, null, new TextItem(email, null, 6),
                        null, null, 220);
            }
            result.add(contact);
            position = nextPosition;
        }
        return result;
    }

    /**
     * This overload builds only a new name item for the copy at index. It passes null for tel and
     * email instead of new items.
     */
    public static final ArrayList updateItemNames(int index, String name, List list) {
        Intrinsics.checkNotNullParameter(name, "name");
        ArrayList result = new ArrayList<>(nm.m_2.n(list, 10));
        Iterator iterator = list.iterator();
        int position = 0;
        while (iterator.hasNext()) {
            Object item = iterator.next();
            int nextPosition = position + 1;
            if (position < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            EditingContact contact = (EditingContact) item;
            if (index == position) {
                contact = EditingContact.copyDefault(contact, contact.id, contact.userId, new TextItem(name, null, 6), null, null, null,
                        null, null, 248);
            }
            result.add(contact);
            position = nextPosition;
        }
        return result;
    }

    /**
     * The copy at index receives a new EnumItem of the given Kinship; every other element is added
     * as the same instance.
     */
    public static final ArrayList updateItemRelationship(List list, int index, Kinship relationship) {
        Intrinsics.checkNotNullParameter(relationship, "relationship");
        ArrayList result = new ArrayList<>(nm.m_2.n(list, 10));
        Iterator iterator = list.iterator();
        int position = 0;
        while (iterator.hasNext()) {
            Object item = iterator.next();
            int nextPosition = position + 1;
            if (position < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            EditingContact contact = (EditingContact) item;
            if (index == position) {
                contact = EditingContact.copyDefault(contact, contact.id, contact.userId, null, new EnumItem(relationship, null, 6), null,
                        null, null, null, 244);
            }
            result.add(contact);
            position = nextPosition;
        }
        return result;
    }

    /**
     * The copy at index receives new prefecture and city items. Unlike the other updateItem
     * functions, neither String is null-checked, so either may be null here.
     */
    public static final ArrayList updateItemPhones(List list, int index, String prefecture, String city) {
        ArrayList result = new ArrayList<>(nm.m_2.n(list, 10));
        Iterator iterator = list.iterator();
        int position = 0;
        while (iterator.hasNext()) {
            Object item = iterator.next();
            int nextPosition = position + 1;
            if (position < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            EditingContact contact = (EditingContact) item;
            if (index == position) {
                contact = EditingContact.copyDefault(contact, contact.id, contact.userId, null, null, null, null,
                        new TextItem(prefecture, null, 6), new TextItem(city, null, 6), 60);
            }
            result.add(contact);
            position = nextPosition;
        }
        return result;
    }

    /**
     * Only the tel item of the contact at index is rebuilt; an empty list returns an empty list.
     */
    public static final ArrayList updateItemTel(int index, String tel, List list) {
        Intrinsics.checkNotNullParameter(tel, "tel");
        ArrayList result = new ArrayList<>(nm.m_2.n(list, 10));
        Iterator iterator = list.iterator();
        int position = 0;
        while (iterator.hasNext()) {
            Object item = iterator.next();
            int nextPosition = position + 1;
            if (position < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            EditingContact contact = (EditingContact) item;
            if (index == position) {
                contact = EditingContact.copyDefault(contact, contact.id, contact.userId, null, null, new TextItem(tel, null, 6), null,
                        null, null, 236);
            }
            result.add(contact);
            position = nextPosition;
        }
        return result;
    }
}
