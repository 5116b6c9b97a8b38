/*
 * Carries four immutable yes/no flags: show an update, force that update, show the terms, and show
 * the privacy policy. Instances are plain values. equals, hashCode and toString all read the same
 * four fields, so two instances with identical flags are interchangeable.
 */
package app.health;

import formatting.MessageFormatter;
import helpers.ErrorFactory;

public final class AppInitFlags {
    public final boolean shouldShowUpdate;

    public final boolean shouldForceUpdate;

    public final boolean shouldShowTerms;

    public final boolean shouldShowPrivacyPolicy;

    public AppInitFlags(boolean updateCondition, boolean forceUpdate, boolean shouldShowTerms, boolean shouldShowPrivacyPolicy) {
        // The first argument is stored as shouldShowUpdate, even though its parameter is named
        // updateCondition.
        this.shouldShowUpdate = updateCondition;
        this.shouldForceUpdate = forceUpdate;
        this.shouldShowTerms = shouldShowTerms;
        this.shouldShowPrivacyPolicy = shouldShowPrivacyPolicy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppInitFlags)) {
            return false;
        }
        AppInitFlags appInitFlags = (AppInitFlags) obj;
        if (this.shouldShowUpdate != appInitFlags.shouldShowUpdate) {
            return false;
        }
        if (this.shouldForceUpdate != appInitFlags.shouldForceUpdate) {
            return false;
        }
        if (this.shouldShowTerms != appInitFlags.shouldShowTerms) {
            return false;
        }
        if (this.shouldShowPrivacyPolicy != appInitFlags.shouldShowPrivacyPolicy) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Feeds the flags in the same order equals checks them (update, forced update, terms,
        // privacy policy), passing 31 as the multiplier at each ErrorFactory step, so equal
        // instances hash alike.
        return Boolean.hashCode(this.shouldShowPrivacyPolicy) + ErrorFactory.hashBoolean(ErrorFactory.hashBoolean(Boolean.hashCode(this.shouldShowUpdate) * 31, this.shouldForceUpdate, 31), this.shouldShowTerms, 31);
    }

    @Override
    public final String toString() {
        // The first helper receives three labels but only two values, so the builder ends on the
        // terms label; the next call supplies the terms value before the privacy-policy pair.
        StringBuilder builder = MessageFormatter.startWithTwoBooleans("AppInitFlags(shouldShowUpdate=", ", shouldForceUpdate=", ", shouldShowTerms=", this.shouldShowUpdate, this.shouldForceUpdate);
        return MessageFormatter.appendBooleans(builder, this.shouldShowTerms, ", shouldShowPrivacyPolicy=", this.shouldShowPrivacyPolicy, ")");
    }
}
