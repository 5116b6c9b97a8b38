/*
 * Implements one three-argument callback whose behaviour depends on kind. Kind 0 emits a page tab
 * made of an icon and a label. Kind 1 walks a list and wraps each element in a kind-2 instance.
 * Kind 2 sizes one element to an equal share of the available width and hands it to the stored
 * content callback. The int field does a different job in each kind: in kind 0 it is a page index
 * compared against the current page, and in kinds 1 and 2 it is a column count. Every kind takes
 * the composer from p1 and the changed bits from p2, and returns b0_2.a.
 */
package app.compose.screens;

import androidx.compose.runtime.m1_2;
import androidx.compose.runtime.v1_2;
import androidx.compose.runtime.v_2;

import java.util.List;

import mm.b0_2;

import app.feature.pref.SosColors;
import app.feature.pref.SosTheme;
import app.feature.pref.SosTypography;
import app.feature.pref.Typography;

import support.ImageResolver;
import support.ResourceStrings;

import app.sync4.e3_2;
import app.sync4.j7_2;

import y1.b2_2;
import y1.w_2;
import y1.x_2;

import z4.n0_2;

public final class ComposeSectionLambda implements bn.f_2 {
    /**
     * Selects the branch in e. The four-argument constructor takes it as given, while the
     * three-argument constructor fixes it at 2.
     */
    public final int kind;
    public final int originalParameterName;
    /**
     * Both Object fields are cast per kind: a DateItem and a page holder in kind 0, a list and a
     * content callback in kind 1, and a content callback and one list element in kind 2.
     */
    public final Object flowContent;
    public final Object composeLink;

    public ComposeSectionLambda(int originalParameterName, int kind, Object flowContent, Object composeLink) {
        this.kind = kind;
        this.flowContent = flowContent;
        this.originalParameterName = originalParameterName;
        this.composeLink = composeLink;
    }

    @Override
    public final Object e(Object p0, Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                DateItem dateItem = (DateItem) this.flowContent;
                m1_2 currentPage = (m1_2) this.composeLink;
                v_2 composer = (v_2) p1;
                int changed = (Integer) p2;
                // The layout below runs only when composer.R returns true. For example, changed =
                // 16 gives changed & 0x11 == 16, so the second argument is false, while changed =
                // 0 makes it true. When R returns false, composer.U() runs instead and nothing is
                // emitted.
                if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                    x_2 measurePolicy = w_2.a(y1.j_2.e, p3.c_2.y0, composer, 54);
                    int keyHash = Long.hashCode(composer.T);
                    v1_2 localMap = composer.l();
                    p3.m_2 modifierCompanion = p3.m_2.b;
                    p3.p_2 modifier = p3.a_2.c(composer, modifierCompanion);
                    o4.h_2.h0.getClass();
                    o4.f_2 nodeFactory = o4.g_2.b;
                    // The node starts here, through composer.k with the factory when composer.S is
                    // true and through composer.n0 otherwise. The b3.w_2 calls that follow write
                    // the measure policy, local map, key hash and modifier after that start, so
                    // they stay below it.
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    b3.w_2.D(composer, o4.g_2.f, measurePolicy);
                    b3.w_2.D(composer, o4.g_2.e, localMap);
                    b3.w_2.u(composer, keyHash, o4.g_2.g);
                    b3.w_2.z(composer, o4.g_2.h);
                    b3.w_2.D(composer, o4.g_2.d, modifier);
                    // Children follow in a fixed order: b2_2.c(..., 16), the icon with a 40
                    // modifier, b2_2.c(..., 8), then the label. t1.g_2.m is called with true after
                    // the label.
                    y1.e_2.h(composer, b2_2.c(modifierCompanion, 16));
                    p3.p_2 iconModifier = b2_2.k(modifierCompanion, 40);
                    e3_2.a(ImageResolver.resolve(dateItem.iconRes, 0, composer), null, iconModifier, w3.o_2.g, composer, 3512, 0);
                    y1.e_2.h(composer, b2_2.c(modifierCompanion, 8));
                    String labelText = ResourceStrings.getStringRes(dateItem.titleRes, composer);
                    n0_2 textStyle = ((SosTypography) composer.j(Typography.fontFamily)).labelB11;
                    // The tab of the current page uses the highlighted color
                    long textColor;
                    // The tab counts as current only when the page holder's g() equals this
                    // instance's int field. For example, with the field at 2, g() returning 2
                    // picks buttonText and g() returning 0 picks gridSelectedThumbnail.
                    if (currentPage.g() == this.originalParameterName) {
                        // Each branch passes its own constant to composer.a0, and
                        // composer.q(false) below runs on both paths.
                        composer.a0(-704765520);
                        textColor = ((SosColors) composer.j(SosTheme.shapeCache)).buttonText;
                    } else {
                        composer.a0(-704764434);
                        textColor = ((SosColors) composer.j(SosTheme.shapeCache)).gridSelectedThumbnail;
                    }
                    composer.q(false);
                    j7_2.b(labelText, null, textColor, 0L, 0L, new k5.k(3), 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 130042);
                    t1.g_2.m(modifierCompanion, 14, composer, true);
                } else {
                    composer.U();
                }
                return b0_2.a;
            }
            case 1: {
                Iterable items = (List) this.flowContent;
                j3.e_2 itemContent = (j3.e_2) this.composeLink;
                v_2 composer = (v_2) p1;
                int changed = (Integer) p2;
                if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                    // Creates one kind-2 instance per element, each carrying the same column count
                    // and content callback, so every element gets its own width computation. An
                    // empty list emits nothing.
                    for (Object next : items) {
                        y1.e_2.a(null, null, j3.k.d(1640023974, new ComposeSectionLambda(this.originalParameterName, itemContent, next), composer), composer, 3072);
                    }
                } else {
                    composer.U();
                }
                return b0_2.a;
            }
            default: {
                j3.e_2 itemContent = (j3.e_2) this.flowContent;
                y1.v_2 constraintsScope = (y1.v_2) p0;
                v_2 composer = (v_2) p1;
                int changed = (Integer) p2;
                // When the bits under mask 6 are clear, the scope's change state is folded in: 4
                // if composer.f reports a change for constraintsScope, 2 otherwise. The skip test
                // then compares changed & 0x13 with 18, so changed = 18 skips and calls
                // composer.U().
                if ((changed & 6) == 0) {
                    changed |= composer.f(constraintsScope) ? 4 : 2;
                }
                if (composer.R(changed & 1, (changed & 0x13) != 18)) {
                    l5.c_2 density = constraintsScope.a;
                    long constraints = constraintsScope.b;
                    // Available width split evenly between the columns, minus 4
                    float itemWidth = (l5.a_2.d(constraints) ? density.G(l5.a_2.h(constraints)) : Float.POSITIVE_INFINITY) / this.originalParameterName - 4;
                    p3.p_2 widthModifier = b2_2.o(p3.m_2.b, itemWidth);
                    Integer zero = 0;
                    // The element stored in composeLink and the width modifier go to the content
                    // callback with changed flags 0.
                    itemContent.i(widthModifier, this.composeLink, composer, zero);
                } else {
                    composer.U();
                }
                return b0_2.a;
            }
        }
    }

    /**
     * Kind 1 uses this to build one instance per list element. Kind is fixed at 2, flowContent
     * holds the content callback and composeLink holds the element.
     */
    public ComposeSectionLambda(int originalParameterName, j3.e_2 flowContent, Object composeLink) {
        this.kind = 2;
        this.originalParameterName = originalParameterName;
        this.flowContent = flowContent;
        this.composeLink = composeLink;
    }
}
