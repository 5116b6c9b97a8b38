/*
 * Stores a numeric kind and five loosely typed values, and when invoked as a two-argument function
 * with a composer and a changed-flags integer, switches on the kind to draw one screen or screen
 * section, then returns the Unit instance. Most branches cast the five slots to the parameter
 * types of a screen function defined elsewhere and forward them, together with the composer and a
 * fixed updateChangedFlags value. Kinds 0, 9, 11, 16 and 23 build their UI inline instead, and
 * first ask the composer whether they must run or can skip to the end of their group. Each
 * constructor fixes which argument lands in which slot, so the slot order has to match the casts
 * in the branch for that kind.
 */
package app.compose.screens;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import app.elvotra.CacheEntry;
import app.elvotra.ElvoTraLambda;
import app.elvotra.StateSetter;

import androidx.compose.runtime.ComposeStateHolder;
import runtime.Composer;
import androidx.compose.runtime.ComposerEmpty;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionKey;
import androidx.compose.runtime.PagerState;
import androidx.compose.runtime.StateHolder;

import app.support.CollectionUtils;
import app.support.TestUtilsKt;
import app.support.TextInputUtils;

import app.chat.LanguageSettingScreens;

import app.account.ui.AccountScreensKt;
import app.account.ui.EmailUiState;
import app.account.ui.EmailUiState2;
import app.account.ui.RegisterAccountViewModel;
import app.account.ui.ScreenLambda;

import account.AccountSettingsScreensKt;
import account.AccountUiState;
import account.StepRunner;

import app.domain.search.ExamSource;
import app.domain.search.FromSyriNor;
import app.domain.search.FromBraraDor;
import app.domain.search.SearchFacilityUiState;

import alarm.AlarmEditScreensKt;
import alarm.AlarmListViewModel;

import app.navigation3.NavController;

import app.navigation.VaccineHistoryScreensKt;

import app.errorscreen.RegistrationScreensKt;
import app.errorscreen.ScreenViewModel;

import app.util.UtilData;

import app.ruler.DensityScope;

import app.feature.list.MessageNavigationEvents;
import app.feature.list.MessageUiState;
import app.feature.list.NoticeScreenKt;

import app.lazy.ConfigStore;

import app.coroutines.GroupCodeScreensKt;
import app.coroutines.GroupEditState;

import app.feature.map.MapData;

import raldenex.RaldeNexScreensKt;
import raldenex.ContentViewModel;

import core.ComposeCaptured;
import core.Unit;

import app.health.IllnessCategory;
import app.health.Kinship;
import app.health.Lesson;
import app.health.PictureCategory;
import app.health.UserParcelable;
import app.health.UserProfile;
import app.health.VaccineName;

import strings.ErrorFactory;

import scope.CoroutineScope;

import app.ui.BackAction;
import app.ui.ComponentsKt;
import app.ui.FormComponents;
import app.ui.ReorderableListState;

import app.diary2.DiaryCommentViewModel;
import app.diary2.DiaryEditScreenKt;

import platform.ResourceRef;

import app.syrinor.DetailViewModel;
import app.syrinor.SyriNorUiState2;
import app.syrinor.ReservationScreensKt;

import app.profile.ProfileScreenKt;
import app.profile.ProfileUiState;

import app.picture.PictureDownloadViewModel;
import app.picture.RecordScreensKt;

import medicalhistory.MedicalHistoryEditViewModel2;
import medicalhistory.MedicalHistoryScreens;

import app.ellenix.UserStateViewModel;
import app.ellenix.ElleNixSettingsKt;

import app.vitals.HealthInfoComposablesKt;
import app.vitals.HealthInfoVitalViewModel;

import app.deeplink.UrlRouter;

import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform2;
import app.functions2.Transform3;
import app.functions2.Transform4;
import app.functions2.Transform5;
import app.functions2.Transform6;

import app.runtime.ComposableLambda;
import app.runtime.ComposableLambdas;

import app.feature.pref.SosColors;
import app.feature.pref.SosTheme;

import drawing.ImageComposables;

import graphics.ColorScheme;
import graphics.ColorSpace;
import graphics.ColorValue;
import graphics.Gradient;

import ui.Background;
import ui.DimensionTokens;
import ui.Modifier;
import ui.ModifierCompanion;

import layout.BoxOps;
import layout.ColumnLayout;
import layout.Insets;
import layout.InsetsHolder;
import layout.LayoutItems;
import layout.LayoutMeasure;
import layout.LayoutOps;
import layout.LayoutSpec;
import layout.PaddingOps;
import layout.SizeOps;
import layout.WeakLayoutCache;

import animation.AnimationOps;

import node.ComposeNodeOps;
import node.NodeUpdater;

import state.StateOps;
import state.StateValue;

import density.DensityOps;

import items.ItemCallbacks;

import net.elrivex.mysos.R;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

/**
 * Composable content for one of several screens; {@code kind} selects which one is drawn.
 */
public final class ScreenContent implements Transform2 {
    /**
     * Chooses the branch in apply. Values 0 to 28 each have their own case, and any other value
     * reaches the default settings screen. Five constructors hard-code it (4, 11, 12, 14, 16); the
     * other three take it from the caller.
     */
    public final int kind;
    /**
     * This slot's type depends on the kind: many branches read it as a Producer0 callback, the
     * list branches (1, 2, 24, 26, 28) read it as LayoutItems, kind 8 reads a Transform1 and kind
     * 17 reads a Modifier.
     */
    public final Object primary;
    /**
     * This slot and the three after it also have no fixed type. A mismatch between a constructor's
     * arguments and the kind it sets only shows up as a ClassCastException when apply runs.
     */
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;
    public final Object quinary;

    /**
     * Builds the kind 11 alarm-menu section, storing its arguments in slot order primary through
     * quinary, which is the order case 11 reads them back in.
     */
    public ScreenContent(Producer0 onBack, Context context, Producer0 firstAction, Producer0 secondAction, UtilData utilData) {
        this.kind = 11;
        this.primary = onBack;
        this.secondary = context;
        this.tertiary = firstAction;
        this.quaternary = secondAction;
        this.quinary = utilData;
    }

    /**
     * composerArg must be a Composer. changedArg is only read by the inline branches, which unbox
     * it as an Integer; the delegating branches ignore it and pass a constant through
     * updateChangedFlags. Every branch returns Unit.INSTANCE.
     */
    @Override
    public final Object apply(Object composerArg, Object changedArg) {
        int kind = this.kind;
        // Never reassigned, so the expression `(changed & 3) != 2 ? true : fallback` used below
        // reduces to `(changed & 3) != 2`.
        boolean fallback = false;
        Unit unit = Unit.INSTANCE;
        Object quinary = this.quinary;
        Object quaternary = this.quaternary;
        Object primary = this.primary;
        Object tertiary = this.tertiary;
        Object secondary = this.secondary;
        // Cases are listed from 28 down to 0, and the default branch covers every value outside
        // that range.
        switch (kind) {
            case 28: {
                // Forwards the slots in the callee's parameter order. The constant given to
                // updateChangedFlags is fixed per branch: 1 for most, and 9, 49, 385 or 4097 in a
                // few others.
                MedicalHistoryScreens.RegisterItemsList((Modifier) secondary, (LayoutItems) primary, (ArrayList) tertiary, (IllnessCategory) quaternary, (Transform1) quinary, (Composer) composerArg, ComposerKt.updateChangedFlags(1));
                return unit;
            }
            case 27: {
                // The route variant receives the NavController from secondary and the back
                // callback from primary, while the two Transform3 callbacks come from tertiary and
                // quaternary.
                MedicalHistoryScreens.MedicalHistoryRoute((NavController) secondary, (Producer0) primary, (Transform3) tertiary, (Transform3) quaternary, (MedicalHistoryEditViewModel2) quinary, (Composer) composerArg, ComposerKt.updateChangedFlags(1));
                return unit;
            }
            case 26: {
                RecordScreensKt.ItemList((Modifier) secondary, (LayoutItems) primary, (List) tertiary, (PictureCategory) quaternary, (Transform1) quinary, (Composer) composerArg, ComposerKt.updateChangedFlags(1));
                return unit;
            }
            case 25: {
                RecordScreensKt.ImageEditScreen((NavController) secondary, (Producer0) primary, (Transform4) tertiary, (Transform3) quaternary, (PictureDownloadViewModel) quinary, (Composer) composerArg, ComposerKt.updateChangedFlags(1));
                return unit;
            }
            case 24: {
                ProfileScreenKt.showRelationshipList((Modifier) secondary, (LayoutItems) primary, (List) tertiary, (Kinship) quaternary, (Transform1) quinary, (Composer) composerArg, ComposerKt.updateChangedFlags(1));
                return unit;
            }
            case 23: {
                // Inline branch: shows an expandable section whose title comes from
                // R.string.lb_res and whose fourth argument is this string.
                String string = (String) secondary;
                Producer0 onBack = (Producer0) primary;
                Transform2 content = (Transform2) tertiary;
                androidx.datastore.preferences.protobuf.j_2 protoEntry = (androidx.datastore.preferences.protobuf.j_2) quaternary;
                StateHolder stateHolder = (StateHolder) quinary;
                Composer composer = (Composer) composerArg;
                // Unboxes the changed flags. A value that is not an Integer fails here with a cast
                // exception, and null fails on unboxing.
                int changed = (Integer) changedArg;
                // The first argument is bit 0 of changed and the second is whether the low two
                // bits differ from 2. For example, changed = 2 gives (0, false), while changed = 3
                // gives (1, true).
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                    // The body is a remembered composable lambda under a fixed key, wrapping
                    // content, the proto entry and the state holder in a CacheEntry. Case 23
                    // passes 197 as the final integer, as case 9 does; both supply a string as the
                    // fourth argument.
                    ComponentsKt.ExpandableSection(null, TextInputUtils.getStringRes(R.string.lb_res, composer), null, string, new BackAction(onBack), ComposableLambdas.rememberComposableLambda(951050211, new CacheEntry(content, protoEntry, stateHolder, 17), composer), null, composer, 196608, 197);
                } else {
                    // When the composer says no work is needed, the whole group is skipped and
                    // nothing below is emitted.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                // Unlike most delegating branches, this one passes updateChangedFlags(9), and the
                // Modifier comes from quinary rather than secondary.
                ProfileScreenKt.showStatusPanel((ProfileUiState) secondary, (Producer0) primary, (Producer0) tertiary, (Transform2) quaternary, (Modifier) quinary, (Composer) composerArg, ComposerKt.updateChangedFlags(9));
                return unit;
            }
            case 21: {
                // The argument order differs from the slot order here: tertiary holds the UI state
                // passed second, and primary holds the callback passed third.
                ReservationScreensKt.ReservationDetailScreen((Modifier) secondary, (SyriNorUiState2) tertiary, (Producer0) primary, (Producer0) quaternary, (Producer0) quinary, (Composer) composerArg, ComposerKt.updateChangedFlags(385));
                return unit;
            }
            case 20: {
                ReservationScreensKt.ReservationRoute((NavController) secondary, (Producer0) primary, (Producer0) tertiary, (Transform1) quaternary, (DetailViewModel) quinary, (Composer) composerArg, ComposerKt.updateChangedFlags(1));
                return unit;
            }
            case 19: {
                HealthInfoComposablesKt.HealthInfoWebScreen((NavController) secondary, (Producer0) primary, (Transform4) tertiary, (Transform6) quaternary, (HealthInfoVitalViewModel) quinary, (Composer) composerArg, ComposerKt.updateChangedFlags(1));
                return unit;
            }
            case 18: {
                DiaryEditScreenKt.EditScreen((NavController) secondary, (Producer0) primary, (Producer0) tertiary, (Transform4) quaternary, (DiaryCommentViewModel) quinary, (Composer) composerArg, ComposerKt.updateChangedFlags(1));
                return unit;
            }
            case 17: {
                // This reorderable list branch takes its Modifier from primary and its LayoutItems
                // from quaternary, and uses updateChangedFlags(49).
                ComponentsKt.DragDropList((ReorderableListState) secondary, (Modifier) primary, (LayoutSpec) tertiary, (LayoutItems) quaternary, (Transform1) quinary, (Composer) composerArg, ComposerKt.updateChangedFlags(49));
                return unit;
            }
            case 16: {
                // Inline branch: emits a single layout node with placement tracking. The node
                // holds the supplied composable content followed by animated content.
                Modifier modifier = (Modifier) secondary;
                StateHolder stateHolder = (StateHolder) tertiary;
                ComposableLambda composableLambda = (ComposableLambda) quaternary;
                AnimationOps animationOps = (AnimationOps) quinary;
                Producer0 producer0 = (Producer0) primary;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Looks up the value remembered at this position, so the StateSetter is built
                    // only on the first composition and the same instance is reused on later
                    // recompositions.
                    Object remembered = composer.rememberedValue();
                    // EMPTY marks a slot that has never been written. Only then is a new setter
                    // created around the captured state holder and stored.
                    if (remembered == ComposerEmpty.EMPTY) {
                        remembered = new StateSetter(stateHolder, 8);
                        composer.updateRememberedValue(remembered);
                    }
                    // Attaches the remembered setter as the placement callback, so the holder is
                    // updated whenever this node is placed.
                    Modifier placedModifier = StateOps.onPlaced(modifier, (Transform1) remembered);
                    // The children are stacked from the top-start corner, and the boolean argument
                    // is passed as true.
                    StateValue measurePolicy = BoxOps.boxAligned(DimensionTokens.TOP_START, true);
                    // Folds the composer's long key hash into an int. The hash is then written
                    // onto the node further down.
                    int hashCode = Long.hashCode(composer.compositeKeyHash);
                    ComposeStateHolder localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = Background.background(composer, placedModifier);
                    NodeUpdater constructor = ComposeNodeOps.constructor;
                    // startNode must be paired with the endNode below, and everything emitted in
                    // between becomes a child of this node.
                    composer.startNode();
                    // On first insertion a new node is created from the constructor; on
                    // recomposition the node already in the tree is reused.
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // The node is configured in order: measure policy, composition locals, key
                    // hash, the init block, then the materialized modifier.
                    ComposerKt.set(composer, ComposeNodeOps.setMeasurePolicy, measurePolicy);
                    ComposerKt.set(composer, ComposeNodeOps.setCompositionLocalMap, localMap);
                    ComposerKt.setCompositeKeyHash(composer, hashCode, ComposeNodeOps.setCompositeKeyHash);
                    ComposerKt.init(composer, ComposeNodeOps.initBlock);
                    ComposerKt.set(composer, ComposeNodeOps.setModifier, materialized);
                    // The composable lambda's content is emitted before the animated content, so
                    // it comes first among the node's children.
                    composableLambda.invoke(composer, 0);
                    // Drives the animated content from the Producer0 held in primary, with 6 as
                    // its flags.
                    animationOps.animateContent(producer0, composer, 6);
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                // Edit route: the NavController comes from secondary, the back callback from
                // primary, the five-argument callback from tertiary and a further Producer0 from
                // quaternary.
                RaldeNexScreensKt.EditRoute((NavController) secondary, (Producer0) primary, (Transform5) tertiary, (Producer0) quaternary, (ContentViewModel) quinary, (Composer) composerArg, ComposerKt.updateChangedFlags(1));
                return unit;
            }
            case 14: {
                // The slots are read out of order: tertiary is the map data passed second,
                // quaternary the selection callback third, primary fourth and quinary fifth. This
                // matches the kind 14 constructor.
                LanguageSettingScreens.LanguageDropdown((Modifier) secondary, (MapData) tertiary, (Transform1) quaternary, (Producer0) primary, (Producer0) quinary, (Composer) composerArg, ComposerKt.updateChangedFlags(1));
                return unit;
            }
            case 13: {
                // As in case 14, primary is passed third here, between the state and the
                // Transform1 callback.
                GroupCodeScreensKt.DeleteGroupCodeSection((Modifier) secondary, (GroupEditState) tertiary, (Producer0) primary, (Transform1) quaternary, (Producer0) quinary, (Composer) composerArg, ComposerKt.updateChangedFlags(1));
                return unit;
            }
            case 12: {
                // primary holds the Producer0 passed last, after the Modifier, UI state,
                // navigation events and config store. This matches the kind 12 constructor.
                NoticeScreenKt.NoticeScreen((Modifier) secondary, (MessageUiState) tertiary, (MessageNavigationEvents) quaternary, (ConfigStore) quinary, (Producer0) primary, (Composer) composerArg, ComposerKt.updateChangedFlags(1));
                return unit;
            }
            // Inline branch: shows an expandable section titled from R.string.menu_alarm, with a
            // back action built from onBack.
            case 11: {
                Producer0 onBack = (Producer0) primary;
                Context context = (Context) secondary;
                Producer0 firstAction = (Producer0) tertiary;
                Producer0 secondAction = (Producer0) quaternary;
                UtilData utilData = (UtilData) quinary;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                    // Passes null as the fourth argument and 205 as the final integer, where cases
                    // 9 and 23 pass a string and 197. The body lambda captures the context, both
                    // actions and the util data.
                    ComponentsKt.ExpandableSection(null, TextInputUtils.getStringRes(R.string.menu_alarm, composer), null, null, new BackAction(onBack), ComposableLambdas.rememberComposableLambda(959856359, new ScreenLambda(context, firstAction, secondAction, utilData, 5), composer), null, composer, 196608, 205);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                AlarmEditScreensKt.AlarmListScreen((NavController) secondary, (Producer0) primary, (Transform1) tertiary, (Producer0) quaternary, (AlarmListViewModel) quinary, (Composer) composerArg, ComposerKt.updateChangedFlags(1));
                return unit;
            }
            case 9: {
                // Inline branch: a facility search section whose title depends on how the screen
                // was reached.
                SearchFacilityUiState searchFacilityUiState = (SearchFacilityUiState) secondary;
                Producer0 onBack = (Producer0) primary;
                Producer0 firstAction = (Producer0) tertiary;
                Producer0 secondAction = (Producer0) quaternary;
                Producer0 thirdAction = (Producer0) quinary;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // The same run-or-skip check as the other inline branches, written without the
                // fallback local.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Defaults: the first group key and the menu_medical_search title. A null
                    // transition source fails both instanceof tests and keeps these defaults.
                    int groupKey = 583320276;
                    int titleRes = R.string.menu_medical_search;
                    ExamSource source = searchFacilityUiState.transitionSource;
                    // When the source is either of these two classes, both the group key and the
                    // title switch together. For example, a FromSyriNor source yields 583455777
                    // and menu_medical_search2.
                    if (source instanceof FromBraraDor || source instanceof FromSyriNor) {
                        groupKey = 583455777;
                        titleRes = R.string.menu_medical_search2;
                    }
                    // Resolves the title under the chosen group key and shows the user name as the
                    // fourth argument. The body lambda captures the UI state and the three
                    // actions.
                    ComponentsKt.ExpandableSection(null, ErrorFactory.stringResource(composer, groupKey, titleRes, composer, false), null, searchFacilityUiState.userName, new BackAction(onBack), ComposableLambdas.rememberComposableLambda(-1310264854, new ScreenLambda((Object) searchFacilityUiState, (Object) firstAction, (Object) secondAction, (Object) thirdAction, 3), composer), null, composer, 196608, 197);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                // primary here is a Transform1 rather than a callback, passed second after the
                // account UI state. The Modifier comes last from quinary.
                AccountSettingsScreensKt.PasswordChangeContent((AccountUiState) secondary, (Transform1) primary, (Transform1) tertiary, (Transform1) quaternary, (Modifier) quinary, (Composer) composerArg, ComposerKt.updateChangedFlags(1));
                return unit;
            }
            case 7: {
                // The callee receives four Producer0 values, read from primary, tertiary,
                // quaternary and quinary in that order.
                AccountSettingsScreensKt.AccountMenu((Modifier) secondary, (Producer0) primary, (Producer0) tertiary, (Producer0) quaternary, (Producer0) quinary, (Composer) composerArg, ComposerKt.updateChangedFlags(1));
                return unit;
            }
            case 6: {
                // The view model comes from secondary, three callbacks from primary, tertiary and
                // quaternary, and the StepRunner from quinary.
                RegistrationScreensKt.GuidanceRoute((ScreenViewModel) secondary, (Producer0) primary, (Producer0) tertiary, (Producer0) quaternary, (StepRunner) quinary, (Composer) composerArg, ComposerKt.updateChangedFlags(1));
                return unit;
            }
            case 5: {
                // Passes updateChangedFlags(4097), as the sign-up branch in case 3 also does. The
                // UrlRouter comes from quaternary.
                AccountScreensKt.SignUpCompleteContent((EmailUiState) secondary, (Producer0) primary, (Producer0) tertiary, (UrlRouter) quaternary, (Modifier) quinary, (Composer) composerArg, ComposerKt.updateChangedFlags(4097));
                return unit;
            }
            case 4: {
                // Reads the four callbacks in plain slot order starting from primary. This matches
                // the kind 4 constructor, which fills the slots in parameter order.
                AccountScreensKt.RegisterScreen((Producer0) primary, (Producer0) secondary, (Producer0) tertiary, (Producer0) quaternary, (RegisterAccountViewModel) quinary, (Composer) composerArg, ComposerKt.updateChangedFlags(1));
                return unit;
            }
            case 3: {
                // Same layout as case 5, but with the second email UI state type in secondary.
                AccountScreensKt.SignUpContent((EmailUiState2) secondary, (Producer0) primary, (Producer0) tertiary, (UrlRouter) quaternary, (Modifier) quinary, (Composer) composerArg, ComposerKt.updateChangedFlags(4097));
                return unit;
            }
            case 2: {
                // The dose list reads the Modifier from secondary, LayoutItems from primary, the
                // data list from tertiary, the selected vaccine from quaternary and a callback
                // from quinary.
                VaccineHistoryScreensKt.DoseItemList((Modifier) secondary, (LayoutItems) primary, (List) tertiary, (VaccineName) quaternary, (Transform1) quinary, (Composer) composerArg, ComposerKt.updateChangedFlags(1));
                return unit;
            }
            case 1: {
                // Same slot layout as case 2, except that tertiary holds item callbacks and
                // quaternary a Lesson.
                VaccineHistoryScreensKt.VaccineHistoryItemList((Modifier) secondary, (LayoutItems) primary, (ItemCallbacks) tertiary, (Lesson) quaternary, (Transform1) quinary, (Composer) composerArg, ComposerKt.updateChangedFlags(1));
                return unit;
            }
            case 0: {
                // Inline branch: builds a column with the themed background. It holds a member
                // avatar below the status bar, a row of page tabs and a thin shading strip.
                UiState uiState = (UiState) secondary;
                Producer0 onMemberClick = (Producer0) primary;
                PagerState pagerState = (PagerState) tertiary;
                CoroutineScope coroutineScope = (CoroutineScope) quaternary;
                DensityScope densityScope = (DensityScope) quinary;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    CompositionKey colorsKey = SosTheme.localColors;
                    // Reads the current theme colors from the composition local, so the background
                    // follows whatever colors are provided above this point.
                    long background = ((SosColors) composer.consume(colorsKey)).background;
                    ColorScheme defaultScheme = ColorSpace.defaultScheme;
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    // Tags the column with "myKarte" so tests can find it.
                    Modifier taggedModifier = TestUtilsKt.testTag(ImageComposables.backgroundColor(companion, background, defaultScheme), "myKarte");
                    // The column stacks its children from the top and centres them horizontally.
                    LayoutMeasure columnPolicy = LayoutOps.measurePolicy(ColumnLayout.TOP, DimensionTokens.CENTER_HORIZONTALLY, composer, 0);
                    int hashCode = Long.hashCode(composer.compositeKeyHash);
                    ComposeStateHolder localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = Background.background(composer, taggedModifier);
                    NodeUpdater constructor = ComposeNodeOps.constructor;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(composer, ComposeNodeOps.setMeasurePolicy, columnPolicy);
                    ComposerKt.set(composer, ComposeNodeOps.setCompositionLocalMap, localMap);
                    ComposerKt.setCompositeKeyHash(composer, hashCode, ComposeNodeOps.setCompositeKeyHash);
                    ComposerKt.init(composer, ComposeNodeOps.initBlock);
                    ComposerKt.set(composer, ComposeNodeOps.setModifier, materialized);
                    WeakHashMap insetsCache = WeakLayoutCache.cache;
                    Insets statusBars = InsetsHolder.current(composer).statusBars;
                    CompositionKey densityKey = ResourceRef.localDensity;
                    // Pushes the avatar below the status bar.
                    Modifier avatarModifier = PaddingOps.padding(companion, 0.0F, ((DensityOps) composer.consume(densityKey)).toDp(statusBars.getValue().top), 0.0F, 0.0F, 13);
                    UserParcelable selectedMember = uiState.selectedMember;
                    UserProfile profile;
                    String imagePath;
                    Uri uri;
                    // The avatar URI is parsed only when the selected member, its user and the
                    // image path are all non-null. If any of them is null, no URI is passed and no
                    // parsing happens.
                    if (selectedMember != null && (profile = selectedMember.getUser()) != null && (imagePath = profile.profileImagePath) != null) {
                        uri = Uri.parse(imagePath);
                    } else {
                        uri = null;
                    }
                    // The fourth argument is true only when the user list has more than one entry,
                    // for example false for a single-member list.
                    FamilyScreens.MemberAvatarItem(avatarModifier, uri, uiState.getMemberName(), uiState.userList.size() > 1, onMemberClick, composer, 0, 0);
                    // Each tab is sized from the device's full screen width divided by 4.5,
                    // truncated to whole pixels and then converted to dp. For example, 1080 px
                    // gives 240 px before conversion.
                    float tabWidth = ((DensityOps) composer.consume(densityKey))
                            .toDp((int) (Resources.getSystem().getDisplayMetrics().widthPixels / 4.5));
                    // The tab row gets as many entries as the pager has pages.
                    int pageCount = pagerState.getPageCount();
                    long tabBackground = ((SosColors) composer.consume(colorsKey)).background;
                    long tabPrimary = ((SosColors) composer.consume(colorsKey)).primary;
                    // The indicator lambda captures the pager state. The tabs lambda captures the
                    // UI state, the coroutine scope, the density scope and the pager state.
                    ComposableLambda indicator = ComposableLambdas.rememberComposableLambda(-651523213, new ComposeLambda(0, pagerState), composer);
                    ComposableLambda tabs = ComposableLambdas.rememberComposableLambda(-540862093, new ElvoTraLambda(uiState, coroutineScope, densityScope, pagerState, 2), composer);
                    FormComponents.ActionButtons(pageCount, null, tabBackground, tabPrimary, 0, tabWidth, indicator, FamilyScreens.SCREEN_CONTENT, tabs, composer, 114843648);
                    // A full-width strip 4 units tall, painted with a two-stop gradient that runs
                    // from the given color to black.
                    Modifier shadowModifier = SizeOps.height(SizeOps.fillMaxWidth(companion, 1.0F), 4);
                    ColorValue[] colors = new ColorValue[2];
                    long shadowColor = ColorSpace.color(436207616);
                    colors[0] = new ColorValue(shadowColor);
                    long black = ColorValue.BLACK;
                    colors[1] = new ColorValue(black);
                    List list = CollectionUtils.listOf(colors);
                    // Each offset packs its x and y floats into one long.
                    long startOffset = (long) Float.floatToRawIntBits(0.0F) << 32
                            | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
                    // The start point is (0, 0) and the end point has x 0 with y set to positive
                    // infinity, so the gradient runs along the vertical axis only.
                    long endOffset = (long) Float.floatToRawIntBits(0.0F) << 32
                            | 0xffffffffL & Float.floatToRawIntBits(Float.POSITIVE_INFINITY);
                    BoxOps.Box(ImageComposables.backgroundBrush(shadowModifier, new Gradient(list, null, startOffset, endOffset)), composer, 6);
                    // Closes the column node opened above, after the avatar, tabs and strip have
                    // been emitted as its children.
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Any kind outside 0 to 28 ends up here. secondary must then be a NavController
                // and tertiary a UserStateViewModel, or the casts throw.
                ElleNixSettingsKt.ElleNixSettingsScreen((NavController) secondary, (UserStateViewModel) tertiary, (Producer0) primary, (Transform2) quaternary, (Transform2) quinary, (Composer) composerArg, ComposerKt.updateChangedFlags(1));
                return unit;
            }
        }
    }

    /**
     * Sets kind 4 and stores the four callbacks and the view model in slot order primary through
     * quinary.
     */
    public ScreenContent(Producer0 first, Producer0 second, Producer0 third, Producer0 fourth, RegisterAccountViewModel viewModel, int flags) {
        this.kind = 4;
        this.primary = first;
        this.secondary = second;
        this.tertiary = third;
        this.quaternary = fourth;
        this.quinary = viewModel;
    }

    /**
     * The caller supplies the kind. first goes to secondary and action to primary, so the chosen
     * branch must cast secondary to first's type and primary to a Producer0.
     */
    public ScreenContent(Object first, Producer0 action, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.secondary = first;
        this.primary = action;
        this.tertiary = second;
        this.quaternary = third;
        this.quinary = fourth;
    }

    /**
     * The caller supplies the kind. The captured values go to quaternary and quinary, the action
     * to primary and the first two objects to secondary and tertiary.
     */
    public ScreenContent(Object first, Object second, Producer0 action, ComposeCaptured third, ComposeCaptured fourth, int flags, int kind) {
        this.kind = kind;
        this.secondary = first;
        this.tertiary = second;
        this.primary = action;
        this.quaternary = third;
        this.quinary = fourth;
    }

    /**
     * The most general form, with the caller choosing the kind. first goes to secondary and second
     * to primary; the rest fill tertiary through quinary in order.
     */
    public ScreenContent(Object first, Object second, Object third, Object fourth, Object fifth, int flags, int kind) {
        this.kind = kind;
        this.secondary = first;
        this.primary = second;
        this.tertiary = third;
        this.quaternary = fourth;
        this.quinary = fifth;
    }

    /**
     * Sets kind 16. producer0 goes to primary, where the inline box branch hands it to the
     * animated content after the composable lambda.
     */
    public ScreenContent(Modifier modifier, StateHolder stateHolder, ComposableLambda composableLambda, AnimationOps animationOps, Producer0 producer0) {
        this.kind = 16;
        this.secondary = modifier;
        this.tertiary = stateHolder;
        this.quaternary = composableLambda;
        this.quinary = animationOps;
        this.primary = producer0;
    }

    /**
     * Sets kind 12. producer0 goes to primary, which case 12 passes to the notice screen as its
     * last screen argument.
     */
    public ScreenContent(Modifier modifier, MessageUiState messageUiState, MessageNavigationEvents navigationEvents, ConfigStore configStore, Producer0 producer0, int flags) {
        this.kind = 12;
        this.secondary = modifier;
        this.tertiary = messageUiState;
        this.quaternary = navigationEvents;
        this.quinary = configStore;
        this.primary = producer0;
    }

    /**
     * Sets kind 14. firstAction goes to primary and secondAction to quinary, which case 14 passes
     * fourth and fifth.
     */
    public ScreenContent(Modifier modifier, MapData mapData, Transform1 transform1, Producer0 firstAction, Producer0 secondAction, int flags) {
        this.kind = 14;
        this.secondary = modifier;
        this.tertiary = mapData;
        this.quaternary = transform1;
        this.primary = firstAction;
        this.quinary = secondAction;
    }
}
