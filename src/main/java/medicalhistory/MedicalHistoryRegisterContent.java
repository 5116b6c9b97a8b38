/*
 * One Function1 class fills two roles, chosen by variant. Variant 0 hands a list scope an item
 * built from MedicalHistoryItemContent. Variant 1 adds labelled dismiss, expand or collapse
 * actions for a sheet to the object it receives. The generic fields hold different types in each
 * variant and invoke casts them back, so each constructor only works with its own branch.
 */
package medicalhistory;

import androidx.compose.material3.SheetValue;
import components.MedicalHistoryItemContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import app.medicine.ActionLambda;
import app.ui.dialog.IndexedAction;
import app.ellenix.ActionDispatcher;

public final class MedicalHistoryRegisterContent implements Function1 {
    /**
     * Set only by the constructors: 0 by the list-item constructor and 1 by the sheet constructor.
     * invoke treats any value other than 0 as the sheet case.
     */
    public final int variant;
    public final boolean enabled;
    /**
     * Holds the UI state in variant 0 and the w2.f6_2 sheet state in variant 1.
     */
    public final Object state;
    /**
     * Holds a Function1 callback in variant 0 and the dismiss label in variant 1.
     */
    public final Object primary;
    public final Function0 action;
    /**
     * Holds a Function0 callback in variant 0 and the collapse label in variant 1.
     */
    public final Object tertiary;
    /**
     * Holds a Function1 callback in variant 0 and the expand label in variant 1.
     */
    public final Object secondary;
    /**
     * Holds a Function0 callback in variant 0 and the CoroutineScope in variant 1.
     */
    public final Object extra;

    /**
     * The callbacks are stored under generic field names but reach MedicalHistoryItemContent in
     * the same order they arrive here.
     */
    public MedicalHistoryRegisterContent(boolean z, MedicalHistoryAllergyRegisterUiState medicalHistoryAllergyRegisterUiState, Function1 function1, Function0 function0, Function0 function02, Function1 function12, Function0 function03) {
        this.variant = 0;
        this.enabled = z;
        this.state = medicalHistoryAllergyRegisterUiState;
        this.primary = function1;
        this.action = function0;
        this.tertiary = function02;
        this.secondary = function12;
        this.extra = function03;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                MedicalHistoryAllergyRegisterUiState uiState = (MedicalHistoryAllergyRegisterUiState) this.state;
                Function1 onPrimary = (Function1) this.primary;
                Function0 onTertiary = (Function0) this.tertiary;
                Function1 onSecondary = (Function1) this.secondary;
                Function0 onExtra = (Function0) this.extra;
                // In this variant the argument must be an a2.l list scope, or the cast fails.
                a2.l listScope = (a2.l) obj;
                MedicalHistoryItemContent itemContent = new MedicalHistoryItemContent(this.enabled, uiState, onPrimary, this.action, onTertiary, onSecondary, onExtra);
                // The item content is wrapped in a j3.e_2 with a fixed integer and true before it
                // is handed to a2.l.p.
                a2.l.p(listScope, new j3.e_2(-1875778287, itemContent, true));
                return unit;
            }
            default: {
                w2.f6_2 sheetState = (w2.f6_2) this.state;
                String dismissLabel = (String) this.primary;
                String expandLabel = (String) this.secondary;
                String collapseLabel = (String) this.tertiary;
                CoroutineScope coroutineScope = (CoroutineScope) this.extra;
                w4.a0_2 semantics = (w4.a0_2) obj;
                // When enabled is false, no action is added. Otherwise dismiss is always added,
                // along with at most one of expand or collapse.
                if (this.enabled) {
                    IndexedAction indexedAction = new IndexedAction(19, this.action);
                    semantics.b(w4.m_2.v, new w4.a_2(dismissLabel, indexedAction));
                    SheetValue currentValue = sheetState.c();
                    SheetValue sheetValue = SheetValue.PartiallyExpanded;
                    // A sheet whose c() value is PartiallyExpanded gets the expand action, built
                    // from the sheet state, passed twice, and the scope.
                    if (currentValue == sheetValue) {
                        ActionLambda actionLambda = new ActionLambda(sheetState, coroutineScope, sheetState, 5);
                        semantics.b(w4.m_2.t, new w4.a_2(expandLabel, actionLambda));
                    } else if (sheetState.d.k().c(sheetValue)) {
                        ActionDispatcher actionDispatcher = new ActionDispatcher(9, sheetState, coroutineScope);
                        semantics.b(w4.m_2.u, new w4.a_2(collapseLabel, actionDispatcher));
                    }
                }
                return unit;
            }
        }
    }

    /**
     * Labels arrive as dismiss, expand, collapse and are stored as primary, secondary, tertiary,
     * the same mapping the sheet branch reads back.
     */
    public MedicalHistoryRegisterContent(boolean z, w2.f6_2 sheetState, String str, String str2, String str3, Function0 function0, CoroutineScope coroutineScope) {
        this.variant = 1;
        this.enabled = z;
        this.state = sheetState;
        this.primary = str;
        this.secondary = str2;
        this.tertiary = str3;
        this.action = function0;
        this.extra = coroutineScope;
    }
}
