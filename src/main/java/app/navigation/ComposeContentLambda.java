/*
 * Builds the bodies of several composable screens and sheets in one Transform3 class. Each
 * constructor stores a kind number and up to six captured values, and apply(scope, composer,
 * flags) switches on kind to cast those values back and emit the matching UI. Most bodies first
 * test the incoming change flags, then either run or call skipToGroupEnd. Bodies that emit a
 * layout node create or reuse it inline and set its measure policy, locals, key hash and modifier
 * before emitting children. Captured callbacks are wrapped in remembered handler objects that are
 * rebuilt only when their inputs change, and each branch closes the groups and nodes it opens
 * before returning Unit.
 */
package app.navigation;

import android.content.Context;

import collections.EmptyItems;
import collections.ListUtils;

import app.ui.ButtonStyle;
import app.ui.ComponentsKt;

import core.FunctionMarker;
import core.UnitValue;

import coroutines.WorkScope;

import data.VitalDataItem;

import decorators.ContentDecorator;
import decorators.DecoratedContent;

import app.deeplink.UrlRouter;

import app.ui.dialog.DialogsKt;

import drawing.BackgroundOps;

import app.editing.TextItem;
import app.editing.ValidationMessage;

import effects.SharedLambda;

import errors.ErrorText;

import family.ProfileScreensKt;
import family.UiState;

import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform2;
import app.functions2.Transform3;

import graphics.ColorValue;
import graphics.ShapeValues;

import app.health.Facility;
import app.health.FacilityType;
import app.health.FacilityType3;
import app.health.FeelingLevel;
import app.health.MarkerInterface;
import app.health.RecordSource;
import app.health.SymptomItem;
import app.health.VitalType;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.RandomAccess;
import java.util.Set;
import java.util.WeakHashMap;

import lambdas.ComposableLambdas;

import layout.AlignElement;
import layout.Arrangements;
import layout.BoxPolicies;
import layout.ColumnContent;
import layout.ColumnLayout;
import layout.ColumnPolicies;
import layout.ColumnPolicy;
import layout.FillModifier;
import layout.InsetsProvider;
import layout.LayoutItems;
import layout.PaddingOps;
import layout.WeakLayoutCache;

import lazylayout.LazyListOps;

import app.lazy.ProviderHolder;

import lifecycle.StateSnapshot;

import app.ralrevel.ui.RalreVelEditUiState;
import app.ralrevel.ui.MemoItem;
import app.ralrevel.ui.RecordScreensKt;
import app.ralrevel.ui.SymptomSelectorContent;

import measure.MeasureRule;

import medicalhistory.MedicalHistoryScreens;
import medicalhistory.VaccineSubsidyRepository;

import app.medicine.MedicineEditUiState;
import app.medicine.MedicineScreens;
import app.medicine.MedicineScreensKt;
import app.medicine.PrescriptionEditUiState;

import modifier.Alignments;
import modifier.EmptyModifier;
import modifier.HorizontalAlign;
import modifier.ModifierMaterializer;
import modifier.UiModifier;

import net.elrivex.mysos.R;

import node.ComposeNodeOps;
import node.NodeUpdater;

import records.RecordBinding;
import records.RecordLambda;

import runtime.ComposeContext;
import androidx.compose.runtime.ComposeStateHolder;
import androidx.compose.runtime.ComposerEmpty;
import androidx.compose.runtime.CompositionKey;
import androidx.compose.runtime.EmptyMarker;
import runtime.NodeUpdates;
import androidx.compose.runtime.StateHolder;

import scatter.SeenSet;

import search.Boilerplate;
import search.FacilitySheetState;
import app.domain.search.MapComposablesKt;

import shapes.RoundedShapes;

import app.elvotra.ComposeBlock;
import app.elvotra.ElvoTraTask;
import app.elvotra.UrlOverrideHandler;

import spacing.SpacerOps;

import support.SystemBarPadding;
import app.support.TextInputUtils;

import text.TextLook;

import textstyle.TextAlignment;

import app.feature.pref.SosColors;
import app.feature.pref.SosTheme;
import app.feature.pref.SosTypography;
import theme.TypographyLocal;

import app.ellenix.BoundAction;
import app.ellenix.ElleNixSelectorState;
import app.ellenix.ElleNixSelectorStates;

import app.sync4.FamilyText;
import widgets.LoadingIndicator;
import widgets.SheetController;

/**
 * Several composable lambdas sharing one class: {@code kind} picks the body that
 * {@link #apply} runs, the other fields hold what that lambda captured.
 */
public final class ComposeContentLambda implements Transform3 {
  /**
   * Selects the body that apply runs. The values 0 to 10 each have their own case; any other
   * value, such as the 11 set by the RalreVelEditUiState constructor, runs the default
   * symptom-record form.
   */
  public final int kind;
  /**
   * Main captured value for the chosen kind, such as a UI state, a title string or a sheet
   * controller. apply casts it to the type its case expects, so a payload that does not fit the
   * kind fails with ClassCastException.
   */
  public final Object payload;
  /**
   * first through fifth hold the remaining captures, and their meaning depends on kind. The
   * constructors fill them in an order that differs from their parameter lists, so a constructor
   * and its case in apply must agree slot by slot.
   */
  public final Object first;
  public final Object second;
  public final Object third;
  public final Object fourth;
  public final Object fifth;

  /**
   * Captures for the profile screen (kind 2). The UI state goes in payload, confirm in third,
   * dismiss in fourth and updateDialogState in fifth, matching the casts in case 2.
   */
  public ComposeContentLambda(Producer0 fn, Producer0 fn2, Producer0 dismiss, Transform1 updateDialogState,
                              Transform3 confirm, UiState ui) {
    kind = 2;
    payload = ui;
    first = fn;
    second = fn2;
    third = confirm;
    fourth = dismiss;
    fifth = updateDialogState;
  }

  @Override
  public final Object apply(Object outerScope, Object rawComposer, Object flags) {
    // Compared with rememberedValue() results below: a slot equal to EMPTY has no stored value
    // yet, so a new handler is built and stored there.
    EmptyMarker empty = ComposerEmpty.EMPTY;
    EmptyModifier modifier = EmptyModifier.INSTANCE;
    UnitValue unit = UnitValue.INSTANCE;
    switch (kind) {
      // Vaccine history registration form placed inside the scaffold padding; all six captures are
      // forwarded to EditFormSection.
      case 0 -> {
        VaccineHistoryRegisterUiState regState = (VaccineHistoryRegisterUiState) payload;
        Producer0 firstAction = (Producer0) first;
        Producer0 secondAction = (Producer0) second;
        Producer0 fourthAction = (Producer0) fourth;
        Transform1 onChange = (Transform1) fifth;
        Producer0 thirdAction = (Producer0) third;
        LayoutItems paddingValues = (LayoutItems) outerScope;
        ComposeContext composer = (ComposeContext) rawComposer;
        int changed = (Integer) flags;
        // When bits 1 and 2 are both clear, the caller has not said whether paddingValues changed,
        // so the composer is asked: 4 is OR-ed in for a different instance and 2 for the same one.
        if ((changed & 6) == 0) {
          changed |= composer.changedInstance(paddingValues) ? 4 : 2;
        }
        // The second argument is false only when the masked bits equal 18. For example, flags 16
        // with the same paddingValues become 18 and allow skipping, while flags 16 with new
        // padding become 20, mask to 16 and force a run.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
          // The caller's padding is applied first; the current window insets are then added and
          // passed through consumeInsets before the modifier reaches the form.
          UiModifier padded = ColumnLayout.padding(modifier, paddingValues);
          WeakHashMap insetsCache = WeakLayoutCache.cache;
          VaccineHistoryScreensKt.EditFormSection(
              ColumnLayout.consumeInsets(ColumnLayout.insetsPadding(padded, InsetsProvider.current(composer).insets)),
              false, false, false, regState, firstAction, secondAction, fourthAction, onChange, thirdAction,
              null, composer, 0, 1038);
        } else {
          // When the body does not run, the composer jumps past this group and the previously
          // emitted content stays as it was.
          composer.skipToGroupEnd();
        }
        return unit;
      }
      // Facility detail bottom sheet: a padded, full-size column holding the sheet header, then
      // the selected facility's fields and three link handlers.
      case 1 -> {
        SheetController sheetState = (SheetController) payload;
        WorkScope outerScope2 = (WorkScope) second;
        Producer0 onDismiss = (Producer0) first;
        StateSnapshot facilityState = (StateSnapshot) fourth;
        UrlRouter urlRouter = (UrlRouter) third;
        Context context = (Context) fifth;
        ColumnContent columnScope = (ColumnContent) outerScope;
        ComposeContext composer = (ComposeContext) rawComposer;
        int changed = (Integer) flags;
        // The column scope is never checked for changes. With flags 16 the mask gives 16 and the
        // body may be skipped, while flags 0 or 17 give a true second argument and the body runs.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
          // Modifiers chain in order: horizontal padding of 16 via paddingDefault, then full size,
          // then the sheet background colour on a rectangle.
          UiModifier modifier2 = BackgroundOps.fill(
              ColumnLayout.paddingDefault(modifier, 16, 0.0F, 2).then(PaddingOps.fillSize),
              ColorValue.sheetBackground, ShapeValues.rectangle);
          ColumnPolicy measurePolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.columnStart, composer, 0);
          int hashCode = Long.hashCode(composer.compoundKeyHash);
          ComposeStateHolder builder2 = composer.currentLocals();
          UiModifier modifier4 = ModifierMaterializer.materialize(composer, modifier2);
          NodeUpdater composable = ComposeNodeOps.factory;
          // An inline layout node: a new node is created while inserting, otherwise the existing
          // one is reused. Measure policy, locals, key hash and modifier are then pushed into it,
          // and the endGroup(true) at the end of the case closes it.
          composer.startReusableNode();
          if (composer.inserting) {
            composer.createNode(composable);
          } else {
            composer.useNode();
          }
          NodeUpdates.update(composer, ComposeNodeOps.measurePolicySetter, measurePolicy);
          NodeUpdates.update(composer, ComposeNodeOps.localsSetter, builder2);
          NodeUpdates.updateKeyHash(composer, hashCode, ComposeNodeOps.keyHashSetter);
          NodeUpdates.reuse(composer, ComposeNodeOps.reuseHook);
          NodeUpdates.update(composer, ComposeNodeOps.modifierSetter, modifier4);
          // The header is emitted first, so it sits above the details in the top-aligned column.
          MapComposablesKt.sheetHeader(null, sheetState, outerScope2, onDismiss, composer, 0);
          composer.startReplaceGroup(-514053234);
          // facilityState must hold a FacilitySheetState or the cast fails, and selectedFacility
          // is read without a null check, so this sheet can only be shown once a facility is
          // selected.
          Facility facility = ((FacilitySheetState) facilityState).selectedFacility;
          MarkerInterface category = facility.facilityCategory;
          // A facility counts as a hospital when its category is the HOSPITAL constant or any
          // FacilityType3 instance; every other category is passed as non-hospital.
          boolean isHospital = category == FacilityType.HOSPITAL || category instanceof FacilityType3;
          String name = facility.name;
          String detail = facility.detail;
          String openTime = facility.openTime;
          String src = facility.src;
          boolean hasChd = facility.hasChd;
          String updated = facility.updated;
          String area = facility.area;
          String address = facility.address;
          String tel = facility.tel;
          String url = facility.url;
          String holidayDetail = facility.holidayDetail;
          // Each of the three handlers has its own remembered slot and is rebuilt only when
          // urlRouter or context changes or the slot is still EMPTY. They differ only in the code
          // 6, 7 or 8 given to UrlOverrideHandler, and facilityDetail receives them in that order.
          boolean firstChanged = composer.changed(urlRouter) | composer.changed(context);
          Object firstHandler = composer.rememberedValue();
          if (firstChanged || firstHandler == empty) {
            firstHandler = new UrlOverrideHandler(urlRouter, context, 6);
            composer.updateRememberedValue(firstHandler);
          }
          Transform1 dismissHandler = (Transform1) firstHandler;
          boolean secondChanged = composer.changed(urlRouter) | composer.changed(context);
          Object secondHandler = composer.rememberedValue();
          if (secondChanged || secondHandler == empty) {
            secondHandler = new UrlOverrideHandler(urlRouter, context, 7);
            composer.updateRememberedValue(secondHandler);
          }
          Transform1 dismissHandler2 = (Transform1) secondHandler;
          boolean thirdChanged = composer.changed(urlRouter) | composer.changed(context);
          Object obj3 = composer.rememberedValue();
          if (thirdChanged || obj3 == empty) {
            obj3 = new UrlOverrideHandler(urlRouter, context, 8);
            composer.updateRememberedValue(obj3);
          }
          // Fields are passed as plain values read above, so facilityDetail receives a snapshot of
          // the selected facility for this pass.
          MapComposablesKt.facilityDetail(
              null,
              isHospital,
              name,
              detail,
              category,
              openTime,
              src,
              hasChd,
              updated,
              area,
              address,
              tel,
              url,
              holidayDetail,
              dismissHandler,
              dismissHandler2,
              (Transform1) obj3,
              composer,
              0,
              0);
          // Closes the replace group opened before reading the facility with endGroup(false), then
          // the column node with endGroup(true), the reverse of the order in which they were
          // opened.
          composer.endGroup(false);
          composer.endGroup(true);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      // Profile screen body: a full-size box with a loading indicator while ui.loading is true,
      // otherwise the profile content and its dialogs inside the padded area.
      case 2 -> {
        UiState ui = (UiState) payload;
        Producer0 fn = (Producer0) first;
        Producer0 fn2 = (Producer0) second;
        Transform3 confirm = (Transform3) third;
        Producer0 dismiss = (Producer0) fourth;
        Transform1 updateDialogState = (Transform1) fifth;
        LayoutItems paddingValues = (LayoutItems) outerScope;
        ComposeContext composer = (ComposeContext) rawComposer;
        int changedDelta = (Integer) flags;

        // Same padding-change check as case 0; bit 4 or 2 records whether paddingValues is a new
        // instance.
        if ((changedDelta & 6) == 0) {
          changedDelta |= composer.changedInstance(paddingValues) ? 4 : 2;
        }

        if (composer.shouldExecute(changedDelta & 1, (changedDelta & 0x13) != 18)) {
          // The loading and content branches use different replace-group keys, so switching
          // between them replaces the subtree rather than reusing one branch's slots for the
          // other.
          if (ui.loading) {
            composer.startReplaceGroup(-1366140782);
            FillModifier fillSize = PaddingOps.fillSize;
            // The box uses top-start alignment and full size, and the indicator is its only child.
            MeasureRule box = BoxPolicies.boxPolicy(Alignments.boxTopStart, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ComposeStateHolder locals = composer.currentLocals();
            UiModifier composed = ModifierMaterializer.materialize(composer, fillSize);
            NodeUpdater nodeUpdater = ComposeNodeOps.factory;
            composer.startReusableNode();

            if (composer.inserting) {
              composer.createNode(nodeUpdater);
            } else {
              composer.useNode();
            }

            NodeUpdates.update(composer, ComposeNodeOps.measurePolicySetter, box);
            NodeUpdates.update(composer, ComposeNodeOps.localsSetter, locals);
            NodeUpdates.updateKeyHash(composer, hashCode, ComposeNodeOps.keyHashSetter);
            NodeUpdates.reuse(composer, ComposeNodeOps.reuseHook);
            NodeUpdates.update(composer, ComposeNodeOps.modifierSetter, composed);
            LoadingIndicator.show(null, 0L, 0.0f, 0L, 0, 0f, composer, 0, 63);
            // endGroup(true) closes the box node first, then endGroup(false) closes the replace
            // group, unwinding in reverse of how they were opened.
            composer.endGroup(true);
            composer.endGroup(false);
          } else {
            composer.startReplaceGroup(-1365932307);
            UiModifier lazyScrollable = ColumnLayout.padding(modifier, paddingValues);
            WeakHashMap insetsCache = WeakLayoutCache.cache;
            // The dialogs receive all five callbacks plus the padded, inset-aware modifier; unlike
            // case 0, the insets are not passed through consumeInsets here.
            ProfileScreensKt.showProfileDialogs(
                ui,
                fn,
                fn2,
                confirm,
                dismiss,
                updateDialogState,
                ColumnLayout.insetsPadding(lazyScrollable, InsetsProvider.current(composer).insets),
                composer,
                0
            );
            composer.endGroup(false);
          }
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      // Wraps content in each distinct decorator, registers a disposable effect keyed by first,
      // and renders the result; outerScope is not read.
      case 3 -> {
        Set awaitPendingCaptures = (Set) payload;
        Set composition = (Set) second;
        StateHolder slotAlloc = (StateHolder) fourth;
        List endRestartGroup = (List) third;
        DecoratedContent content = (DecoratedContent) fifth;
        ComposeContext composer = (ComposeContext) rawComposer;
        int changed = (Integer) flags;
        if (composer.shouldExecute(changed & 1, (changed & 0b10001) != 16)) {
          // The effect lambda (SharedLambda code 7) is rebuilt when the capture set, the key, the
          // composition set or slotAlloc changes, or when no value is stored yet. It is then
          // handed with key to NodeUpdates.disposableEffect.
          boolean setChanged = composer.changed(awaitPendingCaptures);
          Object key = first;
          boolean anyChanged = setChanged | composer.changed(key) | composer.changed(composition)
              | composer.changedInstance(slotAlloc);
          Object effect = composer.rememberedValue();
          if (anyChanged || effect == empty) {
            effect = new SharedLambda(awaitPendingCaptures, key, composition, slotAlloc, 7);
            composer.updateRememberedValue(effect);
          }
          NodeUpdates.disposableEffect(key, (Transform1) effect, composer);

          composer.startReplaceGroup(358947325);

          // Decorators without duplicates, in their original order
          List list6;
          // RandomAccess lists are scanned by index with a SeenSet sized to the list, keeping each
          // element only the first time seen.add accepts it; other lists go through
          // ListUtils.distinct. For decorators [A, B, A], the indexed loop keeps [A, B].
          if (endRestartGroup instanceof RandomAccess) {
            SeenSet seen = new SeenSet(endRestartGroup.size());
            ArrayList unique = new ArrayList<>(endRestartGroup.size());
            list6 = unique;
            int size = endRestartGroup.size();

            for (int i = 0; i < size; i++) {
              Object e = endRestartGroup.get(i);

              if (seen.add(e)) {
                unique.add(e);
              }
            }
          } else {
            list6 = ListUtils.distinct(endRestartGroup);
          }

          // An empty decorator list leaves content exactly as captured.
          if (!list6.isEmpty()) {
            ListIterator iter = list6.listIterator(list6.size());

            // Wrap from the last decorator outwards so the first one ends up outermost
            while (iter.hasPrevious()) {
              // With [A, B], the loop takes B first and then A, producing A(B(content)). Each
              // wrapper's body is remembered through ComposableLambdas.remember under the same
              // key.
              ContentDecorator decorator = (ContentDecorator) iter.previous();
              content = new DecoratedContent(content,
                  ComposableLambdas.remember(-330823412, new ComposeBlock(28, decorator, content), composer));
            }
          }

          // The replace group is closed before rendering, so the decorated content is emitted
          // after the group rather than inside it.
          composer.endGroup(false);
          content.render(0, composer);

        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      // Confirmation sheet: a centered column with the title, an optional subtitle, then
      // full-width OK and Cancel buttons separated by spacers of 32 and 16.
      case 4 -> {
        String title = (String) payload;
        String subtitle = (String) fourth;
        WorkScope scope = (WorkScope) third;
        SheetController sheetState = (SheetController) fifth;
        Producer0 firstAction = (Producer0) first;
        Producer0 secondAction = (Producer0) second;
        ColumnContent columnScope = (ColumnContent) outerScope;
        ComposeContext composer = (ComposeContext) rawComposer;
        int changed = (Integer) flags;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
          // System bar padding is applied to the column, so its contents clear the system bars.
          UiModifier modifier2 = SystemBarPadding.pad(modifier);
          HorizontalAlign centered = Alignments.centerHorizontally;
          ColumnPolicy columnMeasure = ColumnPolicies.columnPolicy(Arrangements.top, centered, composer, 48);
          int hashCode = Long.hashCode(composer.compoundKeyHash);
          ComposeStateHolder slotTable = composer.currentLocals();
          UiModifier modifier5 = ModifierMaterializer.materialize(composer, modifier2);
          NodeUpdater factory = ComposeNodeOps.factory;
          composer.startReusableNode();
          if (composer.inserting) {
            composer.createNode(factory);
          } else {
            composer.useNode();
          }
          NodeUpdates.update(composer, ComposeNodeOps.measurePolicySetter, columnMeasure);
          NodeUpdates.update(composer, ComposeNodeOps.localsSetter, slotTable);
          NodeUpdates.updateKeyHash(composer, hashCode, ComposeNodeOps.keyHashSetter);
          NodeUpdates.reuse(composer, ComposeNodeOps.reuseHook);
          NodeUpdates.update(composer, ComposeNodeOps.modifierSetter, modifier5);
          CompositionKey typeLookup = TypographyLocal.current;
          TextLook titleStyle = ((SosTypography) composer.consume(typeLookup)).titleStyle;
          // inset 16 is the horizontal padding for the title and both buttons, and the height of
          // the spacers after each button; none keeps vertical padding at 0.
          float inset = 16;
          float none = 0;
          FamilyText.render(title, ColumnLayout.paddingSymmetric(modifier, inset, none), 0L, 0L, 0L,
              new TextAlignment(3), 0L, 0, false, 0, 0, titleStyle, composer, 48, 0, 130044);
          float gap = 32;
          ColumnLayout.spacer(composer, PaddingOps.height(modifier, gap));
          // A null subtitle still opens and closes an empty group whose key is one less than the
          // non-null branch's key, so the two outcomes have separate group identities.
          if (subtitle == null) {
            composer.startReplaceGroup(-1005860564);
            composer.endGroup(false);
          } else {
            composer.startReplaceGroup(-1005860563);
            TextLook style2 = ((SosTypography) composer.consume(typeLookup)).subtitleStyle;
            // The subtitle gets wider horizontal padding (24) than the title, and spacerThenEnd
            // adds the 32 gap after it.
            FamilyText.render(subtitle, ColumnLayout.paddingSymmetric(modifier, 24, none), 0L, 0L, 0L,
                new TextAlignment(3), 0L, 0, false, 0, 0, style2, composer, 48, 0, 130044);
            SpacerOps.spacerThenEnd(modifier, gap, composer, false);
          }

          String okText = TextInputUtils.getStringRes(R.string.com_btn_ok, composer);
          ButtonStyle buttonStyle = ButtonStyle.Size56;
          UiModifier modifier10 = ColumnLayout.paddingSymmetric(PaddingOps.fillWidth(modifier, 1.0F), inset, none);
          // Both button handlers capture the same four values (scope, sheetState and the two
          // actions), with changedBoolean(false) folded into the check. Each is rebuilt only when
          // one of them changes or its slot is still EMPTY.
          boolean okChanged = composer.changedBoolean(false) | composer.changed(scope)
              | composer.changedInstance(sheetState) | composer.changedInstance(firstAction)
              | composer.changedInstance(secondAction);
          Object onOk = composer.rememberedValue();
          if (okChanged || onOk == empty) {
            // The OK handler is an ElvoTraTask, built with secondAction before firstAction.
            onOk = new ElvoTraTask(secondAction, firstAction, scope, sheetState);
            composer.updateRememberedValue(onOk);
          }
          // 432 and 8 are flag arguments forwarded unchanged; the button is not disabled by this
          // call site because false is passed for its fourth argument.
          ComponentsKt.primaryButton(okText, buttonStyle, modifier10, false, (Producer0) onOk, composer, 432, 8);
          ColumnLayout.spacer(composer, PaddingOps.height(modifier, inset));

          // The Cancel button and its trailing spacer sit in their own replace group, closed just
          // before the column node.
          composer.startReplaceGroup(-1004785514);
          String cancelText = TextInputUtils.getStringRes(R.string.com_btn_cancel, composer);
          UiModifier cancelModifier = ColumnLayout.paddingSymmetric(PaddingOps.fillWidth(modifier, 1.0F), inset, none);
          boolean cancelChanged = composer.changedBoolean(false) | composer.changedInstance(secondAction)
              | composer.changed(scope) | composer.changedInstance(sheetState)
              | composer.changedInstance(firstAction);
          Object onCancel = composer.rememberedValue();
          if (cancelChanged || onCancel == empty) {
            // The Cancel handler is a Boilerplate built from the same four captures in the same
            // order as the OK handler.
            onCancel = new Boilerplate(secondAction, firstAction, scope, sheetState);
            composer.updateRememberedValue(onCancel);
          }
          ComponentsKt.secondaryButton(cancelText, buttonStyle, cancelModifier, false, (Producer0) onCancel, composer,
              432, 8);
          ColumnLayout.spacer(composer, PaddingOps.height(modifier, inset));
          composer.endGroup(false);
          composer.endGroup(true);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      // Thin wrapper that forwards title, body, confirm text, label and both producers to
      // confirmSheet; the column scope is not used.
      case 5 -> {
        String title = (String) payload;
        String body = (String) fourth;
        String confirmText = (String) third;
        String label = (String) fifth;
        Producer0 maxRadius = (Producer0) first;
        Producer0 radius = (Producer0) second;
        ColumnContent content = (ColumnContent) outerScope;
        ComposeContext composer = (ComposeContext) rawComposer;
        int realChanged2 = (Integer) flags;
        if (composer.shouldExecute(realChanged2 & 1, (realChanged2 & 0x11) != 16)) {
          DialogsKt.confirmSheet(title, body, confirmText, label, maxRadius, radius, composer, 0);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      // Sheet listing items in a rounded card: the title in the theme's primary colour, an
      // optional subtitle, then a lazy list built from the captured items.
      case 6 -> {
        String title = (String) payload;
        String subtitle = (String) second;
        List corridorRegionsRaw = (List) fourth;
        WorkScope scope = (WorkScope) third;
        SheetController alertTypeOption = (SheetController) fifth;
        Producer0 onDismiss = (Producer0) first;
        ColumnContent columnScope = (ColumnContent) outerScope;
        ComposeContext composer = (ComposeContext) rawComposer;
        int changed = (Integer) flags;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
          // Same padded, backgrounded column as case 1 but without full size, so the column only
          // takes the space its content needs.
          UiModifier modifier4 = BackgroundOps.fill(ColumnLayout.paddingDefault(modifier, 16, 0.0F, 2),
              ColorValue.sheetBackground, ShapeValues.rectangle);
          ColumnPolicy columnMeasure = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.columnStart, composer, 0);
          int anchorPid = Long.hashCode(composer.compoundKeyHash);
          ComposeStateHolder slotTable = composer.currentLocals();
          UiModifier modifier5 = ModifierMaterializer.materialize(composer, modifier4);
          NodeUpdater factory = ComposeNodeOps.factory;
          composer.startReusableNode();
          if (composer.inserting) {
            composer.createNode(factory);
          } else {
            composer.useNode();
          }
          NodeUpdates.update(composer, ComposeNodeOps.measurePolicySetter, columnMeasure);
          NodeUpdates.update(composer, ComposeNodeOps.localsSetter, slotTable);
          NodeUpdates.updateKeyHash(composer, anchorPid, ComposeNodeOps.keyHashSetter);
          NodeUpdates.reuse(composer, ComposeNodeOps.reuseHook);
          NodeUpdates.update(composer, ComposeNodeOps.modifierSetter, modifier5);
          CompositionKey typeLookup = TypographyLocal.current;
          TextLook titleStyle = ((SosTypography) composer.consume(typeLookup)).titleStyle;
          CompositionKey colorLookup = SosTheme.sosColors;
          long primary = ((SosColors) composer.consume(colorLookup)).primary;
          HorizontalAlign centered = Alignments.centerHorizontally;
          // The title is centered through AlignElement inside the start-aligned column and
          // coloured with SosColors.primary.
          FamilyText.render(title, new AlignElement(centered), primary, 0L, 0L, null, 0L, 0, false, 0, 0,
              titleStyle, composer, 0, 0, 131064);
          // 24 is used for the spacer after the title, the spacer after the subtitle and the
          // card's corner radius.
          float f = 24;
          ColumnLayout.spacer(composer, PaddingOps.height(modifier, f));
          // A null subtitle takes an empty group keyed one below the non-null branch, so both
          // outcomes keep distinct group keys.
          if (subtitle == null) {
            composer.startReplaceGroup(-1896951744);
            composer.endGroup(false);
          } else {
            composer.startReplaceGroup(-1896951743);
            TextLook style2 = ((SosTypography) composer.consume(typeLookup)).detailStyle;
            long subtitleColor = ((SosColors) composer.consume(colorLookup)).primary;
            FamilyText.render(subtitle, new AlignElement(centered), subtitleColor, 0L, 0L, new TextAlignment(3), 0L, 0,
                false, 0, 0, style2, composer, 0, 0, 130040);
            SpacerOps.spacerThenEnd(modifier, f, composer, false);
          }
          // The card background with radius 24 is applied first, then paddingDefault with 0 and 8,
          // then full width, so the padding lies inside the rounded background.
          UiModifier listModifier = PaddingOps.fillWidth(
              ColumnLayout.paddingDefault(BackgroundOps.fill(modifier, ColorValue.cardBackground, RoundedShapes.of(f)),
                  0.0F, 8, 1),
              1.0F);
          // The list content (SharedLambda code 10) is rebuilt when the items, the scope, the
          // sheet controller or the dismiss callback changes, or when no value is stored yet.
          boolean listChanged = composer.changed(corridorRegionsRaw) | composer.changed(scope)
              | composer.changedInstance(alertTypeOption) | composer.changedInstance(onDismiss);
          Object items = composer.rememberedValue();
          if (listChanged || items == empty) {
            items = new SharedLambda(corridorRegionsRaw, scope, alertTypeOption, onDismiss, 10);
            composer.updateRememberedValue(items);
          }
          LazyListOps.list(listModifier, null, null, null, null, null, false, null, (Transform1) items, composer, 0,
              510);
          composer.endGroup(true);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      // Vaccine subsidy registration: a loading box while vaccineSubsidyRepository.loading is
      // true, otherwise registerForm inside the padded, inset-consumed area.
      case 7 -> {
        VaccineSubsidyRepository vaccineSubsidyRepository = (VaccineSubsidyRepository) payload;
        Transform1 locationRepository = (Transform1) fifth;
        Producer0 instant = (Producer0) first;
        Producer0 timeProvider = (Producer0) second;
        Transform1 sosTheme = (Transform1) third;
        Producer0 vaccineScheduleRepository = (Producer0) fourth;
        LayoutItems paddingValues = (LayoutItems) outerScope;
        ComposeContext composer = (ComposeContext) rawComposer;
        int changedDelta = (Integer) flags;

        // Same padding-change check as cases 0 and 2.
        if ((changedDelta & 6) == 0) {
          changedDelta |= composer.changedInstance(paddingValues) ? 4 : 2;
        }

        if (composer.shouldExecute(changedDelta & 1, (changedDelta & 0x13) != 18)) {
          // Distinct replace-group keys for the two branches make the loading-to-form switch
          // replace the subtree.
          if (vaccineSubsidyRepository.loading) {
            composer.startReplaceGroup(1373763865);
            FillModifier scopeA = PaddingOps.fillSize;
            MeasureRule stateValueA = BoxPolicies.boxPolicy(Alignments.boxTopStart, false);

            int tidA = Long.hashCode(composer.compoundKeyHash);
            ComposeStateHolder tableA = composer.currentLocals();
            UiModifier modifierA = ModifierMaterializer.materialize(composer, scopeA);

            NodeUpdater updaterA = ComposeNodeOps.factory;
            composer.startReusableNode();

            if (composer.inserting) {
              composer.createNode(updaterA);
            } else {
              composer.useNode();
            }

            NodeUpdates.update(composer, ComposeNodeOps.measurePolicySetter, stateValueA);
            NodeUpdates.update(composer, ComposeNodeOps.localsSetter, tableA);
            NodeUpdates.updateKeyHash(composer, tidA, ComposeNodeOps.keyHashSetter);
            NodeUpdates.reuse(composer, ComposeNodeOps.reuseHook);
            NodeUpdates.update(composer, ComposeNodeOps.modifierSetter, modifierA);
            LoadingIndicator.show(null, 0L, 0.0f, 0L, 0, 0f, composer, 0, 63);
            composer.endGroup(true);
            composer.endGroup(false);

          } else {
            composer.startReplaceGroup(1373957801);

            UiModifier scopeB = ColumnLayout.padding(modifier, paddingValues);
            WeakHashMap insetsCache = WeakLayoutCache.cache;

            // Captures are forwarded in a fixed order, with null passed between instant and
            // timeProvider; 34 is a flag argument passed unchanged.
            MedicalHistoryScreens.registerForm(
                ColumnLayout.consumeInsets(ColumnLayout.insetsPadding(scopeB, InsetsProvider.current(composer).insets)),
                false,
                vaccineSubsidyRepository,
                locationRepository,
                instant,
                null,
                timeProvider,
                sosTheme,
                vaccineScheduleRepository,
                composer,
                0,
                34);

            composer.endGroup(false);
          }
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      // One selector row per vital type inside a lazy list item. The title comes from the type's
      // string resource, the selection and recording flag from the shared state map, and three
      // handlers are bound to this type.
      case 8 -> {
        VitalType vitalType = (VitalType) payload;
        ElleNixSelectorStates vitalButtonStates = (ElleNixSelectorStates) first;
        RecordSource recordSource = (RecordSource) second;
        Transform2 onToggle = (Transform2) fourth;
        Transform1 onSelect = (Transform1) fifth;
        Transform1 onExpand = (Transform1) third;
        ProviderHolder item = (ProviderHolder) outerScope;
        ComposeContext composer = (ComposeContext) rawComposer;
        int changed = (Integer) flags;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
          String title = TextInputUtils.getStringRes(vitalType.stringResource(), composer);
          Map states = vitalButtonStates.states;
          ElleNixSelectorState state = (ElleNixSelectorState) states.get(vitalType);
          List selected;
          // A state absent from the map and a state with a null selection both fall back to
          // EmptyItems.INSTANCE, so the row always receives a list.
          if (state == null || (selected = state.selected) == null) {
            selected = EmptyItems.INSTANCE;
          }
          ElleNixSelectorState state2 = (ElleNixSelectorState) states.get(vitalType);
          // recording defaults to false when the map has no state for this type.
          boolean recording = state2 != null ? state2.recording : false;
          // The item label lambda is created anew on every run rather than remembered.
          RecordLambda itemLabel = new RecordLambda(7);
          // Each handler is keyed on its callback instance and vitalType.ordinal(), so a row
          // rebound to another type gets new handlers. BoundAction receives 0 for onSelect and 1
          // for onExpand.
          boolean toggleChanged = composer.changedInstance(onToggle) | composer.changedInt(vitalType.ordinal());
          Object toggle = composer.rememberedValue();
          if (toggleChanged || toggle == empty) {
            toggle = new RecordBinding(10, onToggle, vitalType);
            composer.updateRememberedValue(toggle);
          }
          Transform2 onItemToggle = (Transform2) toggle;
          boolean selectChanged = composer.changedInstance(onSelect) | composer.changedInt(vitalType.ordinal());
          Object select = composer.rememberedValue();
          if (selectChanged || select == empty) {
            select = new BoundAction(onSelect, vitalType, 0);
            composer.updateRememberedValue(select);
          }
          Producer0 selectAction = (Producer0) select;
          boolean expandChanged = composer.changedInstance(onExpand) | composer.changedInt(vitalType.ordinal());
          Object expand = composer.rememberedValue();
          if (expandChanged || expand == empty) {
            expand = new BoundAction(onExpand, vitalType, 1);
            composer.updateRememberedValue(expand);
          }
          ComponentsKt.selectorRow(null, title, null, null, selected, recordSource, itemLabel, onItemToggle, null,
              selectAction, recording, (Producer0) expand, false, false, composer, 0, 0, 12557);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      // Medicine edit form: a loading box, or the form with the name and amount texts, their
      // resolved error messages and the navigation callbacks.
      case 9 -> {
        MedicineEditUiState medNameScreenRoute = (MedicineEditUiState) payload;
        Producer0 onNavigateToMedicineAmount = (Producer0) first;
        Transform1 unitChipClickHandle = (Transform1) fifth;
        Producer0 onNavigateToMedicineStartDate = (Producer0) second;
        Producer0 onNavigateToMedicineEndDate = (Producer0) fourth;
        Producer0 onNavigateToMedicineRemindDate = (Producer0) third;
        LayoutItems paddingValue = (LayoutItems) outerScope;
        ComposeContext composer = (ComposeContext) rawComposer;
        int changed = (Integer) flags;

        // Same padding-change check as the other padded cases.
        if ((changed & 6) == 0) {
          changed |= composer.changedInstance(paddingValue) ? 4 : 2;
        }
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
          if (medNameScreenRoute.loading) {
            composer.startReplaceGroup(1816705429);

            FillModifier fillSize = PaddingOps.fillSize;

            MeasureRule box = BoxPolicies.boxPolicy(Alignments.boxTopStart, false);

            int hashCode = Long.hashCode(composer.compoundKeyHash);

            ComposeStateHolder locals = composer.currentLocals();

            UiModifier composed = ModifierMaterializer.materialize(composer, fillSize);

            NodeUpdater nodeUpdater = ComposeNodeOps.factory;
            composer.startReusableNode();

            if (composer.inserting) {
              composer.createNode(nodeUpdater);
            } else {
              composer.useNode();
            }

            NodeUpdates.update(composer, ComposeNodeOps.measurePolicySetter, box);
            NodeUpdates.update(composer, ComposeNodeOps.localsSetter, locals);
            NodeUpdates.updateKeyHash(composer, hashCode, ComposeNodeOps.keyHashSetter);
            NodeUpdates.reuse(composer, ComposeNodeOps.reuseHook);
            NodeUpdates.update(composer, ComposeNodeOps.modifierSetter, composed);

            LoadingIndicator.show(null, 0L, 0.0f, 0L, 0, 0f, composer, 0, 63);
            composer.endGroup(true);
            composer.endGroup(false);

          } else {
            composer.startReplaceGroup(1816891832);

            UiModifier lazyScrollable = ColumnLayout.padding(modifier, paddingValue);
            WeakHashMap insetsCache = WeakLayoutCache.cache;

            UiModifier scopeF2 = ColumnLayout.consumeInsets(
                ColumnLayout.insetsPadding(lazyScrollable, InsetsProvider.current(composer).insets));

            // A null nameInput, or one whose text is null, yields an empty string, and its error
            // becomes null; amountInput below follows the same rule.
            TextItem nameInput = medNameScreenRoute.nameInput;
            String title;
            if (nameInput != null) {
              title = nameInput.text;
            } else {
              title = null;
            }
            String str2 = title == null ? "" : title;

            ValidationMessage titleError;
            if (nameInput != null) {
              titleError = nameInput.error;
            } else {
              titleError = null;
            }

            String str3;
            // With no error, an empty group keyed 1817221578 is opened and closed, keeping a group
            // at this call site whether or not ErrorText.resolve runs.
            if (titleError == null) {
              composer.startReplaceGroup(1817221578);
              composer.endGroup(false);
              str3 = null;
            } else {
              str3 = ErrorText.resolve(composer, 197167383, titleError, composer, false);
            }

            TextItem amountInput = medNameScreenRoute.amountInput;
            String amount;
            if (amountInput != null) {
              amount = amountInput.text;
            } else {
              amount = null;
            }
            String str5 = amount == null ? "" : amount;

            ValidationMessage memoError;
            if (amountInput != null) {
              memoError = amountInput.error;
            } else {
              memoError = null;
            }
            String str7;
            // Same empty-group handling as for the name error, under its own key.
            if (memoError == null) {
              composer.startReplaceGroup(1817402122);
              composer.endGroup(false);
              str7 = null;
            } else {
              str7 = ErrorText.resolve(composer, 197173207, memoError, composer, false);
            }

            // amountUnit and unitText are passed straight from the state; true, 0 and 384 are
            // fixed arguments.
            MedicineScreensKt.medicineForm(
                scopeF2,
                str2,
                str3,
                onNavigateToMedicineAmount,
                str5,
                str7,
                unitChipClickHandle,
                onNavigateToMedicineStartDate,
                medNameScreenRoute.amountUnit,
                onNavigateToMedicineEndDate,
                medNameScreenRoute.unitText,
                onNavigateToMedicineRemindDate,
                true,
                composer,
                0,
                384
            );

            composer.endGroup(false);
          }
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      // Prescription form inside a lazy list item. Unlike case 9, the inputs themselves are read
      // without null checks, so nameInput, dosageInput, usageInput, startInput and endInput must
      // all be non-null.
      case 10 -> {
        PrescriptionEditUiState prescriptionEditUiState = (PrescriptionEditUiState) payload;
        Transform1 onNameChange = (Transform1) fifth;
        Transform1 onDosageChange = (Transform1) fourth;
        Producer0 onNavigateToMedicineStartDate = (Producer0) first;
        Transform1 onUsageChange = (Transform1) third;
        Producer0 onNavigateToMedicineEndDate = (Producer0) second;
        ProviderHolder providerHolder2 = (ProviderHolder) outerScope;
        ComposeContext composer2 = (ComposeContext) rawComposer;
        int realFlags = (Integer) flags;
        if (composer2.shouldExecute(realFlags & 1, (realFlags & 0x11) != 16)) {
          boolean z = prescriptionEditUiState.editable;
          // Name, start and end texts come from the state's helper methods, while dosage and usage
          // texts fall back to an empty string when null.
          String title2 = prescriptionEditUiState.nameText();
          ValidationMessage memoError = prescriptionEditUiState.nameInput.error;
          String memoErrorText;
          // Each of the five errors follows one pattern: null opens an empty group with its own
          // key, otherwise ErrorText.resolve runs with a distinct key.
          if (memoError == null) {
            composer2.startReplaceGroup(-1358411920);
            composer2.endGroup(false);
            memoErrorText = null;
          } else {
            memoErrorText = ErrorText.resolve(composer2, 371822257, memoError, composer2, false);
          }
          TextItem textItem6 = prescriptionEditUiState.dosageInput;
          String str4 = textItem6.text;
          String title3 = str4 == null ? "" : str4;
          ValidationMessage dosageError = textItem6.error;
          String valueX;
          if (dosageError == null) {
            composer2.startReplaceGroup(-1358252208);
            composer2.endGroup(false);
            valueX = null;
          } else {
            valueX = ErrorText.resolve(composer2, 371827409, dosageError, composer2, false);
          }
          TextItem textItem7 = prescriptionEditUiState.usageInput;
          String str5 = textItem7.text;
          String memo = str5 == null ? "" : str5;
          ValidationMessage usageError = textItem7.error;
          String usageErrorText;
          if (usageError == null) {
            composer2.startReplaceGroup(-1358100432);
            composer2.endGroup(false);
            usageErrorText = null;
          } else {
            usageErrorText = ErrorText.resolve(composer2, 371832305, usageError, composer2, false);
          }
          String title = prescriptionEditUiState.startText();
          ValidationMessage startDateError = prescriptionEditUiState.startInput.error;
          String value;
          if (startDateError == null) {
            composer2.startReplaceGroup(-1357944688);
            composer2.endGroup(false);
            value = null;
          } else {
            value = ErrorText.resolve(composer2, 371837329, startDateError, composer2, false);
          }
          String str3 = prescriptionEditUiState.endText();
          ValidationMessage errorValue = prescriptionEditUiState.endInput.error;
          String str;
          if (errorValue == null) {
            composer2.startReplaceGroup(-1357796880);
            composer2.endGroup(false);
            str = null;
          } else {
            str = ErrorText.resolve(composer2, 371842097, errorValue, composer2, false);
          }
          // Strings and their errors are passed in pairs (name, dosage, usage, start, end),
          // followed by the five callbacks.
          MedicineScreens.prescriptionForm(
              null,
              z,
              title2,
              memoErrorText,
              title3,
              valueX,
              memo,
              usageErrorText,
              title,
              value,
              str3,
              str,
              onNameChange,
              onDosageChange,
              onNavigateToMedicineStartDate,
              onUsageChange,
              onNavigateToMedicineEndDate,
              composer2,
              0);

        } else {
          composer2.skipToGroupEnd();
        }
        return unit;
      }
      // Symptom record form (kind 11): the memo, feeling, symptom list and error messages come
      // from the edit state, and the callbacks are forwarded to ralreVelForm.
      default -> {
        RalreVelEditUiState ui = (RalreVelEditUiState) payload;
        Transform1 onMemoChange = (Transform1) fifth;
        Producer0 displayDate = (Producer0) first;
        Transform1 onFeelingChange = (Transform1) fourth;
        Producer0 onSymptomAdd = (Producer0) second;
        Transform1 onSymptomSelect = (Transform1) third;

        ProviderHolder item = (ProviderHolder) outerScope;
        ComposeContext composer = (ComposeContext) rawComposer;
        int changed = (Integer) flags;

        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
          boolean zz = ui.editMode;
          List list = ui.symptoms;
          List list2 = ui.addedSymptoms;

          String title = TextInputUtils.getStringRes(R.string.lb_symp, composer);

          // memoItem is read without a null check, while its text falls back to an empty string.
          boolean emptyMemo = ui.emptyMemo;
          MemoItem memoItem = ui.memoItem;

          String memoValue = memoItem.text;
          String memoText = memoValue == null ? "" : memoValue;

          FeelingLevel feel = ui.feeling;

          ValidationMessage memoErr = memoItem.error;
          String memoMsg;
          if (memoErr == null) {
            composer.startReplaceGroup(-1449731488);
            composer.endGroup(false);
            memoMsg = null;
          } else {
            memoMsg = ErrorText.resolve(composer, 923065793, memoErr, composer, false);
          }

          ValidationMessage symptomError = ui.symptomError;
          String symptomErrText;
          if (symptomError == null) {
            composer.startReplaceGroup(-1449633280);
            composer.endGroup(false);
            symptomErrText = null;
          } else {
            symptomErrText = ErrorText.resolve(composer, 923068961, symptomError, composer, false);
          }

          // Example: symptoms with ids [1, 2] and added symptoms with ids [2, 3] merge to ids [1,
          // 2, 3]. Id 2 keeps the entry from symptoms because symptoms come first in the merged
          // list.
          if (list2 != null) {
            // Merge both lists, keeping the first symptom seen for each id
            ArrayList mergedList = ListUtils.plus(list, list2);
            HashSet dedupe = new HashSet<>();
            ArrayList uniqueList = new ArrayList<>();
            int mergedSize = mergedList.size();
            int i = 0;
            while (i < mergedSize) {
              Object item2 = mergedList.get(i);
              i++;
              if (dedupe.add(((SymptomItem) item2).id)) {
                uniqueList.add(item2);
              }
            }
            list = VitalDataItem.copyOf(uniqueList);
          }

          // When there are no added symptoms, the form receives null rather than an empty list,
          // and list stays the original symptoms.
          List orderedList = list2 != null ? VitalDataItem.copyOf(list2) : null;

          // canSave() and whether a record date is set are computed here and passed as the last
          // two booleans.
          boolean canNextSymptomEmpty = ui.canSave();
          boolean checkEmptyCombine = ui.recordDate.isSet();

          // The symptom selector content is remembered under a fixed key and receives the state
          // and onSymptomSelect.
          RecordScreensKt.ralreVelForm(
              null,
              true,
              title,
              zz,
              emptyMemo,
              onMemoChange,
              displayDate,
              memoText,
              feel,
              onFeelingChange,
              onSymptomAdd,
              memoMsg,
              symptomErrText,
              list,
              ComposableLambdas.remember(-431138171, new SymptomSelectorContent(ui, onSymptomSelect, 0), composer),
              orderedList,
              canNextSymptomEmpty,
              checkEmptyCombine,
              composer,
              48,
              24576,
              1);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
    }
  }

  /**
   * General constructor whose caller chooses kind. The values must match the casts of that case,
   * since apply reads each slot by position without checking.
   */
  public ComposeContentLambda(Object payload, Object first, Object second, FunctionMarker fourth, Transform1 fifth,
                              FunctionMarker third, int kind) {
    this.kind = kind;
    this.payload = payload;
    this.first = first;
    this.second = second;
    this.fourth = fourth;
    this.fifth = fifth;
    this.third = third;
  }

  /**
   * Fits the layout read by kinds 4 and 5: title in payload, subtitle or body in fourth, and the
   * two producers in first and second. third and fifth hold a scope and sheet controller for kind
   * 4, or two more strings for kind 5.
   */
  public ComposeContentLambda(String title, String subtitle, Object third, Object fifth, Producer0 first,
                              Producer0 second, int kind) {
    this.kind = kind;
    this.payload = title;
    this.fourth = subtitle;
    this.third = third;
    this.fifth = fifth;
    this.first = first;
    this.second = second;
  }

  /**
   * Kind 6 keeps the subtitle in second, unlike kind 4, which reads it from fourth; the items list
   * goes in fourth.
   */
  public ComposeContentLambda(String title, String subtitle, List items, WorkScope scope, SheetController sheetState,
                              Producer0 onDismiss) {
    this.kind = 6;
    this.payload = title;
    this.second = subtitle;
    this.fourth = items;
    this.third = scope;
    this.fifth = sheetState;
    this.first = onDismiss;
  }

  /**
   * Kind 3: the decorator list is stored in third and the content to wrap in fifth, which is where
   * case 3 reads them.
   */
  public ComposeContentLambda(Set awaitPendingCaptures, Object key, Set composition, StateHolder slotAlloc,
                              List decorators, DecoratedContent content) {
    kind = 3;
    payload = awaitPendingCaptures;
    first = key;
    second = composition;
    fourth = slotAlloc;
    third = decorators;
    fifth = content;
  }

  /**
   * Kind 7: the repository is the payload, and the remaining five values are spread over the slots
   * in the order case 7 casts them.
   */
  public ComposeContentLambda(VaccineSubsidyRepository vaccineSubsidyRepository, Transform1 locationRepository,
                              Producer0 instant, Producer0 timeProvider, Transform1 sosTheme,
                              Producer0 vaccineScheduleRepository) {
    kind = 7;
    payload = vaccineSubsidyRepository;
    fifth = locationRepository;
    first = instant;
    second = timeProvider;
    third = sosTheme;
    fourth = vaccineScheduleRepository;
  }

  /**
   * Kind 9: the edit state is the payload, the unit-chip handler goes in fifth and the four
   * navigation producers fill the other slots.
   */
  public ComposeContentLambda(MedicineEditUiState medNameScreenRoute, Producer0 onNavigateToMedicineAmount,
                              Transform1 unitChipClickHandle, Producer0 onNavigateToMedicineStartDate,
                              Producer0 onNavigateToMedicineEndDate, Producer0 onNavigateToMedicineRemindDate) {
    kind = 9;
    payload = medNameScreenRoute;
    first = onNavigateToMedicineAmount;
    fifth = unitChipClickHandle;
    second = onNavigateToMedicineStartDate;
    fourth = onNavigateToMedicineEndDate;
    third = onNavigateToMedicineRemindDate;
  }

  /**
   * Kind 10: the three text-change callbacks go in fifth, fourth and third, and the two date
   * navigations in first and second.
   */
  public ComposeContentLambda(PrescriptionEditUiState prescriptionEditUiState, Transform1 onNameChange,
                              Transform1 onDosageChange, Producer0 onNavigateToMedicineStartDate,
                              Transform1 onUsageChange, Producer0 onNavigateToMedicineEndDate) {
    kind = 10;
    payload = prescriptionEditUiState;
    fifth = onNameChange;
    fourth = onDosageChange;
    first = onNavigateToMedicineStartDate;
    third = onUsageChange;
    second = onNavigateToMedicineEndDate;
  }

  /**
   * Kind 1: the sheet controller is the payload, and the facility state, router and context sit in
   * fourth, third and fifth for the detail sheet.
   */
  public ComposeContentLambda(SheetController sheetState, WorkScope scope, Producer0 onDismiss,
                              StateSnapshot facilityState, UrlRouter urlRouter, Context context) {
    kind = 1;
    payload = sheetState;
    second = scope;
    first = onDismiss;
    fourth = facilityState;
    third = urlRouter;
    fifth = context;
  }

  /**
   * Sets kind 11, which has no case of its own, so apply runs this state through the default
   * branch.
   */
  public ComposeContentLambda(RalreVelEditUiState ui, Transform1 onMemoChange, Producer0 displayDate,
                              Transform1 onFeelingChange, Producer0 onSymptomAdd, Transform1 onSymptomSelect) {
    kind = 11;
    payload = ui;
    fifth = onMemoChange;
    first = displayDate;
    fourth = onFeelingChange;
    second = onSymptomAdd;
    third = onSymptomSelect;
  }
}
