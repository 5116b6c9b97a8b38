/*
 * A no-argument click action that hands value to onOpenLink.b, first reshaped by id: 1 turns "Main
 * St 5" into "geo:0,0?q=Main St 5", 2 turns "112" into "tel:112", and 0, 3 or any other id send
 * the value unchanged.
 */
package app.domain.search;

import java.util.Arrays;

public final class FacilityLinkAction implements bn.a_2 {
    public final int id;
    public final String value;
    public final bn.c_2 onOpenLink;

    public FacilityLinkAction(final int id, final bn.c_2 onOpenLink, final String value) {
        super();
        this.id = id;
        this.onOpenLink = onOpenLink;
        this.value = value;
    }

    @Override
    public final Object a() {
        int n = this.id;

        // 1 wraps the value as a map query, 2 as a phone number, the rest pass it unchanged
        switch (n) {
            case 0: {
                onOpenLink.b(value);
                break;
            }
            case 1: {
                // The value goes in through %s exactly as given; the one-element array copy leaves
                // it unchanged.
                final String format = String.format("geo:0,0?q=%s", Arrays.copyOf(new Object[] { value }, 1));
                onOpenLink.b(format);
                break;
            }
            case 2: {
                final String format = String.format("tel:%s", Arrays.copyOf(new Object[] { value}, 1));
                onOpenLink.b(format);
                break;
            }
            case 3: {
                onOpenLink.b(value);
                break;
            }
            default: {
                onOpenLink.b(value);
                break;
            }
        }

        // Every branch returns the same unit value after exactly one call to b.
        return mm.b0_2.a;
    }
}
