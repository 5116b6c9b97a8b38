/*
 * Builds the picture-record screens directly on the Compose runtime's group, remember and node
 * calls. RecordRoute resolves an ImageListViewModel and collects its state. It also reads three
 * return flags from the top route's saved state, launches a job that reacts to them, and passes
 * remembered navigation callbacks to RecordList. RecordList draws a year selector above either a
 * no-data message or the picture list, with an optional add button and a progress spinner on top.
 * RecordForm lays out a picture entry form as a weighted lazy column with an optional delete
 * button below it. Each function computes per-parameter change bits, runs or skips its body, and
 * registers a restart block carrying its arguments.
 */
package app.picture;

import android.content.Context;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelStoreOwner;

import callbacks.AddClickLambda;
import checks.Preconditions;

import com.google.crypto.tink.shaded.protobuf.o1_2;

import app.ui.ButtonStyle;
import app.ui.ComponentsKt;
import composable.ContentLambda;
import di.ViewModelKey;
import effects.ListRestarter;
import app.navigation.LocationStateJob;
import effects.NavigateLambda;
import effects.RouteRestarter;
import extras.CreationExtras;
import extras.EmptyExtras;
import app.flow.FlowUtils;
import flow.FlowValue;
import form.FormContentLambda;
import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform2;
import functions.Transform3;
import handlers.FabClickLambda;
import app.health.OtherUserItem;
import app.health.UserParcelable;
import helpers.NodeHelpers;
import internal.ClassRefs;
import internal.FunctionRef;
import internal.ParamChecks;
import app.karte.navigation.MyKarteNavigationEvents;
import layout.Arrangement;
import layout.BoxKt;
import layout.BoxScope;
import layout.ColumnKt;
import layout.ColumnMeasurePolicy;
import layout.FillModifier;
import layout.PaddingKt;
import layout.SizeKt;
import layout.VerticalArrangement;
import layout.WeightModifier;
import lazylist.ComposeHelper;
import measure.MeasurePolicy;
import navigation.BackStackEntry;
import navigation.NavController;

import net.elrivex.mysos.R;

import node.ComposeUiNode;
import node.NodeCheck;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;
import owner.OwnerLocals;
import progress.ProgressIndicator;
import references.MethodReference;
import restart.FormRestarter;
import app.navigation2.TopRoute;
import runtime.ComposeEffects;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerEmpty;
import androidx.compose.runtime.EmptyMarker;
import runtime.LocalMap;
import runtime.ObservedState;
import runtime.RecomposeScope;
import runtime.State;
import app.support.NavigationUtil;
import support.StateCollector;
import app.support.TextInputUtils;
import ui.Alignments;
import ui.ComposedModifier;
import ui.HorizontalAlignment;
import ui.ModifierCompanion;
import ui.UiModifier;
import viewmodel.ViewModels;

/**
 * Groups the composable entry points for the picture screens; each function is static and takes
 * the Composer and one or two flag ints as its last arguments.
 */
public abstract class RecordScreensKt {
    public static final int DEFAULT_FLAGS = 0;
    public static final int ROUTE_FLAGS = 0;
    public static final int LIST_FLAGS = 0;
    public static final int FORM_FLAGS = 0;
    public static final ContentLambda AlignTop;
    public static final ContentLambda Screen;
    /**
     * Content lambda drawn inside RecordList's floating add button.
     */
    public static final ContentLambda AddButtonContent;

    /**
     * Route-level screen. Unless the caller's flags say the passed view model is still valid, it
     * resolves the list view model from the nearest ViewModelStoreOwner. It then wires navigation
     * and saved-state return flags into that view model and renders RecordList. It throws
     * IllegalStateException when no owner is provided.
     */
    public static final void RecordRoute(NavController navController, UserParcelable user,
            MyKarteNavigationEvents navigationEvents, boolean reload, ImageListViewModel viewModel, Composer composer,
            int changedFlags) {
        ParamChecks.checkNotNullParameter(navController, "navController");
        // The group key must stay fixed so the runtime matches this call's slots across
        // recompositions.
        composer.startRestartGroup(1931874255);
        int dirty;
        // Each parameter owns a three-bit slot in the flags, starting at bit 1. When the caller
        // left a slot empty, the argument is compared here and 4 (changed) or 2 (unchanged) is
        // recorded for navController; later parameters use the same pattern shifted by three bits
        // per slot.
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changedInstance(navController) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            // Bit 0x40 in the caller's flags selects an instance comparison for user, otherwise an
            // equality comparison is used; either way 32 marks a change and 16 no change.
            dirty |= ((changedFlags & 0x40) == 0 ? composer.changed(user) : composer.changedInstance(user)) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changed(navigationEvents) ? 256 : 128;
        }
        // reload is compared as a boolean into the 0x1c00 slot, then 0x2000 marks the view model
        // slot as unchanged so the view model alone never forces the body to run.
        int dirtyWithDefaults = ((changedFlags & 0xc00) == 0
                ? dirty | (composer.changedBoolean(reload) ? 2048 : 1024) : dirty) | 0x2000;
        ImageListViewModel resolvedViewModel;
        // The body runs unless every tracked slot reports unchanged and bit 0 is clear. For
        // example, with all four arguments unchanged, dirty is 2 + 16 + 128 + 1024 + 8192 = 9362,
        // which equals the masked value, so the runtime may skip.
        if (composer.shouldExecute((dirtyWithDefaults & 0x2493) != 9362, dirtyWithDefaults & 1)) {
            composer.startDefaults();
            ImageListViewModel currentViewModel;
            int dirtyResolved;
            // With bit 0 set and defaults still valid, the runtime is restoring this group, so
            // default evaluation is skipped and the given view model is kept.
            if ((changedFlags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirtyResolved = dirtyWithDefaults & ~0xe000;
                currentViewModel = viewModel;
            } else {
                // On the default path the view model argument is ignored and one is resolved here.
                // The lookup is keyed by the owner and the value from o1_2.a, and uses the owner's
                // default creation extras when it offers them, otherwise empty extras.
                ViewModelStoreOwner owner = OwnerLocals.current(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelKey key = o1_2.a(owner, composer);
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : EmptyExtras.INSTANCE;
                currentViewModel = (ImageListViewModel) ViewModels.resolve(
                        ClassRefs.kotlinClass(ImageListViewModel.class), owner, key, extras, composer);
                dirtyResolved = dirtyWithDefaults & ~0xe000;
            }
            composer.endDefaults();
            // UI state is collected from the view model's state holder; its current value is read
            // further down when RecordList is called.
            State uiState = StateCollector.collect(currentViewModel.state, composer);
            // The top route's back stack entry is looked up once and remembered, and is looked up
            // again only when navController reports a change.
            boolean navChanged = composer.changed(navController);
            Object entryValue = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            if (navChanged || entryValue == empty) {
                entryValue = NavigationUtil.getEntry(navController, ClassRefs.kotlinClass(TopRoute.class));
                composer.updateRememberedValue(entryValue);
            }
            BackStackEntry entry = (BackStackEntry) entryValue;
            // Result flags set by the screens that return to this one
            boolean registerChanged = composer.changed(entry);
            Object registerFlow = composer.rememberedValue();
            // The flow for this key is taken from the entry's saved state handle and remembered
            // until the entry changes. Without an entry or handle, a constant false flow is used,
            // so collection still has a value to observe.
            if (registerChanged || registerFlow == empty) {
                SavedStateHandle savedStateHandle;
                if (entry != null && (savedStateHandle = entry.getSavedStateHandle()) != null) {
                    registerFlow = savedStateHandle.c("back_from_register");
                } else {
                    registerFlow = FlowUtils.stateOf(Boolean.FALSE);
                }
                composer.updateRememberedValue(registerFlow);
            }
            ObservedState backFromRegister = StateCollector.collect((FlowValue) registerFlow, composer);
            boolean editDeletedChanged = composer.changed(entry);
            Object editDeletedFlow = composer.rememberedValue();
            // Same pattern for the flag set when an edit screen returns after a deletion.
            if (editDeletedChanged || editDeletedFlow == empty) {
                SavedStateHandle savedStateHandle;
                if (entry != null && (savedStateHandle = entry.getSavedStateHandle()) != null) {
                    editDeletedFlow = savedStateHandle.c("back_from_edit_deleted");
                } else {
                    editDeletedFlow = FlowUtils.stateOf(Boolean.FALSE);
                }
                composer.updateRememberedValue(editDeletedFlow);
            }
            ObservedState backFromEditDeleted = StateCollector.collect((FlowValue) editDeletedFlow, composer);
            boolean detailChanged = composer.changed(entry);
            Object detailFlow = composer.rememberedValue();
            // Same pattern for the flag set on return from the detail screen.
            if (detailChanged || detailFlow == empty) {
                SavedStateHandle savedStateHandle;
                if (entry != null && (savedStateHandle = entry.getSavedStateHandle()) != null) {
                    detailFlow = savedStateHandle.c("back_from_detail");
                } else {
                    detailFlow = FlowUtils.stateOf(Boolean.FALSE);
                }
                composer.updateRememberedValue(detailFlow);
            }
            ObservedState backFromDetail = StateCollector.collect((FlowValue) detailFlow, composer);
            Boolean reloadKey = reload;
            // The job is rebuilt when reload or user changed per the dirty bits, when the view
            // model or entry instance changed, or when any return-flag state changed. The
            // non-short-circuit | makes every changed call run, so each consumes its slot and the
            // slot table stays in step.
            boolean effectChanged = (dirtyResolved & 0x1c00) == 2048 | (composer.changedInstance(currentViewModel)
                    | ((dirtyResolved & 0x70) == 32 || (dirtyResolved & 0x40) != 0 && composer.changedInstance(user)))
                    | composer.changed(backFromRegister) | composer.changed(backFromEditDeleted)
                    | composer.changed(backFromDetail) | composer.changedInstance(entry);
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == empty) {
                LocationStateJob job = new LocationStateJob(currentViewModel, user, reload, backFromRegister,
                        backFromEditDeleted, backFromDetail, entry, null, 2);
                composer.updateRememberedValue(job);
                effect = job;
            }
            // The remembered job is launched keyed by user and reload; the other inputs only
            // decide when a new job object is built.
            ComposeEffects.launchedEffect(user, reloadKey, (Transform2) effect, composer);
            ImageListUiState value = (ImageListUiState) uiState.getValue();
            // Both navigation callbacks are rebuilt only when navigationEvents' slot reads 256,
            // meaning changed; any other slot value keeps the remembered lambda.
            int eventsBits = dirtyResolved & 0x380;
            int addClickChanged = eventsBits == 256 ? 1 : 0;
            Object addClick = composer.rememberedValue();
            if (addClickChanged != 0 || addClick == empty) {
                addClick = new AddClickLambda(navigationEvents, 1);
                composer.updateRememberedValue(addClick);
            }
            Transform2 onAddClick = (Transform2) addClick;
            int itemClickChanged = eventsBits == 256 ? 1 : 0;
            Object itemClick = composer.rememberedValue();
            if (itemClickChanged != 0 || itemClick == empty) {
                itemClick = new NavigateLambda(navigationEvents, 2);
                composer.updateRememberedValue(itemClick);
            }
            Transform3 onClickItem = (Transform3) itemClick;
            // The year-change callback is a bound reference to changePictureData on the current
            // view model, rebuilt whenever that instance changes so it targets the one in use.
            boolean viewModelChanged = composer.changedInstance(currentViewModel);
            Object yearChange = composer.rememberedValue();
            if (!viewModelChanged && yearChange != empty) {
                resolvedViewModel = currentViewModel;
            } else {
                yearChange = new MethodReference(1, resolvedViewModel = currentViewModel, ImageListViewModel.class,
                        "changePictureData",
                        "changePictureData(Lnet/elrivex/mysos/core/ui/component/YearOperation;)V", 0, 0, 27);
                composer.updateRememberedValue(yearChange);
            }
            // RecordList gets a null modifier and flags 0, so it compares its other arguments
            // itself.
            RecordList(null, value, onAddClick, onClickItem, (Transform1) (FunctionRef) yearChange, composer, 0);
        } else {
            // When skipped, nothing is emitted and the passed view model is carried into the
            // restart block.
            composer.skipToGroupEnd();
            resolvedViewModel = viewModel;
        }
        // The restart block re-invokes this function with the captured arguments;
        // resolvedViewModel hands that call the instance chosen above.
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new RouteRestarter(navController, user, navigationEvents, reload,
                    resolvedViewModel, changedFlags, 4);
        }
    }

    /**
     * Stateless list screen. A full-size column holds the year selector, then a box containing
     * either a no-data message or the picture list, an add button when the user may edit, and a
     * spinner while loading. uiState and all three callbacks must be non-null.
     */
    public static final void RecordList(UiModifier modifier, ImageListUiState uiState, Transform2 onAddClick,
            Transform3 onClickItem, Transform1 onYearChange, Composer composer, int changedFlags) {
        ParamChecks.checkNotNullParameter(uiState, "uiState");
        ParamChecks.checkNotNullParameter(onAddClick, "onAddClick");
        ParamChecks.checkNotNullParameter(onClickItem, "onClickItem");
        ParamChecks.checkNotNullParameter(onYearChange, "onYearChange");
        composer.startRestartGroup(613982148);
        // The value 6 fills the modifier slot without a comparison, and uiState is always compared
        // by instance regardless of caller flags; the callbacks are compared only when the caller
        // left their slot empty.
        int dirty = changedFlags | 6 | (composer.changedInstance(uiState) ? 32 : 16);
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changedInstance(onAddClick) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composer.changedInstance(onClickItem) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= composer.changedInstance(onYearChange) ? 16384 : 8192;
        }
        UiModifier resolvedModifier;
        // Same skip test as in RecordRoute. With every slot unchanged, dirty is 6 + 16 + 128 +
        // 1024 + 8192 = 9366; the mask drops bit 2, giving 9362.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            FillModifier fillMaxSize = SizeKt.fillMaxSize;
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.top, Alignments.start,
                    composer, 0);
            // The column node is emitted directly: a node is created when inserting, otherwise the
            // existing one is reused. Its measure policy, composition locals, compound key hash
            // and modifier are then set on it.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocalMap();
            UiModifier columnModifier = ComposedModifier.materialize(composer, fillMaxSize);
            ComposeUiNode.Companion.getClass();
            NodeFactory factory = NodeSetters.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ComposeEffects.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = NodeSetters.setLocals;
            ComposeEffects.set(composer, setLocals, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            ComposeEffects.setKeyHash(composer, keyHashValue, setKeyHash);
            NodeCheck nodeCheck = NodeSetters.nodeCheck;
            ComposeEffects.applyCheck(composer, nodeCheck);
            NodeSetter setModifier = NodeSetters.setModifier;
            ComposeEffects.set(composer, setModifier, columnModifier);
            // The year is shown as text. dirty & 0xe000 forwards onYearChange's slot unshifted,
            // because it is also the fifth argument of YearSelector.
            ComponentsKt.YearSelector(null, uiState.yearRangeFrom, uiState.yearRangeTo, String.valueOf(uiState.year),
                    onYearChange, composer, dirty & 0xe000, 1);
            // The box stacks the list, add button and spinner, so the button and spinner can be
            // aligned over the list area.
            MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(Alignments.topStart, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap boxLocals = composer.currentLocalMap();
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            UiModifier boxModifier = ComposedModifier.materialize(composer, modifierCompanion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeEffects.set(composer, setMeasurePolicy, boxPolicy);
            ComposeEffects.set(composer, setLocals, boxLocals);
            NodeHelpers.setKeyHashAndCheck(boxKeyHash, composer, setKeyHash, composer, nodeCheck);
            ComposeEffects.set(composer, setModifier, boxModifier);
            // Fixed-key replace groups keep the slot table aligned whichever branch runs; the
            // empty else-groups below exist for the same reason.
            if (uiState.isEmpty) {
                composer.startReplaceGroup(-1208888551);
                NoDataMessage(fillMaxSize, composer, 6);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1208775525);
                // The flags keep the modifier and uiState slots, and shift onClickItem's slot from
                // bits 10-12 down to 7-9, its position as PictureList's third argument.
                PictureList(modifierCompanion, uiState, onClickItem, composer, dirty & 0x7e | dirty >> 3 & 0x380);
                composer.end(false);
            }
            UserParcelable user = uiState.user;
            // The add button is hidden only for another user's record that is not editable; any
            // other user type shows it.
            boolean showAddButton = user instanceof OtherUserItem ? ((OtherUserItem) user).isEditable : true;
            BoxScope boxScope = BoxScope.INSTANCE;
            if (showAddButton) {
                composer.startReplaceGroup(-1208509328);
                // The button is aligned to the bottom end of the box and given padding.
                UiModifier buttonModifier = PaddingKt.paddingDefault(
                        boxScope.align(modifierCompanion, Alignments.bottomEnd), 0.0F, 0.0F, 8, 16, 3);
                float buttonSize = 80;
                // The click lambda captures uiState, so it is rebuilt when uiState changes by
                // instance or when onAddClick's slot reads changed.
                boolean clickChanged = composer.changedInstance(uiState) | (dirty & 0x380) == 256;
                Object onFabClick = composer.rememberedValue();
                if (clickChanged || onFabClick == ComposerEmpty.EMPTY) {
                    onFabClick = new FabClickLambda(23, uiState, onAddClick);
                    composer.updateRememberedValue(onFabClick);
                }
                ComponentsKt.FloatingButton(buttonModifier, buttonSize, (Producer0) onFabClick, AddButtonContent,
                        composer, 3120, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1207538718);
                composer.end(false);
            }
            // The spinner is centred in the box while isProgress is true; it is emitted after the
            // list and button, so it is drawn over them.
            if (uiState.isProgress) {
                composer.startReplaceGroup(-1207498852);
                ProgressIndicator.circular(boxScope.align(modifierCompanion, Alignments.center), 0L, 0.0F, 0L, 0,
                        0.0F, composer, 0, 62);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1207400830);
                composer.end(false);
            }
            // Closes the box node, then the column node.
            composer.end(true);
            composer.end(true);
            resolvedModifier = modifierCompanion;
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ListRestarter(resolvedModifier, uiState, onAddClick, onClickItem,
                    onYearChange, changedFlags, 15);
        }
    }

    /**
     * Picture entry form: a padded full-size column holds a weighted lazy column of fields built
     * by FormContentLambda and, when showDeleteButton is true, a full-width delete button at the
     * bottom. Bit 4 of defaultFlags means showDeleteButton was omitted, which makes it false.
     * Every object argument after modifier is checked for null.
     */
    public static final void RecordForm(UiModifier modifier, Context context, boolean showDeleteButton,
            PictureFormUiState uiState, Producer0 onDateClick, Producer0 onDeleteClick,
            Producer0 onShowSelectPictureCategory, Producer0 onClickImageAdd, Transform1 onClickImageEdit,
            Transform1 onHospitalNameChange, Producer0 clearHospitalName, Transform2 onCommentChange,
            Transform1 clearComment, Composer composer, int changedFlags, int defaultFlags) {
        ParamChecks.checkNotNullParameter(context, "context");
        ParamChecks.checkNotNullParameter(uiState, "uiState");
        ParamChecks.checkNotNullParameter(onDateClick, "onDateClick");
        ParamChecks.checkNotNullParameter(onDeleteClick, "onDeleteClick");
        ParamChecks.checkNotNullParameter(onShowSelectPictureCategory, "onShowSelectPictureCategory");
        ParamChecks.checkNotNullParameter(onClickImageAdd, "onClickImageAdd");
        ParamChecks.checkNotNullParameter(onClickImageEdit, "onClickImageEdit");
        ParamChecks.checkNotNullParameter(onHospitalNameChange, "onHospitalNameChange");
        ParamChecks.checkNotNullParameter(clearHospitalName, "clearHospitalName");
        ParamChecks.checkNotNullParameter(onCommentChange, "onCommentChange");
        ParamChecks.checkNotNullParameter(clearComment, "clearComment");
        composer.startRestartGroup(-1090489681);
        // Modifier and context are always compared regardless of caller flags, as are most
        // callbacks below; only showDeleteButton and onDeleteClick honour a slot the caller
        // filled.
        int dirty = (composer.changed(modifier) ? 4 : 2) | changedFlags | (composer.changedInstance(context) ? 32 : 16);
        int showDeleteDefault = defaultFlags & 4;
        int unchangedBit = 128;
        // An omitted showDeleteButton gets the slot value 0x180, whose low bit makes the skip test
        // treat it as unchanged.
        if (showDeleteDefault != 0) {
            dirty |= 0x180;
        } else if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changedBoolean(showDeleteButton) ? 256 : 128;
        }
        int dirtyState = dirty | (composer.changedInstance(uiState) ? 2048 : 1024);
        int dirtyDateClick = dirtyState | (composer.changedInstance(onDateClick) ? 16384 : 8192);
        int dirtyAll = ((changedFlags & 0x30000) == 0
                ? dirtyDateClick | (composer.changedInstance(onDeleteClick) ? 131072 : 65536) : dirtyDateClick)
                | (composer.changedInstance(onShowSelectPictureCategory) ? 1048576 : 524288)
                | (composer.changedInstance(onClickImageAdd) ? 8388608 : 4194304)
                | (composer.changedInstance(onClickImageEdit) ? 67108864 : 33554432)
                | (composer.changedInstance(onHospitalNameChange) ? 536870912 : 268435456);
        // Parameters past the tenth spill into a second word, again starting at bit 1:
        // clearHospitalName, onCommentChange and clearComment.
        int dirtyExtra = (composer.changedInstance(clearHospitalName) ? 4 : 2)
                | (composer.changedInstance(onCommentChange) ? 32 : 16)
                | (composer.changedInstance(clearComment) ? 256 : unchangedBit);
        // Skipping needs both words to show every slot unchanged and bit 0 of dirtyAll clear; for
        // dirtyExtra, three unchanged slots give 2 + 16 + 128 = 146.
        if (composer.shouldExecute((dirtyAll & 0x12492493) != 306783378 || (dirtyExtra & 0x93) != 146,
                dirtyAll & 1)) {
            // An omitted flag becomes false before layout.
            showDeleteButton = showDeleteDefault != 0 ? false : showDeleteButton;
            UiModifier filledModifier = modifier.then(SizeKt.fillMaxSize);
            float padding = 16;
            // The same padding value of 16 is reused for the delete button's padding.
            UiModifier paddedModifier = PaddingKt.padding(filledModifier, padding);
            VerticalArrangement top = Arrangement.top;
            HorizontalAlignment start = Alignments.start;
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocalMap();
            UiModifier columnModifier = ComposedModifier.materialize(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            NodeFactory factory = NodeSetters.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ComposeEffects.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = NodeSetters.setLocals;
            ComposeEffects.set(composer, setLocals, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            ComposeEffects.setKeyHash(composer, keyHashValue, setKeyHash);
            NodeCheck nodeCheck = NodeSetters.nodeCheck;
            ComposeEffects.applyCheck(composer, nodeCheck);
            NodeSetter setModifier = NodeSetters.setModifier;
            ComposeEffects.set(composer, setModifier, columnModifier);
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // A weight of 1 lets the lazy column take the height left after the delete button is
            // measured.
            WeightModifier weight = new WeightModifier(1.0F, true);
            // The field content lambda captures ten values. It is rebuilt when any of the eight
            // captured callback slots reads changed, or when context or uiState changed by
            // instance; onDeleteClick is neither captured nor checked.
            boolean contentChanged = (dirtyAll & 0xe000) == 16384
                    | (composer.changedInstance(context) | composer.changedInstance(uiState))
                    | (dirtyAll & 0x380000) == 1048576 | (dirtyAll & 0x1c00000) == 8388608
                    | (dirtyAll & 0xe000000) == 67108864 | (dirtyAll & 0x70000000) == 536870912
                    | (dirtyExtra & 0xe) == 4 | (dirtyExtra & 0x70) == 32 | (dirtyExtra & 0x380) == 256;
            Object content = composer.rememberedValue();
            if (contentChanged || content == ComposerEmpty.EMPTY) {
                content = new FormContentLambda(context, uiState, onDateClick, onShowSelectPictureCategory,
                        onClickImageAdd, onClickImageEdit, onHospitalNameChange, clearHospitalName, onCommentChange,
                        clearComment);
                composer.updateRememberedValue(content);
            }
            ComposeHelper.lazyColumn(weight, null, null, null, null, null, false, null, (Transform1) content,
                    composer, 0, 510);
            if (showDeleteButton) {
                composer.startReplaceGroup(-1295536192);
                // Arrangement.bottom places the delete button at the bottom of its own column.
                ColumnMeasurePolicy buttonPolicy = ColumnKt.columnMeasurePolicy(Arrangement.bottom, start, composer, 6);
                int buttonKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap buttonLocals = composer.currentLocalMap();
                ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                UiModifier buttonColumnModifier = ComposedModifier.materialize(composer, modifierCompanion);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeEffects.set(composer, setMeasurePolicy, buttonPolicy);
                ComposeEffects.set(composer, setLocals, buttonLocals);
                NodeHelpers.setKeyHashAndCheck(buttonKeyHash, composer, setKeyHash, composer, nodeCheck);
                ComposeEffects.set(composer, setModifier, buttonColumnModifier);
                // onDeleteClick's slot moves from bits 16-18 down to 13-15, its place as
                // ActionButton's fifth argument; 0x1b0 gives the style and modifier slots the
                // fixed state 0b011.
                ComponentsKt.ActionButton(TextInputUtils.getStringRes(R.string.btn_del_image, composer),
                        ButtonStyle.DELETE,
                        PaddingKt.paddingDefault(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, padding, 0.0F,
                                8, 5),
                        false, onDeleteClick, composer, dirtyAll >> 3 & 0xe000 | 0x1b0, 8);
                // Closes the button column node, then its replace group.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1295066263);
                composer.end(false);
            }
            // Closes the outer column node.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Captures every argument plus both flag words, so a restart rebuilds the form as it
            // was called.
            restartScope.updateBlock = new FormRestarter(modifier, context, showDeleteButton, uiState, onDateClick,
                    onDeleteClick, onShowSelectPictureCategory, onClickImageAdd, onClickImageEdit,
                    onHospitalNameChange, clearHospitalName, onCommentChange, clearComment, changedFlags,
                    defaultFlags);
        }
    }
}
