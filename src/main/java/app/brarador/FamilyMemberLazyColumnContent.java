/*
 * Fills a lazy column scope with the family member's detail list. When showTitle is set, a title
 * entry built from callbacks and sectionCallbacks goes first. After it come seven pairs, each a
 * fixed entry from BraraDorScreens followed by a DoctorDetailItemContent. Each
 * DoctorDetailItemContent gets sectionCallbacks, one function pair and an index. The items get the
 * address, phone, URL, family type, insurance card, reservation and loading pairs with indexes 0
 * to 6, in that order, and entries are added in call order.
 */
package app.brarador;

import app.diary2.ComposeSlotLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FamilyMemberLazyColumnContent implements Function1 {
    /**
     * Read only to build the title entry, and only when showTitle is true.
     */
    public final Function1 callbacks;
    public final Function1 familyTypeFlow;
    public final Function0 familyTypeAction;
    public final Function1 addressFlow;
    public final Function0 addressAction;
    public final Function1 phoneFlow;
    public final Function0 phoneAction;
    public final Function1 urlFlow;
    public final Function0 urlAction;
    public final BraraDorRegisterUiState sectionCallbacks;
    public final boolean showTitle;
    public final Function1 insCardFlow;
    public final Function0 insCardAction;
    public final Function1 reservationFlow;
    public final Function0 reservationAction;
    public final Function1 loadingFlow;
    public final Function0 loadingAction;

    /**
     * Parameter order differs from field order: showTitle comes first and the family type pair
     * follows the URL pair, so callers must match this list rather than the fields.
     */
    public FamilyMemberLazyColumnContent(final boolean showTitle, final Function1 callbacks, final BraraDorRegisterUiState sectionCallbacks, final Function1 addressFlow, final Function0 addressAction, final Function1 phoneFlow, final Function0 phoneAction, final Function1 urlFlow, final Function0 urlAction, final Function1 familyTypeFlow, final Function0 familyTypeAction, final Function1 insCardFlow, final Function0 insCardAction, final Function1 reservationFlow, final Function0 reservationAction, final Function1 loadingFlow, final Function0 loadingAction) {
        this.showTitle = showTitle;
        this.callbacks = callbacks;
        this.sectionCallbacks = sectionCallbacks;
        this.addressFlow = addressFlow;
        this.addressAction = addressAction;
        this.phoneFlow = phoneFlow;
        this.phoneAction = phoneAction;
        this.urlFlow = urlFlow;
        this.urlAction = urlAction;
        this.familyTypeFlow = familyTypeFlow;
        this.familyTypeAction = familyTypeAction;
        this.insCardFlow = insCardFlow;
        this.insCardAction = insCardAction;
        this.reservationFlow = reservationFlow;
        this.reservationAction = reservationAction;
        this.loadingFlow = loadingFlow;
        this.loadingAction = loadingAction;
    }

    @Override
    public final Object invoke(final Object object) {
        a2.l scope = (a2.l) object;
        // The receiver is checked for null before any entry is added, so a null scope fails before
        // the list is touched.
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        // The title is added when showTitle is true, not when it is false.
        if (this.showTitle) {
            ComposeSlotLambda titleContent = new ComposeSlotLambda(29, this.callbacks, this.sectionCallbacks);
            a2.l.p(scope, new j3.e_2(-923464584, titleContent, true));
        }
        // Each fixed ContentLambda entry is added just before its detail item, so a new row needs
        // both calls added together to keep that pairing.
        a2.l.p(scope, BraraDorScreens.ContentLambdaH);
        // The last argument is the index, 0 here for the address pair, rising to 6 for the loading
        // pair. The same sectionCallbacks goes to every item.
        a2.l.p(scope, new j3.e_2(208020820, new DoctorDetailItemContent(this.sectionCallbacks, this.addressFlow, this.addressAction, 0), true));
        a2.l.p(scope, BraraDorScreens.ContentLambdaI);
        a2.l.p(scope, new j3.e_2(2081451990, new DoctorDetailItemContent(this.sectionCallbacks, this.phoneFlow, this.phoneAction, 1), true));
        a2.l.p(scope, BraraDorScreens.ContentLambdaJ);
        a2.l.p(scope, new j3.e_2(-340084136, new DoctorDetailItemContent(this.sectionCallbacks, this.urlFlow, this.urlAction, 2), true));
        a2.l.p(scope, BraraDorScreens.ContentLambdaK);
        a2.l.p(scope, new j3.e_2(1533347034, new DoctorDetailItemContent(this.sectionCallbacks, this.familyTypeFlow, this.familyTypeAction, 3), true));
        a2.l.p(scope, BraraDorScreens.ContentLambdaL);
        a2.l.p(scope, new j3.e_2(-888189092, new DoctorDetailItemContent(this.sectionCallbacks, this.insCardFlow, this.insCardAction, 4), true));
        a2.l.p(scope, BraraDorScreens.ContentLambdaM);
        a2.l.p(scope, new j3.e_2(-1218684329, new DoctorDetailItemContent(this.sectionCallbacks, this.reservationFlow, this.reservationAction, 5), true));
        a2.l.p(scope, BraraDorScreens.ContentLambdaN);
        a2.l.p(scope, new j3.e_2(654746841, new DoctorDetailItemContent(this.sectionCallbacks, this.loadingFlow, this.loadingAction, 6), true));
        return Unit.INSTANCE;
    }
}
