/*
 * Extends the base value codec with custom type bytes for this package's data classes, acting as
 * one of two codecs chosen by kind. Kind 0 handles DarkTheme (128), LightTheme (129), Locale2
 * (written as 130; read from 130 or 131) and ElvoTraConfig (132); any other kind handles only
 * BeforePageChangeData (128). writeValue emits the type byte and then the object's fields as a
 * list through a recursive writeValue call, and readValueOfType rebuilds the object from that list
 * by index. Other values and type bytes fall through to the superclass.
 */
package app.syteno;

import java.nio.ByteBuffer;
import java.util.List;

import messaging.ByteSink;
import messaging.ValueCodec;

import kotlin.jvm.internal.Intrinsics;

import app.support.CollectionUtils;

import util.ProtoUtil;

public final class ElvoTraMessageCodec extends ValueCodec {
	public static final ElvoTraMessageCodec zeroKindInstance = new ElvoTraMessageCodec(0);
	public static final ElvoTraMessageCodec oneKindInstance = new ElvoTraMessageCodec(1);
	public final int kind;

	public ElvoTraMessageCodec(int kind) {
		super();
		this.kind = kind;
	}

	@Override
	public final Object readValueOfType(byte type, ByteBuffer buffer) {
		switch (this.kind) {
			case 0: {
				Intrinsics.checkNotNullParameter(buffer, "buffer");
				Object result = null;
				// The type arrives as a signed byte, so 128 written reads back as -128, 129 as
				// -127, up to 132 as -124.
				if (type == -128) {
					Object value = this.readValue(buffer);
					List it;
					// A payload that is not a list leaves it null, so result stays null and null
					// is returned instead of throwing.
					if (value instanceof List) {
						it = (List) value;
					} else {
						it = null;
					}
					if (it != null) {
						// Indexes follow the write order textColor, primaryColor, backgroundColor;
						// a shorter list throws IndexOutOfBoundsException and a non-string element
						// throws ClassCastException.
						String textColor = (String) it.get(0);
						String primaryColor = (String) it.get(1);
						String backgroundColor = (String) it.get(2);
						result = new DarkTheme(textColor, primaryColor, backgroundColor);
					}
				} else if (type == -127) {
					Object value = this.readValue(buffer);
					List it;
					if (value instanceof List) {
						it = (List) value;
					} else {
						it = null;
					}
					if (it != null) {
						String textColor = (String) it.get(0);
						String primaryColor = (String) it.get(1);
						String backgroundColor = (String) it.get(2);
						result = new LightTheme(textColor, primaryColor, backgroundColor);
					}
				} else if (type == -126) {
					Object value = this.readValue(buffer);
					List it;
					if (value instanceof List) {
						it = (List) value;
					} else {
						it = null;
					}
					if (it != null) {
						result = new Locale2((String) it.get(0), (String) it.get(1));
					}
				} else if (type == -125) {
					Object value = this.readValue(buffer);
					List it;
					if (value instanceof List) {
						it = (List) value;
					} else {
						it = null;
					}
					if (it != null) {
						result = new Locale2((String) it.get(0), (String) it.get(1));
					}
				} else if (type == -124) {
					Object value = this.readValue(buffer);
					List it;
					if (value instanceof List) {
						it = (List) value;
					} else {
						it = null;
					}
					if (it != null) {
						// Wire numbers map back to enum values; 0 when missing or unknown.
						int prebuiltTheme = 0;
						Number prebuiltThemeNumber = (Integer) it.get(0);
						if (prebuiltThemeNumber != null) {
							int number = prebuiltThemeNumber.intValue();
							// Candidates from ProtoUtil.valuesOf(5) are scanned in order and the
							// first whose ProtoUtil.toNumber equals the received number is kept.
							for (int candidate : ProtoUtil.valuesOf(5)) {
								if (ProtoUtil.toNumber(candidate) == number) {
									prebuiltTheme = candidate;
									break;
								}
							}
						}

						int entryMode = 0;
						Number entryModeNumber = (Integer) it.get(1);
						if (entryModeNumber != null) {
							int number = entryModeNumber.intValue();
							// Same scan for entry mode, over the candidates from
							// ProtoUtil.valuesOf(2).
							for (int candidate : ProtoUtil.valuesOf(2)) {
								if (ProtoUtil.toNumber(candidate) == number) {
									entryMode = candidate;
									break;
								}
							}
						}

						int themeMode = 0;
						Number themeModeNumber = (Integer) it.get(2);
						if (themeModeNumber != null) {
							int number = themeModeNumber.intValue();
							// Same scan for theme mode, over the candidates from
							// ProtoUtil.valuesOf(3).
							for (int candidate : ProtoUtil.valuesOf(3)) {
								if (ProtoUtil.toNumber(candidate) == number) {
									themeMode = candidate;
									break;
								}
							}
						}

						DarkTheme darkTheme;
						// Nested themes arrive as plain three-string lists without a type byte,
						// mirroring how writeValue flattens them; a null element means no theme.
						List darkThemeList = (List) it.get(3);
						if (darkThemeList != null) {
							String textColor = (String) darkThemeList.get(0);
							String primaryColor = (String) darkThemeList.get(1);
							String backgroundColor = (String) darkThemeList.get(2);
							darkTheme = new DarkTheme(textColor, primaryColor, backgroundColor);
						} else {
							darkTheme = null;
						}

						LightTheme lightTheme = null;
						List lightThemeList = (List) it.get(4);
						if (lightThemeList != null) {
							String textColor = (String) lightThemeList.get(0);
							String primaryColor = (String) lightThemeList.get(1);
							String backgroundColor = (String) lightThemeList.get(2);
							lightTheme = new LightTheme(textColor, primaryColor, backgroundColor);
						}

						// Index 5 holds the font, the last of the six elements writeValue emits
						// for a config.
						String font = (String) it.get(5);
						result = new ElvoTraConfig(prebuiltTheme, entryMode, themeMode, darkTheme, lightTheme, font);
					}
				} else {
					// Unrecognised type bytes go to the base codec, which decodes its standard
					// types.
					result = super.readValueOfType(type, buffer);
				}
				return result;
			}
			default: {
				Intrinsics.checkNotNullParameter(buffer, "buffer");
				Object result;
				// Kind 1 reuses -128 (written as 128) for BeforePageChangeData, which kind 0 uses
				// for DarkTheme, so bytes must be read by the same kind that wrote them.
				if (type == -128) {
					Object value = this.readValue(buffer);
					result = null;
					List it;
					if (value instanceof List) {
						it = (List) value;
					} else {
						it = null;
					}
					if (it != null) {
						// Element 0 is canProceedToNextPage and element 1 is
						// shouldValidateBeforeChangingPage, matching the write order.
						Boolean canProceedToNextPage = (Boolean) it.get(0);
						Boolean shouldValidateBeforeChangingPage = (Boolean) it.get(1);
						result = new BeforePageChangeData(canProceedToNextPage, shouldValidateBeforeChangingPage);
					}
				} else {
					result = super.readValueOfType(type, buffer);
				}
				return result;
			}
		}
	}

	@Override
	public final void writeValue(ByteSink stream, Object value) {
		switch (this.kind) {
			case 0:
				if (value instanceof DarkTheme) {
					// The type byte comes first; the field list then matches no branch here and is
					// encoded by super.writeValue as a standard list.
					stream.write(128);
					DarkTheme darkTheme = (DarkTheme) value;
					this.writeValue(stream, CollectionUtils.listOf(new Object[]{darkTheme.textColor, darkTheme.primaryColor, darkTheme.backgroundColor}));
				} else if (value instanceof LightTheme) {
					stream.write(129);
					LightTheme lightTheme = (LightTheme) value;
					this.writeValue(stream, CollectionUtils.listOf(new Object[]{lightTheme.textColor, lightTheme.primaryColor, lightTheme.backgroundColor}));
				} else if (value instanceof Locale2) {
					stream.write(130);
					Locale2 locale = (Locale2) value;
					this.writeValue(stream, CollectionUtils.listOf(new Object[]{locale.languageCode, locale.countryCode}));
				} else if (value instanceof Locale2) {
					stream.write(131);
					Locale2 locale = (Locale2) value;
					this.writeValue(stream, CollectionUtils.listOf(new Object[]{locale.languageCode, locale.countryCode}));
				} else if (value instanceof ElvoTraConfig) {
					stream.write(132);
					ElvoTraConfig config = (ElvoTraConfig) value;
					int prebuiltTheme = config.prebuiltTheme;
					// An unset code (0) is written as null, which the reader turns back into 0;
					// other codes go out as their ProtoUtil.toNumber value.
					Integer prebuiltThemeNumber = prebuiltTheme != 0 ? Integer.valueOf(ProtoUtil.toNumber(prebuiltTheme)) : null;
					int entryMode = config.entryMode;
					Integer entryModeNumber = entryMode != 0 ? Integer.valueOf(ProtoUtil.toNumber(entryMode)) : null;
					int themeMode = config.themeMode;
					Integer themeModeNumber = themeMode != 0 ? Integer.valueOf(ProtoUtil.toNumber(themeMode)) : null;
					DarkTheme darkTheme = config.darkTheme;
					// Themes are flattened to untagged three-string lists so the reader can
					// rebuild them by index.
					List darkThemeList = darkTheme != null ? CollectionUtils.listOf(darkTheme.textColor, darkTheme.primaryColor, darkTheme.backgroundColor) : null;
					LightTheme lightTheme = config.lightTheme;
					// The element order (three codes, dark list, light list, font) must stay in
					// step with indexes 0 to 5 in readValueOfType.
					this.writeValue(stream, CollectionUtils.listOf(prebuiltThemeNumber, entryModeNumber, themeModeNumber, darkThemeList,
							lightTheme != null ? CollectionUtils.listOf(lightTheme.textColor, lightTheme.primaryColor, lightTheme.backgroundColor) : null, config.font));
				} else {
					super.writeValue(stream, value);
				}
				return;
			default:
				// Kind 1 encodes only BeforePageChangeData; themes, locales and configs go to
				// super.writeValue like any other value.
				if (value instanceof BeforePageChangeData) {
					stream.write(128);
					BeforePageChangeData data = (BeforePageChangeData) value;
					this.writeValue(stream, CollectionUtils.listOf(new Object[]{data.canProceedToNextPage, data.shouldValidateBeforeChangingPage}));
				} else {
					super.writeValue(stream, value);
				}
				return;
		}
	}
}
