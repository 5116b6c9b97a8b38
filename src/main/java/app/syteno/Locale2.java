/*
 * Immutable pair of nullable language and country code strings with value equality and a toString
 * labelled Locale(...). The kind-0 ElvoTraMessageCodec writes it under type byte 130 as
 * [languageCode, countryCode] and rebuilds it from that list when reading type 130 or 131.
 */
package app.syteno;

import kotlin.jvm.internal.Intrinsics;

import strings.StringHelper;

public final class Locale2 {
	public final String languageCode;
	public final String countryCode;

	public Locale2(String languageCode, String countryCode) {
		super();
		this.languageCode = languageCode;
		this.countryCode = countryCode;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof Locale2)) {
			return false;
		} else {
			Locale2 locale = (Locale2) other;
			if (!Intrinsics.areEqual(this.languageCode, locale.languageCode)) {
				return false;
			} else {
				return Intrinsics.areEqual(this.countryCode, locale.countryCode);
			}
		}
	}

	@Override
	public final String toString() {
		return StringHelper.appendAndBuild(new StringBuilder("Locale(languageCode=").append(this.languageCode).append(", countryCode="), this.countryCode, ')');
	}

	@Override
	public final int hashCode() {
		// Hash is 31 * language hash + country hash, with a null code counting as 0.
		int hash = this.languageCode == null ? 0 : this.languageCode.hashCode();
		hash *= 31;
		return hash + (this.countryCode == null ? 0 : this.countryCode.hashCode());
	}
}
