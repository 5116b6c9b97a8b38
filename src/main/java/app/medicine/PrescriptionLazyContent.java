/*
 * Fills a lazy column for the prescription medicine edit screen in a fixed order of fifteen items:
 * eight blocks built from the shared uiState and callbacks, alternating with seven shared static
 * items from MedicineScreensKt. The object is created with all callbacks first, then apply runs on
 * the list builder. The top and bottom blocks use MedicineEditScreenContent, two MedicineDoseItems
 * groups come in between, and four MedicineInfoItem rows follow the groups, one after the first
 * and three after the second, each wired to its own change and action pair.
 */
package app.medicine;

import app.functions2.Producer0;
import app.functions2.Transform1;
import app.lazy.LazyListContent;
import app.runtime.ComposableBlock;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PrescriptionLazyContent implements Transform1 {
    public final Transform1 onUnitClick0;
    public final Transform1 onUnitClick1;
    public final Producer0 onAction0;
    public final Producer0 onDispenseEdit0;
    public final Producer0 onDoseEdit0;
    public final Producer0 onAction1;
    public final Producer0 onDispenseEdit1;
    public final Producer0 onDoseEdit1;
    public final Producer0 onAction2;
    public final Producer0 navigator;
    /**
     * Read by every built block in the list.
     */
    public final PrescriptionMedicineEditUiState uiState;
    public final Producer0 state;
    public final Transform1 onChange0;
    public final Transform1 onChange1;
    public final Transform1 onChange2;
    public final Transform1 onChange3;
    public final Producer0 onAction3;

    /**
     * Callbacks come in groups: unit click, dose edit and dispense edit for each dose group,
     * change and action for each info row, plus state for the top block and navigator for the
     * bottom one.
     */
    public PrescriptionLazyContent(PrescriptionMedicineEditUiState uiState, Producer0 state, Transform1 onUnitClick0, Producer0 onDoseEdit0, Producer0 onDispenseEdit0, Transform1 onChange0, Producer0 onAction0, Transform1 onUnitClick1, Producer0 onDoseEdit1, Producer0 onDispenseEdit1, Transform1 onChange1, Producer0 onAction1, Transform1 onChange2, Producer0 onAction2, Transform1 onChange3, Producer0 onAction3, Producer0 navigator) {
        this.uiState = uiState;
        this.state = state;
        this.onUnitClick0 = onUnitClick0;
        this.onDoseEdit0 = onDoseEdit0;
        this.onDispenseEdit0 = onDispenseEdit0;
        this.onChange0 = onChange0;
        this.onAction0 = onAction0;
        this.onUnitClick1 = onUnitClick1;
        this.onDoseEdit1 = onDoseEdit1;
        this.onDispenseEdit1 = onDispenseEdit1;
        this.onChange1 = onChange1;
        this.onAction1 = onAction1;
        this.onChange2 = onChange2;
        this.onAction2 = onAction2;
        this.onChange3 = onChange3;
        this.onAction3 = onAction3;
        this.navigator = navigator;
    }

    @Override // app.functions2.Transform1
    public final Object apply(Object obj) {
        LazyListContent LazyColumn = (LazyListContent) obj;
        // The receiver must be non-null.
        Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
        // The last integer argument differs between blocks of the same class: 0 and 1 for the dose
        // groups, 0 to 3 for the info rows, 2 and 3 for the top and bottom blocks.
        LazyListContent.item(LazyColumn, new ComposableBlock(-1997830576, new MedicineEditScreenContent(this.uiState, this.state, 2), true));
        // Static items are shared instances placed between the built blocks; the order of these
        // calls is the order on screen.
        LazyListContent.item(LazyColumn, MedicineScreensKt.SurfaceColor);
        LazyListContent.item(LazyColumn, new ComposableBlock(951622680, new MedicineDoseItems(this.uiState, this.onUnitClick0, this.onDoseEdit0, this.onDispenseEdit0, 0), true));
        LazyListContent.item(LazyColumn, MedicineScreensKt.subtitleContent);
        LazyListContent.item(LazyColumn, new ComposableBlock(-809474602, new MedicineInfoItem(this.uiState, this.onChange0, this.onAction0, 0), true));
        LazyListContent.item(LazyColumn, MedicineScreensKt.buttonTextStyle);
        LazyListContent.item(LazyColumn, new ComposableBlock(1724395412, new MedicineDoseItems(this.uiState, this.onUnitClick1, this.onDoseEdit1, this.onDispenseEdit1, 1), true));
        LazyListContent.item(LazyColumn, MedicineScreensKt.ValueStyle);
        LazyListContent.item(LazyColumn, new ComposableBlock(-36701870, new MedicineInfoItem(this.uiState, this.onChange1, this.onAction1, 1), true));
        LazyListContent.item(LazyColumn, MedicineScreensKt.WarningColor);
        LazyListContent.item(LazyColumn, new ComposableBlock(50389943, new MedicineInfoItem(this.uiState, this.onChange2, this.onAction2, 2), true));
        LazyListContent.item(LazyColumn, MedicineScreensKt.LabelStyle);
        LazyListContent.item(LazyColumn, new ComposableBlock(-1710707339, new MedicineInfoItem(this.uiState, this.onChange3, this.onAction3, 3), true));
        LazyListContent.item(LazyColumn, MedicineScreensKt.ErrorColor);
        LazyListContent.item(LazyColumn, new ComposableBlock(823162675, new MedicineEditScreenContent(this.uiState, this.navigator, 3), true));
        // Returns Unit as the builder lambda's result.
        return Unit.INSTANCE;
    }
}
