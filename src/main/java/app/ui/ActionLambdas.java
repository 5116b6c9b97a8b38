/*
 * Implements many small UI callbacks in one Transform2, with the index chosen at construction
 * picking which body apply runs. Most bodies take a UiComposer and an Integer of flags and ask
 * shouldRun whether to emit. They then either draw one icon, image, text, spacer or row, or call
 * skipGroup, and return the unit value. A few bodies work differently: indexes 27, 28 and any
 * unlisted index accept a String and a Boolean and only check the string, and one returns an
 * enter/exit effect pair. One forwards a UserItem's id and name to its onClick, and two return a
 * text style read from the theme typography. Index 0 has no body inside the switch and runs the
 * code after it.
 */
package app.ui;

import checks.NullChecks;

import common.ErrorFactory;

import draw.ClipModifier;

import app.functions2.Transform2;

import graphics.ColorValue;
import graphics.PivotPoint;
import graphics.SolidBrush;

import imaging.ImageComposables;

import java.util.ArrayList;

import lang.UnitValue;

import layout.AlignmentCenter;
import layout.LayoutOps;
import layout.LayoutResult;
import layout.PaddingOps;
import layout.Spacers;

import modifier.Background;
import modifier.DimensionTokens;
import modifier.Modifier2;
import modifier.ModifierCompanion;
import modifier.Theme;

import motion.EffectData;
import motion.EffectPair;
import motion.EffectScope;
import motion.EnterEffect;
import motion.EnterEffects;
import motion.ExitEffect;
import motion.ScaleEffect;

import net.elrivex.mysos.R;

import node.ComposeNodeOps;
import node.NodeCompanion;
import node.NodeUpdater;

import androidx.compose.runtime.ComposeStateHolder;
import runtime.ComposerOps;
import runtime.UiComposer;

import spec.Specs;
import spec.SpringCurve;

import support.CloseIcon;
import support.ImageResolver;
import support.PlayCircleIcon;
import support.ResourceStrings;

import text.TextStyleSpec;

import app.feature.pref.SosColors;
import app.feature.pref.SosTheme;
import app.feature.pref.SosTypography;
import app.feature.pref.Typography;

import vector.CurveNode;
import vector.LineNode;
import vector.MoveNode;
import vector.PathDefaults;
import vector.PathNodes;
import vector.RelLineNode;
import vector.RelSmoothCurveNode;
import vector.RelVerticalNode;
import vector.SmoothCurveNode;
import vector.VectorBuilder;
import vector.VectorIcon;

import app.sync4.FamilyText;
import widgets.IconViews;

public final class ActionLambdas implements Transform2 {
    // Selects which composable body this instance runs.
    public final int index;

    public ActionLambdas(int i) {
        this.index = i;
    }

    @Override // app.functions2.Transform2
    public final Object apply(Object object, Object object2) {
        int n = this.index;
        // Shared base modifier that every size, width and clip modifier below starts from; the row
        // bodies also pass it to resolveString.
        ModifierCompanion modifierCompanion = ModifierCompanion.instance;
        // Returned by every body except 24, 13 and 12, which return an effect pair or a text
        // style.
        UnitValue unit = UnitValue.INSTANCE;
        switch (n) {
            // Reached for any index not listed below, such as 29 or a negative value, and behaves
            // like cases 27 and 28. The casts and the boolean unboxing make the call throw unless
            // object is a String and object2 a non-null Boolean, even though only the string is
            // then checked.
            default: {
                String string = (String)object;
                boolean flag = (Boolean)object2;
                NullChecks.checkParameter(string, "<unused var>");
                return unit;
            }
            // Same body as the default branch.
            case 28: {
                String string = (String)object;
                boolean flag = (Boolean)object2;
                NullChecks.checkParameter(string, "<unused var>");
                return unit;
            }
            // Same body as case 28 and the default branch.
            case 27: {
                String string = (String)object;
                boolean flag = (Boolean)object2;
                NullChecks.checkParameter(string, "<unused var>");
                return unit;
            }
            // Lays out a horizontal row holding a 24-unit add icon followed by the localized add
            // label in the labelButton style; case 21 runs the same steps.
            case 26: {
                UiComposer composer = (UiComposer)object;
                int flags = (Integer)object2;
                // shouldRun gets bit 0 of flags and whether the low two bits differ from 2. Flags
                // 2 gives (2 & 3) == 2, so false, while 0, 1 and 3 give true. If shouldRun returns
                // false, the body emits nothing and calls skipGroup instead.
                if (composer.shouldRun(flags & 1, (flags & 3) != 2)) {
                    Theme theme = DimensionTokens.centerVertical;
                    // The row measure policy is built from start alignment and the centerVertical
                    // token and applied to the node below.
                    LayoutResult layoutResult = LayoutOps.rowPolicy(AlignmentCenter.start, theme, composer, 48);
                    // Long.hashCode folds the 64-bit group key into an int as (int)(key ^ (key >>>
                    // 32)); a key of 5 gives 5, a key of 1L << 32 gives 1.
                    int keyHash = Long.hashCode(composer.groupKey);
                    // The current locals and the materialized modifier are read before the node
                    // starts and are applied to it once it exists.
                    ComposeStateHolder composeStateHolder = composer.currentLocals();
                    Modifier2 rowModifier = Background.materialize(composer, modifierCompanion);
                    NodeCompanion.instance.getClass();
                    NodeUpdater nodeFactory = ComposeNodeOps.factory;
                    // startNode must come before createNode or reuseNode, and the set calls that
                    // follow configure whichever node this produces, so these steps cannot be
                    // reordered.
                    composer.startNode();
                    // While inserting, a fresh node is built from the factory; otherwise the node
                    // already at this position is reused and only updated by the set calls.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.reuseNode();
                    }
                    // Measure policy, locals and key hash are applied first, then afterSetup runs,
                    // and only after that is the modifier set.
                    ComposerOps.set(composer, ComposeNodeOps.setMeasurePolicy, layoutResult);
                    ComposerOps.set(composer, ComposeNodeOps.setLocals, composeStateHolder);
                    ComposerOps.updateKeyHash(composer, keyHash, ComposeNodeOps.setKeyHash);
                    ComposerOps.applyUpdate(composer, ComposeNodeOps.afterSetup);
                    ComposerOps.set(composer, ComposeNodeOps.setModifier, rowModifier);
                    Modifier2 iconModifier = PaddingOps.size(modifierCompanion, 24);
                    IconViews.painterIcon(ImageResolver.painter(R.drawable.ic_add, 0, composer), null, iconModifier, 0L, composer, 440, 8);
                    FamilyText.text(ErrorFactory.resolveString(modifierCompanion, 2, composer, R.string.com_btn_add, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((SosTypography)composer.read(Typography.fontFamily)).labelButton, composer, 0, 0, 131070);
                    // endGroup(true) closes the node opened by startNode, after both children have
                    // been emitted into it.
                    composer.endGroup(true);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            // Help icon with a null label and an unspecified tint.
            case 25: {
                UiComposer composer = (UiComposer)object;
                int flags = (Integer)object2;
                if (composer.shouldRun(flags & 1, (flags & 3) != 2)) {
                    IconViews.painterIcon(ImageResolver.painter(R.drawable.ic_help, 0, composer), null, null, ColorValue.unspecified, composer, 3128, 4);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            // Builds the animation pair for an effect scope rather than emitting UI: a
            // spring-driven fade for entering and a spring-driven scale effect with factor 0.7
            // around the center pivot for exiting.
            case 24: {
                EffectScope effectScope = (EffectScope)object;
                ((Integer)object2).getClass();
                // The fade and the scale get separate springs built from different arguments, so
                // the two halves animate independently.
                SpringCurve fadeSpring = Specs.spring(1.0f, 1600.0f, null, 4);
                EnterEffect enterEffect = EnterEffects.fade(fadeSpring, 2);
                SpringCurve scaleSpring = Specs.spring(0.0f, 400.0f, null, 5);
                long center = PivotPoint.center;
                Object defaultExit = ExitEffect.none;
                ScaleEffect scaleEffect = new ScaleEffect(0.7f, center, scaleSpring);
                // The scale effect sits in the fourth slot of EffectData with the other slots
                // null; ExitEffect wraps that data, and the fade forms the enter half of the
                // returned pair.
                EffectData effectData = new EffectData(null, null, null, scaleEffect, null, 119);
                ExitEffect exitEffect = new ExitEffect(effectData);
                return new EffectPair(enterEffect, exitEffect);
            }
            // Delete icon, passed the literal label "Delete" with an unspecified tint.
            case 23: {
                UiComposer composer = (UiComposer)object;
                int flags = (Integer)object2;
                if (composer.shouldRun(flags & 1, (flags & 3) != 2)) {
                    IconViews.painterIcon(ImageResolver.painter(R.drawable.ic_delete, 0, composer), "Delete", null, ColorValue.unspecified, composer, 3128, 4);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            // Share icon; case 16 draws the same one.
            case 22: {
                UiComposer composer = (UiComposer)object;
                int flags = (Integer)object2;
                if (composer.shouldRun(flags & 1, (flags & 3) != 2)) {
                    IconViews.painterIcon(ImageResolver.painter(R.drawable.ic_share, 0, composer), null, null, ColorValue.unspecified, composer, 3128, 4);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            // Identical to case 26: the add row with its icon and label.
            case 21: {
                UiComposer composer = (UiComposer)object;
                int flags = (Integer)object2;
                if (composer.shouldRun(flags & 1, (flags & 3) != 2)) {
                    Theme theme = DimensionTokens.centerVertical;
                    LayoutResult layoutResult = LayoutOps.rowPolicy(AlignmentCenter.start, theme, composer, 48);
                    int keyHash = Long.hashCode(composer.groupKey);
                    ComposeStateHolder composeStateHolder = composer.currentLocals();
                    Modifier2 rowModifier = Background.materialize(composer, modifierCompanion);
                    NodeCompanion.instance.getClass();
                    NodeUpdater nodeFactory = ComposeNodeOps.factory;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.reuseNode();
                    }
                    ComposerOps.set(composer, ComposeNodeOps.setMeasurePolicy, layoutResult);
                    ComposerOps.set(composer, ComposeNodeOps.setLocals, composeStateHolder);
                    ComposerOps.updateKeyHash(composer, keyHash, ComposeNodeOps.setKeyHash);
                    ComposerOps.applyUpdate(composer, ComposeNodeOps.afterSetup);
                    ComposerOps.set(composer, ComposeNodeOps.setModifier, rowModifier);
                    Modifier2 iconModifier = PaddingOps.size(modifierCompanion, 24);
                    IconViews.painterIcon(ImageResolver.painter(R.drawable.ic_add, 0, composer), null, iconModifier, 0L, composer, 440, 8);
                    FamilyText.text(ErrorFactory.resolveString(modifierCompanion, 2, composer, R.string.com_btn_add, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((SosTypography)composer.read(Typography.fontFamily)).labelButton, composer, 0, 0, 131070);
                    composer.endGroup(true);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            // Draws the ic_plus image through a ClipModifier built from the base modifier with
            // 1.0f.
            case 20: {
                UiComposer composer = (UiComposer)object;
                int flags = (Integer)object2;
                if (composer.shouldRun(flags & 1, (flags & 3) != 2)) {
                    Modifier2 clipped = ClipModifier.of(modifierCompanion, 1.0f);
                    ImageComposables.image(ImageResolver.painter(R.drawable.ic_plus, 0, composer), null, clipped, null, null, 0.0f, composer, 440, 120);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            // Plain text from the lb_img_regi string, with zeros and nulls for every styling
            // argument.
            case 19: {
                UiComposer composer = (UiComposer)object;
                int flags = (Integer)object2;
                if (composer.shouldRun(flags & 1, (flags & 3) != 2)) {
                    FamilyText.text(ResourceStrings.getStringRes(R.string.lb_img_regi, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            // Same as case 19 but with the com_sel_notset string.
            case 18: {
                UiComposer composer = (UiComposer)object;
                int flags = (Integer)object2;
                if (composer.shouldRun(flags & 1, (flags & 3) != 2)) {
                    FamilyText.text(ResourceStrings.getStringRes(R.string.com_sel_notset, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            // Arrow image; cases 9 and 5 draw the same one.
            case 17: {
                UiComposer composer = (UiComposer)object;
                int flags = (Integer)object2;
                if (composer.shouldRun(flags & 1, (flags & 3) != 2)) {
                    ImageComposables.image(ImageResolver.painter(R.drawable.ic_arrow, 0, composer), null, null, null, null, 0.0f, composer, 56, 124);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 16: {
                UiComposer composer = (UiComposer)object;
                int flags = (Integer)object2;
                if (composer.shouldRun(flags & 1, (flags & 3) != 2)) {
                    IconViews.painterIcon(ImageResolver.painter(R.drawable.ic_share, 0, composer), null, null, ColorValue.unspecified, composer, 3128, 4);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            // Draws a 48-unit play-circle vector tinted with the theme's iconTint.
            case 15: {
                UiComposer composer = (UiComposer)object;
                int flags = (Integer)object2;
                if (composer.shouldRun(flags & 1, (flags & 3) != 2)) {
                    // Builds the play-circle icon once and caches it.
                    VectorIcon playIcon = PlayCircleIcon.cached;
                    // Only a null cache makes this run build the path below; once stored, later
                    // runs go straight to reading the tint and drawing.
                    if (playIcon == null) {
                        // The four 24.0f values set a 24-by-24 square that the path coordinates
                        // below are expressed in.
                        VectorBuilder builder = new VectorBuilder("Filled.PlayCircle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillRule = PathDefaults.fillRule;
                        long black = ColorValue.black;
                        SolidBrush brush = new SolidBrush(black);
                        ArrayList arrayList = new ArrayList(32);
                        // First subpath: a circle of radius 10 around (12, 12), from the top (12,
                        // 2) through curves to the left (2, 12), the bottom (12, 22), the right
                        // (22, 12) and back to the top.
                        arrayList.add(new MoveNode(12.0f, 2.0f));
                        arrayList.add(new CurveNode(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f));
                        arrayList.add(new RelSmoothCurveNode(4.48f, 10.0f, 10.0f, 10.0f));
                        arrayList.add(new RelSmoothCurveNode(10.0f, -4.48f, 10.0f, -10.0f));
                        arrayList.add(new SmoothCurveNode(17.52f, 2.0f, 12.0f, 2.0f));
                        arrayList.add(PathNodes.close);
                        // Second subpath: the play triangle, from (9.5, 16.5) up 9 to (9.5, 7.5),
                        // then by (7, 4.5) to (16.5, 12), then back to the start.
                        arrayList.add(new MoveNode(9.5f, 16.5f));
                        arrayList.add(new RelVerticalNode(-9.0f));
                        arrayList.add(new RelLineNode(7.0f, 4.5f));
                        arrayList.add(new LineNode(9.5f, 16.5f));
                        arrayList.add(PathNodes.close);
                        // Both subpaths go into one path with a solid black brush, and build
                        // produces the icon that is stored in the static cache.
                        VectorBuilder.addPath(builder, arrayList, brush);
                        playIcon = builder.build();
                        PlayCircleIcon.cached = playIcon;
                    }
                    // The tint is read from the SosColors in the composer on every run, so the
                    // drawn color follows the current theme while the cached shape stays fixed.
                    long tint = ((SosColors)composer.read(SosTheme.shapeCache)).iconTint;
                    IconViews.vectorIcon(playIcon, null, PaddingOps.size(modifierCompanion, 48), tint, composer, 432, 0);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            // object must be the Integer position and object2 the UserItem; the click is forwarded
            // to the item's own onClick with its userId and name.
            case 14: {
                int position = (Integer)object;
                UserItem userItem = (UserItem)object2;
                NullChecks.checkParameter(userItem, "item");
                userItem.onClick.apply(userItem.userId, userItem.name);
                return unit;
            }
            // Returns the labelB14 text style instead of emitting UI. The read sits inside its own
            // group, opened with a fixed key and closed with endGroup(false), so the start and end
            // must stay paired.
            case 13: {
                UiComposer composer = (UiComposer)object;
                ((Integer)object2).getClass();
                composer.startGroup(-2061193569);
                TextStyleSpec style = ((SosTypography)composer.read(Typography.fontFamily)).labelB14;
                composer.endGroup(false);
                return style;
            }
            // Same as case 13, but with a different group key and the labelB16 style.
            case 12: {
                UiComposer composer = (UiComposer)object;
                ((Integer)object2).getClass();
                composer.startGroup(-327089119);
                TextStyleSpec style = ((SosTypography)composer.read(Typography.fontFamily)).labelB16;
                composer.endGroup(false);
                return style;
            }
            // Close vector icon labeled "Close" and tinted with the theme's buttonPrimary color.
            case 11: {
                UiComposer composer = (UiComposer)object;
                int flags = (Integer)object2;
                if (composer.shouldRun(flags & 1, (flags & 3) != 2)) {
                    long tint = ((SosColors)composer.read(SosTheme.shapeCache)).buttonPrimary;
                    IconViews.vectorIcon(CloseIcon.get(), "Close", null, tint, composer, 48, 4);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            // Back arrow image passed the literal label "Back".
            case 10: {
                UiComposer composer = (UiComposer)object;
                int flags = (Integer)object2;
                if (composer.shouldRun(flags & 1, (flags & 3) != 2)) {
                    ImageComposables.image(ImageResolver.painter(R.drawable.ic_arrow_back, 0, composer), "Back", null, null, null, 0.0f, composer, 56, 124);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 9: {
                UiComposer composer = (UiComposer)object;
                int flags = (Integer)object2;
                if (composer.shouldRun(flags & 1, (flags & 3) != 2)) {
                    ImageComposables.image(ImageResolver.painter(R.drawable.ic_arrow, 0, composer), null, null, null, null, 0.0f, composer, 56, 124);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            // Cases 8, 7 and 6 each emit the same spacer, 4 units wide.
            case 8: {
                UiComposer composer = (UiComposer)object;
                int flags = (Integer)object2;
                if (composer.shouldRun(flags & 1, (flags & 3) != 2)) {
                    Spacers.spacer(composer, PaddingOps.width(modifierCompanion, 4));
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 7: {
                UiComposer composer = (UiComposer)object;
                int flags = (Integer)object2;
                if (composer.shouldRun(flags & 1, (flags & 3) != 2)) {
                    Spacers.spacer(composer, PaddingOps.width(modifierCompanion, 4));
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 6: {
                UiComposer composer = (UiComposer)object;
                int flags = (Integer)object2;
                if (composer.shouldRun(flags & 1, (flags & 3) != 2)) {
                    Spacers.spacer(composer, PaddingOps.width(modifierCompanion, 4));
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 5: {
                UiComposer composer = (UiComposer)object;
                int flags = (Integer)object2;
                if (composer.shouldRun(flags & 1, (flags & 3) != 2)) {
                    ImageComposables.image(ImageResolver.painter(R.drawable.ic_arrow, 0, composer), null, null, null, null, 0.0f, composer, 56, 124);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            // Clear-input image whose label is the localized content_description_clear_button
            // string rather than a literal.
            case 4: {
                UiComposer composer = (UiComposer)object;
                int flags = (Integer)object2;
                if (composer.shouldRun(flags & 1, (flags & 3) != 2)) {
                    ImageComposables.image(ImageResolver.painter(R.drawable.ic_clear_input, 0, composer), ResourceStrings.getStringRes(R.string.content_description_clear_button, composer), null, null, null, 0.0f, composer, 8, 124);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            // Cases 3 to 0 draw map icons with an unspecified tint: 3 and 2 the unselected AED and
            // hospital drawables, 1 ic_btn_map_aed and 0 ic_btn_map_hospital.
            case 3: {
                UiComposer composer = (UiComposer)object;
                int flags = (Integer)object2;
                if (composer.shouldRun(flags & 1, (flags & 3) != 2)) {
                    IconViews.painterIcon(ImageResolver.painter(R.drawable.ic_btn_map_aed_unselected, 0, composer), null, null, ColorValue.unspecified, composer, 3128, 4);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 2: {
                UiComposer composer = (UiComposer)object;
                int flags = (Integer)object2;
                if (composer.shouldRun(flags & 1, (flags & 3) != 2)) {
                    IconViews.painterIcon(ImageResolver.painter(R.drawable.ic_btn_map_hospital_unselected, 0, composer), null, null, ColorValue.unspecified, composer, 3128, 4);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 1: {
                UiComposer composer = (UiComposer)object;
                int flags = (Integer)object2;
                if (composer.shouldRun(flags & 1, (flags & 3) != 2)) {
                    IconViews.painterIcon(ImageResolver.painter(R.drawable.ic_btn_map_aed, 0, composer), null, null, ColorValue.unspecified, composer, 3128, 4);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            // Case 0 has no body, so it leaves the switch and runs the shared code after it, which
            // draws the ic_btn_map_hospital icon.
            case 0: 
        }
        UiComposer composer = (UiComposer)object;
        int flags = (Integer)object2;
        // Same shouldRun check as the cases above; only index 0 reaches here, because every other
        // branch returns inside the switch.
        if (composer.shouldRun(flags & 1, (flags & 3) != 2)) {
            IconViews.painterIcon(ImageResolver.painter(R.drawable.ic_btn_map_hospital, 0, composer), null, null, ColorValue.unspecified, composer, 3128, 4);
        } else {
            composer.skipGroup();
        }
        return unit;
    }
}
