/*
 * Renders one of three composable bodies chosen by type, each fed scope, composer and change bits
 * through apply and each returning Unit.INSTANCE. Type 0 shows a full-width entry field carrying
 * the payload string, with flag picking the label. Type 1 shows the '0' number key wired to the
 * payload click handler. Any other type draws the payload content, a spacer and a drop-down arrow
 * whose rotation and description follow flag. Each body runs only when the composer's
 * shouldExecute check passes; otherwise it calls skipToGroupEnd.
 */
package app.domain.search;

import app.functions.ColumnScope;
import app.functions2.Function21;
import app.functions2.Transform3;
import app.lazy.ProviderHolder;
import app.passcode.PasscodeScreensKt;
import app.runtime.ComposableLambda;
import app.support.ResourceStrings;
import app.sync4.Icon;
import app.sync4.SpacingValues;
import app.ui.ComponentsKt;
import composition.UiComposer;
import core.ComposeCaptured;
import core.Unit;
import draw.ClipModifier;
import graphics.ColorValue;
import graphics.SolidColor;
import intrinsics.Intrinsics;
import layout.ColumnLayout;
import layout.DiaryEditState2;
import layout.PaddingOps;
import material.DatePickerResources;
import modifier.ModifierCompanion;
import net.elrivex.mysos.R;
import vector.ImageVector;
import vector.MoveTo;
import vector.PathNode;
import vector.RelativeLineTo;
import vector.VectorBuilder;
import vector.VectorDefaults;

import java.util.ArrayList;

public final class SearchFacilityComposable implements Transform3 {
    /**
     * Selects the branch in apply; every value other than 0 and 1 takes the default branch.
     */
    public final int type;
    /**
     * Its runtime type must match the cast in the chosen branch: String for type 0, Function21 for
     * type 1, ComposableLambda otherwise, or apply throws ClassCastException.
     */
    public final Object payload;
    public final boolean flag;

    /**
     * Here the caller picks the type, so the ComposeCaptured payload must also be an instance of
     * the type that branch casts to.
     */
    public SearchFacilityComposable(ComposeCaptured composeCaptured, boolean z, int i) {
        this.type = i;
        this.payload = composeCaptured;
        this.flag = z;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        switch (this.type) {
            case 0: {
                String selectPrefecture = (String) this.payload;
                ProviderHolder itemScope = (ProviderHolder) obj;
                UiComposer composer = (UiComposer) obj2;
                int changed = (Integer) obj3;
                Intrinsics.checkNotNull(itemScope, "$this$item");
                // shouldExecute gets bit 0 of changed and whether the bits under 0x11 differ from
                // bit 4 alone. For example, changed = 16 gives 0 and false, while changed = 17
                // gives 1 and true.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // flag chooses the label resource, lb_faci_detail when true and lb_faci_place
                    // when false, and the payload string goes to EntryField alongside it.
                    ComponentsKt.EntryField(PaddingOps.fillWidth(ModifierCompanion.INSTANCE, 1.0f), ResourceStrings.getStringRes(this.flag ? R.string.lb_faci_detail : R.string.lb_faci_place, composer), false, null, selectPrefecture, null, null, null, null, false, composer, 6, 0, 2028);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Function21 onClick = (Function21) this.payload;
                ColumnScope columnScope = (ColumnScope) obj;
                UiComposer composer2 = (UiComposer) obj2;
                int changed2 = (Integer) obj3;
                Intrinsics.checkNotNull(columnScope, "$this$item");
                if (composer2.shouldExecute(changed2 & 1, (changed2 & 0x11) != 16)) {
                    // flag is forwarded unchanged, and the digit is always '0', whatever the
                    // payload.
                    PasscodeScreensKt.NumberKeyButton('0', onClick, null, this.flag, composer2, 6);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ComposableLambda content = (ComposableLambda) this.payload;
                DiaryEditState2 rowScope = (DiaryEditState2) obj;
                UiComposer composer3 = (UiComposer) obj2;
                int changed3 = (Integer) obj3;
                if (composer3.shouldExecute(changed3 & 1, (changed3 & 0x11) != 16)) {
                    // The caller's content is composed first, so it comes before the spacer and
                    // the arrow.
                    content.invoke(composer3, 0);
                    ColumnLayout.spacer(composer3, PaddingOps.width(ModifierCompanion.INSTANCE, SpacingValues.iconSpacing));
                    boolean z = this.flag;
                    // The arrow icon is built once and cached
                    if (DatePickerResources.arrowDropDown == null) {
                        VectorBuilder builder = new VectorBuilder("Filled.ArrowDropDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                        int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
                        SolidColor solidColor = new SolidColor(ColorValue.DEFAULT);
                        ArrayList arrayList = new ArrayList<>(32);
                        // The path starts at (7, 10), steps by (5, 5) to (12, 15) and by (5, -5)
                        // to (17, 10), then closes, giving a downward triangle inside the 24 by 24
                        // viewport.
                        arrayList.add(new MoveTo(7.0f, 10.0f));
                        arrayList.add(new RelativeLineTo(5.0f, 5.0f));
                        arrayList.add(new RelativeLineTo(5.0f, -5.0f));
                        arrayList.add(PathNode.CLOSE);
                        VectorBuilder.addPath(builder, arrayList, solidColor);
                        DatePickerResources.arrowDropDown = builder.build();
                    }
                    ImageVector imageVector = DatePickerResources.arrowDropDown;
                    String description;
                    // Each side wraps its string lookup in its own composer group with a distinct
                    // key, so a change of flag switches which group is composed.
                    if (z) {
                        composer3.startGroup(1509384391);
                        description = DatePickerResources.stringResource(R.string.m3c_date_picker_switch_to_day_selection, composer3);
                        composer3.endGroup(false);
                    } else {
                        composer3.startGroup(1509478662);
                        description = DatePickerResources.stringResource(R.string.m3c_date_picker_switch_to_year_selection, composer3);
                        composer3.endGroup(false);
                    }
                    // With flag true the arrow turns 180 degrees to point up and carries the
                    // day-selection text; with flag false it points down and carries the
                    // year-selection text.
                    Icon.show(imageVector, description, ClipModifier.rotate(ModifierCompanion.INSTANCE, z ? 180.0f : 0.0f), 0L, composer3, 0, 8);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixed-type constructor for type 0, where the String payload matches that branch's cast.
     */
    public SearchFacilityComposable(String str, boolean z) {
        this.type = 0;
        this.flag = z;
        this.payload = str;
    }
}
