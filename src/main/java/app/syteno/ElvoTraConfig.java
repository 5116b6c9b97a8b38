/*
 * Immutable configuration holding three enum-like int codes (prebuilt theme, entry mode, theme
 * mode), optional dark and light themes and a font name. Code 0 means unset: toString prints it as
 * "null", hashCode counts it as 0, and the codec writes it as a null element. ElvoTraMessageCodec
 * kind 0 writes the whole config under type byte 132 as a six-element list and reads it back into
 * this constructor.
 */
package app.syteno;

import kotlin.jvm.internal.Intrinsics;

import strings.StringHelper;

import util.ProtoUtil;

public final class ElvoTraConfig {
	public final int prebuiltTheme;
	public final int entryMode;
	public final int themeMode;
	public final DarkTheme darkTheme;
	public final LightTheme lightTheme;
	public final String font;

	public ElvoTraConfig(int prebuiltTheme, int entryMode, int themeMode, DarkTheme darkTheme, LightTheme lightTheme, String font) {
		super();
		this.prebuiltTheme = prebuiltTheme;
		this.entryMode = entryMode;
		this.themeMode = themeMode;
		this.darkTheme = darkTheme;
		this.lightTheme = lightTheme;
		this.font = font;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof ElvoTraConfig)) {
			return false;
		} else {
			ElvoTraConfig config = (ElvoTraConfig) other;
			// Codes compare as plain ints; nested themes and font use null-aware equality, so two
			// configs with both themes null still match.
			if (this.prebuiltTheme != config.prebuiltTheme) {
				return false;
			} else if (this.entryMode != config.entryMode) {
				return false;
			} else if (this.themeMode != config.themeMode) {
				return false;
			} else if (!Intrinsics.areEqual(this.darkTheme, config.darkTheme)) {
				return false;
			} else if (!Intrinsics.areEqual(this.lightTheme, config.lightTheme)) {
				return false;
			} else {
				return Intrinsics.areEqual(this.font, config.font);
			}
		}
	}

	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder("ElvoTraConfig(prebuiltTheme=");
		int prebuiltTheme = this.prebuiltTheme;
		// Codes 1 to 5 print BASIC, ENROLL, MYSOS, JOINTRIAGE, JOINPROTOCOL in that order; 0 or
		// any other value prints "null".
		builder.append(prebuiltTheme != 1
				? prebuiltTheme != 2 ? prebuiltTheme != 3 ? prebuiltTheme != 4 ? prebuiltTheme != 5 ? "null" : "JOINPROTOCOL" : "JOINTRIAGE" : "MYSOS" : "ENROLL"
				: "BASIC").append(", entryMode=");
		int entryMode = this.entryMode;
		// Entry mode 1 prints SEQUENTIAL and 2 prints PRIOREDIT; anything else prints "null".
		builder.append(entryMode != 1 ? entryMode != 2 ? "null" : "PRIOREDIT" : "SEQUENTIAL")
				.append(", themeMode=");
		int themeMode = this.themeMode;
		// Theme mode 1, 2 and 3 print LIGHT, DARK and SYSTEM; anything else prints "null".
		return StringHelper.appendAndBuild(builder.append(themeMode != 1 ? themeMode != 2 ? themeMode != 3 ? "null" : "SYSTEM" : "DARK" : "LIGHT")
				.append(", darkTheme=").append(this.darkTheme).append(", lightTheme=").append(this.lightTheme).append(", font="), this.font, ')');
	}

	@Override
	public final int hashCode() {
		// An unset code hashes to 0 without calling ProtoUtil.toNumber; set codes hash by the same
		// number the codec sends.
		int hash = this.prebuiltTheme == 0 ? 0 : ProtoUtil.toNumber(this.prebuiltTheme);
		hash *= 31;
		int part = this.entryMode == 0 ? 0 : ProtoUtil.toNumber(this.entryMode);
		hash = (hash + part) * 31;
		part = this.themeMode == 0 ? 0 : ProtoUtil.toNumber(this.themeMode);
		hash = (hash + part) * 31;
		part = this.darkTheme == null ? 0 : this.darkTheme.hashCode();
		hash = (hash + part) * 31;
		part = this.lightTheme == null ? 0 : this.lightTheme.hashCode();
		hash = (hash + part) * 31;
		return hash + (this.font == null ? 0 : this.font.hashCode());
	}
}
