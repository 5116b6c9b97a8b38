/*
 * Holds the arguments of a photo-editing section and, when applied with a composer as its first
 * argument, calls one of two composables again with them. The variant fixed at construction picks
 * the target: 0 goes to the profile photo section and any other value goes to the medicine photo
 * section. Both paths pass the stored context, title, callbacks, flags and extra string in the
 * same order, and each returns Unit.
 */
package app.profile;

import android.content.Context;

import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform2;
import app.medicine.MedicineEditScreenKt;

import kotlin.Unit;

import runtime.Composer;
import runtime.RecomposeFlags;

public final class ContentDispatcher implements Transform2 {
    /**
     * Fixed for the life of the object. 0 selects ProfileComposablesKt.photoEditSection, and every
     * other value selects MedicineEditScreenKt.PhotoSection.
     */
    public final int $variant;
    public final Producer0 $fifthAction;
    public final String $extra;
    public final Producer0 $fourthAction;
    public final Transform1 $onChange;
    public final Transform1 $onSelect;
    public final Producer0 $firstAction;
    public final String $title;
    public final Producer0 $secondAction;
    public final boolean $flagA;
    public final boolean $flagB;
    public final boolean $flagC;
    public final Context $context;
    public final Producer0 $thirdAction;

    /**
     * The arguments arrive in a different order from the field declarations. Their order here
     * matches the order in which apply forwards them, with the composer and flags added at the
     * end.
     */
    public ContentDispatcher(Context context, String title, Transform1 onSelect, Transform1 onChange, Producer0 firstAction, Producer0 secondAction, Producer0 thirdAction, Producer0 fourthAction, Producer0 fifthAction, boolean flagA, boolean flagB, boolean flagC, String extra, int spare, int variant) {
        this.$variant = variant;
        this.$context = context;
        this.$title = title;
        this.$onSelect = onSelect;
        this.$onChange = onChange;
        this.$firstAction = firstAction;
        this.$secondAction = secondAction;
        this.$thirdAction = thirdAction;
        this.$fourthAction = fourthAction;
        this.$fifthAction = fifthAction;
        this.$flagA = flagA;
        this.$flagB = flagB;
        this.$flagC = flagC;
        this.$extra = extra;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        Composer composer;
        switch ($variant) {
            case 0:
                composer = (Composer) obj;
                // The fixed value 49 is passed through updateChangedFlags to build the last
                // argument of the target call. The default branch uses the same value, so both
                // targets receive identical flags.
                int n = RecomposeFlags.updateChangedFlags(49);
                ProfileComposablesKt.photoEditSection(this.$context, this.$title, this.$onSelect, this.$onChange, this.$firstAction, this.$secondAction, this.$thirdAction, this.$fourthAction, this.$fifthAction, this.$flagA, this.$flagB, this.$flagC, this.$extra, composer, n);
                return Unit.INSTANCE;
            default:
                composer = (Composer) obj;
                int n2 = RecomposeFlags.updateChangedFlags(49);
                MedicineEditScreenKt.PhotoSection(this.$context, this.$title, this.$onSelect, this.$onChange, this.$firstAction, this.$secondAction, this.$thirdAction, this.$fourthAction, this.$fifthAction, this.$flagA, this.$flagB, this.$flagC, this.$extra, composer, n2);
                return Unit.INSTANCE;
        }
    }
}
