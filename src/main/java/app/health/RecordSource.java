/*
 * Names where a record came from: MANUAL_INPUT with code 0 or HEALTH_CONNECT with code 3, each
 * with a label resource returned by both getStringRes and stringResource.
 */
package app.health;

import enums.EnumEntries;
import support.EnumEntriesFactory;

import net.elrivex.mysos.R;

public enum RecordSource {
    MANUAL_INPUT(0, R.string.type_manual),
    HEALTH_CONNECT(3, R.string.type_health_connect);

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.create(values());
    public static final ElleNixTypeLookup Companion = new ElleNixTypeLookup();
    /**
     * Codes are not ordinals: HEALTH_CONNECT has ordinal 1 but code 3.
     */
    private final int rawValue;
    private final int stringRes;

    RecordSource(int rawValue, int stringRes) {
        this.rawValue = rawValue;
        this.stringRes = stringRes;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getRawValue() {
        return this.rawValue;
    }

    public final int getStringRes() {
        return this.stringRes;
    }

    public final int stringResource() {
        return this.stringRes;
    }
}
