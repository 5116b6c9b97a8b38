/*
 * Adapts four-argument navigation requests to one of four callbacks held in a
 * MyKarteNavigationEvents object. classId chooses the callback: 0 for vaccine history detail, 1
 * for diary detail, 2 for image detail, and any other value for shared image detail. Every branch
 * casts its arguments the same way, unboxes the id, rejects a null familyType and forwards all
 * four values in their original order.
 */
package app.navigation;

import app.karte.navigation.MyKarteNavigationEvents;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class FamilyTypeDispatcher implements Function4 {
    /**
     * Fixed at construction. Every value other than 0, 1 and 2 selects the shared-image callback.
     */
    public final int classId;
    /**
     * Shared by every branch; each branch invokes a different callback field on it.
     */
    public final MyKarteNavigationEvents events;

    public FamilyTypeDispatcher(MyKarteNavigationEvents myKarteNavigationEvents, int classId) {
        this.classId = classId;
        this.events = myKarteNavigationEvents;
    }

    @Override
    public final Object invoke(Object optionalIdArg, Object textArg, Object idArg, Object familyTypeArg) {
        switch (this.classId) {
            // optionalId and text are passed on without checks and may be null. The id is unboxed
            // first, so a null id throws NullPointerException before any callback runs. A null
            // familyType is rejected by checkNotNullParameter.
            case 0: {
                Long optionalId = (Long) optionalIdArg;
                String text = (String) textArg;
                Long id = (Long) idArg;
                id.longValue();
                String familyType = (String) familyTypeArg;
                Intrinsics.checkNotNullParameter(familyType, "familyType");
                MyKarteNavigationEvents myKarteNavigationEvents = this.events;
                // The boxed id variable is passed, not the unboxed long, so the callback receives
                // the same Long reference it was given.
                myKarteNavigationEvents.onNavigateVaccineHistoryDetail.invoke(optionalId, text, id, familyType);
                return Unit.INSTANCE;
            }
            case 1: {
                Long optionalId = (Long) optionalIdArg;
                String text = (String) textArg;
                Long id = (Long) idArg;
                id.longValue();
                String familyType = (String) familyTypeArg;
                Intrinsics.checkNotNullParameter(familyType, "familyType");
                MyKarteNavigationEvents myKarteNavigationEvents = this.events;
                myKarteNavigationEvents.onNavigateDiaryDetail.invoke(optionalId, text, id, familyType);
                return Unit.INSTANCE;
            }
            case 2: {
                Long optionalId = (Long) optionalIdArg;
                String text = (String) textArg;
                Long id = (Long) idArg;
                id.longValue();
                String familyType = (String) familyTypeArg;
                Intrinsics.checkNotNullParameter(familyType, "familyType");
                MyKarteNavigationEvents myKarteNavigationEvents = this.events;
                myKarteNavigationEvents.onNavigateImageDetail.invoke(optionalId, text, id, familyType);
                return Unit.INSTANCE;
            }
            // Catches every classId other than 0 to 2, so an unexpected id navigates to shared
            // image detail instead of failing.
            default: {
                Long optionalId = (Long) optionalIdArg;
                String text = (String) textArg;
                Long id = (Long) idArg;
                id.longValue();
                String familyType = (String) familyTypeArg;
                Intrinsics.checkNotNullParameter(familyType, "familyType");
                MyKarteNavigationEvents myKarteNavigationEvents = this.events;
                myKarteNavigationEvents.onNavigateShareImageDetail.invoke(optionalId, text, id, familyType);
                return Unit.INSTANCE;
            }
        }
    }
}
