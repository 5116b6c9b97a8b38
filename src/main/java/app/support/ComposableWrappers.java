/*
 * Resolves the arguments for ComposeRows.Content, either from the caller or from defaults, and
 * then delegates to it. It first packs change bits from the incoming flags and from composer.f and
 * composer.g checks, and composer.R then decides whether any work runs. In the default path, two
 * objects are read from composer.M() and rebuilt through k0 only when their inputs changed. Either
 * way, the resolved values end up in the d field of a non-null composer.s() result.
 */
package app.support;

public abstract class ComposableWrappers {
    public static final int DEFAULT_FLAGS = 0;
    public static final void ComposeContent(float spacing, int arrangementExt, int overlapY, b3.v_2 composer, d2.j_2 content,
                                            d2.e0_2 columnState, h4.a_2 orientation, j3.e_2 modifier, p3.g_2 horizontalAlignment, p3.p_2 verticalArrangement,
                                            s1.g_2 horizontalAlignment2, v1.g_2 verticalArrangement2, v1.n_2 isIndependent, y1.n1_2 consume, boolean applyScroll) {
        composer.b0(1860873769);
        // Bit 2 or bit 1 records composer.f(columnState) (4 or 2), and bit 5 or bit 4 records
        // composer.f(verticalArrangement) (32 or 16).
        int changed = arrangementExt | (composer.f(columnState) ? 4 : 2) | (composer.f(verticalArrangement) ? 32 : 16);
        int changedWithDefaults = 0x5b6d80 | changed;
        // When overlapY has bit 0x100, composer.g is skipped and applyScroll is forced to true in
        // the default branch.
        int defaultMask = overlapY & 0x100;
        int dirty;
        if (defaultMask != 0) {
            dirty = changed | 0x65b6d80;
        } else {
            dirty = changedWithDefaults | (composer.g(applyScroll) ? 67108864 : 33554432);
        }
        int flags = dirty | 0x30000000;
        d2.j_2 contentValue;
        h4.a_2 orientationValue;
        p3.g_2 horizontalAlignmentValue;
        s1.g_2 horizontalAlignment2Value;
        v1.g_2 verticalArrangement2Value;
        v1.n_2 isIndependentValue;
        y1.n1_2 consumeValue;
        // 306783378 is 0x12492492. When R returns false, the else branch keeps the parameters and
        // ComposeRows.Content is not called.
        if (composer.R(flags & 1, (0x12492493 & flags) != 306783378)) {
            composer.W();
            int resolvedFlags;
            // Parameters are kept only when bit 0 of arrangementExt is set and composer.z() is
            // false. Otherwise spacing and every *Value are replaced by defaults, and what the
            // caller passed is ignored.
            if ((arrangementExt & 1) != 0 && !composer.z()) {
                composer.U();
                // Clears bits 22–24 (0x01C00000) before the flags are repacked for the callee.
                resolvedFlags = flags & 0xfe3fffff;
                contentValue = content;
                orientationValue = orientation;
                horizontalAlignmentValue = horizontalAlignment;
                horizontalAlignment2Value = horizontalAlignment2;
                verticalArrangement2Value = verticalArrangement2;
                isIndependentValue = isIndependent;
                consumeValue = consume;
            } else {
                // defaults: zero padding, zero spacing and remembered scroll behaviour and state holder
                float zero = 0;
                y1.r1_2 padding = new y1.r1_2(zero, zero, zero, zero);
                spacing = 0;
                horizontalAlignmentValue = p3.c_2.v0;
                int stateFlags = flags & 0xe | 0x30000;
                d2.z_2 snapState = new d2.z_2();
                q1.u_2 decay = p1.f1_2.a(composer);
                Object unusedDefault = q1.g2_2.a;
                q1.e1_2 spec = q1.d_2.q(0.0F, 400.0F, (float) 1, 1);
                l5.c_2 density = (l5.c_2) composer.j(p4.g1_2.h);
                l5.m_2 layoutDirection = (l5.m_2) composer.j(p4.g1_2.n);
                // The bitwise | makes every composer.f call run each time; only f(columnState) can
                // be skipped by the && and ||.
                boolean inputsChanged = ((stateFlags & 0xe ^ 6) > 4 && composer.f(columnState) || (stateFlags & 6) == 4) | composer.f(decay) | composer.f(spec) | composer.f(snapState);
                boolean anyChanged = composer.f(density) | inputsChanged | composer.d(layoutDirection.ordinal());
                Object remembered = composer.M();
                b3.i_2 emptyMarker = b3.p_2.a;
                // The behavior is rebuilt when any tracked input changed, including
                // layoutDirection's ordinal, or when M() returned the b3.p_2.a marker.
                if (anyChanged || remembered == emptyMarker) {
                    aq.x0_2 callback = new aq.x0_2(5, columnState, layoutDirection);
                    po.a_2 provider = new po.a_2(columnState, callback, snapState);
                    float unusedThreshold = v1.k.a;
                    v1.g_2 behavior = new v1.g_2(provider, decay, spec);
                    composer.k0(behavior);
                    remembered = behavior;
                }
                verticalArrangement2Value = (v1.g_2) remembered;
                resolvedFlags = flags & 0xfe3fffff;
                applyScroll = defaultMask != 0 ? true : applyScroll;
                u1.u1_2 verticalOrientation = u1.u1_2.Vertical;
                int holderFlags = flags & 0xe | 0x1b0;
                int holderChanged = (holderFlags & 0xe ^ 6) > 4 && composer.f(columnState) || (holderFlags & 6) == 4 ? 1 : 0;
                Object rememberedHolder = composer.M();
                // The same check is applied to the d2.a_2 wrapper, which depends only on
                // columnState.
                if (holderChanged != 0 || rememberedHolder == emptyMarker) {
                    rememberedHolder = new d2.a_2(columnState);
                    composer.k0(rememberedHolder);
                }
                d2.a_2 stateHolder = (d2.a_2) rememberedHolder;
                v1.m_2 defaultIndependent = v1.m_2.c;
                horizontalAlignment2Value = s1.k1_2.a(composer);
                contentValue = d2.j_2.a;
                consumeValue = padding;
                orientationValue = stateHolder;
                isIndependentValue = defaultIndependent;
            }
            composer.r();
            u1.u1_2 vertical = u1.u1_2.Vertical;
            // Repacks the flags for the callee: bits 1–3 and bits 4–6 swap places, and bits 25–27
            // move to bits 19–21. For example, f(columnState) true sets 4, which becomes 32.
            ComposeRows.Content(spacing, resolvedFlags >> 6 & 0x380000 | (resolvedFlags >> 3 & 0xe | 0x6000 | resolvedFlags << 3 & 0x70 | 0xd80) | 0x36000000, 1797510, composer,
                    contentValue, columnState, orientationValue, modifier, horizontalAlignmentValue, verticalArrangement,
                    horizontalAlignment2Value, verticalArrangement2Value, isIndependentValue, consumeValue, applyScroll);
        } else {
            composer.U();
            contentValue = content;
            orientationValue = orientation;
            horizontalAlignmentValue = horizontalAlignment;
            horizontalAlignment2Value = horizontalAlignment2;
            verticalArrangement2Value = verticalArrangement2;
            isIndependentValue = isIndependent;
            consumeValue = consume;
        }
        b3.b2_2 lcc = composer.s();
        // Stores the resolved values, not the raw parameters, so after the default branch the
        // record holds the defaults and zero spacing.
        if (lcc != null) lcc.d = new d2.o_2(spacing, arrangementExt, overlapY, contentValue, columnState, orientationValue, modifier, horizontalAlignmentValue, verticalArrangement, horizontalAlignment2Value, verticalArrangement2Value, isIndependentValue, consumeValue, applyScroll);
    }

}
