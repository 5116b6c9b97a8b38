/*
 * Builds the prescription QR-scan screen as composable functions. ScanScreen resolves a
 * PrescriptionViewModel2, collects its uiState, and uses that state to choose the dialogs, modal,
 * scaffold, department sheet and error display, wiring each callback to a view-model method.
 * ScanScaffold puts the scan content into a Scaffold. ScanContent stacks the barcode scanner, a
 * bordered frame and DepartmentList, and BarcodeResultEffect ties scanning to the lifecycle owner.
 * Every function brackets its work in a restart group, passes its change flags to
 * composer.shouldExecute or skips to the group end, and registers a block that calls it again with
 * the same arguments.
 */
package app.medicine;

import android.content.Context;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.actions.ConsentDialogContent;
import app.barcode.BarcodeScannerKt;
import app.chat.ViewModels;
import app.profile.ComposeLambda;
import app.elvotra.ComposableContent;
import app.core.UnitValue;
import app.ui.dialog.DialogsKt;
import app.diary2.ComposeBlockLambda;
import app.diary2.ComposeSlotLambda;
import app.draw.DrawModifiers;
import app.factory.ViewModelFactory;
import app.foundation.Decorations;
import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform2;
import app.graphics.Colors;
import app.graphics.ShapeSpec;
import app.graphics.Shapes;
import app.helpers.NodeHashUpdates;
import app.syrinor.ComposeLambda2;
import app.kotlin.ClassReferences;
import app.lambdas.ComposableLambdas;
import app.layout.AlignmentAnchor;
import app.layout.Arrangements;
import app.layout.BoxLayouts;
import app.layout.BoxScopeHolder;
import app.layout.ColumnLayouts;
import app.layout.ColumnPolicy;
import app.layout.FillModifier;
import app.layout.HorizontalArrangement;
import app.layout.Paddings;
import app.layout.Sizing;
import app.layout.SpacedArrangement;
import app.lazy.LazyContent;
import app.lifecyclecompose.LifecycleLocals;
import app.measure.LayoutPolicy;
import app.measure.PositionModifiers;
import app.nav.NavigationController;
import app.navigation.NavAction;
import app.navigation.PictureCategorySheetState;
import app.node.NodeAction;
import app.node.NodeFactory;
import app.node.NodeSetter;
import app.node.NodeSetters;
import app.owner.OwnerLookup;
import app.platform.AndroidLocals;
import app.platform.UiLocals;
import app.remember.RememberHelpers;
import app.runtime.ComposeOps;
import app.runtime.Composers;
import androidx.compose.runtime.EmptyMarker;
import app.runtime.LocalMap;
import app.runtime.ReadableState;
import app.runtime.RestartScope;
import app.runtime.UiComposer;
import app.runtime.WritableState;
import app.scan.ScanResultConsumer;
import app.shape.ShapeFactory;
import app.style.TextAlignValue;
import app.support.ModalHost;
import app.support.StateCollectors;
import app.support.TextInputUtils;
import app.sync4.FamilyText;
import app.sync4.ItemRepository;
import app.sync4.Scaffold;
import app.sync4.SpacingAnchor;
import app.text.TextAppearance;
import app.theme.ColorLocals;
import app.feature.pref.SosColors;
import app.feature.pref.SosTypography;
import app.theme.TypographyLocals;
import app.ui.Alignments;
import app.ui.BoxAlignment;
import app.ui.EmptyModifier;
import app.ui.LineAlignment;
import app.ui.ModifierMaterializer;
import app.ui.UiModifier;
import app.unit.DensityOps;
import app.unit.FloatState;
import app.ellenix.ElleNixComposableContent;
import app.webview.LayoutSizeUpdater;
import app.webview.StartupFunction;

import medicalhistory.CaseDispatcher;

import net.elrivex.mysos.R;

public abstract class ScanScreenKt {
    public static int value;

    /**
     * Parameter i carries the caller's flags. Bit 0 goes to shouldExecute separately, and each
     * three-bit slot from bit 1 upward describes navController, onClose and viewModel2 in that
     * order.
     */
    public static final void ScanScreen(NavigationController navController, Producer0 onClose, PrescriptionViewModel2 viewModel2, UiComposer composer, int i) {
        composer.startRestartGroup(-1477125751);
        // navController gets 4 when its instance changed or 2 when not, and onClose gets 32 or 16.
        // viewModel2 always gets 0x80, the 2 pattern in its own slot, so it never counts as
        // changed.
        int i2 = i | (composer.changedInstance(navController) ? 4 : 2) | (composer.changedInstance(onClose) ? 32 : 16) | 0x80;
        PrescriptionViewModel2 viewModel;
        // 0x93 keeps bit 0 and the low bit of each slot. The result equals 146 (0x92) only when
        // all three slots hold the unchanged pattern and bit 0 is clear. For example, a changed
        // navController contributes 4, so bit 1 is clear and the test is true.
        if (composer.shouldExecute(i2 & 1, (i2 & 0x93) != 146)) {
            composer.startDefaults();
            int i4;
            // If the caller set bit 0 and defaults are still valid, the defaults group is skipped
            // and the passed viewModel2 is kept. Otherwise the view model is looked up below and
            // viewModel2 is not used.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Clearing 0x380 drops the viewModel slot (bits 7-9) and leaves the navController
                // and onClose slots for the checks further down.
                i4 = i2 & ~0x380;
                viewModel = viewModel2;
            } else {
                // Default view model comes from the current ViewModelStoreOwner
                ViewModelStoreOwner owner = OwnerLookup.current(composer);
                // Without an owner no view model can be obtained, so composition stops here with
                // an IllegalStateException.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelFactory factory = com.google.crypto.tink.shaded.protobuf.o1_2.a(owner, composer);
                // Owners that implement HasDefaultViewModelProviderFactory supply their own
                // creation extras, and any other owner falls back to CreationExtras.Empty.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                // The view model is requested by its Kotlin class, together with the owner,
                // factory and extras gathered above.
                viewModel = (PrescriptionViewModel2) ViewModels.get(ClassReferences.kotlinClass(PrescriptionViewModel2.class), owner, factory, extras, composer);
                i4 = i2 & ~0x380;
            }
            composer.endDefaults();
            Context context = (Context) composer.consume(AndroidLocals.localContext);
            // Every getValue() below reads the latest PrescriptionUiState2 from this holder, and
            // the dialogs, effect key and sheet all branch on it.
            ReadableState stateCollectors = StateCollectors.collectAsState(viewModel.uiState, composer);
            Object objI = composer.rememberedValue();
            EmptyMarker emptyMarker = Composers.EMPTY;
            // While the slot still holds the empty marker, the repository comes from
            // RememberHelpers.rememberItemRepository. Otherwise the value already in the slot is
            // cast and reused.
            ItemRepository itemRepository = (ItemRepository) (objI == emptyMarker ? RememberHelpers.rememberItemRepository(composer) : objI);
            Object objI2 = composer.rememberedValue();
            // The NavAction is built only while the slot holds the empty marker, so later
            // instances of navController or onClose do not replace it. It becomes producer0, which
            // the modal's callback and ScanScaffold share.
            if (objI2 == emptyMarker) {
                objI2 = new NavAction(navController, onClose, 22);
                composer.updateRememberedValue(objI2);
            }
            Producer0 producer0 = (Producer0) objI2;
            boolean zChanged = composer.changedInstance(context);
            Object objI3 = composer.rememberedValue();
            // The StartupFunction is rebuilt whenever a different context instance arrives.
            // Otherwise the remembered one is reused.
            if (zChanged || objI3 == emptyMarker) {
                objI3 = new StartupFunction(context, 5);
                composer.updateRememberedValue(objI3);
            }
            Transform1 transform1 = (Transform1) objI3;
            // The effect key is the constant UnitValue.INSTANCE, so the key itself never changes
            // across recompositions.
            ComposeOps.disposableEffect(UnitValue.INSTANCE, transform1, composer);
            if (((PrescriptionUiState2) stateCollectors.getValue()).showInvalidQrCodeDialog) {
                // Each branch opens a replace group with its own key, and the else branch opens an
                // empty one. This lets the composer tell which branch ran last time.
                composer.startReplaceGroup(1182393820);
                // The dialog shown while showInvalidQrCodeDialog is set uses the err_qrcode_1 text
                // and dismisses through onDismissInvalidQrCodeDialog.
                String stringRes = TextInputUtils.getStringRes(R.string.err_qrcode_1, composer);
                boolean zChangedVm = composer.changedInstance(viewModel);
                Object objI4 = composer.rememberedValue();
                if (zChangedVm || objI4 == emptyMarker) {
                    // The bound reference to onDismissInvalidQrCodeDialog is remembered and
                    // rebuilt only when a different view model instance arrives.
                    ViewModelFunction functionReference = new ViewModelFunction(0, viewModel, PrescriptionViewModel2.class, "onDismissInvalidQrCodeDialog",
                            "onDismissInvalidQrCodeDialog()V", 0, 0, 8);
                    composer.updateRememberedValue(functionReference);
                    objI4 = functionReference;
                }
                // OkDialog and ConfirmDialog render the same alert with the com_btn_ok button
                // text. They differ only in restart-group key and restart-block tag.
                ConfirmDialog(stringRes, (Producer0) objI4, composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1182575449);
                composer.end(false);
            }
            // When showGoToSelectDepartmentDialog is set, the msg_dep_sel text is shown and OK
            // leads on to the department selection.
            if (((PrescriptionUiState2) stateCollectors.getValue()).showGoToSelectDepartmentDialog) {
                composer.startReplaceGroup(1182630691);
                String stringRes2 = TextInputUtils.getStringRes(R.string.msg_dep_sel, composer);
                boolean zChangedVm = composer.changedInstance(viewModel);
                Object objI5 = composer.rememberedValue();
                if (zChangedVm || objI5 == emptyMarker) {
                    // Uses the same remember pattern as the invalid-QR dialog, here bound to
                    // onGoToSelectDepartmentDialog.
                    ViewModelFunction functionReference = new ViewModelFunction(0, viewModel, PrescriptionViewModel2.class, "onGoToSelectDepartmentDialog",
                            "onGoToSelectDepartmentDialog()V", 0, 0, 9);
                    composer.updateRememberedValue(functionReference);
                    objI5 = functionReference;
                }
                OkDialog(stringRes2, (Producer0) objI5, composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1182805593);
                composer.end(false);
            }
            // The modal's callback captures viewModel, producer0 and the state holder, and is
            // rebuilt when either the holder or the view model changes. producer0 needs no check
            // because its slot is filled once.
            boolean zChanged2 = composer.changed(stateCollectors) | composer.changedInstance(viewModel);
            Object objI6 = composer.rememberedValue();
            if (zChanged2 || objI6 == emptyMarker) {
                objI6 = new ActionLambda(viewModel, producer0, stateCollectors, 0);
                composer.updateRememberedValue(objI6);
            }
            // ModalHost.show is called on every execution with true as its first argument and the
            // remembered callback.
            ModalHost.show(true, (Producer0) objI6, composer, 6, 0);
            String stringRes3 = TextInputUtils.getStringRes(R.string.com_msg_regist_complete, composer);
            // showSuccessMedicineQR is read as a boxed Boolean and becomes the key passed to
            // launchedEffect.
            Boolean boolValueOf = ((PrescriptionUiState2) stateCollectors.getValue()).showSuccessMedicineQR;
            // (i4 & 0x70) == 32 tests the onClose slot. Flags 0x24 (both changed) give 0x20 and
            // rebuild the block, while 0x14 (only navController changed) give 0x10 and do not.
            boolean zChanged3 = composer.changed(stateCollectors) | composer.changed(stringRes3) | composer.changedInstance(navController) | ((i4 & 0x70) == 32) | composer.changedInstance(viewModel);
            Object objI7 = composer.rememberedValue();
            if (zChanged3 || objI7 == emptyMarker) {
                // The effect block receives the repository, the registration-complete text,
                // navController, onClose, the view model and the state holder.
                objI7 = new androidx.lifecycle.s0_2(itemRepository, stringRes3, navController, onClose, viewModel, stateCollectors, null, 16);
                composer.updateRememberedValue(objI7);
            }
            ComposeOps.launchedEffect(composer, (Transform2) objI7, boolValueOf);
            PrescriptionUiState2 uiState = (PrescriptionUiState2) stateCollectors.getValue();
            boolean zChanged4 = composer.changedInstance(viewModel);
            Object objI8 = composer.rememberedValue();
            if (zChanged4 || objI8 == emptyMarker) {
                // The scan callback is a bound reference to onReceiveBarcodeResult, which takes a
                // ZxingCpp result according to its descriptor. It is remembered per view model
                // instance.
                ScanResultHandler scanResultHandler = new ScanResultHandler(1, viewModel, PrescriptionViewModel2.class, "onReceiveBarcodeResult",
                        "onReceiveBarcodeResult(Lde/markusfisch/android/zxingcpp/ZxingCpp$Result;)V", 0, 0);
                composer.updateRememberedValue(scanResultHandler);
                objI8 = scanResultHandler;
            }
            // 432 sets bits 4-5 and 7-8, which include bits 4 and 7 that ScanScaffold's mask
            // tests. So itemRepository and producer0 never count as changed there, and only the
            // state and the scan callback are compared.
            ScanScaffold(uiState, itemRepository, producer0, (Transform1) objI8, composer, 432);
            // The sheet receives a Boolean that is true only when selectDepartmentSheetState is a
            // ShowDepartmentList, and it also receives the state object itself.
            boolean z = ((PrescriptionUiState2) stateCollectors.getValue()).selectDepartmentSheetState instanceof ShowDepartmentList;
            PictureCategorySheetState pictureCategorySheetState = ((PrescriptionUiState2) stateCollectors.getValue()).selectDepartmentSheetState;
            boolean zChanged5 = composer.changedInstance(viewModel);
            Object objI9 = composer.rememberedValue();
            if (zChanged5 || objI9 == emptyMarker) {
                CaseDispatcher caseDispatcher = new CaseDispatcher(1, viewModel, PrescriptionViewModel2.class, "onCompleteSelectDepartment",
                        "onCompleteSelectDepartment(Ljava/lang/String;)V", 0, 0, 20);
                composer.updateRememberedValue(caseDispatcher);
                objI9 = caseDispatcher;
            }
            Transform1 transform12 = (Transform1) objI9;
            boolean zChanged6 = composer.changedInstance(viewModel);
            Object objI10 = composer.rememberedValue();
            if (zChanged6 || objI10 == emptyMarker) {
                ViewModelFunction functionReference = new ViewModelFunction(0, viewModel, PrescriptionViewModel2.class, "dismissSelectDepartmentSheet", "dismissSelectDepartmentSheet()V",
                        0, 0, 10);
                composer.updateRememberedValue(functionReference);
                objI10 = functionReference;
            }
            // The sheet completes through onCompleteSelectDepartment, which takes the chosen
            // String, and dismisses through dismissSelectDepartmentSheet. Both are remembered per
            // view model instance.
            MedicineScreens.DepartmentSheet(null, z, pictureCategorySheetState, transform12, (Producer0) objI10, composer, 0);
            PrescriptionUiState2 uiState2 = (PrescriptionUiState2) stateCollectors.getValue();
            boolean zChanged7 = composer.changedInstance(viewModel);
            Object objI11 = composer.rememberedValue();
            if (zChanged7 || objI11 == emptyMarker) {
                ViewModelFunction functionReference = new ViewModelFunction(0, viewModel, PrescriptionViewModel2.class, "onErrorModalDismiss", "onErrorModalDismiss()V", 0, 0, 11);
                composer.updateRememberedValue(functionReference);
                objI11 = functionReference;
            }
            // The whole current UI state goes to showErrorState, with onErrorModalDismiss as its
            // dismiss action.
            DialogsKt.showErrorState(uiState2, (Producer0) objI11, null, composer, 0);
        } else {
            composer.skipToGroupEnd();
            // On the skip path viewModel2 fills viewModel, so the restart block still has a value
            // to pass.
            viewModel = viewModel2;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // When this scope restarts, the block calls ScanScreen again with the same
            // navController and onClose, the resolved view model and the original flags i.
            scope.block = new ComposeBlockLambda(navController, onClose, viewModel, i, 29);
        }
    }

    /**
     * Shows an alert with str as the message and the com_btn_ok text. The same producer0 is passed
     * in two argument positions, so both run the same action.
     */
    public static final void OkDialog(String str, Producer0 producer0, UiComposer composer, int i) {
        composer.startRestartGroup(-1087850005);
        // str gets 4 or 2 in bits 1-3, and producer0 gets 32 or 16 in bits 4-6. The body is
        // skipped only when (i2 & 0x13) is 18, meaning both are unchanged and bit 0 is clear.
        int i2 = (composer.changed(str) ? 4 : 2) | i | (composer.changedInstance(producer0) ? 32 : 16);
        if (composer.shouldExecute(i2 & 1, (i2 & 0x13) != 18)) {
            // The forwarded flags keep str's bits 1-3 in place. They copy producer0's bits 4-6
            // into bits 16-18 (shift 12, mask 458752) and into bits 19-21 (shift 15, mask
            // 3670016).
            DialogsKt.showAlertDialog(str, null, TextInputUtils.getStringRes(R.string.com_btn_ok, composer), null, producer0, producer0, null, composer, ((i2 << 12) & 458752) | (i2 & 14) | ((i2 << 15) & 3670016), 150);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block carries str, producer0 and the original flags. ConfirmDialog
            // builds the same block with 2 in place of 3.
            scope.block = new ConsentDialogContent(str, producer0, i, 3);
        }
    }

    /**
     * Renders the same alert as OkDialog under its own restart-group key.
     */
    public static final void ConfirmDialog(String str, Producer0 producer0, UiComposer composer, int i) {
        composer.startRestartGroup(1793621955);
        int i2 = (composer.changed(str) ? 4 : 2) | i | (composer.changedInstance(producer0) ? 32 : 16);
        if (composer.shouldExecute(i2 & 1, (i2 & 0x13) != 18)) {
            DialogsKt.showAlertDialog(str, null, TextInputUtils.getStringRes(R.string.com_btn_ok, composer), null, producer0, producer0, null, composer, ((i2 << 12) & 458752) | (i2 & 14) | ((i2 << 15) & 3670016), 150);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ConsentDialogContent(str, producer0, i, 2);
        }
    }

    /**
     * Shows one of two layouts. When qrCodeDataMap is empty it shows a hint text; otherwise it
     * shows a flow layout of entries built from the state over a translucent black band whose
     * height is measured at runtime.
     */
    public static final void DepartmentList(PrescriptionUiState2 prescriptionUiState2, UiComposer composer, int i) {
        BoxAlignment bottomCenter = Alignments.bottomCenter;
        composer.startRestartGroup(-817150417);
        int i2;
        // If bits 1-2 of i are zero, the caller said nothing about the state, so the instance is
        // compared here. Otherwise the caller's bits are used as they are.
        if ((i & 6) == 0) {
            i2 = i | (composer.changedInstance(prescriptionUiState2) ? 4 : 2);
        } else {
            i2 = i;
        }
        if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            boolean empty = prescriptionUiState2.qrCodeDataMap.isEmpty();
            ShapeSpec rectangle = Shapes.rectangle;
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            if (empty) {
                composer.startReplaceGroup(146680295);
                UiModifier padded = Paddings.paddingDefault(Sizing.fillMaxSize, 0.0F, 0.0F, 0.0F, 40, 7);
                LayoutPolicy policy = BoxLayouts.measurePolicy(bottomCenter, false);
                // The box node is built inline. A reusable node is created when inserting and
                // reused otherwise, then its measure policy, locals, key hash and modifier are set
                // before the child text is emitted.
                int compoundKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap localMap = composer.currentLocalMap();
                UiModifier materialized = ModifierMaterializer.materialize(composer, padded);
                NodeFactory factory = NodeSetters.factory;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeOps.set(composer, NodeSetters.setMeasurePolicy, policy);
                ComposeOps.set(composer, NodeSetters.setLocalMap, localMap);
                ComposeOps.setIfChanged(composer, compoundKeyHash, NodeSetters.setCompositeKeyHash);
                ComposeOps.apply(composer, NodeSetters.updateHash);
                ComposeOps.set(composer, NodeSetters.setModifier, materialized);
                String stringRes = TextInputUtils.getStringRes(R.string.msg_qrcode_1, composer);
                TextAppearance textStyle = ((SosTypography) composer.consume(TypographyLocals.localTypography)).messageText;
                long textColor = Colors.white;
                float radius = 16;
                // The hint is white text on black at 60% alpha, clipped to corners rounded by 16
                // and padded by paddingSymmetric with 24 and 16. It uses TextAlignValue(3) and the
                // messageText style.
                FamilyText.text(stringRes, Paddings.paddingSymmetric(Decorations.background(DrawModifiers.alpha(DrawModifiers.clip(modifier, ShapeFactory.rounded(radius)), 0.6F), Colors.black, rectangle), 24, radius), textColor, 0L, 0L,
                        new TextAlignValue(3), 0L, 0, false, 0, 0, textStyle, composer, 384, 0, 130040);
                // end(true) closes the box node first, then end(false) closes the replace group.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(147362419);
                // Two remembered sizes: the first sets the row spacing, the second the overlay height
                Object objI = composer.rememberedValue();
                EmptyMarker emptyMarker = Composers.EMPTY;
                // Both sizes start at 0 and change only through LayoutSizeUpdater after the list
                // is positioned, so the first pass works with zeros.
                if (objI == emptyMarker) {
                    objI = ComposeOps.mutableStateOf(new FloatState(0));
                    composer.updateRememberedValue(objI);
                }
                ReadableState lazyHolder = (WritableState) objI;
                // spacing is (first value - 256) / 8. A stored 400 gives 18, while the initial 0
                // gives -32 until a positioning pass writes a real size.
                float spacing = (((FloatState) lazyHolder.getValue()).value - 256) / 8;
                Object objI2 = composer.rememberedValue();
                if (objI2 == emptyMarker) {
                    objI2 = ComposeOps.mutableStateOf(new FloatState(0));
                    composer.updateRememberedValue(objI2);
                }
                ReadableState lazyHolder2 = (WritableState) objI2;
                DensityOps density = (DensityOps) composer.consume(UiLocals.localDensity);
                FillModifier fill = Sizing.fillMaxSize;
                LayoutPolicy policy = BoxLayouts.measurePolicy(Alignments.topStart, false);
                int compoundKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap localMap = composer.currentLocalMap();
                UiModifier materialized = ModifierMaterializer.materialize(composer, fill);
                NodeFactory factory = NodeSetters.factory;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeOps.set(composer, NodeSetters.setMeasurePolicy, policy);
                ComposeOps.set(composer, NodeSetters.setLocalMap, localMap);
                ComposeOps.setIfChanged(composer, compoundKeyHash, NodeSetters.setCompositeKeyHash);
                ComposeOps.apply(composer, NodeSetters.updateHash);
                ComposeOps.set(composer, NodeSetters.setModifier, materialized);
                // The band fills the full width, takes its height from the second remembered value
                // and is black at 60% alpha. It is emitted before the list, and both are aligned
                // bottom-centre in the box.
                UiModifier overlay = Decorations.background(DrawModifiers.alpha(Sizing.height(Sizing.fillMaxWidth(modifier, 1.0F), ((FloatState) lazyHolder2.getValue()).value), 0.6F),
                        Colors.black, rectangle);
                BoxScopeHolder boxScope = BoxScopeHolder.INSTANCE;
                BoxLayouts.box(boxScope.align(overlay, bottomCenter), composer, 0);
                UiModifier listModifier = boxScope.align(Paddings.padding(Sizing.fillMaxWidth(modifier, 1.0F), 24), bottomCenter);
                // The size updater depends on the density, so it is rebuilt when the density
                // changes. It receives both state holders.
                boolean zChanged = composer.changed(density);
                Object objI3 = composer.rememberedValue();
                if (zChanged || objI3 == emptyMarker) {
                    objI3 = new LayoutSizeUpdater(density, lazyHolder, lazyHolder2, 29);
                    composer.updateRememberedValue(objI3);
                }
                // onPositioned attaches the updater to the list's modifier, so each positioning of
                // the list can write the spacing and band height.
                UiModifier modifierOnGloballyPositioned = PositionModifiers.onPositioned(listModifier, (Transform1) objI3);
                HorizontalArrangement start = Arrangements.start;
                // The second arrangement uses a fixed 16. The first uses the computed spacing,
                // anchored to bottom alignment.
                SpacedArrangement horizontalSpacing = new SpacedArrangement(16, false, new SpacingAnchor(8));
                LineAlignment bottom = Alignments.bottom;
                Paddings.flowLayout(modifierOnGloballyPositioned, new SpacedArrangement(spacing, true, new AlignmentAnchor(bottom, 0)), horizontalSpacing, null, 8, 0,
                        ComposableLambdas.rememberLambda(2042066302, new ElleNixComposableContent(2, prescriptionUiState2), composer), composer, 1597824, 40);
                composer.end(true);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block runs DepartmentList again with the same state and flags.
            scope.block = new LazyContent(i, 8, prescriptionUiState2);
        }
    }

    /**
     * Shows the number i inside a circle of size 32, and z selects the selected colours. Here the
     * flags come second and the Boolean comes last.
     */
    public static final void NumberText(int i, int i2, UiComposer composer, boolean z) {
        composer.startRestartGroup(-1326270503);
        // i gets 4 or 2 in bits 1-3 through changedInt, and z gets 32 or 16 in bits 4-6 through
        // changedBoolean. The 0x13/18 test then skips the body only when both are unchanged and
        // bit 0 is clear.
        int i3 = (composer.changedInt(i) ? 4 : 2) | i2 | (composer.changedBoolean(z) ? 32 : 16);
        if (composer.shouldExecute(i3 & 1, (i3 & 0x13) != 18)) {
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            // Clipping to the circle comes before the background, so the colour fills only the
            // circle.
            UiModifier circle = DrawModifiers.clip(Sizing.size(modifier, 32), ShapeFactory.circle);
            long background;
            // Selected circles use controlsSelectedBorder and others use white. The white branch
            // closes its group before assigning, since it reads no composition local.
            if (z) {
                composer.startReplaceGroup(1059339590);
                background = ((SosColors) composer.consume(ColorLocals.localColors)).controlsSelectedBorder;
                composer.end(false);
            } else {
                composer.startReplaceGroup(1059340382);
                composer.end(false);
                background = Colors.white;
            }
            UiModifier modifierBackground = Decorations.background(circle, background, Shapes.rectangle);
            LayoutPolicy policy = BoxLayouts.measurePolicy(Alignments.topStart, false);
            int compoundKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, modifierBackground);
            NodeFactory factory = NodeSetters.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeOps.set(composer, NodeSetters.setMeasurePolicy, policy);
            ComposeOps.set(composer, NodeSetters.setLocalMap, localMap);
            ComposeOps.setIfChanged(composer, compoundKeyHash, NodeSetters.setCompositeKeyHash);
            ComposeOps.apply(composer, NodeSetters.updateHash);
            ComposeOps.set(composer, NodeSetters.setModifier, materialized);
            String strValueOf = String.valueOf(i);
            long color2;
            // Both text-colour branches read a composition local, and both share the single
            // end(false) below, which closes whichever group was opened.
            if (z) {
                composer.startReplaceGroup(1277923115);
                color2 = ((SosColors) composer.consume(ColorLocals.localColors)).textOnSelected;
            } else {
                composer.startReplaceGroup(1277924635);
                color2 = ((SosColors) composer.consume(ColorLocals.localColors)).textPrimary;
            }
            composer.end(false);
            TextAppearance textStyle = ((SosTypography) composer.consume(TypographyLocals.localTypography)).headerB14;
            BoxAlignment center = Alignments.center;
            // The label is centred in the circle using the headerB14 style.
            FamilyText.text(strValueOf, BoxScopeHolder.INSTANCE.align(modifier, center), color2, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131064);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeLambda2(i, z, i2);
        }
    }

    /**
     * Passes three remembered slot lambdas to Scaffold.show with a transparent colour. One is
     * built from the state and producer0, one from itemRepository, and one from the state and the
     * scan callback.
     */
    public static final void ScanScaffold(PrescriptionUiState2 prescriptionUiState2, ItemRepository itemRepository, Producer0 producer0, Transform1 transform1, UiComposer composer, int i) {
        composer.startRestartGroup(-1265602482);
        // Only the state (4 or 2 in bits 1-3) and transform1 (2048 or 1024 in bits 10-12) are
        // compared here. The itemRepository and producer0 slots come from the caller's bits.
        int i2 = i | (composer.changedInstance(prescriptionUiState2) ? 4 : 2) | (composer.changedInstance(transform1) ? 2048 : 1024);
        // 0x493 tests bit 0 and bits 1, 4, 7 and 10. The body is skipped only when the result is
        // 1170 (0x492), that is, when all four low slot bits are set and bit 0 is clear.
        if (composer.shouldExecute(i2 & 1, (i2 & 0x493) != 1170)) {
            Scaffold.show(null, ComposableLambdas.rememberLambda(-550650094, new ComposeLambda(prescriptionUiState2, producer0, 11), composer), null,
                    ComposableLambdas.rememberLambda(-205821932, new ComposableContent(itemRepository, 22), composer), null, 0, Colors.transparent, 0L, null,
                    ComposableLambdas.rememberLambda(641844573, new ComposeSlotLambda(23, prescriptionUiState2, transform1), composer), composer, 806882352, 437);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block calls ScanScaffold again with all four values and the original
            // flags.
            scope.block = new ScanScaffoldLambda(prescriptionUiState2, itemRepository, producer0, transform1, i);
        }
    }

    /**
     * Emits the barcode scanner first, then a full-size centred box holding a bordered empty
     * column, then DepartmentList.
     */
    public static final void ScanContent(UiModifier modifier2, PrescriptionUiState2 prescriptionUiState2, Transform1 transform1, UiComposer composer, int i) {
        composer.startRestartGroup(1580215063);
        int i2 = i | (composer.changed(modifier2) ? 4 : 2) | (composer.changedInstance(prescriptionUiState2) ? 32 : 16) | (composer.changedInstance(transform1) ? 256 : 128);
        if (composer.shouldExecute(i2 & 1, (i2 & 0x93) != 146)) {
            // Shifting right by 3 moves each slot down one place. The state's bits 4-6 land in
            // bits 1-3, and transform1's bits 7-9 land in bits 4-6.
            int i4 = i2 >> 3;
            // The scanner call gets modifier2's bits (i2 & 14) in its first slot and transform1's
            // bits (i4 & 112) in its second, matching its argument order.
            BarcodeResultEffect(modifier2, transform1, composer, (i2 & 14) | (i4 & 112));
            FillModifier fill = Sizing.fillMaxSize;
            LayoutPolicy policy = BoxLayouts.measurePolicy(Alignments.center, false);
            int compoundKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, fill);
            NodeFactory factory = NodeSetters.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ComposeOps.set(composer, setMeasurePolicy, policy);
            NodeSetter setLocalMap = NodeSetters.setLocalMap;
            ComposeOps.set(composer, setLocalMap, localMap);
            Integer integer = compoundKeyHash;
            NodeSetter setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
            ComposeOps.setIfChanged(composer, integer, setCompositeKeyHash);
            NodeAction updateHash = NodeSetters.updateHash;
            ComposeOps.apply(composer, updateHash);
            NodeSetter setModifier = NodeSetters.setModifier;
            ComposeOps.set(composer, setModifier, materialized);
            long borderColor = ((SosColors) composer.consume(ColorLocals.localColors)).controlsSelectedBorder;
            ShapeSpec rectangle = Shapes.rectangle;
            // The frame is a 3-wide border in controlsSelectedBorder on a rectangle, followed by
            // padding 150. The border comes first in the chain, so it lies outside the padded
            // area.
            UiModifier frame = Paddings.padding(Decorations.border(EmptyModifier.INSTANCE, 3, borderColor, rectangle), 150);
            // The column's node is created and configured but gets no children, so the frame's
            // size comes from its modifiers alone.
            ColumnPolicy columnPolicy = ColumnLayouts.measurePolicy(Arrangements.top, Alignments.centerHorizontally, composer, 0);
            int compoundKeyHash2 = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap2 = composer.currentLocalMap();
            UiModifier materialized2 = ModifierMaterializer.materialize(composer, frame);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeOps.set(composer, setMeasurePolicy, columnPolicy);
            ComposeOps.set(composer, setLocalMap, localMap2);
            NodeHashUpdates.apply(compoundKeyHash2, composer, setCompositeKeyHash, composer, updateHash);
            ComposeOps.set(composer, setModifier, materialized2);
            // The first end(true) closes the column node and the second closes the outer box. This
            // places DepartmentList after the box instead of inside it.
            composer.end(true);
            composer.end(true);
            // i4 & 14 hands the state's bits to DepartmentList's first slot. That slot always
            // holds 4 or 2 here, so DepartmentList never repeats the comparison.
            DepartmentList(prescriptionUiState2, composer, i4 & 14);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeBlockLambda(modifier2, prescriptionUiState2, transform1, i, 28);
        }
    }

    /**
     * Feeds scan results to onReceiveBarcodeResult through a ScanResultConsumer bound to the
     * current lifecycle owner, and shows BarcodeScanner with modifier2.
     */
    public static final void BarcodeResultEffect(UiModifier modifier2, Transform1 onReceiveBarcodeResult, UiComposer composer, int i) {
        composer.startRestartGroup(536053003);
        int i2 = (composer.changed(modifier2) ? 4 : 2) | i;
        // The callback is compared only when the caller left bits 4-5 clear. ScanContent always
        // fills them, since transform1's 256 or 128 arrives shifted to 32 or 16.
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(onReceiveBarcodeResult) ? 32 : 16;
        }
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(LifecycleLocals.localLifecycleOwner);
            // (i2 & 112) == 32 holds only when the callback's slot reports changed. So a new
            // consumer is built when the lifecycle owner or the callback changes.
            boolean zChanged = composer.changedInstance(lifecycleOwner) | ((i2 & 112) == 32);
            Object objI = composer.rememberedValue();
            if (zChanged || objI == Composers.EMPTY) {
                objI = new ScanResultConsumer(25, lifecycleOwner, onReceiveBarcodeResult);
                composer.updateRememberedValue(objI);
            }
            // (i2 << 3) & 112 moves modifier2's bits 1-3 into bits 4-6, the scanner's second slot,
            // which is where modifier2 is passed.
            BarcodeScannerKt.BarcodeScanner((Transform1) objI, modifier2, null, composer, (i2 << 3) & 112, 4);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block runs this function again with the same modifier, callback and
            // flags.
            scope.block = new DatePickerModeIcon(modifier2, onReceiveBarcodeResult, i);
        }
    }
}
