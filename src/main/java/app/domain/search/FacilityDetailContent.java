/*
 * Holds every argument for one call of MapComposablesKt.FacilityDetailContent so that k can replay
 * that call later. The constructor stores nineteen values unchanged. When k runs, it casts its
 * first argument to b3.v_2 and only unboxes the numeric second argument. It then repeats the call
 * with the stored values, passing each of the two flag words through b3.w_2.H first.
 */
package app.domain.search;

import app.health.MarkerInterface;

public final class FacilityDetailContent implements bn.e_2 {
    public final p3.p_2 modifier;
    public final boolean expanded;
    public final String aedInfo;
    public final String topInfo;
    public final String title;
    public final String subtitle;
    public final MarkerInterface facility;
    public final String addressLabel;
    public final String notes;
    public final String phoneNumber;
    public final boolean hasPreschool;
    public final String websiteUrl;
    public final String email;
    public final String openingHours;
    public final bn.c_2 onAddressClick;
    public final bn.c_2 onPhoneClick;
    public final bn.c_2 onUrlClick;
    public final int changedFlags;
    public final int changedFlags2;

    /**
     * The parameter order is not the field order: notes, aedInfo and topInfo come after
     * openingHours here. This is the same order k uses, so callers must pass the values in this
     * order.
     */
    public FacilityDetailContent(final p3.p_2 modifier, final boolean expanded,
                                 final String title, final String subtitle, final MarkerInterface facility, final String addressLabel,
                                 final String phoneNumber,
                                 final boolean hasPreschool, final String websiteUrl, final String email, final String openingHours,
                                 final String notes, final String aedInfo, final String topInfo,
                         final bn.c_2 onAddressClick, final bn.c_2 onPhoneClick, final bn.c_2 onUrlClick,
                         final int changedFlags, final int changedFlags2) {
        this.modifier = modifier;
        this.expanded = expanded;
        this.title = title;
        this.subtitle = subtitle;
        this.facility = facility;
        this.addressLabel = addressLabel;
        this.phoneNumber = phoneNumber;
        this.hasPreschool = hasPreschool;
        this.websiteUrl = websiteUrl;
        this.email = email;
        this.openingHours = openingHours;
        this.notes = notes;
        this.aedInfo = aedInfo;
        this.topInfo = topInfo;
        this.onAddressClick = onAddressClick;
        this.onPhoneClick = onPhoneClick;
        this.onUrlClick = onUrlClick;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object k(final Object o, final Object o2) {
        final b3.v_2 composer = (b3.v_2)o;
        ((Number)o2).intValue();
        // Bit 0 is forced on in the first flag word before H sees it, while the second word goes
        // to H unchanged. For example, changedFlags 6 reaches H as 7.
        final int updateChangedFlags = b3.w_2.H(this.changedFlags | 0x1);
        final int updateChangedFlags2 = b3.w_2.H(this.changedFlags2);
        // The composer goes between onUrlClick and the two flag words; all other arguments follow
        // the constructor's order.
        MapComposablesKt.FacilityDetailContent(this.modifier, this.expanded, this.title, this.subtitle, this.facility, this.addressLabel, this.phoneNumber, this.hasPreschool, this.websiteUrl, this.email, this.openingHours, this.notes, this.aedInfo, this.topInfo, this.onAddressClick, this.onPhoneClick, this.onUrlClick, composer, updateChangedFlags, updateChangedFlags2);
        // The result is always the shared mm.b0_2.a, whatever the replayed call did.
        return mm.b0_2.a;
    }
}
