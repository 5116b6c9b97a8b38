/*
 * Immutable holder of three nullable color strings with value-based equals, hashCode and a
 * readable toString. The kind-0 ElvoTraMessageCodec writes it on its own under type byte 128 as
 * the list [textColor, primaryColor, backgroundColor] and rebuilds it by those indexes; inside an
 * ElvoTraConfig it travels as the same list without a type byte.
 */
package app.syteno;

import kotlin.jvm.internal.Intrinsics;

import strings.StringHelper;

public final class DarkTheme {
	public final String textColor;
	public final String primaryColor;
	public final String backgroundColor;

	public DarkTheme(String textColor, String primaryColor, String backgroundColor) {
		super();
		this.textColor = textColor;
		this.primaryColor = primaryColor;
		this.backgroundColor = backgroundColor;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof DarkTheme)) {
			return false;
		} else {
			DarkTheme theme = (DarkTheme) other;
			if (!Intrinsics.areEqual(this.textColor, theme.textColor)) {
				return false;
			} else if (!Intrinsics.areEqual(this.primaryColor, theme.primaryColor)) {
				return false;
			} else {
				return Intrinsics.areEqual(this.backgroundColor, theme.backgroundColor);
			}
		}
	}

	@Override
	public final String toString() {
		return StringHelper.appendAndBuild(new StringBuilder("DarkTheme(textColor=").append(this.textColor).append(", primaryColor=").append(this.primaryColor)
				.append(", backgroundColor="), this.backgroundColor, ')');
	}

	@Override
	public final int hashCode() {
		// Combines fields in declaration order with multiplier 31 and null as 0: (text * 31 +
		// primary) * 31 + background, so an all-null theme hashes to 0.
		int hash = this.textColor == null ? 0 : this.textColor.hashCode();
		hash *= 31;
		int part = this.primaryColor == null ? 0 : this.primaryColor.hashCode();
		hash = (hash + part) * 31;
		return hash + (this.backgroundColor == null ? 0 : this.backgroundColor.hashCode());
	}
}
