/*
 * One class backs many composable lambdas. caseIndex, fixed at construction, picks which screen or
 * layout apply renders, and the five Object slots hold the arguments captured for that case. Most
 * cases call one screen function again with the stored values and changed flags of 1, ignoring
 * rawChanged; cases 6 and 7 instead honour rawChanged, skip when allowed, and build their content
 * inline. Because the slots are untyped, each case casts them back, so a constructor call must put
 * exactly the type its case expects in each slot, or apply fails with ClassCastException.
 */
package app.medicine;

import app.sync4.FamilyText;
import app.sync4.PageState;

public final class ScreenContentLambda implements app.functions2.Transform2 {

    /**
     * The slot names say where a value is stored, not its argument position; constructors fill the
     * slots in different orders, so check the matching case's casts before reusing a slot.
     */
    public final Object first;

    public final Object second;

    /**
     * Values 0 to 10 select the numbered cases; any other value, including a negative one, falls
     * through to the default ImageEditScreen case.
     */
    public final int caseIndex;

    public final Object fourth;

    public final Object third;

    public final Object fifth;

    /**
     * Matches cases such as 1 and 3, where apply reads producer2 from third and transform1 from
     * fourth.
     */
    public ScreenContentLambda(app.navigation.NavController navController, app.functions2.Producer0 producer, app.functions2.Producer0 producer2, app.functions2.Transform1 transform1, androidx.lifecycle.ViewModel viewModel, int changed, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = navController;
        this.second = producer;
        this.third = producer2;
        this.fourth = transform1;
        this.fifth = viewModel;
    }

    @Override
    public final Object apply(Object rawComposer, Object rawChanged) {
        switch (this.caseIndex) {
            case 0: {
                // Case 0's slots follow the Modifier-first constructor: first holds the modifier,
                // fourth the view model, second and third the two producers, and fifth the
                // repository.
                p3.Modifier modifier = (p3.Modifier) this.first;
                app.medicine.MedicalHandbookViewModel viewModel = (app.medicine.MedicalHandbookViewModel) this.fourth;
                app.functions2.Producer0 producer = (app.functions2.Producer0) this.second;
                app.functions2.Producer0 producer2 = (app.functions2.Producer0) this.third;
                app.sync4.ItemRepository itemRepository = (app.sync4.ItemRepository) this.fifth;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) rawComposer;
                // Case 0 alone passes a fixed value other than 1 to updateChangedFlags; like the
                // other re-run cases, it ignores rawChanged.
                int updateChangedFlags = androidx.compose.runtime.ComposerKt.updateChangedFlags(24961);
                app.medicine.MedicineScreensKt.medicineDetailScaffold(modifier, viewModel, producer, producer2, itemRepository, composer, updateChangedFlags);
                break;
            }
            case 1: {
                // Case 1 re-runs MedicineEditScreen with a MedicineEditViewModel from fifth. Case
                // 3 uses the same slot layout but needs a PrescriptionDetailViewModel in fifth for
                // MedicineEditRoute.
                app.navigation.NavController navController = (app.navigation.NavController) this.first;
                app.functions2.Producer0 producer = (app.functions2.Producer0) this.second;
                app.functions2.Producer0 producer2 = (app.functions2.Producer0) this.third;
                app.functions2.Transform1 transform1 = (app.functions2.Transform1) this.fourth;
                app.medicine.MedicineEditViewModel medicineEditViewModel = (app.medicine.MedicineEditViewModel) this.fifth;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) rawComposer;
                int updateChangedFlags = androidx.compose.runtime.ComposerKt.updateChangedFlags(1);
                app.medicine.MedicineScreensKt.MedicineEditScreen(navController, producer, producer2, transform1, medicineEditViewModel, composer, updateChangedFlags);
                break;
            }
            case 2: {
                p3.Modifier modifier = (p3.Modifier) this.first;
                // The four strings are taken from slots fourth, second, third and fifth in that
                // order; DoctorPharmacyFields takes the flags and composer before them and the
                // modifier last.
                String firstText = (String) this.fourth;
                String secondText = (String) this.second;
                String thirdText = (String) this.third;
                String fourthText = (String) this.fifth;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) rawComposer;
                int updateChangedFlags = androidx.compose.runtime.ComposerKt.updateChangedFlags(1);
                app.medicine.MedicineScreensKt.DoctorPharmacyFields(updateChangedFlags, composer, firstText, secondText, thirdText, fourthText, modifier);
                break;
            }
            case 3: {
                app.navigation.NavController navController = (app.navigation.NavController) this.first;
                app.functions2.Producer0 producer = (app.functions2.Producer0) this.second;
                app.functions2.Producer0 producer2 = (app.functions2.Producer0) this.third;
                app.functions2.Transform1 transform1 = (app.functions2.Transform1) this.fourth;
                app.medicine.PrescriptionDetailViewModel prescriptionDetailViewModel = (app.medicine.PrescriptionDetailViewModel) this.fifth;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) rawComposer;
                int updateChangedFlags = androidx.compose.runtime.ComposerKt.updateChangedFlags(1);
                app.medicine.MedicineScreens.MedicineEditRoute(navController, producer, producer2, transform1, prescriptionDetailViewModel, composer, updateChangedFlags);
                break;
            }
            case 4: {
                app.navigation.NavController navController = (app.navigation.NavController) this.first;
                app.functions2.Producer0 producer = (app.functions2.Producer0) this.second;
                // These values come from the mm.Function constructor, which stores its first
                // function in fourth and its second in third; here those hold a Transform2 and a
                // Transform3.
                app.functions2.Transform2 transform2 = (app.functions2.Transform2) this.fourth;
                app.functions2.Transform3 transform3 = (app.functions2.Transform3) this.third;
                app.medicine.MedicineRegisterViewModel medicineRegisterViewModel = (app.medicine.MedicineRegisterViewModel) this.fifth;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) rawComposer;
                int updateChangedFlags = androidx.compose.runtime.ComposerKt.updateChangedFlags(1);
                app.medicine.MedicineScreens.MedicineCreateRoute(navController, producer, transform2, transform3, medicineRegisterViewModel, composer, updateChangedFlags);
                break;
            }
            case 5: {
                // Case 5 holds the layout items in fourth, the list in second and the selected
                // string in third, and forwards them to SelectableItemList together with the
                // callback from fifth.
                p3.Modifier modifier = (p3.Modifier) this.first;
                y1.LayoutItems layoutItems = (y1.LayoutItems) this.fourth;
                java.util.List list = (java.util.List) this.second;
                java.lang.String selectedText = (java.lang.String) this.third;
                app.functions2.Transform1 transform1 = (app.functions2.Transform1) this.fifth;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) rawComposer;
                int updateChangedFlags = androidx.compose.runtime.ComposerKt.updateChangedFlags(1);
                app.medicine.MedicineScreens.SelectableItemList(modifier, layoutItems, list, selectedText, transform1, composer, updateChangedFlags);
                break;
            }
            case 6: {
                // Case 6 expects the paging state in first, the action handler in fourth, the
                // action callback in second, a SyncConfig in third and the job in fifth.
                app.sync4.PagingState pagingState = (app.sync4.PagingState) this.first;
                y2.ActionHandler actionHandler = (y2.ActionHandler) this.fourth;
                app.sync4.ActionCallback actionCallback = (app.sync4.ActionCallback) this.second;
                app.sync4.SyncConfig syncConfig = (app.sync4.SyncConfig) this.third;
                u3.Job job = (u3.Job) this.fifth;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) rawComposer;
                int changedFlags = (Integer) rawChanged;
                // When the low two bits of the flags are 2, the composer may skip the body and
                // keep what was emitted last time.
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    // These values are read each time the body runs, so the item id, the long
                    // value from flowState and the page are taken from pagingState as they are
                    // now, not as they were at construction.
                    java.lang.Long itemId = pagingState.getItemId();
                    y2.Snapshot snapshot = ((y2.Snapshot) pagingState.flowState.getValue());
                    long apiKey = snapshot.value;
                    int page = pagingState.getPage();
                    // Both callbacks are keyed on pagingState. A new PagingLambda is created only
                    // when pagingState no longer equals the value from the last composition or the
                    // slot is empty, so otherwise SyncContent gets the same callbacks. The two
                    // callbacks differ only in the int 0 or 1.
                    boolean changed = composer.changed(pagingState);
                    java.lang.Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == androidx.compose.runtime.ComposerEmpty.INSTANCE) {
                        rememberedValue = new app.sync4.PagingLambda(pagingState, 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    app.functions2.Transform1 transform1 = (app.functions2.Transform1) rememberedValue;
                    // Each remember call uses its own slot in order, so reordering or merging the
                    // two would shift the slots for the rest of the group.
                    boolean changed2 = composer.changed(pagingState);
                    java.lang.Object rememberedValue2 = composer.rememberedValue();
                    if (changed2 || rememberedValue2 == androidx.compose.runtime.ComposerEmpty.INSTANCE) {
                        rememberedValue2 = new app.sync4.PagingLambda(pagingState, 1);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    // pageState is read as its current value here and passed down with the query
                    // and the captured handler, callback, config and job.
                    app.sync4.SyncComponents.SyncContent(itemId, apiKey, page, transform1, (app.functions2.Transform1) rememberedValue2, actionHandler, pagingState.query, actionCallback, (PageState) pagingState.pageState.getValue(), syncConfig, job, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return mm.Unit.INSTANCE;
            }
            case 7: {
                // Case 7's slots hold the leading content in first, the trailing content in
                // fourth, the extra content in second, the config in third and the text style in
                // fifth; any of the three content lambdas may be null.
                app.functions2.Transform2 leadingContent = (app.functions2.Transform2) this.first;
                app.functions2.Transform2 trailingContent = (app.functions2.Transform2) this.fourth;
                app.functions2.Transform2 extraContent = (app.functions2.Transform2) this.second;
                app.sync4.SyncConfig syncConfig2 = (app.sync4.SyncConfig) this.third;
                z4.TextStyle textStyle = (z4.TextStyle) this.fifth;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) rawComposer;
                int changedFlags = (Integer) rawChanged;
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    p3.ModifierCompanion modifier = p3.ModifierCompanion.INSTANCE;
                    // weight is applied to the bare modifier companion, so this case takes no
                    // modifier from a caller.
                    p3.Modifier weight = y1.PaddingOps.weight(modifier, 1.0f);
                    // The outer container is a Box measure policy that fills the available size,
                    // emitted as a layout node whose modifier is weight 1 followed by a
                    // background.
                    y1.LayoutResult Box = y1.LayoutOps.Box(y1.AlignmentCenter.Top, p3.DimensionTokens.fillMaxSize, composer, 0);
                    int hashCode = java.lang.Long.hashCode(composer.compoundKeyHash);
                    androidx.compose.runtime.ComposeStateHolder currentCompositionLocalMap = composer.currentCompositionLocalMap();
                    p3.Modifier background = p3.Background.background(composer, weight);
                    o4.NodeCompanion.companion.getClass();
                    o4.NodeUpdater nodeUpdater = o4.ComposeNodeOps.Constructor;
                    // The emission order is: create a node only while inserting, otherwise reuse
                    // the existing one, then set the measure policy, the composition locals, the
                    // key hash and the modifier. The Row below repeats the same steps with its own
                    // values.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeUpdater);
                    } else {
                        composer.useNode();
                    }
                    o4.NodeUpdateBlock nodeUpdateBlock = o4.ComposeNodeOps.SetMeasurePolicy;
                    androidx.compose.runtime.ComposerKt.set(composer, nodeUpdateBlock, Box);
                    o4.NodeUpdateBlock nodeUpdateBlock2 = o4.ComposeNodeOps.SetResolvedCompositionLocals;
                    androidx.compose.runtime.ComposerKt.set(composer, nodeUpdateBlock2, currentCompositionLocalMap);
                    o4.NodeUpdateBlock nodeUpdateBlock3 = o4.ComposeNodeOps.SetCompositeKeyHash;
                    // The key hash is written only on insertion or when the remembered value
                    // differs from the current hash.
                    if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), java.lang.Integer.valueOf(hashCode))) {
                        t1.ProgressIndicator.updateCompositeKeyHash(hashCode, composer, hashCode, nodeUpdateBlock3);
                    }
                    o4.NodeUpdateBlock nodeUpdateBlock4 = o4.ComposeNodeOps.SetModifier;
                    androidx.compose.runtime.ComposerKt.set(composer, nodeUpdateBlock4, background);
                    // Sets the Row alignment. With both leading and trailing present it is Both;
                    // with only leading it is TopStart; with no leading it is Start, whether or
                    // not trailing is present. For example, leading set and trailing null makes
                    // the first test true, and since leading != null the result is TopStart.
                    y1.Alignment alignment = (leadingContent == null || trailingContent == null) ? leadingContent != null ? y1.AlignmentCenter.TopStart : y1.AlignmentCenter.Start : y1.AlignmentCenter.Both;
                    p3.Modifier weight2 = y1.PaddingOps.weight(modifier, 1.0f);
                    y1.RowMeasure Row = y1.RowLayoutHelper.Row(alignment, p3.DimensionTokens.fillMaxWidth, composer, 48);
                    int hashCode2 = java.lang.Long.hashCode(composer.compoundKeyHash);
                    androidx.compose.runtime.ComposeStateHolder currentCompositionLocalMap2 = composer.currentCompositionLocalMap();
                    p3.Modifier background2 = p3.Background.background(composer, weight2);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeUpdater);
                    } else {
                        composer.useNode();
                    }
                    androidx.compose.runtime.ComposerKt.set(composer, nodeUpdateBlock, Row);
                    androidx.compose.runtime.ComposerKt.set(composer, nodeUpdateBlock2, currentCompositionLocalMap2);
                    if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), java.lang.Integer.valueOf(hashCode2))) {
                        t1.ProgressIndicator.updateCompositeKeyHash(hashCode2, composer, hashCode2, nodeUpdateBlock3);
                    }
                    androidx.compose.runtime.ComposerKt.set(composer, nodeUpdateBlock4, background2);
                    if (leadingContent != null) {
                        // The leading content is wrapped, remembered under a fixed key, and passed
                        // with textStyle to FamilyText.Text.
                        composer.startReplaceableGroup(-516028300);
                        app.functions.Composable composable = new app.functions.Composable(6, leadingContent);

                        FamilyText.Text(textStyle, app.runtime.ComposableLambdaKt.rememberComposableLambda(-738208900, composable, composer), composer, 48);
                        composer.endGroup(false);
                    } else {
                        // Empty groups with their own keys keep each branch's group distinct, so
                        // switching between present and absent content replaces the slots instead
                        // of mixing them.
                        composer.startReplaceableGroup(-580866598);
                        composer.endGroup(false);
                    }
                    if (trailingContent == null) {
                        composer.startReplaceableGroup(-515799087);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(260455984);
                        app.functions2.Transform2 transform2 = trailingContent;

                        // The trailing content is called directly, with changed flags of 0.
                        transform2.apply(composer, 0);
                        composer.endGroup(false);
                    }
                    // Closes the Row node opened above; the last endGroup(true) closes the Box.
                    composer.endGroup(true);
                    // The indicator, given syncConfig2.title, is shown whenever any of the three
                    // content lambdas is non-null; only when all three are null is the empty group
                    // used instead.
                    if (extraContent == null && leadingContent == null && trailingContent == null) {
                        composer.startReplaceableGroup(-315631882);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(-250360576);
                        app.sync4.LoadingIndicator.show(null, 0.0f, syncConfig2.title, composer, 0, 3);
                        composer.endGroup(false);
                    }
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return mm.Unit.INSTANCE;
            }
            case 8: {
                // Cases 8, 9 and default also come from the mm.Function constructor, so their
                // fourth and third slots hold functions whose arities differ from case to case.
                app.navigation.NavController navController = (app.navigation.NavController) this.first;
                app.functions2.Producer0 producer = (app.functions2.Producer0) this.second;
                app.functions2.Transform3 transform3 = (app.functions2.Transform3) this.fourth;
                app.functions2.Transform4 transform4 = (app.functions2.Transform4) this.third;
                app.brarador.BraraDorViewModel familyNoteViewModel = (app.brarador.BraraDorViewModel) this.fifth;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) rawComposer;
                int updateChangedFlags = androidx.compose.runtime.ComposerKt.updateChangedFlags(1);
                app.brarador.BraraDorScreens.BraraDorScreen(navController, producer, transform3, transform4, familyNoteViewModel, composer, updateChangedFlags);
                break;
            }
            case 9: {
                app.navigation.NavController navController = (app.navigation.NavController) this.first;
                app.functions2.Producer0 producer = (app.functions2.Producer0) this.second;
                app.functions2.Transform2 transform2 = (app.functions2.Transform2) this.fourth;
                app.functions2.Transform4 transform4 = (app.functions2.Transform4) this.third;
                app.ralrevel.ui.RalrevelEditViewModel ralrevelEditViewModel = (app.ralrevel.ui.RalrevelEditViewModel) this.fifth;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) rawComposer;
                int updateChangedFlags = androidx.compose.runtime.ComposerKt.updateChangedFlags(1);
                app.ralrevel.ui.RecordScreensKt.SymptomEditRoute(navController, producer, transform2, transform4, ralrevelEditViewModel, composer, updateChangedFlags);
                break;
            }
            case 10: {
                // Case 10's slots come only from the last constructor, which puts transform1 in
                // fifth and producer2 in third.
                p3.Modifier modifier = (p3.Modifier) this.first;
                app.ralrevel.ui.SymptomEditUiState uiState = (app.ralrevel.ui.SymptomEditUiState) this.fourth;
                app.functions2.Producer0 producer = (app.functions2.Producer0) this.second;
                app.functions2.Transform1 transform1 = (app.functions2.Transform1) this.fifth;
                app.functions2.Producer0 producer2 = (app.functions2.Producer0) this.third;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) rawComposer;
                int updateChangedFlags = androidx.compose.runtime.ComposerKt.updateChangedFlags(1);
                app.ralrevel.ui.RecordScreensKt.SymptomDeleteButtonRow(modifier, uiState, producer, transform1, producer2, composer, updateChangedFlags);
                break;
            }
            default: {
                // The default case reads a Transform4 from fourth and a Transform3 from third for
                // ImageEditScreen.
                app.navigation.NavController navController = (app.navigation.NavController) this.first;
                app.functions2.Producer0 producer = (app.functions2.Producer0) this.second;
                app.functions2.Transform4 transform4 = (app.functions2.Transform4) this.fourth;
                app.functions2.Transform3 transform3 = (app.functions2.Transform3) this.third;
                app.picture2.PictureViewerViewModel pictureViewerViewModel = (app.picture2.PictureViewerViewModel) this.fifth;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) rawComposer;
                int updateChangedFlags = androidx.compose.runtime.ComposerKt.updateChangedFlags(1);
                app.picture2.ImageScreensKt.ImageEditScreen(navController, producer, transform4, transform3, pictureViewerViewModel, composer, updateChangedFlags);
                break;
            }
        }
        // Every case that ends with break reaches this Unit return; cases 6 and 7 return directly.
        return mm.Unit.INSTANCE;
    }

    /**
     * Function-typed counterpart of the first constructor: the first function goes to fourth and
     * the second to third.
     */
    public ScreenContentLambda(app.navigation.NavController navController, app.functions2.Producer0 producer, mm.Function function, mm.Function function2, androidx.lifecycle.ViewModel viewModel, int changed, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = navController;
        this.second = producer;
        this.fourth = function;
        this.third = function2;
        this.fifth = viewModel;
    }

    /**
     * Matches cases 6 and 7, which cast third to SyncConfig; this constructor takes no changed
     * argument.
     */
    public ScreenContentLambda(Object firstValue, Object fourthValue, Object secondValue, app.sync4.SyncConfig syncConfig, Object fifthValue, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = firstValue;
        this.fourth = fourthValue;
        this.second = secondValue;
        this.third = syncConfig;
        this.fifth = fifthValue;
    }

    /**
     * Modifier-first form matching cases 0, 2 and 5, which cast first to a modifier.
     */
    public ScreenContentLambda(p3.Modifier modifier, Object fourthValue, Object secondValue, Object thirdValue, Object fifthValue, int changed, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = modifier;
        this.fourth = fourthValue;
        this.second = secondValue;
        this.third = thirdValue;
        this.fifth = fifthValue;
    }

    /**
     * Always produces case 10, so these arguments cannot be paired with any other case.
     */
    public ScreenContentLambda(p3.Modifier modifier, app.ralrevel.ui.SymptomEditUiState uiState, app.functions2.Producer0 producer, app.functions2.Transform1 transform1, app.functions2.Producer0 producer2, int changed) {
        this.caseIndex = 10;
        this.first = modifier;
        this.fourth = uiState;
        this.second = producer;
        this.fifth = transform1;
        this.third = producer2;
    }
}
