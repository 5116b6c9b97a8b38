/*
 * Draws themed list, row and card layouts whose backgrounds use the surfaceBright colour read from
 * SosTheme.shapeCache. Each function folds the caller's changed word with per-argument checks into
 * a bits word and passes it to composer.R; when R returns false it calls composer.U, otherwise it
 * builds its layout. Both list functions choose each item's shape and click handler from the
 * item's position, and cache that handler with composer.M and composer.k0. ItemCardWithSubtitle
 * turns ActionItem entries into ItemRow calls. Each function ends by storing a restart object
 * holding its arguments in scope.d when composer.s returns a scope.
 */
package app.ui;

import androidx.compose.runtime.i3_2;
import androidx.compose.runtime.v1_2;

import java.util.Iterator;
import java.util.List;

import app.medicine.MedicineScreensKt;
import fenralia.ArityLambda;
import app.navigation.ComposeLambda;
import net.elrivex.mysos.R;
import app.elvotra.ElvoTraTask;
import support.ImageResolver;
import support.PaddingHelper;
import app.sync2.RecomposeWrapper;
import app.feature.pref.SosColors;
import app.feature.pref.SosTheme;
import app.feature.pref.SosTypography;
import app.feature.pref.Typography;

import app.sync4.a3_2;
import app.sync4.e3_2;
import app.sync4.j7_2;

import y1.b2_2;
import y1.w1_2;
import y1.x1_2;

/**
 * Reusable list and row components.
 */
public abstract class ComponentsKt {

    /**
     * Square action surface that runs onClick; size is taken as a parameter but reassigned before
     * it is used.
     */
    public static final void ActionButton(p3.p_2 modifier, float size, bn.a_2 onClick, b3.v_2 composer, int changed, int defaultsChanged) {
        composer.b0(-2000860033);
        // Bit 0 of defaultsChanged marks modifier as omitted, in which case p3.m_2.b replaces it
        // on the building path.
        int modifierDefault = defaultsChanged & 1;
        // Modifier occupies the 0x6 slot: an omitted modifier sets 6, otherwise when changed
        // leaves the slot empty composer.f decides between 4 and 2. The size slot is forced to
        // 0x30. Example: changed 0 and f true gives 4 | 0x30 = 0x34.
        int bits = (modifierDefault != 0 ? changed | 6 : (changed & 6) == 0 ? (composer.f(modifier) ? 4 : 2) | changed : changed) | 0x30;
        if ((changed & 0x180) == 0) {
            // onClick occupies the 0x180 slot, set to 256 when composer.h is true and 128
            // otherwise, only if the caller left that slot empty.
            bits |= composer.h(onClick) ? 256 : 128;
        }
        // 0x93 keeps bit 0 and the low bit of each slot; it equals 146 (0x92) only when every slot
        // holds the lower code and bit 0 is clear. Example: changed 0, f and h false gives bits
        // 0xB2, and 0xB2 & 0x93 = 0x92, so R gets false.
        if (composer.R(bits & 1, (bits & 0x93) != 146)) {
            if (modifierDefault != 0) {
                modifier = p3.m_2.b;
            }
            // Fixed at 48 on this path, so b2_2.k and the restart object at scope.d both see 48
            // whatever the caller passed.
            size = 48;
            long primaryColor = ((SosColors) composer.j(SosTheme.shapeCache)).surfaceBright;
            // bits >> 6 & 0xe moves the onClick slot down to the first slot before it is joined
            // with 0xc00000. Example: bits 0x1B4 >> 6 = 6, giving 0xc00006.
            a3_2.a(onClick, b2_2.k(modifier, size), g2.e_2.a(16), primaryColor, 0L, null, LoadingMode.defaultMode, composer, bits >> 6 & 0xe | 0xc00000, 112);
        } else {
            composer.U();
        }
        // Runs on both branches; the wrapper receives the original changed and defaultsChanged
        // words, not the computed bits.
        b3.b2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ComposableLambdaWrapper(modifier, size, onClick, changed, defaultsChanged);
        }
    }

    /**
     * Clickable item list with rounded corners.
     */
    public static final void ClickableItemList(p3.p_2 modifier, List items, bn.e_2 onItemClick, j3.e_2 itemContent, b3.v_2 composer, int changed) {
        cn.k.e(items, "items");
        composer.b0(1437195321);
        // The modifier slot is forced to 6 and never checked, because the body does not use the
        // modifier passed in.
        int bits = changed | 6;
        if ((changed & 0x30) == 0) {
            bits |= composer.h(items) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            bits |= composer.h(onItemClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            bits |= composer.h(itemContent) ? 2048 : 1024;
        }
        p3.p_2 restartModifier;
        // Same test as ActionButton with three checked slots: 0x493 against 1170 (0x492) is false
        // only when items, onItemClick and itemContent all got the lower code and bit 0 is clear.
        if (composer.R(bits & 1, (bits & 0x493) != 1170)) {
            float largeSpacing = 24;
            float smallSpacing = 8;
            float tinySpacing = 2;
            p3.m_2 companion = p3.m_2.b;
            // The outer column background is built from the companion p3.m_2.b with spacing values
            // 24, 8, 2, 2 and a g2.e_2.a(24) shape; the item list reuses these same three spacing
            // values.
            p3.p_2 listModifier = s1.l.f(PaddingHelper.paddingValues(companion, largeSpacing, smallSpacing, tinySpacing, tinySpacing, 1), ((SosColors) composer.j(SosTheme.shapeCache)).surfaceBright, g2.e_2.a(largeSpacing));
            y1.x_2 layout = y1.w_2.a(y1.j_2.c, p3.c_2.x0, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            v1_2 localMap = composer.l();
            p3.p_2 columnModifier = p3.a_2.c(composer, listModifier);
            o4.h_2.h0.getClass();
            o4.f_2 ctor = o4.g_2.b;
            // composer.S selects k(ctor) or n0, then five calls feed the layout, local map, hash
            // and modifier; the other layouts in this file repeat this sequence.
            composer.d0();
            if (composer.S) {
                composer.k(ctor);
            } else {
                composer.n0();
            }
            b3.w_2.D(composer, o4.g_2.f, layout);
            b3.w_2.D(composer, o4.g_2.e, localMap);
            b3.w_2.u(composer, hashCode, o4.g_2.g);
            b3.w_2.z(composer, o4.g_2.h);
            b3.w_2.D(composer, o4.g_2.d, columnModifier);
            composer.a0(1520300660);
            // index is counted separately from the iterator, and currentIndex is taken before the
            // body so the loop advances after each item is handled.
            Iterator iterator = items.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int currentIndex = index + 1;
                // index turns negative only after wrapping past Integer.MAX_VALUE; then bg.c1_2.l
                // is called, and if it returns, throw null raises a NullPointerException.
                if (index < 0) {
                    bg.c1_2.l();
                    throw null;
                }
                // Four shape cases by position: a lone item gets g2.e_2.a(24) on every corner,
                // index 0 gets 24 on its first two corner values, the last index gets 24 on its
                // last two, and any other index gets w3.v_2.b without a t3.g_2.b clip. Example:
                // three items give first, middle, last; two items give first and last with no
                // middle.
                int size = items.size();
                b3.i_2 empty = b3.p_2.a;
                p3.p_2 listItemModifier;
                if (size == 1) {
                    composer.a0(-81266196);
                    p3.p_2 background = t3.g_2.b(s1.l.f(PaddingHelper.paddingValues(companion, largeSpacing, smallSpacing, tinySpacing, 0.0F, 33), ((SosColors) composer.j(SosTheme.shapeCache)).surfaceBright,
                            g2.e_2.a(largeSpacing)), g2.e_2.a(largeSpacing));
                    // A null onItemClick disables the click, yet an ActionRunnable holding it is
                    // still built and cached.
                    boolean enabled = onItemClick != null;
                    // The non-short-circuit | makes composer.d(index) and composer.h(item) run on
                    // every pass even when the first test is already true; (bits & 0x380) == 256
                    // means onItemClick was reported with the 256 code.
                    boolean invalid = (bits & 0x380) == 256 | composer.d(index) | composer.h(item);
                    // composer.M returns the cached handler; a fresh ActionRunnable is built and
                    // stored through k0 when any input changed or M returns the b3.p_2.a sentinel.
                    // Each position branch passes its own final number: 4, 5, 6 or 1.
                    Object onClick = composer.M();
                    if (invalid || onClick == empty) {
                        onClick = new ActionRunnable(onItemClick, index, item, 4);
                        composer.k0(onClick);
                    }
                    // The lone item passes smallSpacing in both the second and fourth positions of
                    // y1.e_2.F; the first and last items each pass it in only one of those two.
                    listItemModifier = y1.e_2.F(s1.l.k(background, enabled, null, (bn.a_2) onClick, 14), 0.0F, smallSpacing, 0.0F, smallSpacing, 5);
                    composer.q(false);
                } else {
                    composer.a0(-80498264);
                    if (index == 0) {
                        composer.a0(-80503317);
                        p3.p_2 background = t3.g_2.b(s1.l.f(PaddingHelper.paddingStart(largeSpacing, smallSpacing, tinySpacing), ((SosColors) composer.j(SosTheme.shapeCache)).surfaceBright,
                                g2.e_2.c(largeSpacing, largeSpacing, 0.0F, 0.0F, 12)), g2.e_2.c(largeSpacing, largeSpacing, 0.0F, 0.0F, 12));
                        boolean enabled = onItemClick != null;
                        boolean invalid = (bits & 0x380) == 256 | composer.d(index) | composer.h(item);
                        Object onClick = composer.M();
                        if (invalid || onClick == empty) {
                            onClick = new ActionRunnable(onItemClick, index, item, 5);
                            composer.k0(onClick);
                        }
                        listItemModifier = y1.e_2.F(s1.l.k(background, enabled, null, (bn.a_2) onClick, 14), 0.0F, smallSpacing, 0.0F, 0.0F, 13);
                        composer.q(false);
                    } else if (index == items.size() - 1) {
                        composer.a0(-79613152);
                        p3.p_2 background = t3.g_2.b(s1.l.f(PaddingHelper.paddingEnd(largeSpacing, smallSpacing, tinySpacing), ((SosColors) composer.j(SosTheme.shapeCache)).surfaceBright,
                                g2.e_2.c(0.0F, 0.0F, largeSpacing, largeSpacing, 3)), g2.e_2.c(0.0F, 0.0F, largeSpacing, largeSpacing, 3));
                        boolean enabled = onItemClick != null;
                        boolean invalid = (bits & 0x380) == 256 | composer.d(index) | composer.h(item);
                        Object onClick = composer.M();
                        if (invalid || onClick == empty) {
                            onClick = new ActionRunnable(onItemClick, index, item, 6);
                            composer.k0(onClick);
                        }
                        listItemModifier = y1.e_2.F(s1.l.k(background, enabled, null, (bn.a_2) onClick, 14), 0.0F, 0.0F, 0.0F, smallSpacing, 7);
                        composer.q(false);
                    } else {
                        composer.a0(-78731667);
                        p3.p_2 background = s1.l.f(PaddingHelper.paddingHorizontal(smallSpacing, tinySpacing), ((SosColors) composer.j(SosTheme.shapeCache)).surfaceBright, w3.v_2.b);
                        boolean enabled = onItemClick != null;
                        boolean invalid = (bits & 0x380) == 256 | composer.d(index) | composer.h(item);
                        Object onClick = composer.M();
                        if (invalid || onClick == empty) {
                            onClick = new ActionRunnable(onItemClick, index, item, 1);
                            composer.k0(onClick);
                        }
                        listItemModifier = s1.l.k(background, enabled, null, (bn.a_2) onClick, 14);
                        composer.q(false);
                    }
                    composer.q(false);
                }
                // bits & 0x1c00 passes the itemContent slot through unshifted, since itemContent.m
                // places its flags in the same slot.
                itemContent.m(index, listItemModifier, item, composer, bits & 0x1c00);
                index = currentIndex;
            }
            // Each a0 in this file is balanced by a q(false) and each d0 by a q(true); here the
            // first closes the group opened before the loop and the second closes the column.
            composer.q(false);
            composer.q(true);
            // On the building path the restart object keeps the companion rather than the caller's
            // modifier; on the U path it keeps the modifier as passed.
            restartModifier = companion;
        } else {
            composer.U();
            restartModifier = modifier;
        }
        b3.b2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new RecomposeWrapper(restartModifier, items, onItemClick, itemContent, changed, 14);
        }
    }

    /**
     * Item list followed by a bottom button.
     */
    public static final void ItemListWithBottomButton(p3.p_2 modifier, List items, bn.e_2 onItemClick, bn.a_2 onBottomButtonClick, b3.v_2 composer, int changed) {
        // Both content lambdas come from MedicineScreensKt statics rather than parameters, yet
        // each is still checked into its own slot, 0x6000 and 0x30000.
        j3.e_2 bottomButtonContent = MedicineScreensKt.bottomButtonContent;
        j3.e_2 itemContentLambda = MedicineScreensKt.listItemContent;
        p3.f_2 alignment = p3.c_2.x0;
        cn.k.e(items, "items");
        cn.k.e(onBottomButtonClick, "onBottomButtonClick");
        composer.b0(1078475819);
        int bits = changed | 6;
        if ((changed & 0x30) == 0) {
            bits |= composer.h(items) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            bits |= composer.h(onItemClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            bits |= composer.h(onBottomButtonClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            bits |= composer.h(bottomButtonContent) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            bits |= composer.h(itemContentLambda) ? 131072 : 65536;
        }
        p3.p_2 restartModifier;
        // 0x12493 against 74898 (0x12492) extends the earlier test to all five checked slots.
        if (composer.R(bits & 1, (bits & 0x12493) != 74898)) {
            float tinySpacing = 2;
            p3.m_2 companion = p3.m_2.b;
            float largeSpacing = 24;
            float smallSpacing = 8;
            p3.p_2 listModifier = s1.l.f(PaddingHelper.paddingValues(companion, largeSpacing, smallSpacing, tinySpacing, tinySpacing, 1), ((SosColors) composer.j(SosTheme.shapeCache)).surfaceBright, g2.e_2.a(largeSpacing));
            y1.x_2 layout = y1.w_2.a(y1.j_2.c, alignment, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            v1_2 localMap = composer.l();
            p3.p_2 columnModifier = p3.a_2.c(composer, listModifier);
            o4.h_2.h0.getClass();
            o4.f_2 ctor = o4.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(ctor);
            } else {
                composer.n0();
            }
            b3.w_2.D(composer, o4.g_2.f, layout);
            b3.w_2.D(composer, o4.g_2.e, localMap);
            b3.w_2.u(composer, hashCode, o4.g_2.g);
            b3.w_2.z(composer, o4.g_2.h);
            b3.w_2.D(composer, o4.g_2.d, columnModifier);
            composer.a0(-1186727825);
            Iterator iterator = items.iterator();
            int index = 0;
            // Read once before the loop, so every cache check below compares against the same
            // sentinel.
            b3.i_2 empty = b3.p_2.a;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int currentIndex = index + 1;
                if (index < 0) {
                    bg.c1_2.l();
                    throw null;
                }
                p3.p_2 listItemModifier;
                // Only two shapes here: index 0 takes the first-item shape and every later item is
                // square, because the bottom button takes the 24-valued last corners. A one-item
                // list therefore gets the first-item shape, and an empty list still shows the
                // button.
                if (index == 0) {
                    composer.a0(1222095445);
                    p3.p_2 background = t3.g_2.b(s1.l.f(PaddingHelper.paddingStart(largeSpacing, smallSpacing, tinySpacing), ((SosColors) composer.j(SosTheme.shapeCache)).surfaceBright,
                            g2.e_2.c(largeSpacing, largeSpacing, 0.0F, 0.0F, 12)), g2.e_2.c(largeSpacing, largeSpacing, 0.0F, 0.0F, 12));
                    boolean enabled = onItemClick != null;
                    // Same cache rule as in ClickableItemList; this branch builds with 2 and the
                    // other with 3.
                    boolean invalid = (bits & 0x380) == 256 | composer.d(index) | composer.h(item);
                    Object onClick = composer.M();
                    if (invalid || onClick == empty) {
                        onClick = new ActionRunnable(onItemClick, index, item, 2);
                        composer.k0(onClick);
                    }
                    listItemModifier = y1.e_2.F(s1.l.k(background, enabled, null, (bn.a_2) onClick, 14), 0.0F, smallSpacing, 0.0F, 0.0F, 13);
                    composer.q(false);
                } else {
                    composer.a0(1222903367);
                    p3.p_2 background = s1.l.f(PaddingHelper.paddingHorizontal(smallSpacing, tinySpacing), ((SosColors) composer.j(SosTheme.shapeCache)).surfaceBright, w3.v_2.b);
                    boolean enabled = onItemClick != null;
                    boolean invalid = (bits & 0x380) == 256 | composer.d(index) | composer.h(item);
                    Object onClick = composer.M();
                    if (invalid || onClick == empty) {
                        onClick = new ActionRunnable(onItemClick, index, item, 3);
                        composer.k0(onClick);
                    }
                    listItemModifier = s1.l.k(background, enabled, null, (bn.a_2) onClick, 14);
                    composer.q(false);
                }
                // bits >> 6 & 0x1c00 shifts the itemContentLambda slot from 0x30000 down to 0xc00.
                // Example: h true puts 0x20000 in bits, and 0x20000 >> 6 = 0x800.
                itemContentLambda.m(index, listItemModifier, item, composer, bits >> 6 & 0x1c00);
                index = currentIndex;
            }
            composer.q(false);
            // Placed after the item group closes and before the button, with b2_2.b(companion,
            // 1.0F) as its modifier.
            w2.h0_2.d(b2_2.b(companion, 1.0F), 0.0F, 0L, composer, 6, 6);
            // The button gets paddingEnd and the g2.e_2.c(0, 0, 24, 24, 3) shape, the same values
            // ClickableItemList gives its last item.
            p3.p_2 buttonModifier = t3.g_2.b(s1.l.f(PaddingHelper.paddingEnd(largeSpacing, smallSpacing, tinySpacing), ((SosColors) composer.j(SosTheme.shapeCache)).surfaceBright,
                    g2.e_2.c(0.0F, 0.0F, largeSpacing, largeSpacing, 3)), g2.e_2.c(0.0F, 0.0F, largeSpacing, largeSpacing, 3));
            // The remembered click handler is rebuilt only when the button callback changed.
            int clickChanged = (bits & 0x1c00) == 2048 ? 1 : 0;
            Object onButtonClick = composer.M();
            if (clickChanged != 0 || onButtonClick == empty) {
                onButtonClick = new ElvoTraTask(21, onBottomButtonClick);
                composer.k0(onButtonClick);
            }
            // Unlike the item rows, s1.l.k gets false as its second argument and 15 as its last,
            // and smallSpacing goes only in the fourth position of y1.e_2.F.
            p3.p_2 bottomButtonModifier = y1.e_2.F(s1.l.k(buttonModifier, false, null, (bn.a_2) onButtonClick, 15), 0.0F, 0.0F, 0.0F, smallSpacing, 7);
            // The button is its own nested column, set up by the same d0 sequence as the outer
            // list.
            y1.x_2 buttonLayout = y1.w_2.a(y1.j_2.c, alignment, composer, 0);
            int buttonHashCode = Long.hashCode(composer.T);
            v1_2 buttonLocalMap = composer.l();
            p3.p_2 buttonColumnModifier = p3.a_2.c(composer, bottomButtonModifier);
            o4.h_2.h0.getClass();
            o4.f_2 buttonCtor = o4.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(buttonCtor);
            } else {
                composer.n0();
            }
            b3.w_2.D(composer, o4.g_2.f, buttonLayout);
            b3.w_2.D(composer, o4.g_2.e, buttonLocalMap);
            b3.w_2.u(composer, buttonHashCode, o4.g_2.g);
            b3.w_2.z(composer, o4.g_2.h);
            b3.w_2.D(composer, o4.g_2.d, buttonColumnModifier);
            // bits >> 12 & 0xe moves the bottomButtonContent slot from 0x6000 down to the first
            // slot. Example: 0x4000 >> 12 = 4.
            bottomButtonContent.k(composer, bits >> 12 & 0xe);
            // The first q(true) closes the button column and the second closes the outer column.
            composer.q(true);
            composer.q(true);
            restartModifier = companion;
        } else {
            composer.U();
            restartModifier = modifier;
        }
        b3.b2_2 scope = composer.s();
        if (scope != null) {
            // Restart uses final number 15 and takes onBottomButtonClick in the position where
            // ClickableItemList passes itemContent.
            scope.d = new RecomposeWrapper(restartModifier, items, onItemClick, onBottomButtonClick, changed, 15);
        }
    }

    /**
     * Item card with an optional subtitle above its rows.
     */
    public static final void ItemCardWithSubtitle(p3.p_2 modifier, String subtitle, List items, b3.v_2 composer, int changed, int defaultsChanged) {
        cn.k.e(items, "items");
        composer.b0(1801923556);
        // Bit 1 of defaultsChanged (value 2) marks subtitle as omitted; it then becomes null on
        // the building path and its slot is forced to 0x30.
        int subtitleDefault = defaultsChanged & 2;
        int bits;
        if (subtitleDefault != 0) {
            bits = changed | 0x30;
        } else {
            bits = changed | (composer.f(subtitle) ? 32 : 16);
        }
        // items is checked through composer.h even when changed already fills its slot, and the
        // modifier slot comes only from changed.
        bits |= composer.h(items) ? 256 : 128;
        // Same 0x93 against 146 test as ActionButton; here the modifier's bit 1 comes straight
        // from changed.
        if (composer.R(bits & 1, (bits & 0x93) != 146)) {
            if (subtitleDefault != 0) {
                subtitle = null;
            }
            // Unlike the list functions, this background is built on the caller's modifier, using
            // w3.o_2.f and w3.v_2.b.
            p3.p_2 background = s1.l.f(modifier, w3.o_2.f, w3.v_2.b);
            y1.f_2 arrangement = y1.j_2.c;
            p3.f_2 alignment = p3.c_2.x0;
            y1.x_2 layout = y1.w_2.a(arrangement, alignment, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            v1_2 localMap = composer.l();
            p3.p_2 columnModifier = p3.a_2.c(composer, background);
            o4.h_2.h0.getClass();
            o4.f_2 ctor = o4.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(ctor);
            } else {
                composer.n0();
            }
            o4.e_2 policySetter = o4.g_2.f;
            b3.w_2.D(composer, policySetter, layout);
            o4.e_2 localsSetter = o4.g_2.e;
            b3.w_2.D(composer, localsSetter, localMap);
            Integer keyHash = hashCode;
            o4.e_2 keyHashSetter = o4.g_2.g;
            b3.w_2.u(composer, keyHash, keyHashSetter);
            o4.d_2 initUpdater = o4.g_2.h;
            b3.w_2.z(composer, initUpdater);
            o4.e_2 modifierSetter = o4.g_2.d;
            b3.w_2.D(composer, modifierSetter, columnModifier);
            // Subtitle flags come from (bits >> 3) & 14, which moves the 0x30 slot down to 6. A
            // null subtitle still opens and closes an empty group.
            if (subtitle != null) {
                composer.a0(-746765942);
                j7_2.b(subtitle, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, (bits >> 3) & 14, 0, 262142);
                composer.q(false);
            } else {
                composer.a0(-746725580);
                composer.q(false);
            }
            float lg = 24;
            float md = 8;
            float sm = 2;
            // The card reuses the list's outer values 24, 8, 2, 2 and its g2.e_2.a(24) shape,
            // nested inside the first column.
            p3.p_2 cardHeader = PaddingHelper.paddingValues(p3.m_2.b, lg, md, sm, sm, 1);
            i3_2 colorsLocal = SosTheme.shapeCache;
            p3.p_2 cardHeaderBg = s1.l.f(cardHeader, ((SosColors) composer.j(colorsLocal)).surfaceBright, g2.e_2.a(lg));
            y1.x_2 headerLayout = y1.w_2.a(arrangement, alignment, composer, 0);
            int headerHashCode = Long.hashCode(composer.T);
            v1_2 headerLocalMap = composer.l();
            p3.p_2 headerModifier = p3.a_2.c(composer, cardHeaderBg);
            composer.d0();
            if (composer.S) {
                composer.k(ctor);
            } else {
                composer.n0();
            }
            b3.w_2.D(composer, policySetter, headerLayout);
            b3.w_2.D(composer, localsSetter, headerLocalMap);
            // This nested column passes its hash through t1.g_2.i, where the other layouts call u
            // and z, reusing the setters read above.
            t1.g_2.i(headerHashCode, composer, keyHashSetter, composer, initUpdater);
            b3.w_2.D(composer, modifierSetter, headerModifier);
            // Three cases: more than one item runs the position-shaped loop, exactly one item gets
            // g2.e_2.a(24) on all corners, and no items gives an empty group inside the card.
            if (items.size() > 1) {
                composer.a0(327620408);
                int index = 0;
                for (Object item : items) {
                    int currentIndex = index + 1;
                    if (index < 0) {
                        bg.c1_2.l();
                        throw null;
                    }
                    // Every element must be an ActionItem; any other type raises
                    // ClassCastException here.
                    ActionItem actionItem = (ActionItem) item;
                    p3.p_2 contentModifier;
                    if (index == 0) {
                        p3.p_2 clipped = t3.g_2.b(actionItem.modifier, g2.e_2.c(lg, lg, 0.0F, 0.0F, 12));
                        p3.p_2 itemModifier = s1.l.k(clipped, actionItem.enabled, null, actionItem.onClick, 14);
                        // The y1.e_2.E values depend on position: the first item uses 24 in its
                        // second argument, the last uses 24 in its fourth, middle rows use 16 in
                        // both, and a lone item uses 24 in both.
                        contentModifier = y1.e_2.E(itemModifier, lg, lg, 16, 16);
                    } else if (index == items.size() - 1) {
                        p3.p_2 clipped = t3.g_2.b(actionItem.modifier, g2.e_2.c(0.0F, 0.0F, lg, lg, 3));
                        p3.p_2 itemModifier = s1.l.k(clipped, actionItem.enabled, null, actionItem.onClick, 14);
                        contentModifier = y1.e_2.E(itemModifier, lg, 16, 16, lg);
                    } else {
                        p3.p_2 itemModifier = s1.l.k(actionItem.modifier, actionItem.enabled, null, actionItem.onClick, 14);
                        contentModifier = y1.e_2.E(itemModifier, lg, 16, 16, 16);
                    }
                    long colorValue;
                    boolean isDestructive = actionItem.isDestructive;
                    String rowLabel = actionItem.label;
                    // Destructive items take semanticsColor.negative and the rest take mainText;
                    // both branches open a group that q(false) closes below.
                    if (isDestructive) {
                        composer.a0(804080037);
                        colorValue = ((SosColors) composer.j(SosTheme.shapeCache)).semanticsColor.negative;
                    } else {
                        composer.a0(804081185);
                        colorValue = ((SosColors) composer.j(SosTheme.shapeCache)).mainText;
                    }
                    composer.q(false);
                    long labelColor = colorValue;
                    // ItemRow gets changed 0, so it re-checks every argument itself.
                    ItemRow(rowLabel, labelColor, actionItem.enabled, actionItem.subValue, contentModifier, composer, 0);
                    index = currentIndex;
                }
                composer.q(false);
            } else if (items.size() == 1) {
                composer.a0(329221775);
                long colorValue;
                // The single-item branch reads items.get(0) again for each field instead of
                // holding one ActionItem.
                boolean isDestructive = ((ActionItem) items.get(0)).isDestructive;
                String rowLabel = ((ActionItem) items.get(0)).label;
                if (isDestructive) {
                    composer.a0(1950287684);
                    colorValue = ((SosColors) composer.j(colorsLocal)).semanticsColor.negative;
                } else {
                    composer.a0(1950288832);
                    colorValue = ((SosColors) composer.j(colorsLocal)).mainText;
                }
                composer.q(false);
                long labelColor = colorValue;
                p3.p_2 itemBaseModifier = t3.g_2.b(((ActionItem) items.get(0)).modifier, g2.e_2.a(lg));
                p3.p_2 clickableItem = s1.l.k(itemBaseModifier, ((ActionItem) items.get(0)).enabled, null, ((ActionItem) items.get(0)).onClick, 14);
                p3.p_2 paddedItem = y1.e_2.E(clickableItem, lg, lg, 16, lg);
                ItemRow(rowLabel, labelColor, ((ActionItem) items.get(0)).enabled, ((ActionItem) items.get(0)).subValue, paddedItem, composer, 0);
                composer.q(false);
            } else {
                composer.a0(329832010);
                composer.q(false);
            }
            composer.q(true);
            composer.q(true);
        } else {
            composer.U();
        }
        b3.b2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ComposeLambda(modifier, subtitle, items, changed, defaultsChanged, 16);
        }
    }

    /**
     * Single item row: [label] [spacer] [subValue] [trailing chevron]
     */
    public static final void ItemRow(String label, long color, boolean enabled, final String subValue, p3.p_2 modifier, b3.v_2 composer, int changed) {
        composer.b0(-1143152777);
        // Every argument is checked regardless of changed, with codes 4/2, 32/16, 256/128,
        // 2048/1024 and 16384/8192; 0x2493 against 9362 (0x2492) is false only when every slot got
        // the lower code and bit 0 is clear.
        int bits = changed | (composer.f(label) ? 4 : 2) | (composer.e(color) ? 32 : 16) | (composer.g(enabled) ? 256 : 128) | (composer.f(subValue) ? 2048 : 1024) | (composer.f(modifier) ? 16384 : 8192);
        if (composer.R(bits & 1, (bits & 0x2493) != 9362)) {
            // The ArityLambda(25) block is built only when M returns the sentinel and is reused
            // after that, since no argument is part of its cache check.
            Object semanticsBlock = composer.M();
            if (semanticsBlock == b3.p_2.a) {
                semanticsBlock = new ArityLambda(25);
                composer.k0(semanticsBlock);
            }
            p3.p_2 rowModifier = w4.p_2.b(modifier, true, (bn.c_2) semanticsBlock);
            p3.g_2 verticalAlignment = p3.c_2.v0;
            x1_2 rowLayout = w1_2.a(y1.j_2.a, verticalAlignment, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            v1_2 localMap = composer.l();
            p3.p_2 rowModifierWithMaterial = p3.a_2.c(composer, rowModifier);
            o4.h_2.h0.getClass();
            o4.f_2 ctor = o4.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(ctor);
            } else {
                composer.n0();
            }
            b3.w_2.D(composer, o4.g_2.f, rowLayout);
            b3.w_2.D(composer, o4.g_2.e, localMap);
            b3.w_2.u(composer, hashCode, o4.g_2.g);
            b3.w_2.z(composer, o4.g_2.h);
            b3.w_2.D(composer, o4.g_2.d, rowModifierWithMaterial);
            i3_2 localKey = Typography.fontFamily;
            // Label flags combine bits & 14 (label slot) with bits << 3 & 0x380 (color slot moved
            // up). Example: f(label) true gives 4 and e(color) true gives 32, and 32 << 3 = 256,
            // so the flags are 0x104.
            j7_2.b(label, null, color, 0L, 0L, null, 0L, 0, false, 0, 0, ((SosTypography) composer.j(localKey)).labelB16, composer, (bits << 3 & 0x380) | (bits & 14), 0, 131066);
            if (!(1.0F > 0.0)) {
                z1.a_2.a("invalid weight; must be greater than zero");
            }
            y1.e_2.h(composer, new y1.g1_2(1.0F, true));
            // subValue is drawn only when it is non-null and kn.h_2.y returns false for it;
            // otherwise an empty group keeps the group structure balanced.
            if (subValue != null && !kn.h_2.y(subValue)) {
                composer.a0(1501498520);
                // (bits >> 9) & 14 moves the subValue slot from 0xc00 down to the first slot.
                // Example: 2048 >> 9 = 4.
                j7_2.b(subValue, null, ((SosColors) composer.j(SosTheme.shapeCache)).subText, 0L, 0L, null, 0L, 0, false, 0, 0, ((SosTypography) composer.j(localKey)).labelR14, composer, (bits >> 9) & 14, 0, 131066);
                composer.q(false);
            } else {
                composer.a0(1501674383);
                composer.q(false);
            }
            // enabled changes only the icon tint here, w3.o_2.g when true and w3.o_2.f when false;
            // the row takes its click behaviour from the modifier its caller builds.
            e3_2.a(ImageResolver.painterResource(R.drawable.ic_arrow, 0, composer), null, null, enabled ? w3.o_2.g : w3.o_2.f, composer, 56, 4);
            composer.q(true);
        } else {
            composer.U();
        }
        b3.b2_2 scope = composer.s();
        if (scope != null) {
            // DialogContent receives the caller's changed word, so the restarted call re-checks
            // every argument as on the first pass.
            scope.d = new DialogContent(label, color, enabled, subValue, modifier, changed);
        }
    }

    public static final j3.e_2 ItemContent;
    public static final j3.e_2 TrailingContent;
}
