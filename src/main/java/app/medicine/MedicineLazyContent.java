/*
 * Fills the lazy column of the prescription edit screen each time it is invoked with a list scope.
 * It always adds a header section built from the state and the first five callbacks. Next comes an
 * optional pair of items for the medicine list. Last come a fixed ButtonStyle item and a final
 * section wired to the remaining callbacks. Each dynamic section is added through the same scope
 * call, wrapped with a fixed integer and true. The constructor only stores values; every layout
 * decision is made in invoke, using the state it captured.
 */
package app.medicine;

import app.content.MedicineScreenContent3;
import app.picture.ImageScreenContent;
import app.elvotra.CacheEntry;
import app.functions2.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import mm.Unit;

public final class MedicineLazyContent implements Function1 {
    public final boolean showAdvanced;
    public final PrescriptionEditUiState state;
    public final Function1 payload;
    public final Function1 second;
    public final Function0 fourth;
    public final Function1 third;
    public final Function0 fifth;
    public final Function1 onChange1;
    public final Function0 onClick1;
    public final Function0 onClick2;
    public final Function0 onClick3;

    public final Function1 onChange2;
    public final Function0 onClick4;
    public final Function1 onChange3;
    public final Function0 onClick5;
    public final Function1 onChange4;
    public final Function0 onClick6;
    public final Function1 onChange5;
    public final Function0 onClick7;

    /**
     * Callbacks are grouped by the section that uses them. payload through fifth feed the header;
     * onChange1 and onClick1 feed the list section; onClick2 to onClick7 and onChange2 to
     * onChange5 feed the last section.
     */
    public MedicineLazyContent(boolean showAdvanced, PrescriptionEditUiState state, Function1 payload, Function1 second,
                    Function0 fourth, Function1 third, Function0 fifth,
                    Function1 onChange1, Function0 onClick1, Function0 onClick2, Function0 onClick3,
                    Function1 onChange2, Function0 onClick4,
                    Function1 onChange3, Function0 onClick5, Function1 onChange4, Function0 onClick6,
                    Function1 onChange5, Function0 onClick7) {
        this.showAdvanced = showAdvanced;
        this.state = state;
        this.payload = payload;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.fifth = fifth;

        this.onChange1 = onChange1;
        this.onClick1 = onClick1;
        this.onClick2 = onClick2;
        this.onClick3 = onClick3;

        this.onChange2 = onChange2;
        this.onClick4 = onClick4;
        this.onChange3 = onChange3;
        this.onClick5 = onClick5;
        this.onChange4 = onChange4;
        this.onClick6 = onClick6;
        this.onChange5 = onChange5;
        this.onClick7 = onClick7;
    }

    @Override
    public final Object invoke(Object obj) {
        a2.l lazyListScope = (a2.l) obj;
        Intrinsics.e(lazyListScope, "$this$LazyColumn");
        // Added first, whatever showAdvanced and the state hold.
        a2.l.p(lazyListScope, new j3.e_2(223850344, new MedicineScreenContent3(this.state, this.payload, this.second, this.fourth, this.third, this.fifth), true));
        // The medicine list section is hidden only in advanced mode when QR/My Number data exists and the list is empty.
        if (!this.showAdvanced || !this.state.hasQrOrMyna || !this.state.medicineList.a.isEmpty()) {
            // ShapeStyle belongs to the optional list section, so it appears and disappears with
            // it. Example: showAdvanced true, hasQrOrMyna true and an empty list skip both items;
            // changing any one of the three brings both back.
            a2.l.p(lazyListScope, MedicineScreensKt.ShapeStyle);
            a2.l.p(lazyListScope, new j3.e_2(-526327850, new CacheEntry(this.state, this.onChange1, this.onClick1, 24), true));
        }
        // From here on, both items are added on every call.
        a2.l.p(lazyListScope, MedicineScreensKt.ButtonStyle);
        a2.l.p(lazyListScope, new j3.e_2(612827952, new ImageScreenContent(
                this.onClick2, this.onClick3, this.state, this.onChange2, this.onClick4, this.onChange3, this.onClick5, this.onChange4, this.onClick6, this.onChange5, this.onClick7), true));
        return Unit.a;
    }
}
