/*
 * Renders map listener bindings and a settings screen by driving the Compose composer by hand with
 * restart, replaceable and node groups. bindMapListeners reads the MapState of the MapNode applier
 * and calls bindCallback for each of seven listener properties. bindCallback remembers a node
 * factory and hands it to ConditionalContent, which emits a map node only while that property
 * currently holds a value. HealthConnectScreen resolves a FlowViewModel, collects its state, keys
 * side effects on event flags in that state, and shows dialogs and a selector whose callbacks are
 * remembered references to view-model methods. Remembered values are matched by call order, so
 * every method must make the same sequence of remember calls within a group on each pass.
 */
package app.support;

import android.content.Context;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import account.StepRunner;
import app.actions.ScreenContentLambda;
import app.chat.ViewModelProvider;
import app.clocks.Clocks;
import app.extras.CreationExtras;
import app.extras.EmptyExtras;
import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform2;
import app.lazy.ResultCallback;
import app.lazy.TaskRunner;
import app.maps.IndoorListenerAdapter;
import app.maps.IndoorListenerDefault;
import app.maps.MapClickAdapter;
import app.maps.MapClickDefault;
import app.maps.MapLoadedAdapter;
import app.maps.MapLoadedDefault;
import app.maps.MapLongClickAdapter;
import app.maps.MapLongClickDefault;
import app.maps.MapNode;
import app.maps.MapState;
import app.maps.MyLocationAdapter;
import app.maps.MyLocationButtonAdapter;
import app.maps.MyLocationButtonDefault;
import app.maps.MyLocationDefault;
import app.maps.PoiClickAdapter;
import app.maps.PoiClickDefault;
import app.maps.PropertyReference;
import app.owners.LocalViewModelStoreOwner;
import app.platform.LocalContext;
import app.recompose.RecomposeAction;
import app.reflect.FunctionReference;
import app.reflect.Intrinsics;
import app.reflect.ReflectionFactory;
import app.runtime.ComposeRuntime;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerEmpty;
import androidx.compose.runtime.EmptyMarker;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.StateHolder;
import app.sync2.NotifyUpdateAction;
import app.elvotra.ActionDispatcher;
import app.elvotra.DialogContent;
import app.elvotra.NavigationEffect;
import app.elvotra.SelectorDispatcher;
import app.sync2.ActionContinuation;
import app.sync2.ClassFactory;
import app.sync2.FlowViewModel;
import app.sync2.FunctionReferenceAdapter;
import app.sync2.ViewModelStartEffect;
import app.sync2.VisibilityObserverAction;
import app.time.Clock;
import app.ui.dialog.DialogsKt;
import app.util.UtilData;
import app.viewmodel.ViewModelKey;
import app.ellenix.ElleNixSettingsKt;
import app.ellenix.ElleNixUiState;

import net.elrivex.mysos.R;

/**
 * Has no instance state; every member is a static function that takes the Composer as an explicit
 * argument.
 */
public abstract class ComposeUtils {
    /**
     * Emits one map node built by producer0 while propertyReference.get() is non-null, and nothing
     * otherwise. The node is created only while the composer is inserting; on later passes the
     * existing node is reused, so a different producer0 does not rebuild a node that is already
     * present. The int argument carries the caller's change flags.
     */
    public static final void ConditionalContent(PropertyReference propertyReference, Producer0 producer0, Composer composer, int i) {
        composer.startRestartGroup(-1042600347);
        // Packs a change flag for each parameter: bits 0x6 hold 4 when propertyReference differs
        // by instance from the last pass and 2 when it is the same, and bits 0x30 hold 32 or 16 in
        // the same way for producer0. OR-ing with i keeps the caller's bits, including bit 0.
        int i2 = (composer.changedInstance(propertyReference) ? 4 : 2) | i | (composer.changedInstance(producer0) ? 32 : 16);
        // The first argument is false only when both parameters are unchanged and bit 0 is clear.
        // With i = 0 and nothing changed, i2 = 2 | 16 = 18 and 18 & 0x13 = 18, so the composer may
        // skip to the group end. A changed propertyReference gives 4 | 16 = 20, and 20 & 0x13 =
        // 16, which is not 18.
        if (composer.shouldExecute((i2 & 0x13) != 18, i2 & 1)) {
            // The property is read on every executed pass, so the node appears or disappears as
            // the property gains or loses a value; the two branches use different group keys, so
            // the composer can tell which shape it emitted last time.
            if (propertyReference.get() != null) {
                composer.startReplaceableGroup(-1211533631);
                // Nodes are emitted only into a MapNode applier; any other applier ends the call
                // here.
                if (!(composer.applier instanceof MapNode)) {
                    // invalidApplier always throws
                    ComposeRuntime.invalidApplier();
                    throw null;
                }
                // Opens the group that holds the node; nodeExpected is set next so that the
                // following createNode or useNode applies to this group.
                composer.start(125, 1, null, null);
                composer.nodeExpected = true;
                // On the first composition of this branch the factory runs to build the node; on
                // later passes the node already in the slot table is kept and producer0 is not
                // called.
                if (composer.inserting) {
                    composer.createNode(producer0);
                } else {
                    composer.useNode();
                }
                composer.end(true);
            } else {
                // This is an empty placeholder group. A node emitted earlier under the other key
                // no longer matches, so it leaves the tree when the property turns null.
                composer.startReplaceableGroup(1089826397);
            }
            // Closes the replaceable group opened in either branch, so the group structure
            // balances whether or not a node was emitted.
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when there is nothing to rerun; otherwise the stored block
        // captures the same i, propertyReference and producer0, so a later rerun repeats this
        // exact call.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.block = new ScreenContentLambda(i, 14, propertyReference, producer0);
        }
    }

    /**
     * Builds the node factory for one listener property and passes it to ConditionalContent with
     * no caller flags. The factory is a remembered TaskRunner over the current MapNode applier,
     * transform2 and obj. It is rebuilt only when the applier or obj differs by instance from the
     * last pass; transform2 is not part of that check.
     */
    public static final void bindCallback(PropertyReference propertyReference, Transform2 transform2, Object obj, Composer composer) {
        // This cast throws ClassCastException for any other applier, before ConditionalContent's
        // own applier check is reached.
        MapNode mapNode = (MapNode) composer.applier;
        // The bitwise OR makes both checks always run, so this call always uses the same number of
        // composer slots; with a short-circuiting || that number would vary from pass to pass.
        boolean zChanged = composer.changedInstance(mapNode) | composer.changedInstance(obj);
        Object objRememberedValue = composer.rememberedValue();
        if (zChanged || objRememberedValue == ComposerEmpty.INSTANCE) {
            objRememberedValue = new TaskRunner(mapNode, transform2, obj, 17);
            composer.updateRememberedValue(objRememberedValue);
        }
        // Passing 0 gives ConditionalContent no caller bits, so only its own instance checks on
        // the property reference and the factory decide whether it may skip.
        ConditionalContent(propertyReference, (Producer0) objRememberedValue, composer, 0);
    }

    /**
     * Binds each of seven MapState listener properties to a map node through bindCallback. Each
     * binding sits in its own replaceable group with a distinct key, so the slots of one binding
     * never shift into another. The int argument is the caller's change word; the function has no
     * other parameters.
     */
    public static final void bindMapListeners(int i, Composer composer) {
        composer.startRestartGroup(1792062778);
        // With no parameters to compare, the first argument is false only when i is 0, which lets
        // the composer skip the body and keep the previous bindings; any nonzero i makes it true.
        if (composer.shouldExecute(i != 0, i & 1)) {
            // The MapState comes from the applier, so this only works under a MapNode applier; the
            // same state object backs all seven property references below.
            MapState mapState = ((MapNode) composer.applier).mapState;
            composer.startReplaceableGroup(-109547171);
            // Each PropertyReference wraps mapState and names one property and its getter;
            // ConditionalContent calls get() on it to decide whether that listener currently has a
            // node.
            PropertyReference functionReference = new PropertyReference(0, 2, MapState.class, mapState, "indoorStateChangeListener",
                    "getIndoorStateChangeListener()Lcom/google/maps/android/compose/IndoorStateChangeListener;");
            // The default callback is stored only when the slot is empty and is never replaced
            // afterwards, because no change check guards it; each pass gets the same singleton.
            Object objRememberedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.INSTANCE;
            if (objRememberedValue == empty) {
                objRememberedValue = IndoorListenerDefault.INSTANCE;
                composer.updateRememberedValue(objRememberedValue);
            }
            // The indoor adapter goes straight into bindCallback without being remembered, unlike
            // the adapters of the six bindings that follow.
            bindCallback(functionReference, (Transform2) (FunctionReference) objRememberedValue, new IndoorListenerAdapter(functionReference), composer);
            composer.end(false);
            composer.startReplaceableGroup(-109530250);
            PropertyReference functionReference2 = new PropertyReference(0, 3, MapState.class, mapState, "onMapClick",
                    "getOnMapClick()Lkotlin/jvm/functions/Function1;");
            Object objRememberedValue2 = composer.rememberedValue();
            if (objRememberedValue2 == empty) {
                objRememberedValue2 = MapClickDefault.INSTANCE;
                composer.updateRememberedValue(objRememberedValue2);
            }
            Transform2 transform2 = (Transform2) (FunctionReference) objRememberedValue2;
            // The adapter is remembered and rebuilt only when the property reference differs by
            // instance from the one seen on the last pass. The same sequence repeats for each
            // remaining binding: remember the default, remember the adapter, call bindCallback,
            // close the group.
            boolean z2 = composer.changedInstance(functionReference2);
            Object objRememberedValue3 = composer.rememberedValue();
            if (z2 || objRememberedValue3 == empty) {
                objRememberedValue3 = new MapClickAdapter(functionReference2);
                composer.updateRememberedValue(objRememberedValue3);
            }
            bindCallback(functionReference2, transform2, (MapClickAdapter) objRememberedValue3, composer);
            composer.end(false);
            composer.startReplaceableGroup(-109522338);
            PropertyReference functionReference3 = new PropertyReference(0, 4, MapState.class, mapState, "onMapLongClick",
                    "getOnMapLongClick()Lkotlin/jvm/functions/Function1;");
            Object objRememberedValue4 = composer.rememberedValue();
            if (objRememberedValue4 == empty) {
                objRememberedValue4 = MapLongClickDefault.INSTANCE;
                composer.updateRememberedValue(objRememberedValue4);
            }
            Transform2 transform22 = (Transform2) (FunctionReference) objRememberedValue4;
            boolean z4 = composer.changedInstance(functionReference3);
            Object objRememberedValue5 = composer.rememberedValue();
            if (z4 || objRememberedValue5 == empty) {
                objRememberedValue5 = new MapLongClickAdapter(functionReference3);
                composer.updateRememberedValue(objRememberedValue5);
            }
            bindCallback(functionReference3, transform22, (MapLongClickAdapter) objRememberedValue5, composer);
            composer.end(false);
            composer.startReplaceableGroup(-109514282);
            PropertyReference functionReference4 = new PropertyReference(0, 5, MapState.class, mapState, "onMapLoaded",
                    "getOnMapLoaded()Lkotlin/jvm/functions/Function0;");
            Object objRememberedValue6 = composer.rememberedValue();
            if (objRememberedValue6 == empty) {
                objRememberedValue6 = MapLoadedDefault.INSTANCE;
                composer.updateRememberedValue(objRememberedValue6);
            }
            Transform2 transform23 = (Transform2) (FunctionReference) objRememberedValue6;
            boolean z6 = composer.changedInstance(functionReference4);
            Object objRememberedValue7 = composer.rememberedValue();
            if (z6 || objRememberedValue7 == empty) {
                objRememberedValue7 = new MapLoadedAdapter(functionReference4);
                composer.updateRememberedValue(objRememberedValue7);
            }
            bindCallback(functionReference4, transform23, (MapLoadedAdapter) objRememberedValue7, composer);
            composer.end(false);
            composer.startReplaceableGroup(-109506057);
            PropertyReference functionReference5 = new PropertyReference(0, 6, MapState.class, mapState, "onMyLocationButtonClick",
                    "getOnMyLocationButtonClick()Lkotlin/jvm/functions/Function0;");
            Object objRememberedValue8 = composer.rememberedValue();
            if (objRememberedValue8 == empty) {
                objRememberedValue8 = MyLocationButtonDefault.INSTANCE;
                composer.updateRememberedValue(objRememberedValue8);
            }
            Transform2 transform24 = (Transform2) (FunctionReference) objRememberedValue8;
            boolean z8 = composer.changedInstance(functionReference5);
            Object objRememberedValue9 = composer.rememberedValue();
            if (z8 || objRememberedValue9 == empty) {
                objRememberedValue9 = new MyLocationButtonAdapter(functionReference5);
                composer.updateRememberedValue(objRememberedValue9);
            }
            bindCallback(functionReference5, transform24, (MyLocationButtonAdapter) objRememberedValue9, composer);
            composer.end(false);
            composer.startReplaceableGroup(-109497020);
            PropertyReference functionReference6 = new PropertyReference(0, 0, MapState.class, mapState, "onMyLocationClick",
                    "getOnMyLocationClick()Lkotlin/jvm/functions/Function1;");
            Object objRememberedValue10 = composer.rememberedValue();
            if (objRememberedValue10 == empty) {
                objRememberedValue10 = MyLocationDefault.INSTANCE;
                composer.updateRememberedValue(objRememberedValue10);
            }
            Transform2 transform25 = (Transform2) (FunctionReference) objRememberedValue10;
            boolean z10 = composer.changedInstance(functionReference6);
            Object objRememberedValue11 = composer.rememberedValue();
            if (z10 || objRememberedValue11 == empty) {
                objRememberedValue11 = new MyLocationAdapter(functionReference6);
                composer.updateRememberedValue(objRememberedValue11);
            }
            bindCallback(functionReference6, transform25, (MyLocationAdapter) objRememberedValue11, composer);
            composer.end(false);
            composer.startReplaceableGroup(-109488810);
            PropertyReference functionReference7 = new PropertyReference(0, 1, MapState.class, mapState, "onPOIClick",
                    "getOnPOIClick()Lkotlin/jvm/functions/Function1;");
            Object objRememberedValue12 = composer.rememberedValue();
            if (objRememberedValue12 == empty) {
                objRememberedValue12 = PoiClickDefault.INSTANCE;
                composer.updateRememberedValue(objRememberedValue12);
            }
            Transform2 transform26 = (Transform2) (FunctionReference) objRememberedValue12;
            boolean z12 = composer.changedInstance(functionReference7);
            Object objRememberedValue13 = composer.rememberedValue();
            if (z12 || objRememberedValue13 == empty) {
                objRememberedValue13 = new PoiClickAdapter(functionReference7);
                composer.updateRememberedValue(objRememberedValue13);
            }
            bindCallback(functionReference7, transform26, (PoiClickAdapter) objRememberedValue13, composer);
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        // A returned scope reruns this function with the same i.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.block = new RecomposeAction(i);
        }
    }

    /**
     * Shows the screen for a FlowViewModel. It resolves the view model, collects its stateFlow and
     * keys side effects on event flags in the resulting ElleNixUiState. It shows up to two alert
     * dialogs and an error state, registers a back-press handler, and renders VitalTypeSelector
     * with callbacks that call methods on the view model. navigateBack is used by the navigation
     * effect and by the rerun block.
     */
    public static final void HealthConnectScreen(Producer0 navigateBack, StepRunner stepRunner, FlowViewModel viewModel, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(navigateBack, "navigateBack");
        composer.startRestartGroup(1374125044);
        // In this flag word, bits 0x6 hold 4 or 2 for whether navigateBack changed, and bits 0x30
        // hold 32 or 16 for stepRunner. 0x80 is always set in the view model's bits 0x380, which
        // marks that parameter as unchanged.
        int i2 = i | (composer.changedInstance(navigateBack) ? 4 : 2) | (composer.changedInstance(stepRunner) ? 32 : 16) | 0x80;
        FlowViewModel resolvedViewModel;
        // The body may be skipped only when i2 & 0x93 equals 146 (0x80 | 0x10 | 0x02), which means
        // both explicit parameters are unchanged and bit 0 is clear. Example: i = 0 with nothing
        // changed gives i2 = 2 | 16 | 128 = 146, so the earlier output may be reused.
        if (composer.shouldExecute((i2 & 0x93) != 146, i2 & 1)) {
            composer.startDefaults();
            int i4;
            FlowViewModel flowViewModel;
            // When bit 0 of i is set and the defaults are still valid, the passed viewModel is
            // kept as is; otherwise the view model comes from the lookup below. Either way,
            // masking with ~0x380 drops the view model's bits from i4.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                i4 = i2 & ~0x380;
                flowViewModel = viewModel;
            } else {
                // Default argument: obtain the view model from the current ViewModelStoreOwner
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.getCurrent(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // The key comes from the owner and the composer. ViewModelProvider is then asked
                // for the FlowViewModel matching that owner, that key and the creation extras (the
                // owner's defaults, or EmptyExtras when the owner offers none).
                ViewModelKey viewModelKey = com.google.crypto.tink.shaded.protobuf.o1_2.a(owner, composer);
                CreationExtras defaultViewModelCreationExtras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : EmptyExtras.INSTANCE;
                flowViewModel = (FlowViewModel) ViewModelProvider.get(ReflectionFactory.getOrCreateKotlinClass(FlowViewModel.class), owner, viewModelKey, defaultViewModelCreationExtras, composer);
                i4 = i2 & ~0x380;
            }
            // Closes the defaults section opened by startDefaults; everything after this runs with
            // the resolved flowViewModel.
            composer.endDefaults();
            // Every flag read below goes through this one holder's getValue(), so all effects and
            // dialogs read the same state source.
            StateHolder stateHolder = FlowStateCollector.collectAsState(flowViewModel.stateFlow, composer);
            Context context = (Context) composer.consume(LocalContext.current);
            boolean changed = composer.changedInstance(flowViewModel);
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.INSTANCE;
            if (changed || rememberedValue == empty) {
                // The start effect is remembered per view model instance and launched with the
                // view model as its key, so it is rebuilt only when a different view model is
                // resolved.
                rememberedValue = new ViewModelStartEffect(flowViewModel, null, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            ComposeRuntime.launchedEffect(composer, (Transform2) rememberedValue, flowViewModel);
            Boolean navigateBackEvent = ((ElleNixUiState) stateHolder.getValue()).navigateBackEvent;
            // The navigation effect is rebuilt when navigateBack was flagged as changed ((i4 &
            // 0xe) == 4) or when the holder changed. It is keyed on navigateBackEvent, so a change
            // of that flag, for example from null to true, sets it off again.
            boolean changed1 = (i4 & 0xe) == 4 | composer.changed(stateHolder);
            Object rememberedValue1 = composer.rememberedValue();
            if (changed1 || rememberedValue1 == empty) {
                rememberedValue1 = new NavigationEffect(navigateBack, stateHolder, null, 5);
                composer.updateRememberedValue(rememberedValue1);
            }
            ComposeRuntime.launchedEffect(composer, (Transform2) rememberedValue1, navigateBackEvent);
            Boolean stepEvent = ((ElleNixUiState) stateHolder.getValue()).stepEvent;
            // Same pattern for steps: (i4 & 0x70) == 32 means stepRunner changed, and this effect
            // is keyed on stepEvent.
            boolean changed2 = (i4 & 0x70) == 32 | composer.changed(stateHolder);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == empty) {
                rememberedValue2 = new VisibilityObserverAction(stepRunner, stateHolder, null, 0);
                composer.updateRememberedValue(rememberedValue2);
            }
            ComposeRuntime.launchedEffect(composer, (Transform2) rememberedValue2, stepEvent);
            // UtilData is built from the system clock and a remembered ResultCallback over the
            // view model; the permission effect below uses it, so it must be created first.
            Clock healthConnectClient = Clocks.system();
            boolean changed3 = composer.changedInstance(flowViewModel);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed3 || rememberedValue3 == empty) {
                rememberedValue3 = new ResultCallback(3, flowViewModel);
                composer.updateRememberedValue(rememberedValue3);
            }
            UtilData healthConnectClientUtilData = UtilFactory.createUtilData(healthConnectClient, (Transform1) rememberedValue3, composer, 0);
            Boolean permissionRequestEvent = ((ElleNixUiState) stateHolder.getValue()).permissionRequestEvent;
            // Rebuilt when the holder or the UtilData instance changes, and keyed on
            // permissionRequestEvent.
            boolean changed4 = composer.changed(stateHolder) | composer.changedInstance(healthConnectClientUtilData);
            Object rememberedValue4 = composer.rememberedValue();
            if (changed4 || rememberedValue4 == empty) {
                rememberedValue4 = new ActionContinuation(healthConnectClientUtilData, stateHolder, null, 0);
                composer.updateRememberedValue(rememberedValue4);
            }
            ComposeRuntime.launchedEffect(composer, (Transform2) rememberedValue4, permissionRequestEvent);
            // The disclosure dialog appears while showHealthConnectDisclosure is true. Its two
            // callbacks are remembered in a fixed order and call
            // dismissHealthConnectDisclosureDialog and onClickRequestHealthConnectPermission on
            // the view model.
            if (((ElleNixUiState) stateHolder.getValue()).showHealthConnectDisclosure) {
                composer.startReplaceableGroup(1227029763);
                String strStringRes = TextInputUtils.getStringRes(R.string.msg_healthconnect_1, composer);
                String strStringRes2 = TextInputUtils.getStringRes(R.string.com_btn_ok, composer);
                boolean changed5 = composer.changedInstance(flowViewModel);
                Object rememberedValue5 = composer.rememberedValue();
                if (changed5 || rememberedValue5 == empty) {
                    ActionDispatcher actionDispatcher = new ActionDispatcher(0, flowViewModel, FlowViewModel.class, "dismissHealthConnectDisclosureDialog",
                            "dismissHealthConnectDisclosureDialog()V", 0, 0, 26);
                    composer.updateRememberedValue(actionDispatcher);
                    rememberedValue5 = actionDispatcher;
                }
                Producer0 producer0FixFunctionReference = (Producer0) (FunctionReference) rememberedValue5;
                boolean changed6 = composer.changedInstance(flowViewModel);
                Object rememberedValue6 = composer.rememberedValue();
                if (changed6 || rememberedValue6 == empty) {
                    ActionDispatcher actionDispatcher = new ActionDispatcher(0, flowViewModel, FlowViewModel.class, "onClickRequestHealthConnectPermission",
                            "onClickRequestHealthConnectPermission()V", 0, 0, 27);
                    composer.updateRememberedValue(actionDispatcher);
                    rememberedValue6 = actionDispatcher;
                }
                Producer0 producer0Request = (Producer0) (FunctionReference) rememberedValue6;
                // The message and OK texts fill the second and third arguments; the dismiss
                // reference goes fifth and the permission-request reference sixth.
                DialogsKt.showAlertDialog(null, strStringRes, strStringRes2, null, producer0FixFunctionReference, producer0Request, null, composer, 0, 147);
                composer.end(false);
            } else {
                // This empty group has a different key, which keeps the composer's slots for the
                // code after the dialog aligned whether or not the dialog is shown.
                composer.startReplaceableGroup(1227378606);
                composer.end(false);
            }
            ElleNixUiState value = (ElleNixUiState) stateHolder.getValue();
            boolean changed7 = composer.changedInstance(flowViewModel);
            Object rememberedValue7 = composer.rememberedValue();
            if (changed7 || rememberedValue7 == empty) {
                ActionDispatcher actionDispatcher = new ActionDispatcher(0, flowViewModel, FlowViewModel.class, "onDismissErrorModal", "onDismissErrorModal()V", 0, 0,
                        28);
                composer.updateRememberedValue(actionDispatcher);
                rememberedValue7 = actionDispatcher;
            }
            // The error state is drawn on every pass from the current ui state, with
            // onDismissErrorModal as its dismiss callback.
            DialogsKt.showErrorState(value, (Producer0) (FunctionReference) rememberedValue7, null, composer, 0);
            // In the settings dialog, two references target onCloseHealthConnectSettingDialog: an
            // ActionDispatcher passed fifth and a ClassFactory passed seventh. The sixth argument
            // is a NotifyUpdateAction over the Context and the view model.
            if (((ElleNixUiState) stateHolder.getValue()).showHealthConnectSetting) {
                composer.startReplaceableGroup(1227552888);
                String strStringRes3 = TextInputUtils.getStringRes(R.string.msg_health_connect_goto_setting, composer);
                boolean changed8 = composer.changedInstance(flowViewModel);
                Object rememberedValue8 = composer.rememberedValue();
                if (changed8 || rememberedValue8 == empty) {
                    ActionDispatcher actionDispatcher = new ActionDispatcher(0, flowViewModel, FlowViewModel.class, "onCloseHealthConnectSettingDialog",
                            "onCloseHealthConnectSettingDialog()V", 0, 0, 29);
                    composer.updateRememberedValue(actionDispatcher);
                    rememberedValue8 = actionDispatcher;
                }
                FunctionReference functionReference = (FunctionReference) rememberedValue8;
                String strStringRes4 = TextInputUtils.getStringRes(R.string.com_goto_setting, composer);
                String strStringRes5 = TextInputUtils.getStringRes(R.string.com_not_goto_setting, composer);
                boolean changed9 = composer.changedInstance(flowViewModel);
                Object rememberedValue9 = composer.rememberedValue();
                if (changed9 || rememberedValue9 == empty) {
                    ClassFactory classFactory = new ClassFactory(0, flowViewModel, FlowViewModel.class, "onCloseHealthConnectSettingDialog",
                            "onCloseHealthConnectSettingDialog()V", 0, 0, 0);
                    composer.updateRememberedValue(classFactory);
                    rememberedValue9 = classFactory;
                }
                FunctionReference functionReference2 = (FunctionReference) rememberedValue9;
                Producer0 producer0Close = (Producer0) functionReference;
                // Rebuilt when either the Context or the view model instance changes, since the
                // action captures both.
                boolean changed10 = composer.changedInstance(context) | composer.changedInstance(flowViewModel);
                Object rememberedValue10 = composer.rememberedValue();
                if (changed10 || rememberedValue10 == empty) {
                    rememberedValue10 = new NotifyUpdateAction(2, context, flowViewModel);
                    composer.updateRememberedValue(rememberedValue10);
                }
                // Here the goto-setting message fills the first argument, where the disclosure
                // dialog used the second, and both button texts follow.
                DialogsKt.showAlertDialog(strStringRes3, null, strStringRes4, strStringRes5, producer0Close, (Producer0) rememberedValue10, (Producer0) functionReference2, composer, 0, 6);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(1228225774);
                composer.end(false);
            }
            boolean changed11 = composer.changedInstance(flowViewModel);
            Object rememberedValue11 = composer.rememberedValue();
            if (changed11 || rememberedValue11 == empty) {
                // Back presses go to a remembered callback over the view model, rebuilt only when
                // the view model instance changes.
                rememberedValue11 = new androidx.lifecycle.b1_2(5, flowViewModel);
                composer.updateRememberedValue(rememberedValue11);
            }
            BackPressHandler.register(false, (Producer0) rememberedValue11, composer, 0, 1);
            ElleNixUiState value1 = (ElleNixUiState) stateHolder.getValue();
            boolean changed12 = composer.changedInstance(flowViewModel);
            Object rememberedValue12 = composer.rememberedValue();
            if (changed12 || rememberedValue12 == empty) {
                ActionDispatcher actionDispatcher = new ActionDispatcher(0, flowViewModel, FlowViewModel.class, "navigateBack", "navigateBack()V", 0, 0, 24);
                composer.updateRememberedValue(actionDispatcher);
                rememberedValue12 = actionDispatcher;
            }
            FunctionReference functionReference3 = (FunctionReference) rememberedValue12;
            boolean changed13 = composer.changedInstance(flowViewModel);
            Object rememberedValue13 = composer.rememberedValue();
            if (changed13 || rememberedValue13 == empty) {
                SelectorDispatcher selectorDispatcher = new SelectorDispatcher(1, flowViewModel, FlowViewModel.class, "onShowElleNixSelector",
                        "onShowElleNixSelector(Lnet/elrivex/mysos/core/model/VitalType;)V", 0, 0, 20);
                composer.updateRememberedValue(selectorDispatcher);
                rememberedValue13 = selectorDispatcher;
            }
            FunctionReference functionReference4 = (FunctionReference) rememberedValue13;
            boolean changed14 = composer.changedInstance(flowViewModel);
            Object rememberedValue14 = composer.rememberedValue();
            if (changed14 || rememberedValue14 == empty) {
                FunctionReferenceAdapter functionReferenceAdapter = new FunctionReferenceAdapter(2, flowViewModel, FlowViewModel.class, "onSelectInputType",
                        "onSelectInputType(Lnet/elrivex/mysos/core/model/VitalType;Lnet/elrivex/mysos/core/model/ElleNixType;)V",
                        0, 0, 0);
                composer.updateRememberedValue(functionReferenceAdapter);
                rememberedValue14 = functionReferenceAdapter;
            }
            FunctionReference functionReference5 = (FunctionReference) rememberedValue14;
            boolean changed15 = composer.changedInstance(flowViewModel);
            Object rememberedValue15 = composer.rememberedValue();
            if (changed15 || rememberedValue15 == empty) {
                SelectorDispatcher selectorDispatcher = new SelectorDispatcher(1, flowViewModel, FlowViewModel.class, "onDismissSelector",
                        "onDismissSelector(Lnet/elrivex/mysos/core/model/VitalType;)V", 0, 0, 21);
                composer.updateRememberedValue(selectorDispatcher);
                rememberedValue15 = selectorDispatcher;
            }
            FunctionReference functionReference6 = (FunctionReference) rememberedValue15;
            // resolvedViewModel records the view model actually used, so the rerun block receives
            // it; on the skip path it stays the passed viewModel.
            resolvedViewModel = flowViewModel;
            boolean changed16 = composer.changedInstance(flowViewModel);
            Object rememberedValue16 = composer.rememberedValue();
            if (changed16 || rememberedValue16 == empty) {
                ActionDispatcher actionDispatcher = new ActionDispatcher(0, flowViewModel, FlowViewModel.class, "onClickButton", "onClickButton()V", 0, 0, 25);
                composer.updateRememberedValue(actionDispatcher);
                rememberedValue16 = actionDispatcher;
            }
            FunctionReference functionReference7 = (FunctionReference) rememberedValue16;
            // The references are created in the order navigate-back, show-selector,
            // select-input-type, dismiss-selector, button. They are passed in a different order:
            // navigate-back, show, dismiss, select, button. The one-argument show and dismiss
            // references fill the Transform1 slots, and onSelectInputType, which takes a VitalType
            // and an ElleNixType, fills the Transform2 slot.
            ElleNixSettingsKt.VitalTypeSelector(value1, true, (Producer0) functionReference3, (Transform1) functionReference4, (Transform1) functionReference6,
                    (Transform2) functionReference5, (Producer0) functionReference7, composer, 48, 0);
        } else {
            composer.skipToGroupEnd();
            resolvedViewModel = viewModel;
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The rerun block repeats the call with navigateBack, stepRunner, the resolved view
            // model and the given i.
            scopeUpdateScopeEndRestartGroup.block = new DialogContent(navigateBack, stepRunner, resolvedViewModel, i, 4);
        }
    }
}
