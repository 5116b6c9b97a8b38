/*
 * Builds composable content for two screens from one class, chosen by kind. Kinds 0 to 2 render
 * rows of a vaccination-history form in a lazy list: the inoculation date, dose count and vaccine
 * name from the stored UI state, each with an optional validation error and an arrow trailing
 * icon. Any other kind renders a navigation bar. It reads the current back-stack entry from the
 * stored NavController and marks each Section selected when its route is in the current
 * destination hierarchy. It then resolves item colors from the theme and wires each item to a
 * remembered click action. The enabled, editable and onAction values are shared by all branches.
 */
package app.navigation;

import base.Unit;

import app.ui.ComponentsKt;

import destinations.DestinationUtils;

import errors.ErrorFactory;

import flow.StateSource;
import flow.StateSourceFlow;

import forms.SmartFormItemContent;

import app.functions2.Producer0;
import app.functions2.Transform3;

import graphics.ColorValue;

import health.DiaryColumnIntlData;
import app.health.VaccineName;

import java.util.Iterator;

import jvm.Intrinsics;
import jvm.ReflectionUtils;

import lambda.ComposableLambdaKt;

import layout.DiaryEditState2;

import app.lazy.ProviderHolder;

import material.BottomSheetNavHostKt;
import material.ColorPalette;
import material.NavigationColorDefaults;
import material.PaletteLocals;
import material.TextStyleValues;

import app.sync2.MenuPolicyContent;

import modifier.Modifier;
import modifier.ModifierCompanion;

import nav.BackStackEntry;
import nav.NavController;
import nav.NavDestination;

import net.elrivex.mysos.R;

import app.support.TestUtilsKt;
import app.support.TextInputUtils;

import runtime.Composer;
import androidx.compose.runtime.ComposerEmpty;
import runtime.ComposerKt;
import runtime.CompositionLocal;

import app.errorscreen.ConditionalAction;

import sections.Section;

import app.feature.pref.SosColors;
import app.feature.pref.SosTheme;

import app.editing.ValidationMessage;

public final class VaccinationItemContent implements Transform3 {
    /**
     * 0, 1 and 2 select the form rows, and every other value selects the navigation bar.
     */
    public final int kind;
    /**
     * Holds a VaccineHistoryRegisterUiState for kinds 0 to 2 and a NavController otherwise; apply
     * casts it without checking, so a value that does not match the kind throws
     * ClassCastException.
     */
    public final Object value;
    public final boolean enabled;
    public final boolean editable;
    /**
     * Passed to the ValueField of each form row, and captured together with the section in each
     * navigation item's ConditionalAction.
     */
    public final Producer0 onAction;

    public VaccinationItemContent(Object value, boolean enabled, boolean editable, Producer0 onAction, int kind) {
        this.kind = kind;
        this.value = value;
        this.enabled = enabled;
        this.editable = editable;
        this.onAction = onAction;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        ModifierCompanion companion = ModifierCompanion.Default;
        boolean z = this.editable;
        Unit unit = Unit.INSTANCE;
        NavDestination currentDestination = null;
        // Starts null and is set only when a field's validation message is present, so rows
        // without an error pass null.
        String errorText = null;
        Object value = this.value;
        switch (i) {
            case 0:
                VaccineHistoryRegisterUiState vaccineHistoryRegisterUiState = (VaccineHistoryRegisterUiState) value;
                ProviderHolder item = (ProviderHolder) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // Item rows test the flags with mask 17, and exactly 16 in those bits passes
                // false. Flags 16 give 16 & 17 = 16 and false, while flags 17 give 17 and true.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    String string = TextInputUtils.getStringRes(R.string.lb_inoculationdate, composer);
                    String stringFromDate = vaccineHistoryRegisterUiState.formatInoculationDate();
                    ValidationMessage dateValidation = vaccineHistoryRegisterUiState.inoculationDate.validation;
                    // With no validation message, the path still opens and closes an empty keyed
                    // group, so the no-error case is recorded as a group of its own.
                    if (dateValidation == null) {
                        composer.startReplaceableGroup(-1595065433);
                        composer.endReplaceableGroup(false);
                    } else {
                        errorText = ErrorFactory.create(composer, 1749661594, dateValidation, composer, false);
                    }
                    // Uses ArrowIconContent kind 0, the rotated arrow, faded by enabled; the first
                    // and fourth arguments are null here, unlike in the count and name rows.
                    ComponentsKt.ValueField(null, string, stringFromDate, null, ComposableLambdaKt.rememberComposableLambda(507070663, new ArrowIconContent(this.enabled, 0, (byte) 0), composer), errorText, Boolean.TRUE, this.enabled, z, false, this.onAction, composer, 1597440, 0, 521);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                VaccineHistoryRegisterUiState vaccineHistoryRegisterUiState2 = (VaccineHistoryRegisterUiState) value;
                ProviderHolder item2 = (ProviderHolder) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(item2, "$this$item");
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    Modifier countModifier = TestUtilsKt.withDefault(companion, "vaccinationCount");
                    String string2 = TextInputUtils.getStringRes(R.string.lb_count, composer2);
                    DiaryColumnIntlData count = vaccineHistoryRegisterUiState2.selectedInoculationCount;
                    String str;
                    // With no selected count, the field text falls back to an empty string.
                    // Otherwise the count's raw value is the single format argument of the dose
                    // string, built inside its own keyed group.
                    if (count == null) {
                        composer2.startReplaceableGroup(-325513896);
                        composer2.endReplaceableGroup(false);
                        str = null;
                    } else {
                        composer2.startReplaceableGroup(-325513895);
                        str = TextInputUtils.getFormattedString(R.string.com_lb_dose, new Object[]{count.getRawValue()}, composer2);
                        composer2.endReplaceableGroup(false);
                    }
                    if (str == null) {
                        str = "";
                    }
                    ValidationMessage countValidation = vaccineHistoryRegisterUiState2.inoculationCount.validation;
                    if (countValidation == null) {
                        composer2.startReplaceableGroup(-324629683);
                        composer2.endReplaceableGroup(false);
                    } else {
                        errorText = ErrorFactory.create(composer2, 1375001396, countValidation, composer2, false);
                    }
                    // Passes the shared inoculationCountContent and ArrowIconContent kind 2, an
                    // unrotated arrow faded by enabled.
                    ComponentsKt.ValueField(countModifier, string2, str, VaccineHistoryScreensKt.inoculationCountContent, ComposableLambdaKt.rememberComposableLambda(1337184257, new ArrowIconContent(this.enabled, 2, (byte) 0), composer2), errorText, Boolean.TRUE, this.enabled, z, false, this.onAction, composer2, 1600512, 0, 512);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                VaccineHistoryRegisterUiState vaccineHistoryRegisterUiState3 = (VaccineHistoryRegisterUiState) value;
                ProviderHolder item3 = (ProviderHolder) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(item3, "$this$item");
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
                    Modifier vaccineNameModifier = TestUtilsKt.withDefault(companion, "vaccinationVaccineName");
                    String string3 = TextInputUtils.getStringRes(R.string.lb_vaccinename, composer3);
                    VaccineName vaccineName = vaccineHistoryRegisterUiState3.selectedVaccineName;
                    String str2;
                    // Same pattern as the count row: a null VaccineName gives empty text;
                    // otherwise its string resource is resolved inside a keyed group.
                    if (vaccineName == null) {
                        composer3.startReplaceableGroup(816948324);
                        composer3.endReplaceableGroup(false);
                        str2 = null;
                    } else {
                        composer3.startReplaceableGroup(816948325);
                        str2 = TextInputUtils.getStringRes(vaccineName.stringResource(), composer3);
                        composer3.endReplaceableGroup(false);
                    }
                    if (str2 == null) {
                        str2 = "";
                    }
                    // The error comes from the vaccineName field's validation, not from
                    // selectedVaccineName, so a selection and an error can both be present.
                    ValidationMessage nameValidation = vaccineHistoryRegisterUiState3.vaccineName.validation;
                    if (nameValidation == null) {
                        composer3.startReplaceableGroup(817709963);
                        composer3.endReplaceableGroup(false);
                    } else {
                        errorText = ErrorFactory.create(composer3, 1411851062, nameValidation, composer3, false);
                    }
                    // Uses ArrowIconContent kind 1 together with vaccineNameContent.
                    ComponentsKt.ValueField(vaccineNameModifier, string3, str2, VaccineHistoryScreensKt.vaccineNameContent, ComposableLambdaKt.rememberComposableLambda(-1321992317, new ArrowIconContent(this.enabled, 1, (byte) 0), composer3), errorText, Boolean.TRUE, this.enabled, z, false, this.onAction, composer3, 1600512, 0, 512);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            default:
                NavController navController = (NavController) value;
                DiaryEditState2 rowScope = (DiaryEditState2) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$NavigationBar");
                // When the caller has not supplied the receiver's state in bits 2 and 4, the
                // composer compares rowScope itself and records 4 if it changed or 2 if not.
                if ((intValue4 & 6) == 0) {
                    intValue4 |= composer4.changed(rowScope) ? 4 : 2;
                }
                // Mask 19 adds the receiver bits to the item test. Flags 16 with an unchanged
                // receiver become 18, and 18 & 19 = 18 passes false; a changed receiver gives 20 &
                // 19 = 16 and passes true.
                if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 19) != 18)) {
                    StateSource source = navController.graph.source;
                    // Reads the latest back-stack entry from the graph's state source on each
                    // pass; a null entry leaves currentDestination null, so no section is
                    // selected.
                    BackStackEntry entry = (BackStackEntry) ComposerKt.collectAsState(new StateSourceFlow(source), null, null, composer4, 48, 2).getValue();
                    if (entry != null) {
                        currentDestination = entry.destination;
                    }
                    // Each Section entry yields one navigation item, in the order of
                    // Section.entries.
                    for (Section section : (Iterable<Section>) Section.entries) {
                        // A section is selected when any destination in the current hierarchy has its route.
                        boolean selected = false;
                        if (currentDestination != null) {
                            int companionFlag = NavDestination.COMPANION_FLAG;
                            Iterator iterator = DestinationUtils.hierarchy(currentDestination).iterator();
                            while (iterator.hasNext()) {
                                NavDestination destination = (NavDestination) iterator.next();
                                int companionFlag2 = NavDestination.COMPANION_FLAG;
                                // Uses the Kotlin class of section.content as the route type, and
                                // the loop stops at the first matching destination.
                                if (DestinationUtils.hasRoute(destination, ReflectionUtils.kotlinValueTypeClass(section.content.getClass()))) {
                                    selected = true;
                                    break;
                                }
                            }
                        }
                        CompositionLocal localColors = SosTheme.LocalColors;
                        // Selected text uses the theme's accent and unselected text uses its text
                        // color; both come from the same LocalColors value.
                        long selectedTextColor = ((SosColors) composer4.consume(localColors)).accent;
                        long unselectedTextColor = ((SosColors) composer4.consume(localColors)).text;
                        // INDICATOR_COLOR fills only the selected indicator, while ITEM_COLOR
                        // fills the selected, unselected and disabled icon colors and the disabled
                        // text color.
                        long indicatorColor = ColorValue.INDICATOR_COLOR;
                        long itemColor = ColorValue.ITEM_COLOR;
                        // The palette defaults are used only for the slots whose chosen value is
                        // 16L.
                        TextStyleValues defaults = NavigationColorDefaults.itemColors((ColorPalette) composer4.consume(PaletteLocals.LOCAL_PALETTE));
                        // 16L marks an unspecified color, which falls back to the default colors.
                        long selectedIconColor;
                        if (itemColor != 16L) {
                            selectedIconColor = itemColor;
                        } else {
                            selectedIconColor = defaults.selectedIconColor;
                        }
                        if (selectedTextColor == 16L) {
                            selectedTextColor = defaults.selectedTextColor;
                        }
                        long selectedIndicatorColor = indicatorColor != 16L ? indicatorColor : defaults.selectedIndicatorColor;
                        long unselectedIconColor = itemColor != 16L ? itemColor : defaults.unselectedIconColor;
                        long resolvedUnselectedTextColor = unselectedTextColor != 16L ? unselectedTextColor : defaults.unselectedTextColor;
                        long disabledIconColor = itemColor != 16L ? itemColor : defaults.disabledIconColor;
                        long disabledTextColor = itemColor != 16L ? itemColor : defaults.disabledTextColor;
                        TextStyleValues colors = new TextStyleValues(selectedIconColor, selectedTextColor, selectedIndicatorColor, unselectedIconColor, resolvedUnselectedTextColor, disabledIconColor, disabledTextColor);
                        boolean enabled = this.enabled;
                        // The non-short-circuit | makes every changed call run on each pass, so
                        // the composer sees the same sequence of comparisons whatever the earlier
                        // results.
                        boolean invalid = composer4.changed(enabled) | composer4.changed(section.ordinal());
                        boolean editable = this.editable;
                        boolean invalid2 = invalid | composer4.changed(editable);
                        Producer0 onAction = this.onAction;
                        boolean invalid3 = invalid2 | composer4.changed(onAction) | composer4.changedInstance(navController) | composer4.changed(selected);
                        Object remembered = composer4.rememberedValue();
                        // A new ConditionalAction is built only when an input changed or nothing
                        // has been remembered yet. Otherwise the earlier instance is reused, so
                        // the click handler stays the same object across passes.
                        if (invalid3 || remembered == ComposerEmpty.INSTANCE) {
                            ConditionalAction action = new ConditionalAction(enabled, section, editable, onAction, navController, selected);
                            composer4.updateRememberedValue(action);
                            remembered = action;
                        }
                        // Forwards the receiver's change bits with mask 14, along with the
                        // selection state, the remembered action, the resolved colors and two
                        // remembered lambdas built from MenuPolicyContent and
                        // SmartFormItemContent.
                        BottomSheetNavHostKt.Theme(rowScope, selected, (Producer0) remembered, ComposableLambdaKt.rememberComposableLambda(-1600923013, new MenuPolicyContent(1, section, selected, editable), composer4), null, false, ComposableLambdaKt.rememberComposableLambda(-1426976194, new SmartFormItemContent(6, section), composer4), false, colors, composer4, (intValue4 & 14) | 0x180c00);
                    }
                } else {
                    // Skipping leaves every navigation item as it was recorded on the earlier
                    // pass.
                    composer4.skipToGroupEnd();
                }
                return unit;
        }
    }
}
