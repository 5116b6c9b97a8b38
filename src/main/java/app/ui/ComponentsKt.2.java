/*
 * Displays a labeled entry value and an action button through the Compose runtime. EntryField
 * nests a column, a padded full-width row and, when trailing text is given, an inner row. It shows
 * an optional label, then the value or a placeholder, then trailing text that becomes clickable
 * with an arrow icon, then an optional divider. ActionRow reads button colors from the theme and
 * hands a text content lambda to StyledContainer. Both pack three-bit change slots per parameter
 * into int flags, resolve defaults from defaultMask, and store a restart object on the scope
 * returned by composer.s().
 */
package app.ui;

import androidx.compose.runtime.i3_2;
import androidx.compose.runtime.v1_2;

import app.support.ImageResolver;
import app.support.ResourceStrings;

import net.elrivex.mysos.R;
import app.sync4.DividerComposables;
import app.sync4.FamilyText;
import app.sync4.IconComposables;

import app.callbacks.ActionLambda;
import app.check.Preconditions;
import app.color.ColorValue;
import app.feature.pref.SosColors;
import app.feature.pref.SosTheme;
import app.feature.pref.SosTypography;
import app.feature.pref.Typography;
import app.foundation.SizeComposables;
import app.functions2.Producer0;
import app.indicator.ProgressIndicator;
import app.input.InputFilter;
import app.layout.AlignmentCenter;
import app.layout.ColumnLayout;
import app.layout.ColumnLayoutWeight;
import app.layout.HorizontalArrangement;
import app.layout.LayoutOps;
import app.layout.LayoutResult;
import app.layout.PaddingOps;
import app.layout.RowLayoutHelper;
import app.layout.RowMeasure;
import app.modifiers.AlignmentTokens;
import app.modifiers.Background;
import app.modifiers.DimensionTokens;
import app.modifiers.Modifier2;
import app.modifiers.ModifierCompanion;
import app.node.NodeComposeNodeOps;
import app.node.NodeHook;
import app.node.NodeSetter;
import app.node.NodeUpdater;

public abstract class ComponentsKt {
	public static final j3.e_2 defaultContent;
	public static final j3.e_2 alternateContent;

	/**
	 * Only content is required and checked for null. Every other parameter has a defaultMask bit:
	 * 1 modifier, 2 label, 4 emphasized, 8 placeholder, 0x20 contentColor, 0x40 textStyle, 0x80
	 * trailing, 0x100 onTrailingClick and 0x400 showDivider.
	 */
	public static final void EntryField(Modifier2 modifier, String label, boolean emphasized, String placeholder, String content,
			ColorValue contentColor, z4.n0_2 textStyle, String trailing, Producer0 onTrailingClick, boolean showDivider,
			b3.v_2 composer, int changed, int changed1, int defaultMask) {
		String shownText = content;
		cn.k.e(content, "content");
		composer.b0(724108033);
		// Each parameter owns a three-bit slot in flags starting at bit 1, so modifier sits in
		// 0x6, label in 0x30 and so on. When a slot is empty in changed, the result of composer.f
		// writes 4 or 2 into it. A defaulted parameter gets the fixed code 6 instead.
		int noModifier = defaultMask & 1;
		int flags;
		Modifier2 mod;
		if (noModifier != 0) {
			flags = changed | 6;
			mod = modifier;
		} else if ((changed & 6) == 0) {
			mod = modifier;
			flags = (composer.f(modifier) ? 4 : 2) | changed;
		} else {
			mod = modifier;
			flags = changed;
		}
		int noLabel = defaultMask & 2;
		String labelText;
		if (noLabel != 0) {
			flags |= 0x30;
			labelText = label;
		} else if ((changed & 0x30) == 0) {
			labelText = label;
			flags |= composer.f(label) ? 32 : 16;
		} else {
			labelText = label;
		}
		int noEmphasis = defaultMask & 4;
		if (noEmphasis != 0) {
			flags |= 0x180;
		} else if ((changed & 0x180) == 0) {
			flags |= composer.g(emphasized) ? 256 : 128;
		}
		String placeholderText;
		// The placeholder slot is filled whenever changed leaves it empty, so a defaulted
		// placeholder gets 1024 rather than the forced 0xc00 that the other defaulted parameters
		// receive.
		if ((changed & 0xc00) == 0) {
			int placeholderBits;
			if ((defaultMask & 8) == 0) {
				placeholderText = placeholder;
				if (composer.f(placeholder)) {
					placeholderBits = 2048;
				} else {
					placeholderBits = 1024;
				}
			} else {
				placeholderText = placeholder;
				placeholderBits = 1024;
			}
			flags |= placeholderBits;
		} else {
			placeholderText = placeholder;
		}
		if ((changed & 0x6000) == 0) {
			flags |= composer.f(content) ? 16384 : 8192;
		}
		int noColor = defaultMask & 0x20;
		ColorValue color;
		if (noColor != 0) {
			flags |= 0x30000;
			color = contentColor;
		} else if ((0x30000 & changed) == 0) {
			color = contentColor;
			flags |= composer.f(contentColor) ? 131072 : 65536;
		} else {
			color = contentColor;
		}
		z4.n0_2 style;
		if ((changed & 0x180000) == 0) {
			style = textStyle;
			flags |= (defaultMask & 0x40) == 0 && composer.f(textStyle) ? 1048576 : 524288;
		} else {
			style = textStyle;
		}
		int noTrailing = defaultMask & 0x80;
		if (noTrailing != 0) {
			flags |= 0xc00000;
		} else if ((changed & 0xc00000) == 0) {
			flags |= composer.f(trailing) ? 8388608 : 4194304;
		}
		int noTrailingClick = defaultMask & 0x100;
		if (noTrailingClick != 0) {
			flags |= 0x6000000;
		} else if ((changed & 0x6000000) == 0) {
			flags |= composer.h(onTrailingClick) ? 67108864 : 33554432;
		}
		// Setting 0x30000000 puts the lowest bit of the tenth slot on, so that unused slot always
		// agrees with the unchanged pattern tested below.
		int dirty = flags | 0x30000000;
		int noDivider = defaultMask & 0x400;
		// showDivider is the only parameter tracked in the second flags word, in its 0x6 slot.
		int dirty1 = noDivider != 0 ? 6 : (changed1 & 6) == 0 ? changed1 | (composer.g(showDivider) ? 4 : 2) : changed1;
		String trailingText;
		Producer0 trailingClick;
		// The mask reads bit 0 and the lowest bit of every slot. It equals 306783378 only when bit
		// 0 is clear and each slot's lowest bit is set, which holds for codes 2 and 6 but not 4.
		// For example, a modifier slot of 4 makes the test differ and lets the body run.
		if (composer.R(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2)) {
			composer.W();
			ModifierCompanion emptyModifier = ModifierCompanion.instance;
			// On this path no defaults are recomputed and the passed values flow through
			// unchanged. The placeholder and style slots are still cleared when those parameters
			// were defaulted.
			if ((changed & 1) != 0 && !composer.z()) {
				composer.U();
				if ((defaultMask & 8) != 0) {
					// Clearing the placeholder slot drops its bits from any flags forwarded below,
					// because the value did not come from the caller.
					dirty &= ~0x1c00;
				}
				trailingText = trailing;
				trailingClick = onTrailingClick;
				dirty = (defaultMask & 0x40) != 0 ? dirty & ~0x380000 : dirty;
			} else {
				// Apply default values for parameters that were not supplied
				if (noModifier != 0) {
					mod = emptyModifier;
				}
				if (noLabel != 0) {
					labelText = null;
				}
				if (noEmphasis != 0) {
					emphasized = true;
				}
				if ((defaultMask & 8) != 0) {
					placeholderText = ResourceStrings.getString(R.string.com_not_entered, composer);
					dirty &= ~0x1c00;
				}
				if (noColor != 0) {
					color = null;
				}
				if ((defaultMask & 0x40) != 0) {
					style = ((SosTypography) composer.j(Typography.fontFamily)).body;
					dirty &= ~0x380000;
				}
				if (noTrailing != 0) {
					trailingText = null;
				} else {
					trailingText = trailing;
				}
				if (noTrailingClick != 0) {
					trailingClick = null;
				} else {
					trailingClick = onTrailingClick;
				}
				if (noDivider != 0) {
					showDivider = true;
				}
			}
			composer.r();
			int isEmpty;
			if (content.length() == 0) {
				isEmpty = 1;
			} else {
				isEmpty = 0;
			}
			LayoutResult columnPolicy = LayoutOps.columnPolicy(AlignmentCenter.top, DimensionTokens.horizontalSpacing, composer, 0);
			int keyHash = Long.hashCode(composer.T);
			v1_2 localMap = composer.l();
			Modifier2 columnModifier = Background.materialize(composer, mod);
			// The same open, build-or-reuse and set sequence runs three times, for the column, the
			// outer row and the trailing row. Each pass applies the measure policy, local map, key
			// hash, hook and materialized modifier in that order.
			NodeUpdater factory = NodeComposeNodeOps.constructor;
			composer.d0();
			if (composer.S) {
				composer.k(factory);
			} else {
				composer.n0();
			}
			NodeSetter setPolicy = NodeComposeNodeOps.setMeasurePolicy;
			b3.w_2.D(composer, setPolicy, columnPolicy);
			NodeSetter setLocals = NodeComposeNodeOps.setLocalMap;
			b3.w_2.D(composer, setLocals, localMap);
			Integer hashValue = keyHash;
			NodeSetter setHash = NodeComposeNodeOps.setKeyHash;
			b3.w_2.u(composer, hashValue, setHash);
			NodeHook nodeHook = NodeComposeNodeOps.nodeHook;
			b3.w_2.z(composer, nodeHook);
			NodeSetter setModifier = NodeComposeNodeOps.setModifier;
			b3.w_2.D(composer, setModifier, columnModifier);
			// A null label draws nothing. Otherwise it is drawn in the secondary text color,
			// strong when emphasized and plain when not, followed by a 4-unit spacer.
			if (labelText == null) {
				composer.a0(-1481044308);
				composer.q(false);
			} else {
				composer.a0(-1481044307);
				long labelColor = ((SosColors) composer.j(SosTheme.shapeCache)).secondaryText;
				z4.n0_2 labelStyle;
				if (emphasized) {
					composer.a0(1320669249);
					labelStyle = ((SosTypography) composer.j(Typography.fontFamily)).strongLabel;
				} else {
					composer.a0(1320670401);
					labelStyle = ((SosTypography) composer.j(Typography.fontFamily)).plainLabel;
				}
				composer.q(false);
				FamilyText.text(labelText, null, labelColor, 0L, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066);
				ProgressIndicator.addSpacer(emptyModifier, 4, composer, false);
			}
			float spacing = 8;
			// The row is padded 8 horizontally and 4 vertically and fills the full width. The same
			// 8 also serves as the gap before the trailing text and the divider's horizontal
			// padding.
			Modifier2 rowModifier = PaddingOps.fillWidth(ColumnLayout.padding(mod, spacing, 4), 1.0F);
			AlignmentTokens centerVertically = DimensionTokens.verticalAlignment;
			HorizontalArrangement start = AlignmentCenter.start;
			RowMeasure rowPolicy = RowLayoutHelper.measurePolicy(start, centerVertically, composer, 48);
			int rowKeyHash = Long.hashCode(composer.T);
			v1_2 rowLocals = composer.l();
			Modifier2 rowMaterialized = Background.materialize(composer, rowModifier);
			composer.d0();
			if (composer.S) {
				composer.k(factory);
			} else {
				composer.n0();
			}
			b3.w_2.D(composer, setPolicy, rowPolicy);
			b3.w_2.D(composer, setLocals, rowLocals);
			ProgressIndicator.applyKeyHash(rowKeyHash, composer, setHash, composer, nodeHook);
			b3.w_2.D(composer, setModifier, rowMaterialized);
			// An empty content string is replaced by the placeholder for display only. The
			// equality test below and the restart object still use the original content.
			if (isEmpty != 0) {
				shownText = placeholderText;
			}
			long textColor;
			// The not-set check comes before the explicit color, so a matching content string
			// always uses notSetText. With content "" and no color, the placeholder shows in
			// placeholderText. With content "" and a color given, the placeholder shows in that
			// color.
			if (content.equals(ResourceStrings.getString(R.string.com_sel_notset, composer))) {
				composer.a0(-579532630);
				textColor = ((SosColors) composer.j(SosTheme.shapeCache)).notSetText;
				composer.q(false);
			} else if (color != null) {
				composer.a0(-579530581);
				composer.q(false);
				textColor = color.value;
			} else if (isEmpty != 0) {
				composer.a0(-579528471);
				textColor = ((SosColors) composer.j(SosTheme.shapeCache)).placeholderText;
				composer.q(false);
			} else {
				composer.a0(-579526525);
				textColor = ((SosColors) composer.j(SosTheme.shapeCache)).primaryText;
				composer.q(false);
			}
			float weight = 1.0F;
			if (!(1.0F > 0.0)) {
				Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
			}
			// A weight of 1 gives the value text all row width left over after the trailing part.
			Modifier2 weighted = mod.then(new ColumnLayoutWeight(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true));
			int shiftedDirty = dirty << 3;
			FamilyText.text(shownText, weighted, textColor, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, shiftedDirty & 0x1c00000, 131064);
			if (trailingText == null) {
				composer.a0(-785258131);
				composer.q(false);
			} else {
				composer.a0(-785258130);
				ColumnLayout.spacer(composer, PaddingOps.width(emptyModifier, spacing));
				Modifier2 trailingModifier;
				if (trailingClick != null) {
					composer.a0(272447501);
					// The click slot equals 67108864 only when composer.h returned true for
					// onTrailingClick. In that case, or when composer.M yields the b3.p_2.a
					// marker, a fresh ActionLambda is built and passed to composer.k0. Otherwise
					// the earlier object is reused as the click handler.
					int clickChanged = (dirty & 0xe000000) == 67108864 ? 1 : 0;
					Object remembered = composer.M();
					if (clickChanged != 0 || remembered == b3.p_2.a) {
						remembered = new ActionLambda(20, trailingClick);
						composer.k0(remembered);
					}
					trailingModifier = SizeComposables.clickable(emptyModifier, false, null, (Producer0) remembered, 15);
					composer.q(false);
				} else {
					composer.a0(272629130);
					composer.q(false);
					trailingModifier = mod;
				}
				RowMeasure trailingPolicy = RowLayoutHelper.measurePolicy(start, centerVertically, composer, 48);
				int trailingKeyHash = Long.hashCode(composer.T);
				v1_2 trailingLocals = composer.l();
				Modifier2 trailingMaterialized = Background.materialize(composer, trailingModifier);
				composer.d0();
				if (composer.S) {
					composer.k(factory);
				} else {
					composer.n0();
				}
				b3.w_2.D(composer, setPolicy, trailingPolicy);
				b3.w_2.D(composer, setLocals, trailingLocals);
				ProgressIndicator.applyKeyHash(trailingKeyHash, composer, setHash, composer, nodeHook);
				b3.w_2.D(composer, setModifier, trailingMaterialized);
				long trailingColor;
				// A clickable trailing text uses linkText and gains the arrow icon. A plain
				// trailing text uses secondaryText and has no icon.
				if (trailingClick != null) {
					composer.a0(-1181667574);
					trailingColor = ((SosColors) composer.j(SosTheme.shapeCache)).linkText;
					composer.q(false);
				} else {
					composer.a0(-1181578387);
					trailingColor = ((SosColors) composer.j(SosTheme.shapeCache)).secondaryText;
					composer.q(false);
				}
				z4.n0_2 trailingStyle = ((SosTypography) composer.j(Typography.fontFamily)).small;
				FamilyText.text(trailingText, mod, trailingColor, 0L, 0L, new InputFilter(6), 0L, 0, false, 0, 0, trailingStyle, composer,
						dirty >> 21 & 0xe | shiftedDirty & 0x70, 0, 130040);
				if (trailingClick == null) {
					composer.a0(-1181268264);
					composer.q(false);
				} else {
					composer.a0(-1181268263);
					IconComposables.icon(ImageResolver.resolve(R.drawable.ic_arrow, 0, composer), null, mod, ColorValue.unspecified, composer,
							0xc38 | dirty << 6 & 0x380, 0);
					composer.q(false);
				}
				// These q(true) calls, together with those at 344 and 353, pair with the three
				// composer.d0 calls in reverse order. A composable moved past one of them would
				// attach to the outer node.
				composer.q(true);
				composer.q(false);
			}
			composer.a0(-783912421);
			composer.q(false);
			composer.q(true);
			// A divider is drawn by default because a defaulted showDivider resolves to true.
			if (showDivider) {
				composer.a0(-1478480204);
				DividerComposables.divider(ColumnLayout.paddingDefaults(emptyModifier, 0.0F, spacing, 1), 0.0F, 0L, composer, 6, 6);
				composer.q(false);
			} else {
				composer.a0(-1478396597);
				composer.q(false);
			}
			composer.q(true);
		} else {
			composer.U();
			trailingText = trailing;
			trailingClick = onTrailingClick;
		}
		// Register the block that re-runs this composable on recomposition
		b3.b2_2 scope = composer.s();
		if (scope != null) {
			// The restart captures the resolved values, such as the resource placeholder and the
			// body style, with the original changed words and defaultMask.
			scope.d = new EntryFieldRestart(mod, labelText, emphasized, placeholderText, content, color, style, trailingText, trailingClick,
					showDivider, changed, changed1, defaultMask);
		}
	}

	/**
	 * Only text and onClick are checked for null. buttonStyle is read through ordinal(), so a null
	 * style fails there.
	 */
	public static final void ActionRow(String text, ButtonStyle buttonStyle, Modifier2 modifier, boolean enabled, Producer0 onClick,
			b3.v_2 composer, int changed, int defaultMask) {
		cn.k.e(text, "text");
		cn.k.e(onClick, "onClick");
		composer.b0(-504987292);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = (composer.f(text) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 0x30) == 0) {
			// The style's slot is keyed on its ordinal, so two styles are told apart by their
			// position in the enum.
			dirty |= composer.d(buttonStyle.ordinal()) ? 32 : 16;
		}
		int noModifier = defaultMask & 4;
		Modifier2 mod;
		if (noModifier != 0) {
			dirty |= 0x180;
			mod = modifier;
		} else if ((changed & 0x180) == 0) {
			mod = modifier;
			dirty |= composer.f(modifier) ? 256 : 128;
		} else {
			mod = modifier;
		}
		int noEnabled = defaultMask & 8;
		if (noEnabled != 0) {
			dirty |= 0xc00;
		} else if ((changed & 0xc00) == 0) {
			dirty |= composer.g(enabled) ? 2048 : 1024;
		}
		if ((changed & 0x6000) == 0) {
			dirty |= composer.h(onClick) ? 16384 : 8192;
		}
		// Here five slots are tested, and 9362 is the pattern in which every lowest bit is set and
		// bit 0 is clear. Defaults are applied every time the body runs, with no separate path for
		// keeping the caller's values.
		if (composer.R(dirty & 1, (dirty & 0x2493) != 9362)) {
			if (noModifier != 0) {
				mod = ModifierCompanion.instance;
			}
			if (noEnabled != 0) {
				enabled = true;
			}
			i3_2 colorsKey = SosTheme.shapeCache;
			long background = ((SosColors) composer.j(colorsKey)).buttonBackground;
			long contentColor = ((SosColors) composer.j(colorsKey)).buttonContent;
			j3.e_2 content = j3.k.d(-202976148, new DiaryEditViewModel(text, buttonStyle, 2), composer);
			// Shifting by 3 moves each slot one place up, because StyledContainer takes the two
			// colors first. For example, the buttonStyle slot 0x30 becomes 0x180 and onClick's
			// 0x6000 becomes 0x30000. The text slot is not forwarded because text travels inside
			// the content lambda, whose slot is fixed at 0x180000.
			int shifted = dirty << 3;
			StyledContainer(background, contentColor, buttonStyle, mod, enabled, onClick, content, composer,
					shifted & 0x70000 | (shifted & 0x380 | 0x180000 | shifted & 0x1c00 | 0xe000 & shifted));
		} else {
			composer.U();
		}
		b3.b2_2 scope = composer.s();
		if (scope != null) {
			scope.d = new MemberFormViewModel(text, buttonStyle, mod, enabled, onClick, changed, defaultMask, 0);
		}
	}
}
