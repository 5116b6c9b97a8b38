/*
 * Implements a two-argument callback whose behaviour is chosen by switchId. Each id casts the
 * three captured objects to its own types and then does one of three things: draws a top bar
 * section, forwards to a route or dialog composable, or handles a symptom event. Most branches
 * treat p0 as the composer and p1 as the changed-flags integer. Branches 17 and 18 instead take a
 * record id and a name, and branch 19 takes a symptom and a checked flag. A caller must pair each
 * id with the capture layout its branch reads, because nothing checks this until the casts in
 * apply run.
 */
package app.medicine;

import account.SwitchedComposableLambda;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import app.booking.ShowConfirmRegisterBraraDor;
import app.booking.ShowFamilyAccountShare;
import app.booking.ShowFamilyAccountTransfer;
import app.chat.PrivacyConsentScreenKt;
import app.chat.TransferScreen;
import app.checks.Preconditions;
import app.collections.CollectionSize;
import app.composables.ComposableContent;
import app.composables.ComposableLambdas;
import app.composite.ProgressIndicator;
import app.callbacks.TokenRefresher;
import app.dialogs.FamilyDialogs;
import app.diary2.ComposeSlotLambda;
import app.effects.ComposeEffects;
import app.feature.pref.SosColors;
import app.feature.pref.SosTheme;
import app.flow.ObservableState;
import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform2;
import app.functions2.Transform3;
import app.functions2.Transform4;
import app.health.RecordCategory;
import app.health.SymptomItem;
import app.layout.Arrangements;
import app.layout.BoxPolicies;
import app.layout.ColumnContentScope;
import app.layout.ColumnMeasurePolicy;
import app.layout.ColumnPolicies;
import app.layout.LayoutInsets;
import app.layout.LayoutModifiers;
import app.layout.VerticalAlignModifier;
import app.layout.WeightModifier;
import app.ralrevel.ui.RalreVelDetailViewModel;
import app.ralrevel.ui.RalreVelEditUiState;
import app.ralrevel.ui.RalrevelEditViewModel;
import app.ralrevel.ui.RalrevelTopBarState;
import app.ralrevel.ui.RecordScreensKt;
import app.ralrevel.ui.SymptomRegisterViewModel;
import app.ralrevel.ui.SymptomRegisterViewModel2;
import app.ralrevel.ui.SymptomSheetState;
import app.material.MaterialColors;
import app.material.MaterialPanels;
import app.material.MaterialTypography;
import app.material.PictureListResponseCompanion;
import app.material.SelectionDefaults;
import app.material.SelectionFormatter;
import app.material.SelectionPaddings;
import app.material.SelectionState;
import app.material.SelectionStyle;
import app.material.TaskRunner;
import app.material.TitlePaddings;
import app.material.TitleSlotLambda;
import app.material.TopBarColors;
import app.material.TopBarDefaults;
import app.measure.NodeMeasurePolicy;
import app.modifier.Background;
import app.modifier.BoxAlignment;
import app.modifier.ContentAlignment;
import app.modifier.DimensionTokens;
import app.modifier.Modifier2;
import app.modifier.ModifierCompanion;
import app.modifier.VerticalAlignment;
import app.navigation.NavigationController;
import app.node.NodeFactory;
import app.node.NodeSetter;
import app.node.UiNodeCompanion;
import app.passwordreset.PasswordResetScreenLambda;
import app.passwordreset.PasswordResetUiState;
import app.passwordreset.PasswordResetViewModel;
import app.picture2.ImageScreensKt;
import app.picture2.ShareImageRegisterViewModel;
import app.picture2.ViewerUiState;
import app.prefs.SymptomSelectionStore;
import app.brarador.FamilyMemberUiState;
import app.brarador.BraraDorRegisterViewModel;
import app.brarador.BraraDorScreens;
import app.reminder.ReminderViewModel;
import app.runtime.ComposeOps;
import app.runtime.ComposerInstance;
import app.runtime.LocalValueMap;
import app.runtime.MutableValueState;
import app.runtime.ValueState;
import app.support.CollectionUtils;
import app.support.TestUtilsKt;
import app.support.TextInputUtils;
import app.tokens.TopBarTokens;
import app.ui.BackAction;
import app.ui.ComponentsKt;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import net.elrivex.mysos.R;

public final class MedicineScreenLambda implements Transform2 {
    /**
     * Selects the branch in apply. Values 0 to 23 each have their own case, and any other value
     * falls through to the default image-register branch.
     */
    public final int switchId;
    /**
     * captured1, captured2 and captured3 are untyped slots that each branch casts to the types it
     * needs. An instance built with the wrong objects for its id only fails, with a
     * ClassCastException, when apply runs.
     */
    public final Object captured2;
    public final Object captured1;
    public final Object captured3;

    /**
     * Puts the first producer in captured1, the second producer in captured2 and the view model in
     * captured3. Branches 10, 11 and 22 read the slots in this layout.
     */
    public MedicineScreenLambda(Producer0 captured1, Producer0 captured2, ViewModel captured3, int flags, int switchId) {
        this.switchId = switchId;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
    }

    /**
     * Fixes switchId at 12, the password-reset top bar branch. That branch reads the back producer
     * from captured1, the state from captured2 and the confirm producer from captured3.
     */
    public MedicineScreenLambda(Producer0 captured1, PasswordResetUiState captured2, Producer0 captured3) {
        this.switchId = 12;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
    }

    /**
     * The argument order does not follow the field numbers. The first argument goes to captured2,
     * the transform to captured3 and the producer to captured1. This matches branches 6, 7, 8 and
     * 15, which read a Transform1 from captured3 and a Producer0 from captured1.
     */
    public MedicineScreenLambda(Object captured2, Transform1 captured3, Producer0 captured1, int flags, int switchId) {
        this.switchId = switchId;
        this.captured2 = captured2;
        this.captured3 = captured3;
        this.captured1 = captured1;
    }

    /**
     * The first argument goes to captured2 and the second to captured1, so the values arrive
     * swapped relative to the field numbers. The last argument becomes switchId.
     */
    public MedicineScreenLambda(Object captured2, Object captured1, Object captured3, int i) {
        this.switchId = i;
        this.captured2 = captured2;
        this.captured1 = captured1;
        this.captured3 = captured3;
    }

    /**
     * Uses the same slot mapping as the four-argument constructor, with switchId taken from the
     * last argument.
     */
    public MedicineScreenLambda(Object captured2, Object captured1, Object captured3, int flags, int switchId) {
        this.switchId = switchId;
        this.captured2 = captured2;
        this.captured1 = captured1;
        this.captured3 = captured3;
    }

    /**
     * Each branch returns Unit. The locals set before the switch are shared by the branches:
     * modifier is the base modifier used for padding and tagging, and title is assigned only in
     * branch 16.
     */
    @Override
    public final Object apply(final Object p0, final Object p1) {
        String title = null;
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        // Only branch 19 increments count, as its checked-symptom counter. Everywhere else count
        // stays zero, so the count != 0 alternative in the shouldExecute calls is always false
        // there.
        int count = 0;
        Unit unit = Unit.INSTANCE;
        switch (this.switchId) {
            // Forwards the three captures to MedicineRoute. The changed value comes from
            // updateChangedFlags(1), and p1 is not read in this branch.
            case 0: {
                NavigationController navController = (NavigationController) this.captured2;
                Producer0 onBack = (Producer0) this.captured1;
                MedicineViewModel viewModel = (MedicineViewModel) this.captured3;
                ComposerInstance composer = (ComposerInstance) p0;
                MedicineScreens.MedicineRoute(navController, onBack, viewModel, composer, ComposeOps.updateChangedFlags(1));
                return unit;
            }

            // Top bar section for the medicine screen. Because count is zero, the second
            // shouldExecute argument reduces to whether the low two bits of changed differ from 2.
            // When shouldExecute returns false, the group is skipped with skipToGroupEnd.
            case 1: {
                MedicineUiState medicineUiState = (MedicineUiState) this.captured2;
                Producer0 onBack = (Producer0) this.captured1;
                Producer0 requestConfirmIfNeeded = (Producer0) this.captured3;
                ComposerInstance composer = (ComposerInstance) p0;
                int changed = (Integer) p1;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : count != 0)) {
                    // The title comes from the menu_medicine string and the subtitle from the
                    // state's userName. The body slot is ComposeSlotLambda variant 24, built over
                    // the state and the confirm producer and wrapped by ComposableLambdas.remember
                    // under a fixed key.
                    ComponentsKt.ExpandableSection(null, TextInputUtils.getStringRes(R.string.menu_medicine, composer), null, medicineUiState.userName, new BackAction(onBack), ComposableLambdas.remember(1861024424, new ComposeSlotLambda(24, medicineUiState, requestConfirmIfNeeded), composer), null, composer, 196608, 197);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }

            // Same layout as branch 1, but it reads a MedicineDetailUiState and builds the body
            // with ComposeSlotLambda variant 25 under its own key.
            case 2: {
                MedicineDetailUiState medicineDetailUiState = (MedicineDetailUiState) this.captured2;
                Producer0 onBack = (Producer0) this.captured1;
                Producer0 requestConfirmIfNeeded = (Producer0) this.captured3;
                ComposerInstance composer = (ComposerInstance) p0;
                int changed = (Integer) p1;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : count != 0)) {
                    ComponentsKt.ExpandableSection(null, TextInputUtils.getStringRes(R.string.menu_medicine, composer), null, medicineDetailUiState.userName, new BackAction(onBack), ComposableLambdas.remember(-1843460454, new ComposeSlotLambda(25, medicineDetailUiState, requestConfirmIfNeeded), composer), null, composer, 196608, 197);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }

            // Emits a column node with two box children. The first box is weighted at 1.0 and
            // holds prescription. The second holds the title row, styled with the top bar color
            // and typography tokens.
            case 3: {
                ComposableContent prescription = (ComposableContent) this.captured2;
                ComposableContent question = (ComposableContent) this.captured1;
                Transform2 injection = (Transform2) this.captured3;
                ComposerInstance composer = (ComposerInstance) p0;
                int changed = (Integer) p1;
                // This branch passes (changed & 3) != 2 directly as the second shouldExecute
                // argument, without the count alternative.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Column node: a weighted box holding the main content, then the title row.
                    ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.columnDefault, DimensionTokens.horizontalAlignment, composer, 6);
                    int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap columnLocals = composer.currentLocalMap();
                    Modifier2 columnModifier = Background.materialize(composer, modifier);
                    NodeFactory factory = UiNodeCompanion.constructor;
                    // Each of the three nodes follows the same sequence. It starts a reusable
                    // node, creates the node when the composer is inserting or reuses the existing
                    // one otherwise, and then sets the measure policy, local map, key hash and
                    // modifier.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }

                    NodeSetter setMeasurePolicy = UiNodeCompanion.setMeasurePolicy;
                    ComposeOps.set(composer, setMeasurePolicy, columnPolicy);
                    NodeSetter setLocalMap = UiNodeCompanion.setLocalMap;
                    ComposeOps.set(composer, setLocalMap, columnLocals);
                    NodeSetter setKeyHash = UiNodeCompanion.setKeyHash;
                    // The key hash setter runs only when inserting or when the remembered value
                    // differs from the current compound key hash. Recompositions with an unchanged
                    // hash skip it.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                        ProgressIndicator.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }

                    NodeSetter setModifier = UiNodeCompanion.setModifier;
                    ComposeOps.set(composer, setModifier, columnModifier);
                    ColumnContentScope columnScope = ColumnContentScope.INSTANCE;
                    float weight = 1.0F;
                    if (!(1.0F > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }

                    // The weight is clamped to Float.MAX_VALUE before the WeightModifier is built.
                    // A weight of 1.0 passes through unchanged.
                    WeightModifier fillWeight = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, false);
                    BoxAlignment boxAlignment = DimensionTokens.boxAlignment;
                    // The content box and the title box both use a box measure policy with the
                    // default box alignment. Only their modifiers differ.
                    NodeMeasurePolicy contentPolicy = BoxPolicies.boxMeasurePolicy(boxAlignment, false);
                    int contentKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap contentLocals = composer.currentLocalMap();
                    Modifier2 fillMaxWidth = Background.materialize(composer, fillWeight);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }

                    ComposeOps.set(composer, setMeasurePolicy, contentPolicy);
                    ComposeOps.set(composer, setLocalMap, contentLocals);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), contentKeyHash)) {
                        ProgressIndicator.updateKeyHash(contentKeyHash, composer, contentKeyHash, setKeyHash);
                    }

                    ComposeOps.set(composer, setModifier, fillMaxWidth);
                    // prescription draws inside the weighted box with the column scope as its
                    // receiver. The end(true) that follows closes this box before the title box
                    // opens, which makes the title the column's second child.
                    prescription.invoke(columnScope, composer, 6);
                    composer.end(true);
                    VerticalAlignment verticalAlignment = DimensionTokens.verticalAlignment;
                    // The title box carries the default vertical alignment and is padded with
                    // TitlePaddings.DEFAULT.
                    Modifier2 top = LayoutModifiers.padding(new VerticalAlignModifier(verticalAlignment), TitlePaddings.DEFAULT);
                    NodeMeasurePolicy titlePolicy = BoxPolicies.boxMeasurePolicy(boxAlignment, false);
                    int titleKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap titleLocals = composer.currentLocalMap();
                    Modifier2 separator = Background.materialize(composer, top);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }

                    ComposeOps.set(composer, setMeasurePolicy, titlePolicy);
                    ComposeOps.set(composer, setLocalMap, titleLocals);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), titleKeyHash)) {
                        ProgressIndicator.updateKeyHash(titleKeyHash, composer, titleKeyHash, setKeyHash);
                    }

                    ComposeOps.set(composer, setModifier, separator);
                    // Supplies the top bar color and typography tokens as the content style for a
                    // remembered TitleSlotLambda, which draws question and injection.
                    ComposeEffects.provideContentStyle(MaterialColors.fromToken(TopBarTokens.colorToken, composer), MaterialTypography.fromToken(TopBarTokens.typographyToken, composer), ComposableLambdas.remember(-1103927529, new TitleSlotLambda(question, injection, 0), composer), composer, 384);
                    // This end closes the title box. The next end closes the column, pairing with
                    // the first startReusableNode in this branch.
                    composer.end(true);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }

            // Draws the selection headline from the state's current selection and mode. The text
            // is formatted by the captured formatter, padded with SelectionPaddings.headline and
            // styled with the captured style's style field.
            case 4: {
                SelectionState uiState = (SelectionState) this.captured2;
                SelectionFormatter resendFormResponse = (SelectionFormatter) this.captured1;
                SelectionStyle onBack1 = (SelectionStyle) this.captured3;
                ComposerInstance composer = (ComposerInstance) p0;
                int changed = (Integer) p1;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : count != 0)) {
                    SelectionDefaults.INSTANCE.headline(uiState.selection(), uiState.mode(), resendFormResponse, LayoutModifiers.padding(modifier, SelectionPaddings.headline), onBack1.style, composer, 199680);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }

            // Forwards to MaterialPanels.panel. In this call the changed flags come first and the
            // task runner last, which differs from the capture order.
            case 5: {
                TaskRunner taskRunner = (TaskRunner) this.captured2;
                Modifier2 panelModifier = (Modifier2) this.captured1;
                PictureListResponseCompanion pictureList = (PictureListResponseCompanion) this.captured3;
                ComposerInstance composer = (ComposerInstance) p0;
                MaterialPanels.panel(ComposeOps.updateChangedFlags(49), composer, panelModifier, pictureList, taskRunner);
                return unit;
            }

            // Branches 6, 7 and 8 show the family share, family transfer and confirm-register
            // dialogs. All three use the same layout: dialog state in captured2, a Transform1 in
            // captured3 and a save producer in captured1.
            case 6: {
                ShowFamilyAccountShare onBack2 = (ShowFamilyAccountShare) this.captured2;
                Transform1 requestConfirmIfNeeded2 = (Transform1) this.captured3;
                Producer0 saveShare = (Producer0) this.captured1;
                ComposerInstance composer = (ComposerInstance) p0;
                FamilyDialogs.FamilyAccountShareDialog(onBack2, requestConfirmIfNeeded2, saveShare, composer, ComposeOps.updateChangedFlags(1));
                return unit;
            }

            case 7: {
                ShowFamilyAccountTransfer onBack3 = (ShowFamilyAccountTransfer) this.captured2;
                Transform1 requestConfirmIfNeeded3 = (Transform1) this.captured3;
                Producer0 saveTransfer = (Producer0) this.captured1;
                ComposerInstance composer = (ComposerInstance) p0;
                FamilyDialogs.FamilyAccountTransferDialog(onBack3, requestConfirmIfNeeded3, saveTransfer, composer, ComposeOps.updateChangedFlags(1));
                return unit;
            }

            case 8: {
                ShowConfirmRegisterBraraDor shared = (ShowConfirmRegisterBraraDor) this.captured2;
                Transform1 requestConfirmIfNeeded4 = (Transform1) this.captured3;
                Producer0 save = (Producer0) this.captured1;
                ComposerInstance composer = (ComposerInstance) p0;
                FamilyDialogs.ConfirmRegisterBraraDorDialog(shared, requestConfirmIfNeeded4, save, composer, ComposeOps.updateChangedFlags(1));
                return unit;
            }

            // Like branch 1, but titled with menu_primarydoc and built with ComposeSlotLambda
            // variant 28 over the family member state and a Transform3.
            case 9: {
                FamilyMemberUiState familyMemberUiState = (FamilyMemberUiState) this.captured2;
                Producer0 onBack5 = (Producer0) this.captured1;
                Transform3 requestConfirmIfNeeded5 = (Transform3) this.captured3;
                ComposerInstance composer = (ComposerInstance) p0;
                int changed = (Integer) p1;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : count != 0)) {
                    String sectionTitle = TextInputUtils.getStringRes(R.string.menu_primarydoc, composer);
                    String userName = familyMemberUiState.userName;
                    BackAction backAction = new BackAction(onBack5);
                    LayoutInsets insets = TopBarDefaults.insets;
                    // Top bar colors are built from the surface color of the current SosColors
                    // theme and passed explicitly to ExpandableSection. Branches 1, 2 and 12 pass
                    // null in that position instead.
                    TopBarColors colors = TopBarDefaults.colors(((SosColors) composer.consume(SosTheme.LocalColors)).surface, composer);
                    ComponentsKt.ExpandableSection(null, sectionTitle, null, userName, backAction, ComposableLambdas.remember(1020548654, new ComposeSlotLambda(28, familyMemberUiState, requestConfirmIfNeeded5), composer), colors, composer, 196608, 133);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }

            // Forwards to WebRoute with the back producer from captured1, the cancel producer from
            // captured2 and the register view model from captured3.
            case 10: {
                Producer0 onBack6 = (Producer0) this.captured1;
                Producer0 onCancel6 = (Producer0) this.captured2;
                BraraDorRegisterViewModel registerViewModel = (BraraDorRegisterViewModel) this.captured3;
                ComposerInstance composer = (ComposerInstance) p0;
                BraraDorScreens.WebRoute(onBack6, onCancel6, registerViewModel, composer, ComposeOps.updateChangedFlags(1));
                return unit;
            }

            // Forwards to TransferRoute with the same slot layout as branch 10, but with a
            // PasswordResetViewModel in captured3.
            case 11: {
                Producer0 onBackFromForm = (Producer0) this.captured1;
                Producer0 onLoadComplete = (Producer0) this.captured2;
                PasswordResetViewModel registerViewModel6 = (PasswordResetViewModel) this.captured3;
                ComposerInstance composer = (ComposerInstance) p0;
                TransferScreen.TransferRoute(onBackFromForm, onLoadComplete, registerViewModel6, composer, ComposeOps.updateChangedFlags(1));
                return unit;
            }

            // Password-reset top bar, titled with menu_ident. It passes null where the other top
            // bars pass a user name. The body is PasswordResetScreenLambda variant 1 over the
            // state and the confirm producer.
            case 12: {
                Producer0 onBack6 = (Producer0) this.captured1;
                PasswordResetUiState passwordResetUiState = (PasswordResetUiState) this.captured2;
                Producer0 requestConfirmIfNeeded6 = (Producer0) this.captured3;
                ComposerInstance composer = (ComposerInstance) p0;
                int changed = (Integer) p1;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : count != 0)) {
                    ComponentsKt.ExpandableSection(null, TextInputUtils.getStringRes(R.string.menu_ident, composer), null, null, new BackAction(onBack6), ComposableLambdas.remember(1701935079, new PasswordResetScreenLambda(passwordResetUiState, requestConfirmIfNeeded6, 1), composer), null, composer, 196608, 205);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }

            // Draws MailPasswordContent. Unlike most branches, the Modifier2 is read from
            // captured3 and the Transform1 from captured1, and p1 is not read.
            case 13: {
                PasswordResetUiState state = (PasswordResetUiState) this.captured2;
                Transform1 onBackVerificationCodeBtn = (Transform1) this.captured1;
                Modifier2 saveNewPassword = (Modifier2) this.captured3;
                ComposerInstance composer = (ComposerInstance) p0;
                TransferScreen.MailPasswordContent(state, onBackVerificationCodeBtn, saveNewPassword, composer, ComposeOps.updateChangedFlags(1));
                return unit;
            }

            // Wraps header in a box with the captured modifier and content alignment. Here p0 is
            // still the composer, only stored under a different local name.
            case 14: {
                Modifier2 sos = (Modifier2) this.captured2;
                ContentAlignment slots = (ContentAlignment) this.captured1;
                ComposableContent header = (ComposableContent) this.captured3;
                ComposerInstance components = (ComposerInstance) p0;
                LayoutModifiers.box(sos, slots, header, components, ComposeOps.updateChangedFlags(3073));
                return unit;
            }

            // Registers a lifecycle observer for the captured owner, passing the Transform1 from
            // captured3 and the producer from captured1.
            case 15: {
                LifecycleOwner onBack7 = (LifecycleOwner) this.captured2;
                Transform1 requestConfirmIfNeeded7 = (Transform1) this.captured3;
                Producer0 save1 = (Producer0) this.captured1;
                ComposerInstance composer = (ComposerInstance) p0;
                ComposeEffects.lifecycleObserver(onBack7, requestConfirmIfNeeded7, save1, composer, ComposeOps.updateChangedFlags(1));
                return unit;
            }

            // Record detail top bar. Its title comes from the record type's string resource, and
            // its body is SwitchedComposableLambda variant 20 over the confirm producer.
            case 16: {
                RalrevelTopBarState ralrevelEditUiState = (RalrevelTopBarState) this.captured2;
                Producer0 onBack8 = (Producer0) this.captured1;
                Producer0 requestConfirmIfNeeded8 = (Producer0) this.captured3;
                ComposerInstance composer = (ComposerInstance) p0;
                int changed = (Integer) p1;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Attaches the recordDetailTitle tag to the base modifier through
                    // TestUtilsKt.withDefault.
                    Modifier2 titleModifier = TestUtilsKt.withDefault(modifier, "recordDetailTitle");
                    RecordCategory type = ralrevelEditUiState.type;
                    Number resId;
                    // resId stays null when the state has no record type.
                    if (type != null) {
                        resId = type.getResId();
                    } else {
                        resId = null;
                    }

                    // The two replace groups use adjacent keys, so the lookup path and the empty
                    // path stay separate groups. Both are closed by the single end(false) that
                    // follows.
                    if (resId == null) {
                        composer.startReplaceGroup(-98227401);
                    } else {
                        composer.startReplaceGroup(-98227400);
                        title = TextInputUtils.getStringRes(resId.intValue(), composer);
                    }

                    composer.end(false);
                    // A missing type gives an empty title rather than null. The subtitle is the
                    // state's userName.
                    ComponentsKt.ExpandableSection(titleModifier, title == null ? "" : title, null, ralrevelEditUiState.userName, new BackAction(onBack8), ComposableLambdas.remember(-2128472592, new SwitchedComposableLambda(20, requestConfirmIfNeeded8), composer), null, composer, 196608, 196);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }

            // Symptom-record click handler for the detail view model, where p0 is the record id
            // and p1 the symptom name. The current symptomMasterList from the view model's state
            // flow is assigned into the repository's SymptomSelectionStore before any navigation.
            case 17: {
                RalreVelDetailViewModel ralreVelDetailViewModel = (RalreVelDetailViewModel) this.captured2;
                Transform4 onNavigateToSymptomRecord = (Transform4) this.captured1;
                ValueState uiState = (MutableValueState) this.captured3;
                Long recordId = (Long) p0;
                String name = (String) p1;
                Intrinsics.checkNotNullParameter(name, "name");
                TokenRefresher repository = ralreVelDetailViewModel.ralreVelRepository;
                List symptomMasterList = ((RalreVelEditUiState) ((ObservableState) ralreVelDetailViewModel.uiState.flow).getValue()).symptomMasterList;
                Intrinsics.checkNotNullParameter(symptomMasterList, "list");
                SymptomSelectionStore store = (SymptomSelectionStore) repository.store;
                store.symptomMasterList = symptomMasterList;
                Long userId = ralreVelDetailViewModel.userId;
                // A null userId or a null userName ends the branch without navigating. The store
                // assignment above has already been made either way.
                if (userId != null && ((RalreVelEditUiState) uiState.getValue()).userName != null) {
                    String userName = ((RalreVelEditUiState) uiState.getValue()).userName;
                    Intrinsics.checkNotNull(userName);
                    // The navigation transform receives userId, userName, recordId and name in
                    // that order.
                    onNavigateToSymptomRecord.apply(userId, userName, recordId, name);
                }

                return unit;
            }

            // Same steps as branch 17 for the edit view model. Here the store is reached through
            // the container instead of a repository.
            case 18: {
                RalrevelEditViewModel ralrevelEditViewModel = (RalrevelEditViewModel) this.captured2;
                Transform4 onNavigateToSymptomRecord1 = (Transform4) this.captured1;
                ValueState uiState1 = (MutableValueState) this.captured3;
                Long recordId1 = (Long) p0;
                String name1 = (String) p1;
                Intrinsics.checkNotNullParameter(name1, "name");
                TokenRefresher container = ralrevelEditViewModel.container;
                List symptomMasterList1 = ((RalreVelEditUiState) ((ObservableState) ralrevelEditViewModel.uiState.flow).getValue()).symptomMasterList;
                Intrinsics.checkNotNullParameter(symptomMasterList1, "list");
                SymptomSelectionStore store1 = (SymptomSelectionStore) container.store;
                store1.symptomMasterList = symptomMasterList1;
                Long userId1 = ralrevelEditViewModel.userId;
                if (userId1 != null && ((RalreVelEditUiState) uiState1.getValue()).userName != null) {
                    String userName1 = ((RalreVelEditUiState) uiState1.getValue()).userName;
                    Intrinsics.checkNotNull(userName1);
                    onNavigateToSymptomRecord1.apply(userId1, userName1, recordId1, name1);
                }

                return unit;
            }

            // Checkbox handler for the symptom sheet. p0 is the symptom that was toggled and p1
            // its new checked state.
            case 19: {
                Transform2 onCancel = (Transform2) this.captured2;
                MutableValueState symptoms = (MutableValueState) this.captured1;
                MutableValueState showAlert = (MutableValueState) this.captured3;
                SymptomItem symptom = (SymptomItem) p0;
                Boolean checked = (Boolean) p1;
                boolean isChecked = checked;
                Intrinsics.checkNotNullParameter(symptom, "symptom");

                Iterable symptomsWithSelection = (List) symptoms.getValue();
                // Builds a new list instead of changing the current one. Each entry whose symptom
                // equals the toggled one becomes a new SymptomSheetState with the new flag, and
                // every other entry is carried over. An empty list yields an empty result.
                ArrayList updateSymptomStatesList = new ArrayList<>(CollectionSize.collectionSizeOrDefault(symptomsWithSelection, 10));
                for (SymptomSheetState state : (Iterable<SymptomSheetState>) symptomsWithSelection) {
                    if (Intrinsics.areEqual(state.symptom, symptom)) {
                        state = new SymptomSheetState(state.symptom, isChecked);
                    }
                    updateSymptomStatesList.add(state);
                }

                // Counts the checked entries in the new list. The overflow check stops the counter
                // from wrapping past Integer.MAX_VALUE into negative values.
                if (!updateSymptomStatesList.isEmpty()) {
                    int size = updateSymptomStatesList.size();
                    int position = 0;
                    while (position < size) {
                        Object item = updateSymptomStatesList.get(position);
                        position++;
                        if (((SymptomSheetState) item).checked && ++count < 0) {
                            CollectionUtils.throwCountOverflow();
                            throw null;
                        }
                    }
                }

                // More than eight checked symptoms are rejected with an alert.
                if (count > 8) {
                    // Example: with eight symptoms already checked, checking a ninth gives count
                    // 9. Only the alert flag is set, so the stored list and onCancel stay
                    // untouched and the ninth check is not applied.
                    showAlert.setValue(Boolean.TRUE);
                } else {
                    // The new list replaces the state, then onCancel receives the symptom and the
                    // boxed checked flag. Unchecking also passes through the count test, so it is
                    // applied only when at most eight entries remain checked.
                    symptoms.setValue(updateSymptomStatesList);
                    onCancel.apply(symptom, checked);
                }

                return unit;
            }

            // Branches 20 and 21 forward the nav controller, the back producer and a symptom
            // register view model to the edit-confirm route and the symptom-delete route.
            case 20: {
                NavigationController navController20 = (NavigationController) this.captured2;
                Producer0 onBackFromForm20 = (Producer0) this.captured1;
                SymptomRegisterViewModel2 onComplete20 = (SymptomRegisterViewModel2) this.captured3;
                ComposerInstance composer = (ComposerInstance) p0;
                RecordScreensKt.EditConfirmRoute(navController20, onBackFromForm20, onComplete20, composer, ComposeOps.updateChangedFlags(1));
                return unit;
            }

            case 21: {
                NavigationController navController21 = (NavigationController) this.captured2;
                Producer0 onBackFromForm21 = (Producer0) this.captured1;
                SymptomRegisterViewModel onComplete21 = (SymptomRegisterViewModel) this.captured3;
                ComposerInstance composer = (ComposerInstance) p0;
                RecordScreensKt.SymptomDeleteRoute(navController21, onBackFromForm21, onComplete21, composer, ComposeOps.updateChangedFlags(1));
                return unit;
            }

            // Forwards the two producers and the reminder view model to PrivacyConsentRoute, using
            // the same slot layout as branch 10.
            case 22: {
                Producer0 onBackFromForm1 = (Producer0) this.captured1;
                Producer0 navController1 = (Producer0) this.captured2;
                ReminderViewModel registerViewModel = (ReminderViewModel) this.captured3;
                ComposerInstance composer = (ComposerInstance) p0;
                PrivacyConsentScreenKt.PrivacyConsentRoute(onBackFromForm1, navController1, registerViewModel, composer, ComposeOps.updateChangedFlags(1));
                return unit;
            }

            // Share-image top bar, titled with menu_shareimage. Its back action wraps the producer
            // in captured1, and its body is PasswordResetScreenLambda variant 2 over the viewer
            // state and the Transform4.
            case 23: {
                ViewerUiState onBack9 = (ViewerUiState) this.captured2;
                Producer0 requestConfirmIfNeeded9 = (Producer0) this.captured1;
                Transform4 saveImage = (Transform4) this.captured3;
                ComposerInstance composer = (ComposerInstance) p0;
                int changed = (Integer) p1;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : count != 0)) {
                    String sectionTitle = TextInputUtils.getStringRes(R.string.menu_shareimage, composer);
                    String userName = onBack9.userName;
                    BackAction backAction = new BackAction(requestConfirmIfNeeded9);
                    LayoutInsets insets = TopBarDefaults.insets;
                    TopBarColors colors = TopBarDefaults.colors(((SosColors) composer.consume(SosTheme.LocalColors)).surface, composer);
                    ComponentsKt.ExpandableSection(null, sectionTitle, null, userName, backAction, ComposableLambdas.remember(631284355, new PasswordResetScreenLambda(onBack9, saveImage, 2), composer), colors, composer, 196608, 133);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }

            // Reached for any switchId outside 0 to 23. Draws the image register screen with the
            // nav controller, the back producer and the share-image view model.
            default: {
                NavigationController navController22 = (NavigationController) this.captured2;
                Producer0 onBack10 = (Producer0) this.captured1;
                ShareImageRegisterViewModel onComplete22 = (ShareImageRegisterViewModel) this.captured3;
                ComposerInstance composer = (ComposerInstance) p0;
                ImageScreensKt.ImageRegisterScreen(navController22, onBack10, onComplete22, composer, ComposeOps.updateChangedFlags(1));
                return unit;
            }
        }
    }
}
