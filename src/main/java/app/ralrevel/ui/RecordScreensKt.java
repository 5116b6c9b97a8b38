package app.ralrevel.ui;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.compose.runtime.f1_2;
import androidx.compose.runtime.g2_2;
import androidx.compose.runtime.h3_2;
import androidx.compose.runtime.i3_2;
import androidx.compose.runtime.v1_2;

import app.support.jd_2;
import app.support.le_2;
import app.support.me_2;
import app.support.pf_2;
import app.support.pg_2;
import app.support.tg_2;

import com.google.crypto.tink.shaded.protobuf.o1_2;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import app.health.i1_2;
import app.health.j5_2;

import net.elrivex.mysos.R;

import p4.f2_2;

import app.medicine.c2_2;
import app.medicine.d2_2;
import app.medicine.g3_2;
import app.medicine.k4;
import app.medicine.r1_2;
import app.medicine.s1_2;

import app.sync4.a2_2;
import app.sync4.a5_2;
import app.sync4.h5_2;
import app.sync4.j7_2;
import app.sync4.m1_2;
import app.sync4.m6_2;
import app.sync4.r5_2;

import y1.b2_2;
import y1.g1_2;
import y1.w1_2;
import y1.x1_2;

/**
 * Groups the screen functions as static methods on an abstract class with no instance state; the
 * only fields are the three lambda holders, so callers reach everything through the class name.
 */
public abstract class RecordScreensKt {

    /**
     * Passed as the fifth argument of op.q_2.A by MemoInputField; it is built once in the static
     * initializer from a5_2(13), so every memo field receives the same instance instead of a new
     * one per pass.
     */
    public static final j3.e_2 clearIconLambda;

    /**
     * Handed to op.q_2.j as the content of the add button that KarteWebContent draws when
     * uiState.m is true; created once from a5_2(14).
     */
    public static final j3.e_2 defaultContentLambda;

    public static final j3.e_2 emptyContentLambda;

    static {
        // The three holders are made when the class is initialised, each with its own fixed int
        // key, an a5_2 built from 13, 14 or 15, and false; because the fields are static final,
        // the methods below pass these same objects on each pass.
        clearIconLambda = new j3.e_2(-1535042089, new a5_2(13), false);
        defaultContentLambda = new j3.e_2(889322485, new a5_2(14), false);
        emptyContentLambda = new j3.e_2(-437641913, new a5_2(15), false);
    }

    /**
     * Draws one labelled section: a full-width row with the time text and, when showTimelineDot is
     * true, a clickable item-set label with an arrow icon, then a clipped area that lays out
     * readonlyItemNameList through content, and finally an optional title and spacers. Bit 1 of
     * defaults makes showTimelineDot fall back to false and bit 2 replaces onItemClick with a
     * cached bs.e_2(19); RecordEditContent calls it both for the symptom names and for the feel
     * entries.
     */
    public static final void RecordItemSection(boolean showTimelineDot, bn.a_2 onItemClick, String time, int itemColor,
            String title, List readonlyItemNameList, j3.e_2 content, b3.v_2 composer, int changed, int defaults) {
        composer.b0(1073643662);
        // Slot 0 of the mask (bits 1 to 3) tracks showTimelineDot: a defaulted value is marked 6,
        // an empty caller slot gets 4 or 2 from composer.g, and a filled caller slot is kept as is
        // so the check is not repeated.
        int defaultShowDot = defaults & 1;
        int dirty;
        if (defaultShowDot != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.g(showTimelineDot) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Slot 1 (bits 4 to 6, tested with 0x30) does the same for onItemClick: 0x30 when
        // defaulted, otherwise 32 or 16 from composer.h when the caller left the slot empty;
        // itemClick starts as the argument in all three cases and is swapped for the cached
        // default later.
        int defaultItemClick = defaults & 2;
        bn.a_2 itemClick;
        if (defaultItemClick != 0) {
            dirty |= 0x30;
            itemClick = onItemClick;
        } else if ((changed & 0x30) == 0) {
            itemClick = onItemClick;
            dirty |= composer.h(onItemClick) ? 32 : 16;
        } else {
            itemClick = onItemClick;
        }
        // time (slot 2) and title (slot 4) are checked only when the caller sent no bits for them;
        // itemColor (slot 3) and content (slot 6) are not checked in this method, so their slots
        // hold whatever the caller put in changed.
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(time) ? 256 : 128;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.f(title) ? 16384 : 8192;
        }
        // readonlyItemNameList fills slot 5 with 131072 or 65536 under the same rule, and the
        // result is the final mask used for the skip test and for the text flags below.
        int flags = (0x30000 & changed) == 0 ? dirty | (composer.h(readonlyItemNameList) ? 131072 : 65536) : dirty;
        // 0x92493 keeps bit 0 and the low bit of slots 0 to 6. If bit 0 is clear and every slot
        // holds its lower value (2, 16, 128, 1024, 8192, 65536, 524288), the masked result is
        // 0x92492 = 599186 and the second argument is false; a 4 in slot 0, for example, clears
        // bit 1, changes the result and makes it true. A defaulted slot value of 6 keeps the low
        // bit set, so it counts like the lower value.
        if (composer.R(flags & 1, (flags & 0x92493) != 599186)) {
            // The fallback to false happens only in this branch; when the U() branch is taken the
            // parameter keeps the caller's value, and in both cases the restart object receives
            // whatever showTimelineDot holds at the end.
            if (defaultShowDot != 0) {
                showTimelineDot = false;
            }
            // b3.p_2.a is the sentinel that each cached read in this method is compared against;
            // reading it means nothing has been stored at that position yet.
            b3.i_2 empty = b3.p_2.a;
            if (defaultItemClick != 0) {
                // The default click object is built only when the sentinel is read, then stored
                // with k0 and reused on later passes; because this test ignores the change bits, a
                // defaulted onItemClick keeps the same bs.e_2(19) instance, and whatever value the
                // caller passed is not used.
                Object cachedClick = composer.M();
                if (cachedClick == empty) {
                    cachedClick = new bs.e_2(19);
                    composer.k0(cachedClick);
                }
                itemClick = (bn.a_2) cachedClick;
            }
            // modifierCompanion is the base each modifier chain in this method starts from; the
            // row is made full width by passing it with 1.0F to b2_2.b.
            p3.m_2 modifierCompanion = p3.m_2.b;
            p3.p_2 rowModifier = b2_2.b(modifierCompanion, 1.0F);
            y1.d_2 startArrangement = y1.j_2.a;
            // The row's node is set up in the order used for each layout node in this file:
            // measure policy from w1_2.a, key hash from composer.T, local map from l(), modifier
            // from p3.a_2.c, then d0, then k(nodeFactory) when composer.S is true or n0()
            // otherwise, then the setter calls. The q(true) that pairs with this row comes after
            // the optional link row.
            x1_2 rowPolicy = w1_2.a(startArrangement, p3.c_2.u0, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.T);
            v1_2 localMap = composer.l();
            p3.p_2 materialized = p3.a_2.c(composer, rowModifier);
            o4.f_2 nodeFactory = o4.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            // The setters are applied as policy, local map, key hash, layout node and modifier;
            // the link row below repeats this with t1.g_2.i taking the key hash and both the key
            // and node setters in one call.
            o4.e_2 setMeasurePolicy = o4.g_2.f;
            b3.w_2.D(composer, setMeasurePolicy, rowPolicy);
            o4.e_2 setLocalMap = o4.g_2.e;
            b3.w_2.D(composer, setLocalMap, localMap);
            o4.e_2 setKeyHash = o4.g_2.g;
            b3.w_2.u(composer, compositeKeyHash, setKeyHash);
            o4.d_2 setLayoutNode = o4.g_2.h;
            b3.w_2.z(composer, setLayoutNode);
            o4.e_2 setModifier = o4.g_2.d;
            b3.w_2.D(composer, setModifier, materialized);
            if (!(1.0F > 0.0)) {
                z1.a_2.a("invalid weight; must be greater than zero");
            }
            // The time text receives this weight object built from 1.0F and true, while the link
            // row that may follow gets no weight.
            g1_2 weightModifier = new g1_2(1.0F, true);
            long timeColor;
            // The time colour depends on whether a non-empty title exists: with a title such as
            // "A" the .D.c colour is used, and with null or "" the .b colour. Each branch is
            // opened with its own a0 key and ended with q(false).
            if (title != null && title.length() != 0) {
                composer.a0(-2081368253);
                timeColor = ((pp.i_2) composer.j(pp.a_2.a)).D.c;
                composer.q(false);
            } else {
                composer.a0(-2081431369);
                timeColor = ((pp.i_2) composer.j(pp.a_2.a)).b;
                composer.q(false);
            }
            i3_2 localTypography = pp.l.a;
            // flags >> 6 & 0xe moves time's slot (bits 7 to 9) into bits 1 to 3, the slot of
            // j7_2.b's first argument; a slot value of 256 becomes 4 and 128 becomes 2, so the
            // callee gets the same change state for the string it receives first.
            j7_2.b(time, weightModifier, timeColor, 0L, 0L, null, 0L, 0, false, 0, 0,
                    ((pp.j_2) composer.j(localTypography)).d, composer, flags >> 6 & 0xe, 0, 131064);
            // The link row exists only for showTimelineDot; otherwise the a0 key below is opened
            // and closed with nothing inside, so no click target is emitted.
            if (showTimelineDot) {
                composer.a0(-2081175402);
                // The link lambda is rebuilt when slot 1 holds exactly 32, the value set when
                // composer.h returns true or passed by the caller, or when the sentinel is read; a
                // defaulted click (slot 0x30) or an unchanged one (16) reuses the stored qp.j_2
                // wrapper around itemClick.
                boolean clickChanged = (flags & 0x70) == 32;
                Object cachedLink = composer.M();
                if (clickChanged || cachedLink == empty) {
                    cachedLink = new qp.j_2(24, itemClick);
                    composer.k0(cachedLink);
                }
                p3.p_2 clickableModifier = s1.l.k(modifierCompanion, false, null, (bn.a_2) cachedLink, 15);
                // The inner row uses p3.c_2.v0 and passes 48 as its flags, where the outer row
                // used p3.c_2.u0 and 0; its node goes through the same setup sequence, and the
                // label, then the arrow icon, are emitted inside it in that order.
                x1_2 linkRowPolicy = w1_2.a(startArrangement, p3.c_2.v0, composer, 48);
                int linkKeyHash = Long.hashCode(composer.T);
                v1_2 linkLocalMap = composer.l();
                p3.p_2 linkMaterialized = p3.a_2.c(composer, clickableModifier);
                composer.d0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.n0();
                }
                b3.w_2.D(composer, setMeasurePolicy, linkRowPolicy);
                b3.w_2.D(composer, setLocalMap, linkLocalMap);
                t1.g_2.i(linkKeyHash, composer, setKeyHash, composer, setLayoutNode);
                b3.w_2.D(composer, setModifier, linkMaterialized);
                // The label text comes from the lb_itemset string resource, with colour .z from
                // the colour holder and the .c style from the typography holder; the arrow that
                // follows is the ic_arrow drawable loaded through le_2.a.
                String itemSetLabel = me_2.a(R.string.lb_itemset, composer);
                long labelColor = ((pp.i_2) composer.j(pp.a_2.a)).z;
                z4.n0_2 labelStyle = ((pp.j_2) composer.j(localTypography)).c;
                j7_2.b(itemSetLabel, null, labelColor, 0L, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0,
                        131066);
                s1.l.c(le_2.a(R.drawable.ic_arrow, 0, composer), null, null, null, null, 0.0F, composer, 56, 124);
                // The two calls end, in reverse order, the inner row and the a0 branch that were
                // started above.
                composer.q(true);
                composer.q(false);
            } else {
                composer.a0(-2080566128);
                composer.q(false);
            }
            // This q(true) ends the outer row started before the time text; everything after it is
            // emitted outside that row.
            composer.q(true);
            // spacedModifier chains 4 and 1.0F onto the companion through n.e0_2.w; largeSpacing
            // 16 is then used both for the shape passed to t3.g_2.b and, further down, for the
            // padding added by y1.e_2.B.
            p3.p_2 spacedModifier = n.e0_2.w(modifierCompanion, 4, composer, modifierCompanion, 1.0F);
            float largeSpacing = 16;
            p3.p_2 clippedModifier = t3.g_2.b(spacedModifier, g2.e_2.a(largeSpacing));
            p3.p_2 borderModifier;
            // Only null counts as no title here, unlike the colour choice above: an empty title ""
            // still gets the border built from 3, the .D.c colour and the same 16-based shape, and
            // the title block further down, whereas it got the .b time colour. Without a title the
            // bare companion is combined in its place.
            if (title != null) {
                composer.a0(298454799);
                borderModifier = s1.l.g(modifierCompanion, 3, ((pp.i_2) composer.j(pp.a_2.a)).D.c,
                        g2.e_2.a(largeSpacing));
                composer.q(false);
            } else {
                composer.a0(298682308);
                composer.q(false);
                borderModifier = modifierCompanion;
            }
            p3.p_2 borderedModifier = clippedModifier.f(borderModifier);
            i3_2 localColors = pp.a_2.a;
            // The combined modifier then receives the .m colour with w3.v_2.b through s1.l.f and
            // 16 of padding through y1.e_2.B, in that order.
            p3.p_2 flowModifier = y1.e_2.B(s1.l.f(borderedModifier, ((pp.i_2) composer.j(localColors)).m,
                    w3.v_2.b), largeSpacing);
            y1.d_2 flowArrangement = y1.e_2.c;
            float smallSpacing = 8;
            // The flow area gets 8 as spacing and itemColor both directly and inside the ar.f_2
            // body together with the constant 1, readonlyItemNameList and content; j3.k.d wraps
            // that body with its own key so it can be passed as a lambda holder. 1597872 and 40
            // are fixed flag values, so no change bits of this method reach y1.e_2.c.
            y1.e_2.c(flowModifier, flowArrangement, y1.j_2.g(smallSpacing), null, itemColor, 0,
                    j3.k.d(221945843, new ar.f_2(itemColor, 1, readonlyItemNameList, content), composer), composer,
                    1597872, 40);
            // The title block is emitted for any non-null title: an 8 spacer, then the text in
            // .D.c colour and .i style. flags >> 12 & 0xe moves title's slot (bits 13 to 15) to
            // bits 1 to 3; for example 16384 becomes 4 and 8192 becomes 2.
            if (title != null) {
                composer.a0(299333711);
                y1.e_2.h(composer, b2_2.c(modifierCompanion, smallSpacing));
                j7_2.b(title, null, ((pp.i_2) composer.j(localColors)).D.c, 0L, 0L, null, 0L, 0, false, 0, 0,
                        ((pp.j_2) composer.j(localTypography)).i, composer, flags >> 12 & 0xe, 0, 131066);
                composer.q(false);
            } else {
                composer.a0(299553780);
                composer.q(false);
            }
            // This 8 spacer is emitted whether or not a title exists, after the flow area and the
            // optional title.
            y1.e_2.h(composer, b2_2.c(modifierCompanion, smallSpacing));
        } else {
            // In the U() branch nothing is emitted and no defaults are applied; this path is taken
            // when composer.R returns false.
            composer.U();
        }
        // When s() returns a scope, its d field receives a b0_2 built from the arguments after
        // default replacement plus the original changed and defaults ints; when s() returns null
        // no restart object is stored.
        b3.b2_2 recomposeScope = composer.s();
        if (recomposeScope != null) {
            recomposeScope.d = new b0_2(showTimelineDot, itemClick, time, itemColor, title, readonlyItemNameList,
                    content, changed, defaults);
        }
    }

    /**
     * Builds a full-width column whose semantics come from isPMSDisplay and fills it, in order,
     * with the symptom section, the completed-record rows, and the feel section plus memo field,
     * each behind its own flag. showCompletedRecords switches between the symptom section and the
     * record rows, so at most one of the two appears, while showFeelSettings adds the feel part
     * independently. Bit 0x8000 of defaults makes completeRecordList null.
     */
    public static final void RecordEditContent(p3.p_2 modifier, boolean showItemSetting, String time,
            boolean isPMSDisplay, boolean showFeelSettings, bn.c_2 onMemoChange, bn.a_2 onMemoClear, String memo,
            i1_2 currentFeel, bn.c_2 onFeelSelected, bn.a_2 onItemClick, String selectedItemsecName,
            String selectedItemName, List symptomList, j3.e_2 itemContent, List completeRecordList,
            boolean showCompletedRecords, boolean preferPrimaryText, b3.v_2 composer, int changed, int changed1,
            int defaults) {
        composer.b0(-1503043454);
        // Slot 0 (modifier) is marked 6 without a check and slot 1 (showItemSetting) is left to
        // the caller's bits; every other slot up to 9 is checked unconditionally and ORed over
        // changed. currentFeel is compared by ordinal, with null mapped to -1, so null and each
        // enum constant give different ints to composer.d.
        int dirty = changed | 6 | (composer.f(time) ? 256 : 128) | (composer.g(isPMSDisplay) ? 2048 : 1024)
                | (composer.g(showFeelSettings) ? 16384 : 8192) | (composer.h(onMemoChange) ? 131072 : 65536)
                | (composer.h(onMemoClear) ? 1048576 : 524288) | (composer.f(memo) ? 8388608 : 4194304)
                | (composer.d(currentFeel == null ? -1 : currentFeel.ordinal()) ? 67108864 : 33554432)
                | (composer.h(onFeelSelected) ? 536870912 : 268435456);
        // The second mask covers onItemClick (slot 0, checked only when the caller left it empty),
        // selectedItemsecName, selectedItemName and symptomList; itemContent in slot 4 is not
        // checked and keeps the caller's bits.
        int dirty1 = ((changed1 & 6) == 0 ? changed1 | (composer.h(onItemClick) ? 4 : 2) : changed1)
                | (composer.f(selectedItemsecName) ? 32 : 16) | (composer.f(selectedItemName) ? 256 : 128)
                | (composer.h(symptomList) ? 2048 : 1024);
        // completeRecordList is tracked in slot 5 of the second mask: 0x30000 when bit 0x8000 of
        // defaults is set, otherwise 131072 or 65536; the inverted test still yields 131072 when
        // composer.h returns true.
        int defaultCompleteList = defaults & 0x8000;
        int dirtyWithList;
        List completedList;
        if (defaultCompleteList != 0) {
            dirtyWithList = dirty1 | 0x30000;
            completedList = completeRecordList;
        } else {
            completedList = completeRecordList;
            dirtyWithList = dirty1 | (!composer.h(completeRecordList) ? 65536 : 131072);
        }
        // showCompletedRecords (slot 6) and preferPrimaryText (slot 7) complete the second mask.
        int dirtyAll = dirtyWithList | (composer.g(showCompletedRecords) ? 1048576 : 524288)
                | (composer.g(preferPrimaryText) ? 8388608 : 4194304);
        p3.p_2 usedModifier;
        // The second argument is false only when both masks hold their lower values: dirty &
        // 0x12492493 must equal 0x12492492 (306783378) over slots 0 to 9, and dirtyAll & 0x492493
        // must equal 0x492492 (4793490) over slots 0 to 7. A single slot at its higher value, such
        // as memo's slot reading 8388608, breaks the first equality and leads into the building
        // branch.
        if (composer.R(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirtyAll & 0x492493) != 4793490)) {
            // A defaulted list becomes null here, which the record condition below treats the same
            // as an empty list.
            completedList = defaultCompleteList != 0 ? null : completedList;
            p3.m_2 modifierCompanion = p3.m_2.b;
            p3.p_2 fillWidth = b2_2.b(modifierCompanion, 1.0F);
            // The semantics lambda as.n_2(6, isPMSDisplay) is rebuilt when slot 3 is exactly 2048
            // or the sentinel is read; otherwise the stored one, holding the earlier isPMSDisplay,
            // is reused.
            boolean pmsChanged = (dirty & 0x1c00) == 2048;
            Object cachedSemantics = composer.M();
            if (pmsChanged || cachedSemantics == b3.p_2.a) {
                cachedSemantics = new as.n_2(6, isPMSDisplay);
                composer.k0(cachedSemantics);
            }
            p3.p_2 semanticsModifier = w3.v_2.n(fillWidth, (bn.c_2) cachedSemantics);
            // The column's node follows the same setup sequence as the rows in RecordItemSection,
            // with y1.j_2.c and p3.c_2.x0 passed to y1.w_2.a for its policy.
            y1.x_2 columnPolicy = y1.w_2.a(y1.j_2.c, p3.c_2.x0, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.T);
            v1_2 localMap = composer.l();
            p3.p_2 materialized = p3.a_2.c(composer, semanticsModifier);
            o4.f_2 nodeFactory = o4.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            b3.w_2.D(composer, o4.g_2.f, columnPolicy);
            b3.w_2.D(composer, o4.g_2.e, localMap);
            b3.w_2.u(composer, compositeKeyHash, o4.g_2.g);
            b3.w_2.z(composer, o4.g_2.h);
            b3.w_2.D(composer, o4.g_2.d, materialized);
            // Without completed records the symptom section is shown: itemContent is wrapped in
            // b2.g_2(itemContent, 1) and handed to RecordItemSection with showItemSetting as the
            // dot flag, 2 as itemColor, selectedItemName as title and symptomList as the names;
            // defaults is 0, so onItemClick is passed on as given.
            if (!showCompletedRecords) {
                composer.a0(-1870399802);
                j3.e_2 itemsContent = j3.k.d(-1397514677, new b2.g_2(itemContent, 1), composer);
                // The flags move this method's bits into RecordItemSection's slots: dirty & 0x380
                // keeps time in slot 2, dirtyAll << 3 & 0x70 moves onItemClick from slot 0 to slot
                // 1, and shiftedFlags moves selectedItemName from slot 2 to slot 4 and symptomList
                // from slot 3 to slot 5. A selectedItemName slot of 256 becomes 16384, so
                // RecordItemSection skips its own f(title) check. 0x180c06 puts 6 in slots 0, 3
                // and 6.
                int shiftedFlags = dirtyAll << 6;
                RecordItemSection(showItemSetting, onItemClick, time, 2, selectedItemName, symptomList, itemsContent,
                        composer, dirty & 0x380 | (0x180c06 | dirtyAll << 3 & 0x70) | shiftedFlags & 0xe000
                        | shiftedFlags & 0x70000, 0);
                composer.q(false);
            } else {
                composer.a0(-1869996182);
                composer.q(false);
            }
            // Record rows appear only when showCompletedRecords is true and the list is non-null
            // and non-empty; a null list, as in the defaulted case, or an empty one takes the else
            // branch with no rows.
            if (showCompletedRecords && completedList != null && !completedList.isEmpty()) {
                composer.a0(-1869883404);
                // For each j5_2 record, preferPrimaryText selects record.A over record.B as the
                // displayed field, and op.q_2.B gets the fixed flags 384, 0 and 2025.
                for (j5_2 record : (List<j5_2>) completedList) {
                    // only the last record shows the time
                    op.q_2.B(null, cn.k.a(record, nm.l.A(completedList)) ? time : null, false, null,
                            preferPrimaryText ? record.A : record.B, null, null, null, null, false, composer, 384, 0,
                            2025);
                }
                composer.q(false);
            } else {
                composer.a0(-1869523990);
                composer.q(false);
            }
            // The feel section lists the i1_2 entries in the order getEntries returns them, with
            // DEFAULT dropped; the label comes from the lb_feel string resource.
            if (showFeelSettings) {
                composer.a0(-1869448536);
                String feelLabel = me_2.a(R.string.lb_feel, composer);
                Iterable entries = i1_2.getEntries();
                ArrayList feelList = new ArrayList<>();
                for (Object entry : entries) {
                    if ((i1_2) entry == i1_2.DEFAULT) {
                        continue;
                    }
                    feelList.add(entry);
                }
                // defaults 3 sets bits 1 and 2, so RecordItemSection forces showTimelineDot to
                // false and replaces the null onItemClick with its cached default, and the null is
                // not used for any link. changed 1600512 is 0x186C00, which fills the itemColor,
                // title and content slots, so the null title is not checked there. The body pb.d_2
                // captures currentFeel and onFeelSelected.
                RecordItemSection(false, null, feelLabel, 3, null, feelList,
                        j3.k.d(2091417949, new pb.d_2(2, currentFeel, onFeelSelected), composer), composer, 1600512, 3);
                // The memo field's flags map this method's slots onto the callee's: 0xe000 & dirty
                // >> 3 moves onMemoChange from slot 5 to 4, dirty >> 12 & 0x1c00 moves memo from
                // slot 7 to 3, dirtyAll << 12 & 0x70000 moves selectedItemsecName from slot 1 to
                // 5, and dirty << 3 & 0x1c00000 moves onMemoClear from slot 6 to 7. A memo slot of
                // 8388608 shifts down to 2048. 0x30000000 covers the constant 1 in slot 9. The
                // field is tagged "recordActionMemo" and made full width.
                op.q_2.k(b2_2.b(tg_2.b(modifierCompanion, "recordActionMemo"), 1.0F),
                        me_2.a(R.string.lb_memo, composer), null, memo, onMemoChange, selectedItemsecName, false,
                        onMemoClear, null, 1, null, 1, false, 0, null, null, null, null, null, composer,
                        0xe000 & dirty >> 3 | (dirty >> 12 & 0x1c00 | 0x30000000) | dirtyAll << 12 & 0x70000
                        | dirty << 3 & 0x1c00000, 432, 517444);
                composer.q(false);
            } else {
                composer.a0(-1868308790);
                composer.q(false);
            }
            // This call, given the companion, 8 and true, is the last step inside the column;
            // unlike RecordItemSection, there is no separate q(true) in this method after it.
            t1.g_2.m(modifierCompanion, 8, composer, true);
            // After a building pass the restart object receives the companion, not the caller's
            // modifier.
            usedModifier = modifierCompanion;
        } else {
            composer.U();
            // On a skipped pass the caller's modifier and the list as passed are kept for the
            // restart object instead.
            usedModifier = modifier;
        }
        // The a0_2 restart object gets all eighteen values plus changed, changed1 and defaults,
        // with completedList already null when it was defaulted during a building pass.
        b3.b2_2 recomposeScope = composer.s();
        if (recomposeScope != null) {
            recomposeScope.d = new a0_2(usedModifier, showItemSetting, time, isPMSDisplay, showFeelSettings,
                    onMemoChange, onMemoClear, memo, currentFeel, onFeelSelected, onItemClick, selectedItemsecName,
                    selectedItemName, symptomList, itemContent, completedList, showCompletedRecords, preferPrimaryText,
                    changed, changed1, defaults);
        }
    }

    /**
     * Shows a field marked read-only by Boolean.TRUE whose clicks go to onClick, with label and
     * value, and clearIconLambda in the icon position. modifier's slot 0 is not checked and keeps
     * the caller's bits, while label, value and onClick fill slots 1 to 3 unconditionally.
     */
    public static final void MemoInputField(p3.p_2 modifier, String label, String value, bn.a_2 onClick,
            b3.v_2 composer, int changed) {
        composer.b0(161776717);
        int dirty = changed | (composer.f(label) ? 32 : 16) | (composer.f(value) ? 256 : 128)
                | (composer.h(onClick) ? 2048 : 1024);
        // 0x493 keeps bit 0 and the low bits of slots 0 to 3; with all four at their lower values
        // the result is 0x492 = 1170 and the second argument is false.
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            Boolean readOnly = Boolean.TRUE;
            // Label and value sit in the same argument positions for op.q_2.A, so their slots pass
            // through unchanged via dirty & 0x70 and dirty & 0x380. onClick is the eleventh
            // argument, the first one covered by the second mask, so dirty >> 9 & 0xe moves its
            // slot from bits 10 to 12 down to bits 1 to 3, turning 2048 into 4.
            op.q_2.A(modifier, label, value, null, clearIconLambda, "", readOnly, false, null, false, onClick, composer,
                    dirty & 0x70 | 0x1b6006 | dirty & 0x380, dirty >> 9 & 0xe, 904);
        } else {
            composer.U();
        }
        b3.b2_2 recomposeScope = composer.s();
        if (recomposeScope != null) {
            recomposeScope.d = new xq.e_2(modifier, label, value, onClick, changed, 1);
        }
    }

    /**
     * Shows a list area that fills the caller's modifier and is coloured with .l, whose content
     * lambda d.b_2 is built from items, time, detailText, noteText and date. All six inputs are
     * checked unconditionally.
     */
    public static final void DateTimeRow(p3.p_2 modifier, String date, String time, List items, String detailText,
            String noteText, b3.v_2 composer, int changed) {
        composer.b0(201968712);
        int dirty = changed | (composer.f(modifier) ? 4 : 2) | (composer.f(date) ? 32 : 16)
                | (composer.f(time) ? 256 : 128) | (composer.h(items) ? 2048 : 1024)
                | (composer.f(detailText) ? 16384 : 8192) | (composer.f(noteText) ? 131072 : 65536);
        // 0x12493 against 0x12492 (74898) covers bit 0 and slots 0 to 5.
        if (composer.R(dirty & 1, (0x12493 & dirty) != 74898)) {
            // The modifier chain is modifier plus b2_2.c, then the .l colour with w3.v_2.b, then
            // 16 of padding; it is recomputed on each building pass, so modifier itself is not
            // part of the rebuild test below.
            p3.p_2 listModifier = y1.e_2.B(s1.l.f(modifier.f(b2_2.c), ((pp.i_2) composer.j(pp.a_2.a)).l,
                    w3.v_2.b), 16);
            // Each term tests one slot for its higher value: 32 for date, 256 for time, 16384 for
            // detailText and 131072 for noteText, while items is checked again with composer.h
            // instead of reading slot 3. The non-short-circuit | runs every check on every pass,
            // whatever the earlier results.
            boolean invalid = (dirty & 0x70) == 32 | (dirty & 0x380) == 256 | composer.h(items)
                    | (0xe000 & dirty) == 16384 | (dirty & 0x70000) == 131072;
            Object cachedContent = composer.M();
            if (invalid || cachedContent == b3.p_2.a) {
                d.b_2 listContent = new d.b_2(11, items, time, detailText, noteText, date);
                composer.k0(listContent);
                cachedContent = listContent;
            }
            // a.a_2.a receives the modifier chain and the cached d.b_2 as its last lambda, with 0
            // and 510 as its flag ints.
            a.a_2.a(listModifier, null, null, null, null, null, false, null, (bn.c_2) cachedContent, composer, 0, 510);
        } else {
            composer.U();
        }
        b3.b2_2 recomposeScope = composer.s();
        if (recomposeScope != null) {
            recomposeScope.d = new aq.r0_2(modifier, date, time, items, detailText, noteText, changed, 18);
        }
    }

    /**
     * Fills r5_2.a with three lambda holders: one from uiState with both click callbacks, one from
     * snackBarHostState, and one from uiState alone; the background is the .l colour and
     * contentInsets is y1.h0_2(0, 0). snackBarHostState is not checked here, so its slot relies on
     * the caller, and EditScreenRoute passes 3072, which sets that slot to 6.
     */
    public static final void RecordDetailScaffold(c_2 uiState, bn.a_2 onBackButtonClick, bn.a_2 onEditClick,
            m6_2 snackBarHostState, b3.v_2 composer, int changed) {
        composer.b0(1132128012);
        int dirty = changed | (composer.h(uiState) ? 4 : 2) | (composer.h(onBackButtonClick) ? 32 : 16)
                | (composer.h(onEditClick) ? 256 : 128);
        // Only bit 0 and slots 0 to 3 take part: 0x492 (1170) is the all-lower result.
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            y1.h0_2 contentInsets = new y1.h0_2(0, 0);
            long background = ((pp.i_2) composer.j(pp.a_2.a)).l;
            r5_2.a(null, j3.k.d(764097488, new c2_2(uiState, onBackButtonClick, onEditClick, 16), composer), null,
                    j3.k.d(-2127000622, new aq.q_2(snackBarHostState, 28), composer), null, 0, background, 0L,
                    contentInsets, j3.k.d(592256155, new ur.q_2(7, uiState), composer), composer, 805309488, 181);
        } else {
            composer.U();
        }
        b3.b2_2 recomposeScope = composer.s();
        if (recomposeScope != null) {
            recomposeScope.d = new s1_2(changed, 9, onBackButtonClick, uiState, snackBarHostState, onEditClick);
        }
    }

    /**
     * Connects a d_2 view model to RecordDetailScaffold. It gets or reuses the view model, reads
     * save_finish from the back-stack entry's saved state and starts the init, finish and snackbar
     * effects. It then installs a back handler, shows the network-error dialog when k_2 is true,
     * draws the scaffold and then the error modal.
     */
    public static final void EditScreenRoute(ib.y_2 navController, bn.a_2 onNavigationBack, bn.e_2 onEditClick,
            d_2 viewModel, b3.v_2 composer, int changed) {
        composer.b0(-1255909308);
        // viewModel's slot 3 is set to 1024 with 0x400 rather than checked.
        int dirty = changed | (composer.h(navController) ? 4 : 2) | (composer.h(onNavigationBack) ? 32 : 16)
                | (composer.h(onEditClick) ? 256 : 128) | 0x400;
        d_2 usedViewModel;
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.W();
            int dirtyResolved;
            // The passed viewModel is kept only when bit 0 of changed is set and composer.z() is
            // false; otherwise one is resolved. Both paths clear slot 3 with ~0x1c00, so the later
            // tests in this method do not see viewModel's slot.
            if ((changed & 1) != 0 && !composer.z()) {
                composer.U();
                dirtyResolved = dirty & ~0x1c00;
                usedViewModel = viewModel;
            } else {
                // Resolution needs a ViewModelStoreOwner from y8.a_2.a; without one the method
                // throws IllegalStateException before anything is emitted. The creation extras
                // come from the owner's default factory when it implements
                // HasDefaultViewModelProviderFactory, else x8.a_2.b, and cg.c0_2.b receives the
                // d_2 class key, owner, ownerScope and extras.
                ViewModelStoreOwner owner = y8.a_2.a(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                nl.f_2 ownerScope = o1_2.a(owner, composer);
                x8.c_2 extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : x8.a_2.b;
                usedViewModel = (d_2) cg.c0_2.b(cn.x_2.a(d_2.class), owner, ownerScope, extras, composer);
                dirtyResolved = dirty & ~0x1c00;
            }
            composer.r();
            // uiStateHolder wraps usedViewModel.i; the method calls getValue() again at each use
            // rather than keeping one snapshot, so each use reads the holder's value at that
            // moment.
            f1_2 uiStateHolder = pf_2.a(usedViewModel.i, composer);
            ib.i_2 backStackEntry = navController.b.h();
            androidx.lifecycle.x0_2 savedStateHandle;
            Boolean saveFinishedValue;
            boolean saveFinished;
            // saveFinished is false unless the entry, its handle and a stored "save_finish" value
            // all exist; a stored value that is not a Boolean would make the cast throw
            // ClassCastException.
            if (backStackEntry != null && (savedStateHandle = backStackEntry.a()) != null
                    && (saveFinishedValue = (Boolean) savedStateHandle.b("save_finish")) != null) {
                saveFinished = saveFinishedValue;
            } else {
                saveFinished = false;
            }
            Object cachedSnackbar = composer.M();
            b3.i_2 empty = b3.p_2.a;
            // The snackbar state is taken from the slot, or from a1.q_2.r when the sentinel is
            // read; the snackbar effect below and RecordDetailScaffold both receive this same
            // object.
            m6_2 snackbarHostState = (m6_2) (cachedSnackbar == empty ? a1.q_2.r(composer) : cachedSnackbar);
            boolean viewModelChanged = composer.h(usedViewModel);
            Object initEffect = composer.M();
            // The init effect k4(usedViewModel, null, 8) is rebuilt when composer.h reports the
            // view model or the sentinel is read, and b3.w_2.f receives it with the view model as
            // key; the same shape of body plus key is used for each keyed effect below.
            if (viewModelChanged || initEffect == empty) {
                initEffect = new k4(usedViewModel, null, 8);
                composer.k0(initEffect);
            }
            b3.w_2.f(composer, (bn.e_2) initEffect, usedViewModel);
            // The finish effect is keyed by state field l, a Boolean that may be null, and its
            // tq.j_2 body captures navController, onNavigationBack and the holder; it is rebuilt
            // when slot 1 is 32 or the holder or navController is reported changed.
            Boolean finishedKey = ((c_2) uiStateHolder.getValue()).l;
            boolean finishInvalid = (dirtyResolved & 0x70) == 32
                    | (composer.f(uiStateHolder) | composer.h(navController));
            Object finishEffect = composer.M();
            if (finishInvalid || finishEffect == empty) {
                tq.j_2 effect = new tq.j_2(navController, onNavigationBack, uiStateHolder, null, 15);
                composer.k0(effect);
                finishEffect = effect;
            }
            b3.w_2.f(composer, (bn.e_2) finishEffect, finishedKey);
            // When state field k_2 is true a network-error dialog is shown; both actions given to
            // qp.e_2.q are bound to onDismissNetworkErrorModal, with tags 24 and 25, so they call
            // the same view-model method.
            if (((c_2) uiStateHolder.getValue()).k_2) {
                composer.a0(-1333142691);
                boolean dismissChanged = composer.h(usedViewModel);
                Object cachedDismiss = composer.M();
                if (dismissChanged || cachedDismiss == empty) {
                    xq.i0 reference = new xq.i0(0, usedViewModel, d_2.class, "onDismissNetworkErrorModal",
                            "onDismissNetworkErrorModal()V", 0, 0, 24);
                    composer.k0(reference);
                    cachedDismiss = reference;
                }
                bn.a_2 onDismiss = (bn.a_2) cachedDismiss;
                boolean confirmChanged = composer.h(usedViewModel);
                Object cachedConfirm = composer.M();
                if (confirmChanged || cachedConfirm == empty) {
                    cachedConfirm = new xq.i0(0, usedViewModel, d_2.class, "onDismissNetworkErrorModal",
                            "onDismissNetworkErrorModal()V", 0, 0, 25);
                    composer.k0(cachedConfirm);
                }
                qp.e_2.q(onDismiss, (bn.a_2) cachedConfirm, composer, 0);
                composer.q(false);
            } else {
                composer.a0(-1332957218);
                composer.q(false);
            }
            String updateCompleteMessage = me_2.a(R.string.com_msg_update_complete, composer);
            // The coroutine scope from b3.w_2.o is created once, when the sentinel is read, and is
            // then reused by the snackbar effect on later passes; the message above is read from
            // com_msg_update_complete on each pass.
            Object cachedScope = composer.M();
            if (cachedScope == empty) {
                cachedScope = b3.w_2.o(composer);
                composer.k0(cachedScope);
            }
            nn.z_2 coroutineScope = (nn.z_2) cachedScope;
            Boolean saveFinishedKey = saveFinished;
            // The aq.g1_2 effect captures saveFinished, the scope, navController, the snackbar
            // state and the message, and is keyed by saveFinished, so a change in the saved flag
            // gives both a new key and a new body.
            boolean snackbarInvalid = composer.g(saveFinished) | composer.h(coroutineScope)
                    | composer.f(updateCompleteMessage) | composer.h(navController);
            Object snackbarEffect = composer.M();
            if (snackbarInvalid || snackbarEffect == empty) {
                aq.g1_2 effect = new aq.g1_2(saveFinished, coroutineScope, navController, snackbarHostState,
                        updateCompleteMessage, null, 26);
                composer.k0(effect);
                snackbarEffect = effect;
            }
            b3.w_2.f(composer, (bn.e_2) snackbarEffect, saveFinishedKey);
            // The back handler r1_2 captures navController, the view model and the holder and goes
            // to jd_2.a with false and flags 0 and 1, whereas SymptomListRoute and
            // SymptomEditRoute call jd_2.a with true, 6 and 0.
            boolean backInvalid = composer.h(navController) | composer.f(uiStateHolder) | composer.h(usedViewModel);
            Object backHandler = composer.M();
            if (backInvalid || backHandler == empty) {
                backHandler = new r1_2(navController, usedViewModel, uiStateHolder, 9);
                composer.k0(backHandler);
            }
            jd_2.a(false, (bn.a_2) backHandler, composer, 0, 1);
            // The scaffold's back action is bound to the view model's onNavigationBack method, not
            // to the onNavigationBack parameter; that parameter reaches only the finish effect
            // above.
            boolean navigationChanged = composer.h(usedViewModel);
            Object cachedNavigationBack = composer.M();
            if (navigationChanged || cachedNavigationBack == empty) {
                xq.i0 reference = new xq.i0(0, usedViewModel, d_2.class, "onNavigationBack", "onNavigationBack()V", 0,
                        0, 26);
                composer.k0(reference);
                cachedNavigationBack = reference;
            }
            c_2 state = (c_2) uiStateHolder.getValue();
            bn.a_2 onBack = (bn.a_2) cachedNavigationBack;
            // The edit action ur.h_2(23, onEditClick, usedViewModel) is rebuilt when the view
            // model is reported changed or slot 2 holds 256, the higher value for onEditClick.
            boolean editClickChanged = (dirtyResolved & 0x380) == 256;
            boolean editInvalid = composer.h(usedViewModel) | editClickChanged;
            Object cachedEdit = composer.M();
            if (editInvalid || cachedEdit == empty) {
                cachedEdit = new ur.h_2(23, onEditClick, usedViewModel);
                composer.k0(cachedEdit);
            }
            // 3072 puts 6 in slot 3, the snackbar state's slot, which RecordDetailScaffold does
            // not check itself; slots 0 to 2 are left at zero for its own checks.
            RecordDetailScaffold(state, onBack, (bn.a_2) cachedEdit, snackbarHostState, composer, 3072);
            // The error modal is emitted after the scaffold with a fresh read of the state and
            // onDismissErrorModal as its action.
            c_2 errorState = (c_2) uiStateHolder.getValue();
            boolean errorChanged = composer.h(usedViewModel);
            Object cachedDismissError = composer.M();
            if (errorChanged || cachedDismissError == empty) {
                xq.i0 reference = new xq.i0(0, usedViewModel, d_2.class, "onDismissErrorModal",
                        "onDismissErrorModal()V", 0, 0, 27);
                composer.k0(reference);
                cachedDismissError = reference;
            }
            qp.e_2.j(errorState, (bn.a_2) cachedDismissError, null, composer, 0);
        } else {
            // On a skipped pass the viewModel argument is stored as given for the restart object.
            composer.U();
            usedViewModel = viewModel;
        }
        b3.b2_2 recomposeScope = composer.s();
        if (recomposeScope != null) {
            recomposeScope.d = new s1_2(navController, onNavigationBack, onEditClick, usedViewModel, changed, 8);
        }
    }

    /**
     * Gives r5_2.a a clickable modifier that runs the clear-focus lambda, a header lambda e_2 (tag
     * 0) built from uiState, onClose and onSaveClick, and a body rr.r_2 holding uiState and the
     * other nine callbacks. All twelve inputs are checked unconditionally: ten in dirty, and
     * onClickSetting and onDeleteClick in dirty1.
     */
    public static final void EditScreenContent(h_2 uiState, bn.a_2 onSaveClick, bn.a_2 onClose,
            bn.a_2 onShowDatePickerDialog, bn.a_2 onShowTimePickerDialog, bn.c_2 onTypeSelected,
            bn.c_2 onFeelSelected, bn.c_2 onMemoChange, bn.a_2 onMemoClear, bn.c_2 onSymptomSelected,
            bn.a_2 onClickSetting, bn.a_2 onDeleteClick, b3.v_2 composer, int changed) {
        composer.b0(-54759390);
        int dirty = changed | (composer.h(uiState) ? 4 : 2);
        int dirtyAll = dirty | (composer.h(onSaveClick) ? 32 : 16) | (composer.h(onClose) ? 256 : 128)
                | (composer.h(onShowDatePickerDialog) ? 2048 : 1024)
                | (composer.h(onShowTimePickerDialog) ? 16384 : 8192)
                | (composer.h(onTypeSelected) ? 131072 : 65536) | (composer.h(onFeelSelected) ? 1048576 : 524288)
                | (composer.h(onMemoChange) ? 8388608 : 4194304) | (composer.h(onMemoClear) ? 67108864 : 33554432)
                | (composer.h(onSymptomSelected) ? 536870912 : 268435456);
        int dirty1 = (composer.h(onClickSetting) ? 4 : 2) | (composer.h(onDeleteClick) ? 32 : 16);
        // Besides the ten-slot test on dirtyAll, dirty1 & 0x13 is compared with 0x12 (18),
        // covering bit 0 and slots 0 and 1 of dirty1.
        if (composer.R(dirtyAll & 1, (0x12492493 & dirtyAll) != 306783378 || (dirty1 & 0x13) != 18)) {
            // focusManager and keyboardController are read from p4.g1_2.i and p4.g1_2.p; the g3_2
            // lambda capturing both is rebuilt when either is reported changed.
            u3.o_2 focusManager = (u3.o_2) composer.j(p4.g1_2.i);
            f2_2 keyboardController = (f2_2) composer.j(p4.g1_2.p);
            Object cachedSource = composer.M();
            b3.i_2 empty = b3.p_2.a;
            w1.j_2 interactionSource = (w1.j_2) (cachedSource == empty ? n.e0_2.x(composer) : cachedSource);
            boolean clearFocusInvalid = composer.h(focusManager) | composer.f(keyboardController);
            Object cachedClearFocus = composer.M();
            if (clearFocusInvalid || cachedClearFocus == empty) {
                cachedClearFocus = new g3_2(focusManager, keyboardController, 7);
                composer.k0(cachedClearFocus);
            }
            bn.a_2 onClearFocus = (bn.a_2) cachedClearFocus;
            // The clickable wrapper from s1.l.j gets the interaction source and the clear-focus
            // lambda with 28 as its last int, and it becomes the first argument of r5_2.a.
            p3.p_2 clickableModifier = s1.l.j(p3.m_2.b, interactionSource, null, false, null, onClearFocus, 28);
            y1.h0_2 contentInsets = new y1.h0_2(0, 0);
            long background = ((pp.i_2) composer.j(pp.a_2.a)).l;
            // 805306416 and 188 are fixed flag values; none of this method's slots are forwarded
            // to r5_2.a.
            r5_2.a(clickableModifier, j3.k.d(1631888094, new e_2(uiState, onClose, onSaveClick, 0), composer), null,
                    null, null, 0, background, 0L, contentInsets,
                    j3.k.d(767001267,
                    new rr.r_2(uiState, onShowDatePickerDialog, onShowTimePickerDialog, onTypeSelected, onFeelSelected,
                    onMemoChange, onMemoClear, onSymptomSelected, onClickSetting, onDeleteClick), composer), composer,
                    805306416, 188);
        } else {
            composer.U();
        }
        b3.b2_2 recomposeScope = composer.s();
        if (recomposeScope != null) {
            recomposeScope.d = new cs.y_2(uiState, onSaveClick, onClose, onShowDatePickerDialog,
                    onShowTimePickerDialog, onTypeSelected, onFeelSelected, onMemoChange, onMemoClear,
                    onSymptomSelected, onClickSetting, onDeleteClick, changed);
        }
    }

    /**
     * Lays out a padded column holding a weighted list whose content g2_2 is built from uiState
     * and eight callbacks, followed, when showDeleteButton is true, by the btn_del_ralrevel button
     * that calls onDeleteClick. showDeleteButton is read directly and has no slot in either mask.
     */
    public static final void EditFormBody(p3.p_2 modifier, h_2 uiState, bn.a_2 onShowDatePickerDialog,
            bn.a_2 onShowTimePickerDialog, bn.c_2 onTypeSelected, bn.c_2 onFeelSelected, bn.c_2 onMemoChange,
            bn.a_2 onMemoClear, bn.c_2 onSymptomSelected, bn.a_2 onClickSetting, bn.a_2 onDeleteClick,
            boolean showDeleteButton, b3.v_2 composer, int changed, int changed1) {
        composer.b0(-118647532);
        int dirty = changed | (composer.f(modifier) ? 4 : 2) | (composer.h(uiState) ? 32 : 16)
                | (composer.h(onShowDatePickerDialog) ? 256 : 128)
                | (composer.h(onShowTimePickerDialog) ? 2048 : 1024) | (composer.h(onTypeSelected) ? 16384 : 8192)
                | (composer.h(onFeelSelected) ? 131072 : 65536) | (composer.h(onMemoChange) ? 1048576 : 524288)
                | (composer.h(onMemoClear) ? 8388608 : 4194304) | (composer.h(onSymptomSelected) ? 67108864 : 33554432)
                | (composer.h(onClickSetting) ? 536870912 : 268435456);
        int dirty1;
        // onDeleteClick fills dirty1's slot 0 only when the caller left it empty.
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.h(onDeleteClick) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if (composer.R(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18)) {
            // The column fills the caller's modifier through b2_2.c and adds 16 of padding; the
            // same padding value is reused in the delete button's modifier.
            p3.p_2 fillSize = modifier.f(b2_2.c);
            float padding = 16;
            p3.p_2 paddedModifier = y1.e_2.B(fillSize, padding);
            y1.x_2 columnPolicy = y1.w_2.a(y1.j_2.c, p3.c_2.x0, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.T);
            v1_2 localMap = composer.l();
            p3.p_2 materialized = p3.a_2.c(composer, paddedModifier);
            o4.f_2 nodeFactory = o4.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            b3.w_2.D(composer, o4.g_2.f, columnPolicy);
            b3.w_2.D(composer, o4.g_2.e, localMap);
            b3.w_2.u(composer, compositeKeyHash, o4.g_2.g);
            b3.w_2.z(composer, o4.g_2.h);
            b3.w_2.D(composer, o4.g_2.d, materialized);
            if (!(1.0F > 0.0)) {
                z1.a_2.a("invalid weight; must be greater than zero");
            }
            g1_2 weightModifier = new g1_2(1.0F, true);
            p3.f_2 centerHorizontally = p3.c_2.y0;
            // The list content is rebuilt when uiState is reported changed or one of slots 2 to 9
            // holds its higher value (256, 2048, 16384, 131072, 1048576, 8388608, 67108864 or
            // 536870912); these are the eight callbacks g2_2 captures, and modifier's slot is not
            // tested because the lambda does not capture it.
            boolean invalid = composer.h(uiState) | (dirty & 0x380) == 256 | (dirty & 0x1c00) == 2048
                    | (0x380000 & dirty) == 1048576 | (0x1c00000 & dirty) == 8388608 | (0x70000 & dirty) == 131072
                    | (dirty & 0xe000) == 16384 | (0x70000000 & dirty) == 536870912
                    | (0xe000000 & dirty) == 67108864;
            Object cachedContent = composer.M();
            if (invalid || cachedContent == b3.p_2.a) {
                g2_2 listContent = new g2_2(uiState, onShowDatePickerDialog, onShowTimePickerDialog, onMemoChange,
                        onMemoClear, onFeelSelected, onTypeSelected, onClickSetting, onSymptomSelected, 3);
                composer.k0(listContent);
                cachedContent = listContent;
            }
            // The list receives the 1.0F weight object and p3.c_2.y0 as its alignment input, with
            // 196608 and 478 as fixed flags.
            a.a_2.a(weightModifier, null, null, null, centerHorizontally, null, false, null, (bn.c_2) cachedContent,
                    composer, 196608, 478);
            if (showDeleteButton) {
                composer.a0(308190256);
                // dirty1 << 12 & 0xe000 moves onDeleteClick's slot from bits 1 to 3 into bits 13
                // to 15, the slot of the button's fifth argument; 4 becomes 16384. Its modifier is
                // full width with 16 given as the second value to y1.e_2.F and 8 and 5 as its
                // ints.
                op.q_2.C(me_2.a(R.string.btn_del_ralrevel, composer), op.a_2.Z,
                        y1.e_2.F(b2_2.b(p3.m_2.b, 1.0F), 0.0F, padding, 0.0F, 8, 5), false, onDeleteClick, composer,
                        dirty1 << 12 & 0xe000 | 0x1b0, 8);
                composer.q(false);
            } else {
                composer.a0(308515384);
                composer.q(false);
            }
            // q(true) ends the column opened above; it runs whether or not the button was emitted.
            composer.q(true);
        } else {
            composer.U();
        }
        b3.b2_2 recomposeScope = composer.s();
        if (recomposeScope != null) {
            recomposeScope.d = new pq.m_2(modifier, uiState, onShowDatePickerDialog, onShowTimePickerDialog,
                    onTypeSelected, onFeelSelected, onMemoChange, onMemoClear, onSymptomSelected, onClickSetting,
                    onDeleteClick, showDeleteButton, changed, changed1);
        }
    }

    /**
     * Wires a j_2 view model into EditScreenContent and SymptomSelectionContent. After resolving
     * the view model it starts four keyed effects (init, save-finished, delete-finished, close)
     * and installs a back handler. It shows a dialog for each of the state flags v, u, y, n_3 and
     * o that is true, in that order, then draws the edit screen, the symptom overlay and the error
     * modal.
     */
    public static final void SymptomListRoute(ib.y_2 navController, bn.a_2 onClose, bn.e_2 onAddSymptomClick,
            bn.g_2 onSymptomItemClick, bn.a_2 onDeleteClick, j_2 viewModel, b3.v_2 composer, int changed) {
        composer.b0(-835709393);
        // 0x10000 puts 65536 in slot 5 for viewModel without a check; both resolution paths then
        // clear it with ~0x70000.
        int dirty = changed | (composer.h(navController) ? 4 : 2) | (composer.h(onClose) ? 32 : 16)
                | (composer.h(onAddSymptomClick) ? 256 : 128) | (composer.h(onSymptomItemClick) ? 2048 : 1024)
                | (composer.h(onDeleteClick) ? 16384 : 8192) | 0x10000;
        j_2 usedViewModel;
        if (composer.R(dirty & 1, (0x12493 & dirty) != 74898)) {
            composer.W();
            int dirtyResolved;
            j_2 currentViewModel;
            if ((changed & 1) != 0 && !composer.z()) {
                composer.U();
                dirtyResolved = dirty & ~0x70000;
                currentViewModel = viewModel;
            } else {
                // Resolution works as in EditScreenRoute but for j_2; without a
                // ViewModelStoreOwner the method throws IllegalStateException.
                ViewModelStoreOwner owner = y8.a_2.a(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                nl.f_2 ownerScope = o1_2.a(owner, composer);
                x8.c_2 extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : x8.a_2.b;
                currentViewModel = (j_2) cg.c0_2.b(cn.x_2.a(j_2.class), owner, ownerScope, extras, composer);
                dirtyResolved = dirty & ~0x70000;
            }
            composer.r();
            // The holder wraps currentViewModel.i; every later read goes through getValue(), so a
            // dialog flag and the content drawn in the same pass can come from separate reads.
            f1_2 uiStateHolder = pf_2.a(currentViewModel.i, composer);
            boolean viewModelChanged = composer.h(currentViewModel);
            Object initEffect = composer.M();
            b3.i_2 empty = b3.p_2.a;
            if (viewModelChanged || initEffect == empty) {
                initEffect = new k4(currentViewModel, null, 9);
                composer.k0(initEffect);
            }
            b3.w_2.f(composer, (bn.e_2) initEffect, currentViewModel);
            // The save-finished effect is keyed by state field d; its tq.j_2 body (tag 16)
            // captures navController, onClose and the holder and is rebuilt when onClose's slot
            // (closeFlags) is 32 or the holder or navController is reported changed.
            Boolean saveFinishedKey = ((h_2) uiStateHolder.getValue()).d;
            boolean stateOrNavChanged = composer.f(uiStateHolder) | composer.h(navController);
            int closeFlags = dirtyResolved & 0x70;
            boolean saveInvalid = stateOrNavChanged | closeFlags == 32;
            Object saveEffect = composer.M();
            if (saveInvalid || saveEffect == empty) {
                saveEffect = new tq.j_2(navController, onClose, uiStateHolder, null, 16);
                composer.k0(saveEffect);
            }
            b3.w_2.f(composer, (bn.e_2) saveEffect, saveFinishedKey);
            // The delete-finished effect is keyed by field x and captures onDeleteClick instead of
            // onClose; slot 4 at 16384 is onDeleteClick's higher value.
            Boolean deleteFinishedKey = ((h_2) uiStateHolder.getValue()).x;
            boolean deleteInvalid = composer.f(uiStateHolder) | composer.h(navController)
                    | (0xe000 & dirtyResolved) == 16384;
            Object deleteEffect = composer.M();
            if (deleteInvalid || deleteEffect == empty) {
                deleteEffect = new tq.j_2(navController, onDeleteClick, uiStateHolder, null, 17);
                composer.k0(deleteEffect);
            }
            b3.w_2.f(composer, (bn.e_2) deleteEffect, deleteFinishedKey);
            // The close effect, keyed by field w, is a qq.l0_2 holding only onClose and the
            // holder, so unlike the two effects above it does not test navController.
            Boolean closeKey = ((h_2) uiStateHolder.getValue()).w;
            boolean closeInvalid = composer.f(uiStateHolder) | closeFlags == 32;
            Object closeEffect = composer.M();
            if (closeInvalid || closeEffect == empty) {
                closeEffect = new qq.l0_2(onClose, uiStateHolder, null, 23);
                composer.k0(closeEffect);
            }
            b3.w_2.f(composer, (bn.e_2) closeEffect, closeKey);
            // The back handler ur.h_2(24, …) captures the view model and holder and is passed to
            // jd_2.a with true and flags 6 and 0.
            boolean backInvalid = composer.f(uiStateHolder) | composer.h(currentViewModel);
            Object backHandler = composer.M();
            if (backInvalid || backHandler == empty) {
                backHandler = new ur.h_2(24, currentViewModel, uiStateHolder);
                composer.k0(backHandler);
            }
            jd_2.a(true, (bn.a_2) backHandler, composer, 6, 0);
            // Field v shows the network-error dialog, with both of its actions bound to
            // onDismissNetworkErrorModal (tags 9 and 10).
            if (((h_2) uiStateHolder.getValue()).v) {
                composer.a0(1308203474);
                boolean dismissChanged = composer.h(currentViewModel);
                Object cachedDismiss = composer.M();
                if (dismissChanged || cachedDismiss == empty) {
                    cachedDismiss = new g_2(0, currentViewModel, j_2.class, "onDismissNetworkErrorModal",
                            "onDismissNetworkErrorModal()V", 0, 0, 9);
                    composer.k0(cachedDismiss);
                }
                bn.a_2 onDismiss = (bn.a_2) cachedDismiss;
                boolean confirmChanged = composer.h(currentViewModel);
                Object cachedConfirm = composer.M();
                if (confirmChanged || cachedConfirm == empty) {
                    cachedConfirm = new g_2(0, currentViewModel, j_2.class, "onDismissNetworkErrorModal",
                            "onDismissNetworkErrorModal()V", 0, 0, 10);
                    composer.k0(cachedConfirm);
                }
                qp.e_2.q(onDismiss, (bn.a_2) cachedConfirm, composer, 0);
                composer.q(false);
            } else {
                composer.a0(1308388947);
                composer.q(false);
            }
            // When field u is true, the exit dialog gets onClose as one action and
            // onDismissExitConfirmDialog as the other; dirtyResolved >> 3 & 0xe moves onClose's
            // slot from bits 4 to 6 into bits 1 to 3, so 32 becomes 4.
            if (((h_2) uiStateHolder.getValue()).u) {
                composer.a0(1308434238);
                boolean dismissChanged = composer.h(currentViewModel);
                Object cachedDismiss = composer.M();
                if (dismissChanged || cachedDismiss == empty) {
                    cachedDismiss = new g_2(0, currentViewModel, j_2.class, "onDismissExitConfirmDialog",
                            "onDismissExitConfirmDialog()V", 0, 0, 11);
                    composer.k0(cachedDismiss);
                }
                qp.e_2.k(dirtyResolved >> 3 & 0xe, composer, onClose, (bn.a_2) cachedDismiss, null);
                composer.q(false);
            } else {
                composer.a0(1308577427);
                composer.q(false);
            }
            // Field y shows the delete confirmation, with onDeleteConfirmClick as onConfirm and
            // onDismissDeleteConfirmDialog as the dismiss action, and 0 as flags.
            if (((h_2) uiStateHolder.getValue()).y) {
                composer.a0(1308625384);
                boolean confirmChanged = composer.h(currentViewModel);
                Object cachedConfirm = composer.M();
                if (confirmChanged || cachedConfirm == empty) {
                    cachedConfirm = new g_2(0, currentViewModel, j_2.class, "onDeleteConfirmClick",
                            "onDeleteConfirmClick()V", 0, 0, 12);
                    composer.k0(cachedConfirm);
                }
                bn.a_2 onConfirm = (bn.a_2) cachedConfirm;
                boolean dismissChanged = composer.h(currentViewModel);
                Object cachedDismiss = composer.M();
                if (dismissChanged || cachedDismiss == empty) {
                    cachedDismiss = new xq.i0(0, currentViewModel, j_2.class, "onDismissDeleteConfirmDialog",
                            "onDismissDeleteConfirmDialog()V", 0, 0, 28);
                    composer.k0(cachedDismiss);
                }
                qp.e_2.d(0, composer, onConfirm, (bn.a_2) cachedDismiss, null);
                composer.q(false);
            } else {
                composer.a0(1308789715);
                composer.q(false);
            }
            // Field n_3 shows the date picker with date g and time h; a chosen date goes to
            // onDateChange and dismissal to onDismissDatePickerDialog, and 56 is passed as its
            // last int.
            if (((h_2) uiStateHolder.getValue()).n_3) {
                composer.a0(1308830480);
                LocalDate selectedDate = ((h_2) uiStateHolder.getValue()).g;
                boolean dateChanged = composer.h(currentViewModel);
                Object cachedDateChange = composer.M();
                if (dateChanged || cachedDateChange == empty) {
                    cachedDateChange = new xq.m_2(1, currentViewModel, j_2.class, "onDateChange",
                            "onDateChange(Ljava/time/LocalDate;)V", 0, 0, 17);
                    composer.k0(cachedDateChange);
                }
                bn.c_2 onDateChange = (bn.c_2) cachedDateChange;
                boolean dismissChanged = composer.h(currentViewModel);
                Object cachedDismiss = composer.M();
                if (dismissChanged || cachedDismiss == empty) {
                    cachedDismiss = new xq.i0(0, currentViewModel, j_2.class, "onDismissDatePickerDialog",
                            "onDismissDatePickerDialog()V", 0, 0, 29);
                    composer.k0(cachedDismiss);
                }
                bn.a_2 onDismiss = (bn.a_2) cachedDismiss;
                LocalTime selectedTime = ((h_2) uiStateHolder.getValue()).h;
                qp.h_2.c(selectedDate, onDateChange, onDismiss, null, false, false, selectedTime, composer, 0, 56);
                composer.q(false);
            } else {
                composer.a0(1309048627);
                composer.q(false);
            }
            // Field o shows the time picker with time h, bound to onTimeChange and
            // onDismissTimePickerDialog.
            if (((h_2) uiStateHolder.getValue()).o) {
                composer.a0(1309088338);
                boolean dismissChanged = composer.h(currentViewModel);
                Object cachedDismiss = composer.M();
                if (dismissChanged || cachedDismiss == empty) {
                    cachedDismiss = new g_2(0, currentViewModel, j_2.class, "onDismissTimePickerDialog",
                            "onDismissTimePickerDialog()V", 0, 0, 0);
                    composer.k0(cachedDismiss);
                }
                bn.a_2 onDismiss = (bn.a_2) cachedDismiss;
                boolean timeChanged = composer.h(currentViewModel);
                Object cachedTimeChange = composer.M();
                if (timeChanged || cachedTimeChange == empty) {
                    cachedTimeChange = new xq.m_2(1, currentViewModel, j_2.class, "onTimeChange",
                            "onTimeChange(Ljava/time/LocalTime;)V", 0, 0, 18);
                    composer.k0(cachedTimeChange);
                }
                qp.e_2.c(onDismiss, (bn.c_2) cachedTimeChange, null, ((h_2) uiStateHolder.getValue()).h, composer, 0);
                composer.q(false);
            } else {
                composer.a0(1309273811);
                composer.q(false);
            }
            // Each of the eleven bound references below is rebuilt only when composer.h reports
            // the view model or the sentinel is read, so on other passes EditScreenContent
            // receives the same instances as before.
            h_2 state = (h_2) uiStateHolder.getValue();
            boolean saveChanged = composer.h(currentViewModel);
            Object cachedSave = composer.M();
            if (saveChanged || cachedSave == empty) {
                cachedSave = new g_2(0, currentViewModel, j_2.class, "onSaveClick", "onSaveClick()V", 0, 0, 1);
                composer.k0(cachedSave);
            }
            boolean checkChanged = composer.h(currentViewModel);
            Object cachedCheck = composer.M();
            if (checkChanged || cachedCheck == empty) {
                cachedCheck = new g_2(0, currentViewModel, j_2.class, "checkStillOnEdit", "checkStillOnEdit()V", 0, 0,
                        2);
                composer.k0(cachedCheck);
            }
            boolean dateClickChanged = composer.h(currentViewModel);
            Object cachedDateClick = composer.M();
            if (dateClickChanged || cachedDateClick == empty) {
                cachedDateClick = new g_2(0, currentViewModel, j_2.class, "onDateClick", "onDateClick()V", 0, 0, 3);
                composer.k0(cachedDateClick);
            }
            boolean timeClickChanged = composer.h(currentViewModel);
            Object cachedTimeClick = composer.M();
            if (timeClickChanged || cachedTimeClick == empty) {
                cachedTimeClick = new g_2(0, currentViewModel, j_2.class, "onTimeClick", "onTimeClick()V", 0, 0, 4);
                composer.k0(cachedTimeClick);
            }
            boolean feelChanged = composer.h(currentViewModel);
            Object cachedFeel = composer.M();
            if (feelChanged || cachedFeel == empty) {
                cachedFeel = new xq.m_2(1, currentViewModel, j_2.class, "onFeelSelected",
                        "onFeelSelected(Lnet/elrivex/mysos/core/model/Feel;)V", 0, 0, 19);
                composer.k0(cachedFeel);
            }
            boolean typeChanged = composer.h(currentViewModel);
            Object cachedType = composer.M();
            if (typeChanged || cachedType == empty) {
                cachedType = new xq.m_2(1, currentViewModel, j_2.class, "onTypeSelected",
                        "onTypeSelected(Lnet/elrivex/mysos/core/model/Type;)V", 0, 0, 20);
                composer.k0(cachedType);
            }
            boolean memoChanged = composer.h(currentViewModel);
            Object cachedMemo = composer.M();
            if (memoChanged || cachedMemo == empty) {
                cachedMemo = new xq.m_2(1, currentViewModel, j_2.class, "onMemoChange",
                        "onMemoChange(Ljava/lang/String;)V", 0, 0, 21);
                composer.k0(cachedMemo);
            }
            boolean clearMemoChanged = composer.h(currentViewModel);
            Object cachedClearMemo = composer.M();
            if (clearMemoChanged || cachedClearMemo == empty) {
                cachedClearMemo = new g_2(0, currentViewModel, j_2.class, "onClearMemo", "onClearMemo()V", 0, 0, 5);
                composer.k0(cachedClearMemo);
            }
            boolean symptomChanged = composer.h(currentViewModel);
            Object cachedSymptom = composer.M();
            if (symptomChanged || cachedSymptom == empty) {
                cachedSymptom = new xq.m_2(1, currentViewModel, j_2.class, "onSymptomSelected",
                        "onSymptomSelected(Lnet/elrivex/mysos/core/model/SymptomItem;)V", 0, 0, 22);
                composer.k0(cachedSymptom);
            }
            boolean settingChanged = composer.h(currentViewModel);
            Object cachedSetting = composer.M();
            if (settingChanged || cachedSetting == empty) {
                cachedSetting = new g_2(0, currentViewModel, j_2.class, "onSettingClick", "onSettingClick()V", 0, 0,
                        6);
                composer.k0(cachedSetting);
            }
            boolean deleteClickChanged = composer.h(currentViewModel);
            Object cachedDelete = composer.M();
            if (deleteClickChanged || cachedDelete == empty) {
                cachedDelete = new g_2(0, currentViewModel, j_2.class, "onDeleteClick", "onDeleteClick()V", 0, 0, 7);
                composer.k0(cachedDelete);
            }
            // EditScreenContent's onClose position receives checkStillOnEdit, not the onClose
            // parameter, which is used only by the effects and the exit dialog. Type is passed
            // before feel, matching EditScreenContent's parameter order, and 0 leaves every slot
            // to EditScreenContent's own checks.
            EditScreenContent(state, (bn.a_2) cachedSave, (bn.a_2) cachedCheck, (bn.a_2) cachedDateClick,
                    (bn.a_2) cachedTimeClick, (bn.c_2) cachedType, (bn.c_2) cachedFeel, (bn.c_2) cachedMemo,
                    (bn.a_2) cachedClearMemo, (bn.c_2) cachedSymptom, (bn.a_2) cachedSetting, (bn.a_2) cachedDelete,
                    composer, 0);
            // The symptom overlay reads title e, visibility p, selected list q, master list r and
            // f.c() for enabled, each from a fresh getValue().
            String symptomTitle = ((h_2) uiStateHolder.getValue()).e;
            boolean showSymptomSetting = ((h_2) uiStateHolder.getValue()).p;
            boolean completeChanged = composer.h(currentViewModel);
            Object cachedComplete = composer.M();
            if (completeChanged || cachedComplete == empty) {
                cachedComplete = new xq.m_2(1, currentViewModel, j_2.class, "onCompleteSymptomSetting",
                        "onCompleteSymptomSetting(Ljava/util/List;)V", 0, 0, 23);
                composer.k0(cachedComplete);
            }
            bn.c_2 onComplete = (bn.c_2) cachedComplete;
            List selectedSymptoms = ((h_2) uiStateHolder.getValue()).q;
            List symptomMaster = ((h_2) uiStateHolder.getValue()).r;
            boolean symptomEnabled = ((h_2) uiStateHolder.getValue()).f.c();
            boolean checkCalledChanged = composer.h(currentViewModel);
            Object cachedCheckCalled = composer.M();
            if (checkCalledChanged || cachedCheckCalled == empty) {
                // onCheckCalled, w2.z_2(10, …), depends only on the view model, while the add and
                // item lambdas also capture the holder and the matching callback, and are rebuilt
                // when that callback's slot is set (256 for onAddSymptomClick, 2048 for
                // onSymptomItemClick).
                cachedCheckCalled = new w2.z_2(10, currentViewModel);
                composer.k0(cachedCheckCalled);
            }
            bn.e_2 onCheckCalled = (bn.e_2) cachedCheckCalled;
            boolean addInvalid = (dirtyResolved & 0x380) == 256
                    | (composer.h(currentViewModel) | composer.f(uiStateHolder));
            Object cachedAdd = composer.M();
            if (addInvalid || cachedAdd == empty) {
                cachedAdd = new r1_2(currentViewModel, onAddSymptomClick, uiStateHolder, 10);
                composer.k0(cachedAdd);
            }
            bn.a_2 onAddButtonClick = (bn.a_2) cachedAdd;
            boolean itemInvalid = composer.h(currentViewModel) | composer.f(uiStateHolder)
                    | (dirtyResolved & 0x1c00) == 2048;
            Object cachedItemClick = composer.M();
            if (itemInvalid || cachedItemClick == empty) {
                cachedItemClick = new c2_2(currentViewModel, onSymptomItemClick, uiStateHolder, 17);
                composer.k0(cachedItemClick);
            }
            // dirtyResolved << 3 & 0x70 moves navController's slot 0 into slot 1, its position in
            // SymptomSelectionContent, so 4 becomes 32; modifier is passed as null, and
            // SymptomSelectionContent marks that slot 6 itself.
            SymptomSelectionContent(null, navController, symptomTitle, showSymptomSetting, onComplete,
                    selectedSymptoms, symptomMaster, symptomEnabled, onCheckCalled, onAddButtonClick,
                    (bn.e_2) cachedItemClick, composer, dirtyResolved << 3 & 0x70);
            h_2 errorState = (h_2) uiStateHolder.getValue();
            boolean errorChanged = composer.h(currentViewModel);
            Object cachedDismissError = composer.M();
            if (errorChanged || cachedDismissError == empty) {
                cachedDismissError = new g_2(0, currentViewModel, j_2.class, "onDismissErrorModal",
                        "onDismissErrorModal()V", 0, 0, 8);
                composer.k0(cachedDismissError);
            }
            // usedViewModel is assigned before the error modal so the restart object gets the
            // resolved instance rather than the argument.
            usedViewModel = currentViewModel;
            qp.e_2.j(errorState, (bn.a_2) cachedDismissError, null, composer, 0);
        } else {
            composer.U();
            usedViewModel = viewModel;
        }
        b3.b2_2 recomposeScope = composer.s();
        if (recomposeScope != null) {
            recomposeScope.d = new aq.r0_2(navController, onClose, onAddSymptomClick, onSymptomItemClick,
                    onDeleteClick, usedViewModel, changed);
        }
    }

    /**
     * Same scaffold as EditScreenContent but without a delete action: a clickable clear-focus
     * modifier, a header e_2 (tag 1) from uiState, onClose and onSaveClick, and a body bq.l
     * holding uiState and eight callbacks. Except for uiState, each callback is checked only when
     * the caller left its slot empty; SymptomEditRoute passes 0 and 0, so every check runs there.
     */
    public static final void SymptomListContent(h_2 uiState, bn.a_2 onSaveClick, bn.a_2 onClose,
            bn.a_2 onShowDatePickerDialog, bn.a_2 onShowTimePickerDialog, bn.c_2 onTypeSelected,
            bn.c_2 onFeelSelected, bn.c_2 onMemoChange, bn.a_2 onMemoClear, bn.c_2 onSymptomSelected,
            bn.a_2 onClickSetting, b3.v_2 composer, int changed, int changed1) {
        composer.b0(-801645276);
        // uiState is checked whatever the caller sent and its result is ORed over changed.
        int dirty = (composer.h(uiState) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onSaveClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onClose) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onShowDatePickerDialog) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onShowTimePickerDialog) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(onTypeSelected) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.h(onFeelSelected) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.h(onMemoChange) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.h(onMemoClear) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= composer.h(onSymptomSelected) ? 536870912 : 268435456;
        }
        int dirty1 = (changed1 & 6) == 0 ? changed1 | (composer.h(onClickSetting) ? 4 : 2) : changed1;
        // dirty1 & 3 compared with 2 covers bit 0 and the low bit of slot 0 only; with
        // onClickSetting at its lower value 2 the result equals 2.
        if (composer.R(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2)) {
            u3.o_2 focusManager = (u3.o_2) composer.j(p4.g1_2.i);
            f2_2 keyboardController = (f2_2) composer.j(p4.g1_2.p);
            Object cachedSource = composer.M();
            b3.i_2 empty = b3.p_2.a;
            w1.j_2 interactionSource = (w1.j_2) (cachedSource == empty ? n.e0_2.x(composer) : cachedSource);
            boolean clearFocusInvalid = composer.h(focusManager) | composer.f(keyboardController);
            Object cachedClearFocus = composer.M();
            if (clearFocusInvalid || cachedClearFocus == empty) {
                cachedClearFocus = new g3_2(focusManager, keyboardController, 8);
                composer.k0(cachedClearFocus);
            }
            bn.a_2 onClearFocus = (bn.a_2) cachedClearFocus;
            p3.p_2 clickableModifier = s1.l.j(p3.m_2.b, interactionSource, null, false, null, onClearFocus, 28);
            y1.h0_2 contentInsets = new y1.h0_2(0, 0);
            long background = ((pp.i_2) composer.j(pp.a_2.a)).l;
            r5_2.a(clickableModifier, j3.k.d(-916091168, new e_2(uiState, onClose, onSaveClick, 1), composer), null,
                    null, null, 0, background, 0L, contentInsets,
                    j3.k.d(-2092408843,
                    new bq.l(uiState, onShowDatePickerDialog, onShowTimePickerDialog, onTypeSelected, onFeelSelected,
                    onMemoChange, onMemoClear, onSymptomSelected, onClickSetting), composer), composer, 805306416, 188);
        } else {
            composer.U();
        }
        b3.b2_2 recomposeScope = composer.s();
        if (recomposeScope != null) {
            recomposeScope.d = new gr.f_2(uiState, onSaveClick, onClose, onShowDatePickerDialog,
                    onShowTimePickerDialog, onTypeSelected, onFeelSelected, onMemoChange, onMemoClear,
                    onSymptomSelected, onClickSetting, changed, changed1);
        }
    }

    /**
     * Same wiring as SymptomListRoute but for an f0_2 view model, without the delete-finished
     * effect, the delete dialog or a delete callback; it draws SymptomListContent instead of
     * EditScreenContent before the shared symptom overlay and error modal.
     */
    public static final void SymptomEditRoute(ib.y_2 navController, bn.a_2 onClose, bn.e_2 onAddSymptomClick,
            bn.g_2 onSymptomItemClick, f0_2 viewModel, b3.v_2 composer, int changed) {
        composer.b0(508536418);
        int dirty = changed | (composer.h(navController) ? 4 : 2) | (composer.h(onClose) ? 32 : 16)
                | (composer.h(onAddSymptomClick) ? 256 : 128) | (composer.h(onSymptomItemClick) ? 2048 : 1024)
                | 0x2000;
        f0_2 usedViewModel;
        // 0x2493 against 0x2492 (9362) covers bit 0 and slots 0 to 4.
        if (composer.R(dirty & 1, (dirty & 0x2493) != 9362)) {
            composer.W();
            f0_2 currentViewModel;
            int dirtyResolved;
            if ((changed & 1) != 0 && !composer.z()) {
                composer.U();
                dirtyResolved = dirty & ~0xe000;
                currentViewModel = viewModel;
            } else {
                ViewModelStoreOwner owner = y8.a_2.a(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                nl.f_2 ownerScope = o1_2.a(owner, composer);
                x8.c_2 extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : x8.a_2.b;
                currentViewModel = (f0_2) cg.c0_2.b(cn.x_2.a(f0_2.class), owner, ownerScope, extras, composer);
                dirtyResolved = dirty & ~0xe000;
            }
            composer.r();
            f1_2 uiStateHolder = pf_2.a(currentViewModel.i, composer);
            boolean viewModelChanged = composer.h(currentViewModel);
            Object initEffect = composer.M();
            b3.i_2 empty = b3.p_2.a;
            if (viewModelChanged || initEffect == empty) {
                initEffect = new k4(currentViewModel, null, 10);
                composer.k0(initEffect);
            }
            b3.w_2.f(composer, (bn.e_2) initEffect, currentViewModel);
            Boolean saveFinishedKey = ((h_2) uiStateHolder.getValue()).d;
            boolean stateOrNavChanged = composer.f(uiStateHolder) | composer.h(navController);
            int closeFlags = dirtyResolved & 0x70;
            boolean saveInvalid = stateOrNavChanged | closeFlags == 32;
            Object saveEffect = composer.M();
            if (saveInvalid || saveEffect == empty) {
                tq.j_2 effect = new tq.j_2(navController, onClose, uiStateHolder, null, 18);
                composer.k0(effect);
                saveEffect = effect;
            }
            b3.w_2.f(composer, (bn.e_2) saveEffect, saveFinishedKey);
            // Here the close effect keyed by field w is a tq.j_2 (tag 19) that also captures
            // navController, so its rebuild test includes navController, unlike the qq.l0_2 used
            // in SymptomListRoute.
            Boolean closeKey = ((h_2) uiStateHolder.getValue()).w;
            boolean closeInvalid = composer.f(uiStateHolder) | composer.h(navController) | closeFlags == 32;
            Object closeEffect = composer.M();
            if (closeInvalid || closeEffect == empty) {
                closeEffect = new tq.j_2(navController, onClose, uiStateHolder, null, 19);
                composer.k0(closeEffect);
            }
            b3.w_2.f(composer, (bn.e_2) closeEffect, closeKey);
            boolean backInvalid = composer.f(uiStateHolder) | composer.h(currentViewModel);
            Object backHandler = composer.M();
            if (backInvalid || backHandler == empty) {
                backHandler = new ur.h_2(25, currentViewModel, uiStateHolder);
                composer.k0(backHandler);
            }
            jd_2.a(true, (bn.a_2) backHandler, composer, 6, 0);
            if (((h_2) uiStateHolder.getValue()).v) {
                composer.a0(1460029567);
                boolean dismissChanged = composer.h(currentViewModel);
                Object cachedDismiss = composer.M();
                if (dismissChanged || cachedDismiss == empty) {
                    cachedDismiss = new g_2(0, currentViewModel, f0_2.class, "onDismissNetworkErrorModal",
                            "onDismissNetworkErrorModal()V", 0, 0, 21);
                    composer.k0(cachedDismiss);
                }
                bn.a_2 onDismiss = (bn.a_2) cachedDismiss;
                boolean confirmChanged = composer.h(currentViewModel);
                Object cachedConfirm = composer.M();
                if (confirmChanged || cachedConfirm == empty) {
                    cachedConfirm = new g_2(0, currentViewModel, f0_2.class, "onDismissNetworkErrorModal",
                            "onDismissNetworkErrorModal()V", 0, 0, 22);
                    composer.k0(cachedConfirm);
                }
                qp.e_2.q(onDismiss, (bn.a_2) cachedConfirm, composer, 0);
                composer.q(false);
            } else {
                composer.a0(1460215040);
                composer.q(false);
            }
            if (((h_2) uiStateHolder.getValue()).u) {
                composer.a0(1460260331);
                boolean dismissChanged = composer.h(currentViewModel);
                Object cachedDismiss = composer.M();
                if (dismissChanged || cachedDismiss == empty) {
                    cachedDismiss = new g_2(0, currentViewModel, f0_2.class, "onDismissExitConfirmDialog",
                            "onDismissExitConfirmDialog()V", 0, 0, 23);
                    composer.k0(cachedDismiss);
                }
                qp.e_2.k(dirtyResolved >> 3 & 0xe, composer, onClose, (bn.a_2) cachedDismiss, null);
                composer.q(false);
            } else {
                composer.a0(1460403520);
                composer.q(false);
            }
            if (((h_2) uiStateHolder.getValue()).n_3) {
                composer.a0(1460444285);
                LocalDate selectedDate = ((h_2) uiStateHolder.getValue()).g;
                boolean dateChanged = composer.h(currentViewModel);
                Object cachedDateChange = composer.M();
                if (dateChanged || cachedDateChange == empty) {
                    cachedDateChange = new c0_2(1, currentViewModel, f0_2.class, "onDateChange",
                            "onDateChange(Ljava/time/LocalDate;)V", 0, 0, 0);
                    composer.k0(cachedDateChange);
                }
                bn.c_2 onDateChange = (bn.c_2) cachedDateChange;
                boolean dismissChanged = composer.h(currentViewModel);
                Object cachedDismiss = composer.M();
                if (dismissChanged || cachedDismiss == empty) {
                    cachedDismiss = new g_2(0, currentViewModel, f0_2.class, "onDismissDatePickerDialog",
                            "onDismissDatePickerDialog()V", 0, 0, 24);
                    composer.k0(cachedDismiss);
                }
                qp.h_2.c(selectedDate, onDateChange, (bn.a_2) cachedDismiss, null, false, false,
                        ((h_2) uiStateHolder.getValue()).h, composer, 0, 56);
                composer.q(false);
            } else {
                composer.a0(1460662432);
                composer.q(false);
            }
            if (((h_2) uiStateHolder.getValue()).o) {
                composer.a0(1460702143);
                boolean dismissChanged = composer.h(currentViewModel);
                Object cachedDismiss = composer.M();
                if (dismissChanged || cachedDismiss == empty) {
                    cachedDismiss = new g_2(0, currentViewModel, f0_2.class, "onDismissTimePickerDialog",
                            "onDismissTimePickerDialog()V", 0, 0, 13);
                    composer.k0(cachedDismiss);
                }
                bn.a_2 onDismiss = (bn.a_2) cachedDismiss;
                boolean timeChanged = composer.h(currentViewModel);
                Object cachedTimeChange = composer.M();
                if (timeChanged || cachedTimeChange == empty) {
                    cachedTimeChange = new xq.m_2(1, currentViewModel, f0_2.class, "onTimeChange",
                            "onTimeChange(Ljava/time/LocalTime;)V", 0, 0, 24);
                    composer.k0(cachedTimeChange);
                }
                qp.e_2.c(onDismiss, (bn.c_2) cachedTimeChange, null, ((h_2) uiStateHolder.getValue()).h, composer, 0);
                composer.q(false);
            } else {
                composer.a0(1460887616);
                composer.q(false);
            }
            h_2 state = (h_2) uiStateHolder.getValue();
            boolean saveChanged = composer.h(currentViewModel);
            Object cachedSave = composer.M();
            if (saveChanged || cachedSave == empty) {
                cachedSave = new g_2(0, currentViewModel, f0_2.class, "onSaveClick", "onSaveClick()V", 0, 0, 14);
                composer.k0(cachedSave);
            }
            boolean checkChanged = composer.h(currentViewModel);
            Object cachedCheck = composer.M();
            if (checkChanged || cachedCheck == empty) {
                cachedCheck = new g_2(0, currentViewModel, f0_2.class, "checkStillOnEdit", "checkStillOnEdit()V", 0, 0,
                        15);
                composer.k0(cachedCheck);
            }
            boolean dateClickChanged = composer.h(currentViewModel);
            Object cachedDateClick = composer.M();
            if (dateClickChanged || cachedDateClick == empty) {
                cachedDateClick = new g_2(0, currentViewModel, f0_2.class, "onDateClick", "onDateClick()V", 0, 0, 16);
                composer.k0(cachedDateClick);
            }
            boolean timeClickChanged = composer.h(currentViewModel);
            Object cachedTimeClick = composer.M();
            if (timeClickChanged || cachedTimeClick == empty) {
                cachedTimeClick = new g_2(0, currentViewModel, f0_2.class, "onTimeClick", "onTimeClick()V", 0, 0, 17);
                composer.k0(cachedTimeClick);
            }
            boolean feelChanged = composer.h(currentViewModel);
            Object cachedFeel = composer.M();
            if (feelChanged || cachedFeel == empty) {
                cachedFeel = new xq.m_2(1, currentViewModel, f0_2.class, "onFeelSelected",
                        "onFeelSelected(Lnet/elrivex/mysos/core/model/Feel;)V", 0, 0, 25);
                composer.k0(cachedFeel);
            }
            boolean typeChanged = composer.h(currentViewModel);
            Object cachedType = composer.M();
            if (typeChanged || cachedType == empty) {
                cachedType = new xq.m_2(1, currentViewModel, f0_2.class, "onTypeSelected",
                        "onTypeSelected(Lnet/elrivex/mysos/core/model/Type;)V", 0, 0, 26);
                composer.k0(cachedType);
            }
            boolean memoChanged = composer.h(currentViewModel);
            Object cachedMemo = composer.M();
            if (memoChanged || cachedMemo == empty) {
                cachedMemo = new xq.m_2(1, currentViewModel, f0_2.class, "onMemoChange",
                        "onMemoChange(Ljava/lang/String;)V", 0, 0, 27);
                composer.k0(cachedMemo);
            }
            boolean clearMemoChanged = composer.h(currentViewModel);
            Object cachedClearMemo = composer.M();
            if (clearMemoChanged || cachedClearMemo == empty) {
                cachedClearMemo = new g_2(0, currentViewModel, f0_2.class, "onClearMemo", "onClearMemo()V", 0, 0, 18);
                composer.k0(cachedClearMemo);
            }
            boolean symptomChanged = composer.h(currentViewModel);
            Object cachedSymptom = composer.M();
            if (symptomChanged || cachedSymptom == empty) {
                cachedSymptom = new xq.m_2(1, currentViewModel, f0_2.class, "onSymptomSelected",
                        "onSymptomSelected(Lnet/elrivex/mysos/core/model/SymptomItem;)V", 0, 0, 28);
                composer.k0(cachedSymptom);
            }
            boolean settingChanged = composer.h(currentViewModel);
            Object cachedSetting = composer.M();
            if (settingChanged || cachedSetting == empty) {
                cachedSetting = new g_2(0, currentViewModel, f0_2.class, "onSettingClick", "onSettingClick()V", 0, 0,
                        19);
                composer.k0(cachedSetting);
            }
            // SymptomListContent receives checkStillOnEdit in its onClose position and 0, 0 as
            // flags, so it checks every callback itself.
            SymptomListContent(state, (bn.a_2) cachedSave, (bn.a_2) cachedCheck, (bn.a_2) cachedDateClick,
                    (bn.a_2) cachedTimeClick, (bn.c_2) cachedType, (bn.c_2) cachedFeel, (bn.c_2) cachedMemo,
                    (bn.a_2) cachedClearMemo, (bn.c_2) cachedSymptom, (bn.a_2) cachedSetting, composer, 0, 0);
            String symptomTitle = ((h_2) uiStateHolder.getValue()).e;
            boolean showSymptomSetting = ((h_2) uiStateHolder.getValue()).p;
            boolean completeChanged = composer.h(currentViewModel);
            Object cachedComplete = composer.M();
            if (completeChanged || cachedComplete == empty) {
                cachedComplete = new xq.m_2(1, currentViewModel, f0_2.class, "onCompleteSymptomSetting",
                        "onCompleteSymptomSetting(Ljava/util/List;)V", 0, 0, 29);
                composer.k0(cachedComplete);
            }
            bn.c_2 onComplete = (bn.c_2) cachedComplete;
            List selectedSymptoms = ((h_2) uiStateHolder.getValue()).q;
            List symptomMaster = ((h_2) uiStateHolder.getValue()).r;
            boolean symptomEnabled = ((h_2) uiStateHolder.getValue()).f.c();
            boolean checkCalledChanged = composer.h(currentViewModel);
            Object cachedCheckCalled = composer.M();
            if (checkCalledChanged || cachedCheckCalled == empty) {
                cachedCheckCalled = new w2.z_2(11, currentViewModel);
                composer.k0(cachedCheckCalled);
            }
            bn.e_2 onCheckCalled = (bn.e_2) cachedCheckCalled;
            boolean addInvalid = (dirtyResolved & 0x380) == 256
                    | (composer.h(currentViewModel) | composer.f(uiStateHolder));
            Object cachedAdd = composer.M();
            if (addInvalid || cachedAdd == empty) {
                cachedAdd = new r1_2(currentViewModel, onAddSymptomClick, uiStateHolder, 11);
                composer.k0(cachedAdd);
            }
            bn.a_2 onAddButtonClick = (bn.a_2) cachedAdd;
            boolean itemInvalid = composer.h(currentViewModel) | composer.f(uiStateHolder)
                    | (dirtyResolved & 0x1c00) == 2048;
            Object cachedItemClick = composer.M();
            if (itemInvalid || cachedItemClick == empty) {
                cachedItemClick = new c2_2(currentViewModel, onSymptomItemClick, uiStateHolder, 18);
                composer.k0(cachedItemClick);
            }
            // As in SymptomListRoute, navController's slot is shifted from 0 to 1 for
            // SymptomSelectionContent and modifier is passed as null.
            SymptomSelectionContent(null, navController, symptomTitle, showSymptomSetting, onComplete,
                    selectedSymptoms, symptomMaster, symptomEnabled, onCheckCalled, onAddButtonClick,
                    (bn.e_2) cachedItemClick, composer, dirtyResolved << 3 & 0x70);
            h_2 errorState = (h_2) uiStateHolder.getValue();
            boolean errorChanged = composer.h(currentViewModel);
            Object cachedDismissError = composer.M();
            if (errorChanged || cachedDismissError == empty) {
                cachedDismissError = new g_2(0, currentViewModel, f0_2.class, "onDismissErrorModal",
                        "onDismissErrorModal()V", 0, 0, 20);
                composer.k0(cachedDismissError);
            }
            usedViewModel = currentViewModel;
            qp.e_2.j(errorState, (bn.a_2) cachedDismissError, null, composer, 0);
        } else {
            composer.U();
            usedViewModel = viewModel;
        }
        b3.b2_2 recomposeScope = composer.s();
        if (recomposeScope != null) {
            recomposeScope.d = new vq.p_2(navController, onClose, onAddSymptomClick, onSymptomItemClick,
                    usedViewModel, changed, 9);
        }
    }

    /**
     * Lays out a column with a weighted box that, when uiState.m is true, holds the web header
     * content and an add button placed with p3.c_2.t0, and, when uiState.a is true, a full-size
     * box holding h5_2.a. modifier is the column's modifier and is not checked here, and
     * onAddClick reaches only the add button.
     */
    public static final void KarteWebContent(p3.p_2 modifier, k0_2 uiState, String url, bn.a_2 onAddClick,
            bn.c_2 showRecordDetail, bn.c_2 showHospital, bn.a_2 onPageLoaded, bn.e_2 saveSelectedDate,
            bn.a_2 isConnected, bn.c_2 setErrorStatus, bn.a_2 execRefreshToken, bn.a_2 onReloadUrl,
            b3.v_2 composer, int changed) {
        composer.b0(1897159859);
        // Slot 0 (modifier) keeps the caller's bits; uiState through setErrorStatus fill slots 1
        // to 9 unconditionally.
        int dirty = changed | (composer.h(uiState) ? 32 : 16) | (composer.f(url) ? 256 : 128)
                | (composer.h(onAddClick) ? 2048 : 1024) | (composer.h(showRecordDetail) ? 16384 : 8192)
                | (composer.h(showHospital) ? 131072 : 65536) | (composer.h(onPageLoaded) ? 1048576 : 524288)
                | (composer.h(saveSelectedDate) ? 8388608 : 4194304) | (composer.h(isConnected) ? 67108864 : 33554432)
                | (composer.h(setErrorStatus) ? 536870912 : 268435456);
        int refreshFlags = composer.h(execRefreshToken) ? 4 : 2;
        // The inverted test still maps onReloadUrl to 32 when composer.h returns true and to 16
        // otherwise, so dirty1 uses slots 0 and 1 as the other methods do.
        int dirty1 = (!composer.h(onReloadUrl) ? 16 : 32) | refreshFlags;
        if (composer.R(dirty & 1, (0x12492493 & dirty) != 306783378 || (dirty1 & 0x13) != 18)) {
            y1.x_2 columnPolicy = y1.w_2.a(y1.j_2.c, p3.c_2.x0, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.T);
            v1_2 localMap = composer.l();
            p3.p_2 materialized = p3.a_2.c(composer, modifier);
            o4.f_2 nodeFactory = o4.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            o4.e_2 setMeasurePolicy = o4.g_2.f;
            b3.w_2.D(composer, setMeasurePolicy, columnPolicy);
            o4.e_2 setLocalMap = o4.g_2.e;
            b3.w_2.D(composer, setLocalMap, localMap);
            o4.e_2 setKeyHash = o4.g_2.g;
            b3.w_2.u(composer, compositeKeyHash, setKeyHash);
            o4.d_2 setLayoutNode = o4.g_2.h;
            b3.w_2.z(composer, setLayoutNode);
            o4.e_2 setModifier = o4.g_2.d;
            b3.w_2.D(composer, setModifier, materialized);
            if (!(1.0F > 0.0)) {
                z1.a_2.a("invalid weight; must be greater than zero");
            }
            g1_2 weightModifier = new g1_2(1.0F, true);
            // The box uses p3.c_2.s with false for its policy and takes the 1.0F weight object as
            // its modifier, and its node goes through the same setup sequence as the column.
            m4.s0_2 boxPolicy = y1.p_2.d(p3.c_2.s, false);
            int boxKeyHash = Long.hashCode(composer.T);
            v1_2 boxLocalMap = composer.l();
            p3.p_2 boxMaterialized = p3.a_2.c(composer, weightModifier);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            b3.w_2.D(composer, setMeasurePolicy, boxPolicy);
            b3.w_2.D(composer, setLocalMap, boxLocalMap);
            t1.g_2.i(boxKeyHash, composer, setKeyHash, composer, setLayoutNode);
            b3.w_2.D(composer, setModifier, boxMaterialized);
            // The header part reads four fields, map l, error flag f, refreshed flag g and reload
            // flag k_2, and passes them with the callbacks; uiState itself does not reach
            // KarteHeaderContent.
            if (uiState.m) {
                composer.a0(-342656241);
                Map headerInfo = uiState.l;
                boolean showDisplayError = uiState.f;
                boolean isRefreshed = uiState.g;
                boolean shouldReload = uiState.k_2;
                int shiftedBy3 = dirty >> 3;
                int shiftedBy6 = dirty >> 6;
                // The first flag int re-aligns slots: url from slot 2 via >> 3 to slot 1,
                // showRecordDetail through isConnected from slots 4 to 8 via >> 6 to slots 2 to 6,
                // and setErrorStatus from slot 9 via >> 3 to slot 8; url's 256 becomes 32. The
                // second int keeps execRefreshToken in slot 0 and moves onReloadUrl from slot 1 to
                // 2 with << 3. Slots for headerInfo and the three flags stay zero, so
                // KarteHeaderContent checks those itself.
                KarteHeaderContent(headerInfo, url, showRecordDetail, showHospital, onPageLoaded, saveSelectedDate,
                        isConnected, showDisplayError, setErrorStatus, isRefreshed, execRefreshToken, shouldReload,
                        onReloadUrl, composer,
                        shiftedBy6 & 0x380000 | (shiftedBy6 & 0x380 | shiftedBy3 & 0x70 | shiftedBy6 & 0x1c00
                        | 0xe000 & shiftedBy6 | 0x70000 & shiftedBy6) | 0xe000000 & shiftedBy3,
                        dirty1 & 0xe | dirty1 << 3 & 0x380);
                p3.p_2 taggedModifier = tg_2.b(p3.m_2.b, "addButton");
                p3.h_2 bottomEnd = p3.c_2.t0;
                // The add button is tagged "addButton", placed with p3.c_2.t0, and given 8 and 16
                // as the third and fourth values of y1.e_2.F; its size is 80 and
                // defaultContentLambda supplies its content.
                p3.p_2 buttonModifier = y1.e_2.F(y1.t_2.a.a(taggedModifier, bottomEnd), 0.0F, 0.0F, 8, 16, 3);
                float buttonSize = 80;
                // The add lambda qp.j_2(25, onAddClick) is rebuilt when slot 3 is 2048,
                // onAddClick's higher value.
                boolean addChanged = (dirty & 0x1c00) == 2048;
                Object cachedAdd = composer.M();
                if (addChanged || cachedAdd == b3.p_2.a) {
                    cachedAdd = new qp.j_2(25, onAddClick);
                    composer.k0(cachedAdd);
                }
                op.q_2.j(buttonModifier, buttonSize, (bn.a_2) cachedAdd, defaultContentLambda, composer, 3120, 0);
                composer.q(false);
            } else {
                composer.a0(-340930285);
                composer.q(false);
            }
            // The uiState.a block is emitted after the header part inside the same box, so both
            // can be present in one pass; it uses b2_2.c with a policy from p3.c_2.X.
            if (uiState.a) {
                composer.a0(-340888156);
                y1.f0_2 fillMaxSize = b2_2.c;
                m4.s0_2 centerPolicy = y1.p_2.d(p3.c_2.X, false);
                int progressKeyHash = Long.hashCode(composer.T);
                v1_2 progressLocalMap = composer.l();
                p3.p_2 progressMaterialized = p3.a_2.c(composer, fillMaxSize);
                composer.d0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.n0();
                }
                b3.w_2.D(composer, setMeasurePolicy, centerPolicy);
                b3.w_2.D(composer, setLocalMap, progressLocalMap);
                t1.g_2.i(progressKeyHash, composer, setKeyHash, composer, setLayoutNode);
                b3.w_2.D(composer, setModifier, progressMaterialized);
                h5_2.a(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                composer.q(true);
                composer.q(false);
            } else {
                composer.a0(-340719981);
                composer.q(false);
            }
            // The two q(true) calls end the box and then the column, in reverse of the order they
            // were opened.
            composer.q(true);
            composer.q(true);
        } else {
            composer.U();
        }
        b3.b2_2 recomposeScope = composer.s();
        if (recomposeScope != null) {
            recomposeScope.d = new cs.y_2(modifier, uiState, url, onAddClick, showRecordDetail, showHospital,
                    onPageLoaded, saveSelectedDate, isConnected, setErrorStatus, execRefreshToken, onReloadUrl,
                    changed);
        }
    }

    /**
     * Drives the web calendar: it resolves an m0_2 view model, builds the starting URL from the
     * my_karte_record_calendar_uri string and today's date, and keeps url and reload state through
     * m3.j_2.d. It ties isActive and the view model to lifecycleOwner through b3.w_2.d, starts
     * four keyed effects, binds the web callbacks and draws KarteWebContent, then the error dialog
     * when field d is true.
     */
    public static final void KarteCalendarRoute(mp.g1_2 lifecycleOwner, kq.a_2 navigator, String reloadKey,
            boolean isActive, m0_2 viewModel, b3.v_2 composer, int changed) {
        composer.b0(-2064874714);
        int dirty;
        if ((changed & 6) == 0) {
            // lifecycleOwner's slot uses composer.h when bit 3 (value 8) of changed is set and
            // composer.f otherwise; the same bit decides which path the disposable test below
            // takes.
            dirty = (((changed & 8) == 0 ? composer.f(lifecycleOwner) : composer.h(lifecycleOwner)) ? 4 : 2)
                    | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(navigator) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(reloadKey) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(isActive) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // viewModel is marked 8192 in slot 4 only when the caller left that slot empty, and
            // ~0xe000 clears it after resolution.
            dirty |= 0x2000;
        }
        m0_2 usedViewModel;
        if (composer.R(dirty & 1, (dirty & 0x2493) != 9362)) {
            composer.W();
            int dirtyResolved;
            if ((changed & 1) != 0 && !composer.z()) {
                composer.U();
                dirtyResolved = dirty & ~0xe000;
                usedViewModel = viewModel;
            } else {
                ViewModelStoreOwner owner = y8.a_2.a(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                nl.f_2 ownerScope = o1_2.a(owner, composer);
                x8.c_2 extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : x8.a_2.b;
                usedViewModel = (m0_2) cg.c0_2.b(cn.x_2.a(m0_2.class), owner, ownerScope, extras, composer);
                dirtyResolved = dirty & ~0xe000;
            }
            composer.r();
            f1_2 uiStateHolder = pf_2.a(usedViewModel.f, composer);
            String calendarUri = me_2.a(R.string.my_karte_record_calendar_uri, composer);
            Object[] formatArgs = new Object[1];
            // The URL is rebuilt on each building pass from LocalDate.now(): calendarUri plus
            // "?selectdate=" and pg_2.j(today), joined by ge.p_2.l.
            LocalDate today = LocalDate.now();
            formatArgs[0] = pg_2.j(today);
            String initialUrl = ge.p_2.l(calendarUri, String.format("?selectdate=%s", Arrays.copyOf(formatArgs, 1)));
            Object[] urlSaveKeys = new Object[0];
            // cq.d_2(initialUrl, 4) is rebuilt when composer.f reports the new string, for
            // instance when the date has changed since the last pass; otherwise the stored
            // initializer is reused.
            boolean urlChanged = composer.f(initialUrl);
            Object cachedUrlInit = composer.M();
            b3.i_2 empty = b3.p_2.a;
            if (urlChanged || cachedUrlInit == empty) {
                cachedUrlInit = new cq.d_2(initialUrl, 4);
                composer.k0(cachedUrlInit);
            }
            // urlState and reloadState come from m3.j_2.d with empty key arrays; the reload
            // initializer m1_2(19) is created once, when the sentinel is read.
            h3_2 urlState = (f1_2) m3.j_2.d(urlSaveKeys, (bn.a_2) cachedUrlInit, composer, 0);
            Object[] reloadSaveKeys = new Object[0];
            Object cachedReloadInit = composer.M();
            if (cachedReloadInit == empty) {
                cachedReloadInit = new m1_2(19);
                composer.k0(cachedReloadInit);
            }
            f1_2 reloadState = (f1_2) m3.j_2.d(reloadSaveKeys, (bn.a_2) cachedReloadInit, composer, 48);
            Boolean activeKey = isActive;
            // The disposable body is rebuilt when isActive's slot is 2048, the view model is
            // reported changed, or lifecycleOwner's slot is 4; when bit 8 is set, the last case
            // falls back to composer.h(lifecycleOwner), and the || keeps that call from running
            // when the slot already reads 4. b3.w_2.d gets lifecycleOwner and isActive as its two
            // keys.
            boolean disposableInvalid = (dirtyResolved & 0x1c00) == 2048 | composer.h(usedViewModel)
                    | ((dirtyResolved & 0xe) == 4 || (dirtyResolved & 8) != 0 && composer.h(lifecycleOwner));
            Object cachedDisposable = composer.M();
            if (disposableInvalid || cachedDisposable == empty) {
                cachedDisposable = new d2.p_2(isActive, usedViewModel, lifecycleOwner, 7);
                composer.k0(cachedDisposable);
            }
            b3.w_2.d(lifecycleOwner, activeKey, (bn.c_2) cachedDisposable, composer);
            // Three effects are keyed by fields e, h and i; the e body is vq.v_2 capturing the
            // view model and holder, and the h and i bodies are h0_2 with tags 0 and 1 capturing
            // the holder, the view model and navigator, rebuilt also when navigator's slot is 32.
            Boolean firstEffectKey = ((k0_2) uiStateHolder.getValue()).e;
            boolean firstEffectInvalid = composer.f(uiStateHolder) | composer.h(usedViewModel);
            Object firstEffect = composer.M();
            if (firstEffectInvalid || firstEffect == empty) {
                firstEffect = new vq.v_2(usedViewModel, uiStateHolder, null, 5);
                composer.k0(firstEffect);
            }
            b3.w_2.f(composer, (bn.e_2) firstEffect, firstEffectKey);
            Boolean secondEffectKey = ((k0_2) uiStateHolder.getValue()).h;
            boolean stateOrViewModelChanged = composer.f(uiStateHolder) | composer.h(usedViewModel);
            int navigatorFlags = dirtyResolved & 0x70;
            boolean secondEffectInvalid = stateOrViewModelChanged | navigatorFlags == 32;
            Object secondEffect = composer.M();
            if (secondEffectInvalid || secondEffect == empty) {
                secondEffect = new h0_2(uiStateHolder, usedViewModel, navigator, null, 0);
                composer.k0(secondEffect);
            }
            b3.w_2.f(composer, (bn.e_2) secondEffect, secondEffectKey);
            Boolean thirdEffectKey = ((k0_2) uiStateHolder.getValue()).i;
            boolean thirdEffectInvalid = composer.f(uiStateHolder) | composer.h(usedViewModel) | navigatorFlags == 32;
            Object thirdEffect = composer.M();
            if (thirdEffectInvalid || thirdEffect == empty) {
                h0_2 effect = new h0_2(uiStateHolder, usedViewModel, navigator, null, 1);
                composer.k0(effect);
                thirdEffect = effect;
            }
            b3.w_2.f(composer, (bn.e_2) thirdEffect, thirdEffectKey);
            // The reload effect is keyed by reloadKey; its ar.m_2 body captures reloadKey, both
            // states and the view model, and is rebuilt when reloadKey's slot is 256 or any of
            // those is reported changed, so a new reloadKey gives both a new key and a new body.
            boolean reloadInvalid = (dirtyResolved & 0x380) == 256 | composer.f(reloadState) | composer.f(urlState)
                    | composer.h(usedViewModel);
            Object reloadEffect = composer.M();
            if (reloadInvalid || reloadEffect == empty) {
                ar.m_2 effect = new ar.m_2(reloadKey, reloadState, usedViewModel, urlState, null, 21);
                composer.k0(effect);
                reloadEffect = effect;
            }
            b3.w_2.f(composer, (bn.e_2) reloadEffect, reloadKey);
            k0_2 state = (k0_2) uiStateHolder.getValue();
            String currentUrl = (String) urlState.getValue();
            // onAddClick uses r1_2's three-argument form, capturing navigator, the holder and
            // reloadState; showRecordDetail captures navigator and the holder; showHospital
            // captures the view model and reloadState; saveSelectedDate captures urlState and
            // reloadState.
            boolean addInvalid = navigatorFlags == 32 | composer.f(uiStateHolder) | composer.f(reloadState);
            Object cachedAdd = composer.M();
            if (addInvalid || cachedAdd == empty) {
                cachedAdd = new r1_2(navigator, uiStateHolder, reloadState);
                composer.k0(cachedAdd);
            }
            bn.a_2 onAddClick = (bn.a_2) cachedAdd;
            boolean detailInvalid = navigatorFlags == 32 | composer.f(uiStateHolder);
            Object cachedDetail = composer.M();
            if (detailInvalid || cachedDetail == empty) {
                cachedDetail = new nq.i_2(navigator, uiStateHolder, 5);
                composer.k0(cachedDetail);
            }
            bn.c_2 showRecordDetail = (bn.c_2) cachedDetail;
            boolean hospitalInvalid = composer.h(usedViewModel) | composer.f(reloadState);
            Object cachedHospital = composer.M();
            if (hospitalInvalid || cachedHospital == empty) {
                cachedHospital = new a2_2(17, usedViewModel, reloadState);
                composer.k0(cachedHospital);
            }
            bn.c_2 showHospital = (bn.c_2) cachedHospital;
            boolean pageLoadedChanged = composer.h(usedViewModel);
            Object cachedPageLoaded = composer.M();
            if (pageLoadedChanged || cachedPageLoaded == empty) {
                // The remaining callbacks are bound references to m0_2 methods: onPageLoaded,
                // checkConnect returning a boolean, setError taking a boolean, getRefreshToken and
                // onReloadUrl, each rebuilt only when the view model is reported changed or the
                // sentinel is read.
                cachedPageLoaded = new i0(0, usedViewModel, m0_2.class, "onPageLoaded", "onPageLoaded()V", 0, 0, 0);
                composer.k0(cachedPageLoaded);
            }
            bn.a_2 onPageLoaded = (bn.a_2) cachedPageLoaded;
            boolean dateInvalid = composer.f(urlState) | composer.f(reloadState);
            Object cachedSaveDate = composer.M();
            if (dateInvalid || cachedSaveDate == empty) {
                cachedSaveDate = new y1.u_2(3, urlState, reloadState);
                composer.k0(cachedSaveDate);
            }
            bn.e_2 saveSelectedDate = (bn.e_2) cachedSaveDate;
            boolean connectChanged = composer.h(usedViewModel);
            Object cachedConnect = composer.M();
            if (connectChanged || cachedConnect == empty) {
                cachedConnect = new g_2(0, usedViewModel, m0_2.class, "checkConnect", "checkConnect()Z", 0, 0, 25);
                composer.k0(cachedConnect);
            }
            bn.a_2 isConnected = (bn.a_2) cachedConnect;
            boolean errorStatusChanged = composer.h(usedViewModel);
            Object cachedErrorStatus = composer.M();
            if (errorStatusChanged || cachedErrorStatus == empty) {
                cachedErrorStatus = new c0_2(1, usedViewModel, m0_2.class, "setError", "setError(Z)V", 0, 0, 1);
                composer.k0(cachedErrorStatus);
            }
            bn.c_2 setErrorStatus = (bn.c_2) cachedErrorStatus;
            boolean refreshChanged = composer.h(usedViewModel);
            Object cachedRefresh = composer.M();
            if (refreshChanged || cachedRefresh == empty) {
                cachedRefresh = new g_2(0, usedViewModel, m0_2.class, "getRefreshToken", "getRefreshToken()V", 0, 0,
                        26);
                composer.k0(cachedRefresh);
            }
            bn.a_2 execRefreshToken = (bn.a_2) cachedRefresh;
            boolean reloadUrlChanged = composer.h(usedViewModel);
            Object cachedReloadUrl = composer.M();
            if (reloadUrlChanged || cachedReloadUrl == empty) {
                cachedReloadUrl = new g_2(0, usedViewModel, m0_2.class, "onReloadUrl", "onReloadUrl()V", 0, 0, 27);
                composer.k0(cachedReloadUrl);
            }
            bn.a_2 onReloadUrl = (bn.a_2) cachedReloadUrl;
            // KarteWebContent receives the companion modifier with 6 in slot 0 and the value of
            // urlState read just before the call as its url.
            KarteWebContent(p3.m_2.b, state, currentUrl, onAddClick, showRecordDetail, showHospital, onPageLoaded,
                    saveSelectedDate, isConnected, setErrorStatus, execRefreshToken, onReloadUrl, composer, 6);
            // Field d shows the error dialog, with both of its actions bound to
            // onDismissErrorModal (tags 28 and 29).
            if (((k0_2) uiStateHolder.getValue()).d) {
                composer.a0(2138087273);
                boolean dismissChanged = composer.h(usedViewModel);
                Object cachedDismiss = composer.M();
                if (dismissChanged || cachedDismiss == empty) {
                    cachedDismiss = new g_2(0, usedViewModel, m0_2.class, "onDismissErrorModal",
                            "onDismissErrorModal()V", 0, 0, 28);
                    composer.k0(cachedDismiss);
                }
                bn.a_2 onDismiss = (bn.a_2) cachedDismiss;
                boolean confirmChanged = composer.h(usedViewModel);
                Object cachedConfirm = composer.M();
                if (confirmChanged || cachedConfirm == empty) {
                    cachedConfirm = new g_2(0, usedViewModel, m0_2.class, "onDismissErrorModal",
                            "onDismissErrorModal()V", 0, 0, 29);
                    composer.k0(cachedConfirm);
                }
                qp.e_2.q(onDismiss, (bn.a_2) cachedConfirm, composer, 0);
                composer.q(false);
            } else {
                composer.a0(2138259292);
                composer.q(false);
            }
        } else {
            composer.U();
            usedViewModel = viewModel;
        }
        b3.b2_2 recomposeScope = composer.s();
        if (recomposeScope != null) {
            recomposeScope.d = new br.u0_2(lifecycleOwner, navigator, reloadKey, isActive, usedViewModel, changed);
        }
    }

    /**
     * Passes modifier and items to op.q_2.w with padding 16 on all four sides and an o0 item
     * lambda built from checkable, onCheckedChange and onItemClick. contentPadding is marked 0x30
     * without a check and replaced by the 16 padding on each building pass; the argument is kept
     * only for a skipped pass's restart object.
     */
    public static final void CheckableItemList(p3.p_2 modifier, y1.n1_2 contentPadding, List items,
            boolean checkable, bn.e_2 onCheckedChange, bn.e_2 onItemClick, b3.v_2 composer, int changed) {
        composer.b0(380037226);
        int dirty = changed | (composer.f(modifier) ? 4 : 2) | 0x30 | (composer.h(items) ? 256 : 128)
                | (composer.g(checkable) ? 2048 : 1024) | (composer.h(onCheckedChange) ? 16384 : 8192)
                | (composer.h(onItemClick) ? 131072 : 65536);
        y1.n1_2 usedPadding;
        // 0x12493 against 74898 covers bit 0 and slots 0 to 5.
        if (composer.R(dirty & 1, (0x12493 & dirty) != 74898)) {
            float padding = 16;
            usedPadding = new y1.r1_2(padding, padding, padding, padding);
            // The flags keep modifier in slot 0, move items from slot 2 to slot 1 with >> 3 (256
            // becomes 32), and fix slot 2 (the padding) at 0x180 and slot 4 (the item lambda) at
            // 0x6000.
            op.q_2.w(modifier, items, usedPadding, null,
                    j3.k.d(-1747594092, new o0(checkable, onCheckedChange, onItemClick), composer), composer,
                    dirty >> 3 & 0x70 | (dirty & 0xe | 0x6000) | 0x180, 8);
        } else {
            composer.U();
            usedPadding = contentPadding;
        }
        b3.b2_2 recomposeScope = composer.s();
        if (recomposeScope != null) {
            recomposeScope.d = new dr.s_2(modifier, usedPadding, items, checkable, onCheckedChange, onItemClick,
                    changed);
        }
    }

    /**
     * Shows the symptom overlay through p1.w_2.b, driven by visible and given enter and exit
     * transitions; its body pq.o0 captures the master list, selection, title, callbacks, snackbar
     * state and enabled flag. It also reads save_finish from the back-stack entry and runs the
     * update-complete snackbar effect, as EditScreenRoute does.
     */
    public static final void SymptomSelectionContent(p3.p_2 modifier, ib.y_2 navController, String title,
            boolean visible, bn.c_2 onComplete, List selectedSymptomList, List symptomMasterList, boolean enabled,
            bn.e_2 onCheckCalled, bn.a_2 onAddButtonClick, bn.e_2 onItemClick, b3.v_2 composer, int changed) {
        composer.b0(1300210354);
        // modifier's slot 0 is marked 6 and not checked; slot 2 is filled by checking the
        // lb_itemset resource id with composer.d, the same int on each pass.
        int dirty = changed | 6;
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(navController) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.d(R.string.lb_itemset) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(title) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(visible) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(onComplete) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.h(selectedSymptomList) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.h(symptomMasterList) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.g(enabled) ? 67108864 : 33554432;
        }
        // The inputs in slots 1 and 3 to 9 are checked only when the caller left their slot empty;
        // onAddButtonClick and onItemClick in dirty1 are checked unconditionally.
        int dirtyAll = (0x30000000 & changed) == 0 ? dirty | (composer.h(onCheckCalled) ? 536870912 : 268435456)
                : dirty;
        int dirty1 = (composer.h(onAddButtonClick) ? 4 : 2) | (composer.h(onItemClick) ? 32 : 16);
        p3.p_2 usedModifier;
        // The test combines the ten-slot comparison of dirtyAll with dirty1 & 0x13 against 18 for
        // its two slots.
        if (composer.R(dirtyAll & 1, (dirtyAll & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18)) {
            Object cachedSnackbar = composer.M();
            b3.i_2 empty = b3.p_2.a;
            m6_2 snackbarHostState = (m6_2) (cachedSnackbar == empty ? a1.q_2.r(composer) : cachedSnackbar);
            // saveFinished is false unless the entry, its handle and a stored "save_finish" value
            // all exist; a non-Boolean stored value makes the cast throw ClassCastException.
            ib.i_2 backStackEntry = navController.b.h();
            androidx.lifecycle.x0_2 savedStateHandle;
            Boolean saveFinishedValue;
            boolean saveFinished;
            if (backStackEntry != null && (savedStateHandle = backStackEntry.a()) != null
                    && (saveFinishedValue = (Boolean) savedStateHandle.b("save_finish")) != null) {
                saveFinished = saveFinishedValue;
            } else {
                saveFinished = false;
            }
            String updateCompleteMessage = me_2.a(R.string.com_msg_update_complete, composer);
            Object cachedScope = composer.M();
            if (cachedScope == empty) {
                cachedScope = b3.w_2.o(composer);
                composer.k0(cachedScope);
            }
            nn.z_2 coroutineScope = (nn.z_2) cachedScope;
            Boolean saveFinishedKey = saveFinished;
            boolean snackbarInvalid = composer.g(saveFinished) | composer.h(coroutineScope)
                    | composer.f(updateCompleteMessage) | composer.h(navController);
            Object snackbarEffect = composer.M();
            if (snackbarInvalid || snackbarEffect == empty) {
                snackbarEffect = new aq.g1_2(saveFinished, coroutineScope, navController, snackbarHostState,
                        updateCompleteMessage, null, 27);
                composer.k0(snackbarEffect);
            }
            b3.w_2.f(composer, (bn.e_2) snackbarEffect, saveFinishedKey);
            // Y receives its int and symptomMasterList, and the q(false) after p1.w_2.b is its
            // counterpart, so the two transition slots and the overlay are read and written
            // between them.
            composer.Y(-333291983, symptomMasterList);
            Object cachedEnter = composer.M();
            if (cachedEnter == empty) {
                // Enter and exit both start from an rq.p0_2(1), each stored once in its own slot,
                // and are passed through p1.m0_2.c and p1.m0_2.d respectively.
                cachedEnter = new rq.p0_2(1);
                composer.k0(cachedEnter);
            }
            p1.r0_2 enterTransition = p1.m0_2.c((bn.c_2) cachedEnter);
            Object cachedExit = composer.M();
            if (cachedExit == empty) {
                cachedExit = new rq.p0_2(1);
                composer.k0(cachedExit);
            }
            // dirtyAll >> 12 & 0xe moves visible from slot 4 to slot 0, its position in p1.w_2.b,
            // so 16384 becomes 4; 0x30d80 and 18 are fixed.
            p1.w_2.b(visible, null, enterTransition, p1.m0_2.d((bn.c_2) cachedExit), null,
                    j3.k.d(928865549,
                    new pq.o0(symptomMasterList, onComplete, selectedSymptomList, title, onAddButtonClick,
                    snackbarHostState, enabled, onCheckCalled, onItemClick), composer), composer,
                    dirtyAll >> 12 & 0xe | 0x30d80, 18);
            composer.q(false);
            // After a building pass the companion, not the null that the routes pass in, goes to
            // the restart object.
            usedModifier = p3.m_2.b;
        } else {
            composer.U();
            usedModifier = modifier;
        }
        b3.b2_2 recomposeScope = composer.s();
        if (recomposeScope != null) {
            recomposeScope.d = new p0_2(usedModifier, navController, title, visible, onComplete, selectedSymptomList,
                    symptomMasterList, enabled, onCheckCalled, onAddButtonClick, onItemClick, changed);
        }
    }

    /**
     * Wires a y0_2 view model to SymptomEditContent. It emits the error modal first, then the exit
     * dialog when field j is true, starts one effect keyed by both g and k_2, and shows the delete
     * confirmation when field i is true. It then installs a back handler and finally draws the
     * content, so the content comes after the dialogs in this method.
     */
    public static final void EditConfirmRoute(ib.y_2 navController, bn.a_2 onClose, y0_2 viewModel,
            b3.v_2 composer, int changed) {
        composer.b0(1486162572);
        // 0x80 marks viewModel's slot 2 as 128 without a check, and ~0x380 clears it after
        // resolution.
        int dirty = changed | (composer.h(navController) ? 4 : 2) | (composer.h(onClose) ? 32 : 16) | 0x80;
        y0_2 usedViewModel;
        // 0x93 against 0x92 (146) covers bit 0 and slots 0 to 2.
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            composer.W();
            int dirtyResolved;
            y0_2 currentViewModel;
            if ((changed & 1) != 0 && !composer.z()) {
                composer.U();
                dirtyResolved = dirty & ~0x380;
                currentViewModel = viewModel;
            } else {
                ViewModelStoreOwner owner = y8.a_2.a(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                nl.f_2 ownerScope = o1_2.a(owner, composer);
                x8.c_2 extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : x8.a_2.b;
                currentViewModel = (y0_2) cg.c0_2.b(cn.x_2.a(y0_2.class), owner, ownerScope, extras, composer);
                dirtyResolved = dirty & ~0x380;
            }
            composer.r();
            h3_2 uiStateHolder = pf_2.a(currentViewModel.d, composer);
            a1_2 state = (a1_2) uiStateHolder.getValue();
            boolean errorChanged = composer.h(currentViewModel);
            Object cachedDismissError = composer.M();
            b3.i_2 empty = b3.p_2.a;
            if (errorChanged || cachedDismissError == empty) {
                cachedDismissError = new i0(0, currentViewModel, y0_2.class, "onDismissErrorModal",
                        "onDismissErrorModal()V", 0, 0, 1);
                composer.k0(cachedDismissError);
            }
            // The error modal reads the state snapshot taken above, before any of the other
            // dialogs or the content.
            qp.e_2.j(state, (bn.a_2) cachedDismissError, null, composer, 0);
            if (((a1_2) uiStateHolder.getValue()).j) {
                composer.a0(1746629094);
                boolean dismissChanged = composer.h(currentViewModel);
                Object cachedDismiss = composer.M();
                if (dismissChanged || cachedDismiss == empty) {
                    cachedDismiss = new i0(0, currentViewModel, y0_2.class, "closeExitConfirmDialog",
                            "closeExitConfirmDialog()V", 0, 0, 4);
                    composer.k0(cachedDismiss);
                }
                bn.a_2 onDismissExit = (bn.a_2) cachedDismiss;
                // The exit action ur.h_2(29, …) captures the view model and onClose and is rebuilt
                // when onClose's slot is 32; dismissal is bound to closeExitConfirmDialog.
                boolean exitInvalid = composer.h(currentViewModel) | (dirtyResolved & 0x70) == 32;
                Object cachedExit = composer.M();
                if (exitInvalid || cachedExit == empty) {
                    cachedExit = new ur.h_2(29, currentViewModel, onClose);
                    composer.k0(cachedExit);
                }
                qp.e_2.k(0, composer, (bn.a_2) cachedExit, onDismissExit, null);
                composer.q(false);
            } else {
                composer.a0(1746834934);
                composer.q(false);
            }
            // b3.w_2.g gets the save-finished field g and delete-finished field k_2 as two keys
            // and one ar.m_2 body (tag 22) capturing navController, the view model, onClose and
            // the holder; it is rebuilt when onClose's slot is 32 or any of the others is reported
            // changed.
            Boolean saveFinishedKey = ((a1_2) uiStateHolder.getValue()).g;
            Boolean deleteFinishedKey = ((a1_2) uiStateHolder.getValue()).k_2;
            boolean finishInvalid = (dirtyResolved & 0x70) == 32
                    | (composer.f(uiStateHolder) | composer.h(navController) | composer.h(currentViewModel));
            Object finishEffect = composer.M();
            if (finishInvalid || finishEffect == empty) {
                finishEffect = new ar.m_2(navController, currentViewModel, onClose, uiStateHolder, null, 22);
                composer.k0(finishEffect);
            }
            b3.w_2.g(saveFinishedKey, deleteFinishedKey, (bn.e_2) finishEffect, composer);
            // Field i shows the delete confirmation with onDeleteConfirmClick as the confirm
            // action and onDismissDeleteConfirmationDialog as the dismiss action.
            if (((a1_2) uiStateHolder.getValue()).i) {
                composer.a0(1747327462);
                boolean confirmChanged = composer.h(currentViewModel);
                Object cachedConfirm = composer.M();
                if (confirmChanged || cachedConfirm == empty) {
                    i0 reference = new i0(0, currentViewModel, y0_2.class, "onDeleteConfirmClick",
                            "onDeleteConfirmClick()V", 0, 0, 5);
                    composer.k0(reference);
                    cachedConfirm = reference;
                }
                bn.a_2 onConfirm = (bn.a_2) cachedConfirm;
                boolean dismissChanged = composer.h(currentViewModel);
                Object cachedDismiss = composer.M();
                if (dismissChanged || cachedDismiss == empty) {
                    i0 reference = new i0(0, currentViewModel, y0_2.class, "onDismissDeleteConfirmationDialog",
                            "onDismissDeleteConfirmationDialog()V", 0, 0, 6);
                    composer.k0(reference);
                    cachedDismiss = reference;
                }
                qp.e_2.d(0, composer, onConfirm, (bn.a_2) cachedDismiss, null);
                composer.q(false);
            } else {
                composer.a0(1747496598);
                composer.q(false);
            }
            // The back handler vq.s_2(18, …) captures only the view model and is passed to jd_2.a
            // with false and flags 0 and 1.
            boolean backChanged = composer.h(currentViewModel);
            Object backHandler = composer.M();
            if (backChanged || backHandler == empty) {
                backHandler = new vq.s_2(18, currentViewModel);
                composer.k0(backHandler);
            }
            jd_2.a(false, (bn.a_2) backHandler, composer, 0, 1);
            a1_2 contentState = (a1_2) uiStateHolder.getValue();
            boolean saveChanged = composer.h(currentViewModel);
            Object cachedSave = composer.M();
            if (saveChanged || cachedSave == empty) {
                i0 reference = new i0(0, currentViewModel, y0_2.class, "onSaveClick", "onSaveClick()V", 0, 0, 7);
                composer.k0(reference);
                cachedSave = reference;
            }
            bn.a_2 onSaveClick = (bn.a_2) cachedSave;
            boolean deleteChanged = composer.h(currentViewModel);
            Object cachedDelete = composer.M();
            if (deleteChanged || cachedDelete == empty) {
                i0 reference = new i0(0, currentViewModel, y0_2.class, "onDeleteClick", "onDeleteClick()V", 0, 0, 8);
                composer.k0(reference);
                cachedDelete = reference;
            }
            bn.a_2 onDeleteClick = (bn.a_2) cachedDelete;
            // onNavigationClick is bound to checkStillEditing rather than straight to onClose, and
            // onSymptomChange to a method taking the new String.
            boolean checkChanged = composer.h(currentViewModel);
            Object cachedCheck = composer.M();
            if (checkChanged || cachedCheck == empty) {
                i0 reference = new i0(0, currentViewModel, y0_2.class, "checkStillEditing", "checkStillEditing()V", 0,
                        0, 2);
                composer.k0(reference);
                cachedCheck = reference;
            }
            bn.a_2 onNavigationClick = (bn.a_2) cachedCheck;
            boolean symptomChanged = composer.h(currentViewModel);
            Object cachedSymptomChange = composer.M();
            if (symptomChanged || cachedSymptomChange == empty) {
                c0_2 reference = new c0_2(1, currentViewModel, y0_2.class, "onSymptomChange",
                        "onSymptomChange(Ljava/lang/String;)V", 0, 0, 2);
                composer.k0(reference);
                cachedSymptomChange = reference;
            }
            bn.c_2 onSymptomChange = (bn.c_2) cachedSymptomChange;
            boolean clearChanged = composer.h(currentViewModel);
            Object cachedClear = composer.M();
            if (clearChanged || cachedClear == empty) {
                i0 reference = new i0(0, currentViewModel, y0_2.class, "clearSymptom", "clearSymptom()V", 0, 0, 3);
                composer.k0(reference);
                cachedClear = reference;
            }
            // 0 as flags leaves all six slots to SymptomEditContent's own checks.
            usedViewModel = currentViewModel;
            SymptomEditContent(contentState, onSaveClick, onDeleteClick, onNavigationClick, onSymptomChange,
                    (bn.a_2) cachedClear, composer, 0);
        } else {
            composer.U();
            usedViewModel = viewModel;
        }
        b3.b2_2 recomposeScope = composer.s();
        if (recomposeScope != null) {
            recomposeScope.d = new c2_2(navController, onClose, usedViewModel, changed, 20);
        }
    }

    /**
     * Builds r5_2.a with a header t0_2 (tag 0) from uiState, onNavigationClick and onSaveClick and
     * a body u0_2 (tag 0) that receives the clear-focus modifier with uiState, onDeleteClick,
     * onSymptomChange and clearSymptom. Unlike EditScreenContent, null is given as r5_2.a's own
     * modifier, so the clear-focus modifier reaches only the body.
     */
    public static final void SymptomEditContent(a1_2 uiState, bn.a_2 onSaveClick, bn.a_2 onDeleteClick,
            bn.a_2 onNavigationClick, bn.c_2 onSymptomChange, bn.a_2 clearSymptom, b3.v_2 composer, int changed) {
        composer.b0(-1957596933);
        int dirty = changed | (composer.h(uiState) ? 4 : 2) | (composer.h(onSaveClick) ? 32 : 16)
                | (composer.h(onDeleteClick) ? 256 : 128) | (composer.h(onNavigationClick) ? 2048 : 1024)
                | (composer.h(onSymptomChange) ? 16384 : 8192) | (composer.h(clearSymptom) ? 131072 : 65536);
        // All six inputs are checked unconditionally; 0x12493 against 74898 covers bit 0 and slots
        // 0 to 5.
        if (composer.R(dirty & 1, (0x12493 & dirty) != 74898)) {
            u3.o_2 focusManager = (u3.o_2) composer.j(p4.g1_2.i);
            f2_2 keyboardController = (f2_2) composer.j(p4.g1_2.p);
            Object cachedSource = composer.M();
            b3.i_2 empty = b3.p_2.a;
            w1.j_2 interactionSource = (w1.j_2) (cachedSource == empty ? n.e0_2.x(composer) : cachedSource);
            boolean clearFocusInvalid = composer.h(focusManager) | composer.f(keyboardController);
            Object cachedClearFocus = composer.M();
            if (clearFocusInvalid || cachedClearFocus == empty) {
                cachedClearFocus = new g3_2(focusManager, keyboardController, 9);
                composer.k0(cachedClearFocus);
            }
            bn.a_2 onClearFocus = (bn.a_2) cachedClearFocus;
            // The clear-focus lambda g3_2 (tag 9) is rebuilt when focusManager or
            // keyboardController is reported changed, and the modifier built from it is passed
            // into u0_2 below.
            p3.p_2 clickableModifier = s1.l.j(p3.m_2.b, interactionSource, null, false, null, onClearFocus, 28);
            long background = ((pp.i_2) composer.j(pp.a_2.a)).l;
            y1.h0_2 contentInsets = new y1.h0_2(0, 0);
            r5_2.a(null, j3.k.d(-1227028553, new t0_2(uiState, onNavigationClick, onSaveClick, 0), composer), null,
                    null, null, 0, background, 0L, contentInsets,
                    j3.k.d(380791436,
                    new u0_2(clickableModifier, uiState, onDeleteClick, onSymptomChange, clearSymptom, 0), composer),
                    composer, 805306416, 189);
        } else {
            composer.U();
        }
        b3.b2_2 recomposeScope = composer.s();
        if (recomposeScope != null) {
            recomposeScope.d = new v0_2(uiState, onSaveClick, onDeleteClick, onNavigationClick, onSymptomChange,
                    clearSymptom, changed, 0);
        }
    }

    /**
     * Same steps as EditConfirmRoute for a b1_2 view model, ending with SymptomDeleteContent. Its
     * delete confirmation differs: the confirm action is a bs.e_2(19) built once and not bound to
     * the view model, and qp.e_2.d gets 48 instead of 0 as flags.
     */
    public static final void SymptomDeleteRoute(ib.y_2 navController, bn.a_2 onClose, b1_2 viewModel,
            b3.v_2 composer, int changed) {
        composer.b0(-620794765);
        int dirty = changed | (composer.h(navController) ? 4 : 2) | (composer.h(onClose) ? 32 : 16) | 0x80;
        b1_2 usedViewModel;
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            composer.W();
            int dirtyResolved;
            b1_2 currentViewModel;
            if ((changed & 1) != 0 && !composer.z()) {
                composer.U();
                dirtyResolved = dirty & ~0x380;
                currentViewModel = viewModel;
            } else {
                ViewModelStoreOwner owner = y8.a_2.a(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                nl.f_2 ownerScope = o1_2.a(owner, composer);
                x8.c_2 extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : x8.a_2.b;
                currentViewModel = (b1_2) cg.c0_2.b(cn.x_2.a(b1_2.class), owner, ownerScope, extras, composer);
                dirtyResolved = dirty & ~0x380;
            }
            composer.r();
            h3_2 uiStateHolder = pf_2.a(currentViewModel.d, composer);
            a1_2 state = (a1_2) uiStateHolder.getValue();
            boolean errorChanged = composer.h(currentViewModel);
            Object cachedDismissError = composer.M();
            b3.i_2 empty = b3.p_2.a;
            if (errorChanged || cachedDismissError == empty) {
                cachedDismissError = new i0(0, currentViewModel, b1_2.class, "onDismissErrorModal",
                        "onDismissErrorModal()V", 0, 0, 9);
                composer.k0(cachedDismissError);
            }
            qp.e_2.j(state, (bn.a_2) cachedDismissError, null, composer, 0);
            if (((a1_2) uiStateHolder.getValue()).j) {
                composer.a0(32674207);
                boolean dismissChanged = composer.h(currentViewModel);
                Object cachedDismiss = composer.M();
                if (dismissChanged || cachedDismiss == empty) {
                    cachedDismiss = new i0(0, currentViewModel, b1_2.class, "closeExitConfirmDialog",
                            "closeExitConfirmDialog()V", 0, 0, 12);
                    composer.k0(cachedDismiss);
                }
                bn.a_2 onDismissExit = (bn.a_2) cachedDismiss;
                boolean exitInvalid = composer.h(currentViewModel) | (dirtyResolved & 0x70) == 32;
                Object cachedExit = composer.M();
                if (exitInvalid || cachedExit == empty) {
                    // The exit action is z0_2(0, …) capturing the view model and onClose, rebuilt
                    // when onClose's slot is 32.
                    cachedExit = new z0_2(0, currentViewModel, onClose);
                    composer.k0(cachedExit);
                }
                qp.e_2.k(0, composer, (bn.a_2) cachedExit, onDismissExit, null);
                composer.q(false);
            } else {
                composer.a0(32880047);
                composer.q(false);
            }
            Boolean saveFinishedKey = ((a1_2) uiStateHolder.getValue()).g;
            Boolean deleteFinishedKey = ((a1_2) uiStateHolder.getValue()).k_2;
            boolean finishInvalid = (dirtyResolved & 0x70) == 32
                    | (composer.f(uiStateHolder) | composer.h(navController) | composer.h(currentViewModel));
            Object finishEffect = composer.M();
            if (finishInvalid || finishEffect == empty) {
                finishEffect = new ar.m_2(navController, currentViewModel, onClose, uiStateHolder, null, 23);
                composer.k0(finishEffect);
            }
            // The finish effect (tag 23) is keyed by g and k_2 and captures navController, the
            // view model, onClose and the holder, as in EditConfirmRoute.
            b3.w_2.g(saveFinishedKey, deleteFinishedKey, (bn.e_2) finishEffect, composer);
            if (((a1_2) uiStateHolder.getValue()).i) {
                composer.a0(33371676);
                // This confirm object is compared only with the sentinel, so it is built once and
                // kept for as long as the slot holds it.
                Object cachedConfirm = composer.M();
                if (cachedConfirm == empty) {
                    cachedConfirm = new bs.e_2(19);
                    composer.k0(cachedConfirm);
                }
                bn.a_2 onConfirm = (bn.a_2) cachedConfirm;
                boolean dismissChanged = composer.h(currentViewModel);
                Object cachedDismiss = composer.M();
                if (dismissChanged || cachedDismiss == empty) {
                    i0 reference = new i0(0, currentViewModel, b1_2.class, "onDismissDeleteConfirmationDialog",
                            "onDismissDeleteConfirmationDialog()V", 0, 0, 13);
                    composer.k0(reference);
                    cachedDismiss = reference;
                }
                qp.e_2.d(48, composer, onConfirm, (bn.a_2) cachedDismiss, null);
                composer.q(false);
            } else {
                composer.a0(33512943);
                composer.q(false);
            }
            boolean backChanged = composer.h(currentViewModel);
            Object backHandler = composer.M();
            if (backChanged || backHandler == empty) {
                backHandler = new vq.s_2(19, currentViewModel);
                composer.k0(backHandler);
            }
            jd_2.a(false, (bn.a_2) backHandler, composer, 0, 1);
            a1_2 contentState = (a1_2) uiStateHolder.getValue();
            boolean saveChanged = composer.h(currentViewModel);
            Object cachedSave = composer.M();
            if (saveChanged || cachedSave == empty) {
                i0 reference = new i0(0, currentViewModel, b1_2.class, "onSaveClick", "onSaveClick()V", 0, 0, 14);
                composer.k0(reference);
                cachedSave = reference;
            }
            bn.a_2 onSaveClick = (bn.a_2) cachedSave;
            boolean deleteChanged = composer.h(currentViewModel);
            Object cachedDelete = composer.M();
            if (deleteChanged || cachedDelete == empty) {
                i0 reference = new i0(0, currentViewModel, b1_2.class, "onDeleteClick", "onDeleteClick()V", 0, 0, 15);
                composer.k0(reference);
                cachedDelete = reference;
            }
            bn.a_2 onDeleteClick = (bn.a_2) cachedDelete;
            boolean checkChanged = composer.h(currentViewModel);
            Object cachedCheck = composer.M();
            if (checkChanged || cachedCheck == empty) {
                i0 reference = new i0(0, currentViewModel, b1_2.class, "checkStillEditing", "checkStillEditing()V", 0,
                        0, 10);
                composer.k0(reference);
                cachedCheck = reference;
            }
            bn.a_2 onNavigationClick = (bn.a_2) cachedCheck;
            boolean symptomChanged = composer.h(currentViewModel);
            Object cachedSymptomChange = composer.M();
            if (symptomChanged || cachedSymptomChange == empty) {
                c0_2 reference = new c0_2(1, currentViewModel, b1_2.class, "onSymptomChange",
                        "onSymptomChange(Ljava/lang/String;)V", 0, 0, 3);
                composer.k0(reference);
                cachedSymptomChange = reference;
            }
            bn.c_2 onSymptomChange = (bn.c_2) cachedSymptomChange;
            boolean clearChanged = composer.h(currentViewModel);
            Object cachedClear = composer.M();
            if (clearChanged || cachedClear == empty) {
                i0 reference = new i0(0, currentViewModel, b1_2.class, "clearSymptom", "clearSymptom()V", 0, 0, 11);
                composer.k0(reference);
                cachedClear = reference;
            }
            usedViewModel = currentViewModel;
            // 0 as flags leaves all six slots to SymptomDeleteContent's own checks.
            SymptomDeleteContent(contentState, onSaveClick, onDeleteClick, onNavigationClick, onSymptomChange,
                    (bn.a_2) cachedClear, composer, 0);
        } else {
            composer.U();
            usedViewModel = viewModel;
        }
        b3.b2_2 recomposeScope = composer.s();
        if (recomposeScope != null) {
            recomposeScope.d = new c2_2(navController, onClose, usedViewModel, changed, 21);
        }
    }

    /**
     * Same layout as SymptomEditContent, differing in the g3_2 tag (10), the t0_2, u0_2 and v0_2
     * tags (1) and the j3.k.d keys.
     */
    public static final void SymptomDeleteContent(a1_2 uiState, bn.a_2 onSaveClick, bn.a_2 onDeleteClick,
            bn.a_2 onNavigationClick, bn.c_2 onSymptomChange, bn.a_2 clearSymptom, b3.v_2 composer, int changed) {
        composer.b0(392230665);
        int dirty = changed | (composer.h(uiState) ? 4 : 2) | (composer.h(onSaveClick) ? 32 : 16)
                | (composer.h(onDeleteClick) ? 256 : 128) | (composer.h(onNavigationClick) ? 2048 : 1024)
                | (composer.h(onSymptomChange) ? 16384 : 8192) | (composer.h(clearSymptom) ? 131072 : 65536);
        if (composer.R(dirty & 1, (0x12493 & dirty) != 74898)) {
            u3.o_2 focusManager = (u3.o_2) composer.j(p4.g1_2.i);
            f2_2 keyboardController = (f2_2) composer.j(p4.g1_2.p);
            Object cachedSource = composer.M();
            b3.i_2 empty = b3.p_2.a;
            w1.j_2 interactionSource = (w1.j_2) (cachedSource == empty ? n.e0_2.x(composer) : cachedSource);
            boolean clearFocusInvalid = composer.h(focusManager) | composer.f(keyboardController);
            Object cachedClearFocus = composer.M();
            if (clearFocusInvalid || cachedClearFocus == empty) {
                cachedClearFocus = new g3_2(focusManager, keyboardController, 10);
                composer.k0(cachedClearFocus);
            }
            bn.a_2 onClearFocus = (bn.a_2) cachedClearFocus;
            p3.p_2 clickableModifier = s1.l.j(p3.m_2.b, interactionSource, null, false, null, onClearFocus, 28);
            long background = ((pp.i_2) composer.j(pp.a_2.a)).l;
            y1.h0_2 contentInsets = new y1.h0_2(0, 0);
            r5_2.a(null, j3.k.d(-2093477435, new t0_2(uiState, onNavigationClick, onSaveClick, 1), composer), null,
                    null, null, 0, background, 0L, contentInsets,
                    j3.k.d(-847523942,
                    new u0_2(clickableModifier, uiState, onDeleteClick, onSymptomChange, clearSymptom, 1), composer),
                    composer, 805306416, 189);
        } else {
            composer.U();
        }
        b3.b2_2 recomposeScope = composer.s();
        if (recomposeScope != null) {
            recomposeScope.d = new v0_2(uiState, onSaveClick, onDeleteClick, onNavigationClick, onSymptomChange,
                    clearSymptom, changed, 1);
        }
    }

    /**
     * Draws a full-size box containing a list (d2_2 from uiState, onSymptomChange and
     * clearSymptom) padded with horizontalPadding 16 and verticalPadding 32 and, when uiState.a is
     * true, a full-width column placed with p3.c_2.s0 holding the btn_del_symp button. The
     * caller's modifier is used twice: for the list and, made full width, for the button column.
     */
    public static final void SymptomDeleteButtonRow(p3.p_2 modifier, a1_2 uiState, bn.a_2 onDeleteClick,
            bn.c_2 onSymptomChange, bn.a_2 clearSymptom, b3.v_2 composer, int changed) {
        composer.b0(-1147268084);
        int dirty = changed | (composer.f(modifier) ? 4 : 2) | (composer.h(uiState) ? 32 : 16)
                | (composer.h(onDeleteClick) ? 256 : 128) | (composer.h(onSymptomChange) ? 2048 : 1024)
                | (composer.h(clearSymptom) ? 16384 : 8192);
        if (composer.R(dirty & 1, (dirty & 0x2493) != 9362)) {
            u3.o_2 focusManager = (u3.o_2) composer.j(p4.g1_2.i);
            f2_2 keyboardController = (f2_2) composer.j(p4.g1_2.p);
            y1.f0_2 fillMaxSize = b2_2.c;
            m4.s0_2 boxPolicy = y1.p_2.d(p3.c_2.s, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            v1_2 localMap = composer.l();
            p3.p_2 materialized = p3.a_2.c(composer, fillMaxSize);
            o4.f_2 nodeFactory = o4.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            o4.e_2 setMeasurePolicy = o4.g_2.f;
            b3.w_2.D(composer, setMeasurePolicy, boxPolicy);
            o4.e_2 setLocalMap = o4.g_2.e;
            b3.w_2.D(composer, setLocalMap, localMap);
            o4.e_2 setKeyHash = o4.g_2.g;
            b3.w_2.u(composer, compositeKeyHash, setKeyHash);
            o4.d_2 setLayoutNode = o4.g_2.h;
            b3.w_2.z(composer, setLayoutNode);
            o4.e_2 setModifier = o4.g_2.d;
            b3.w_2.D(composer, setModifier, materialized);
            float horizontalPadding = 16;
            float verticalPadding = 32;
            y1.r1_2 contentPadding = new y1.r1_2(horizontalPadding, verticalPadding, horizontalPadding,
                    verticalPadding);
            p3.f_2 centerHorizontally = p3.c_2.y0;
            // The list lambda is rebuilt when uiState is reported changed or the slots of
            // onSymptomChange (2048) or clearSymptom (16384) are set; onDeleteClick is not
            // captured by it and is left out of the test.
            boolean invalid = composer.h(uiState) | (dirty & 0x1c00) == 2048 | (0xe000 & dirty) == 16384;
            Object cachedContent = composer.M();
            b3.i_2 empty = b3.p_2.a;
            if (invalid || cachedContent == empty) {
                cachedContent = new d2_2(uiState, onSymptomChange, clearSymptom, 14);
                composer.k0(cachedContent);
            }
            // dirty & 0xe forwards modifier's slot 0 unchanged, and 0x30180 puts fixed values in
            // slots 2 and 5 of a.a_2.a's mask.
            a.a_2.a(modifier, null, contentPadding, null, centerHorizontally, null, false, null,
                    (bn.c_2) cachedContent, composer, dirty & 0xe | 0x30180, 474);
            // The button column is emitted after the list inside the same box, with 16 of padding,
            // and goes through the usual node setup with p3.c_2.x0.
            if (uiState.a) {
                composer.a0(918430279);
                p3.p_2 fillWidth = b2_2.b(modifier, 1.0F);
                p3.h_2 bottomCenter = p3.c_2.s0;
                p3.p_2 buttonArea = y1.e_2.B(y1.t_2.a.a(fillWidth, bottomCenter), horizontalPadding);
                y1.x_2 columnPolicy = y1.w_2.a(y1.j_2.c, p3.c_2.x0, composer, 0);
                int columnKeyHash = Long.hashCode(composer.T);
                v1_2 columnLocalMap = composer.l();
                p3.p_2 columnMaterialized = p3.a_2.c(composer, buttonArea);
                composer.d0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.n0();
                }
                b3.w_2.D(composer, setMeasurePolicy, columnPolicy);
                b3.w_2.D(composer, setLocalMap, columnLocalMap);
                t1.g_2.i(columnKeyHash, composer, setKeyHash, composer, setLayoutNode);
                b3.w_2.D(composer, setModifier, columnMaterialized);
                String deleteLabel = me_2.a(R.string.btn_del_symp, composer);
                op.a_2 buttonSize = op.a_2.Size56;
                p3.p_2 buttonModifier = b2_2.b(p3.m_2.b, 1.0F);
                // The delete lambda cr.h0_2 captures focusManager, keyboardController and
                // onDeleteClick and is rebuilt when either of the first two is reported changed or
                // onDeleteClick's slot is 256.
                boolean deleteInvalid = composer.h(focusManager) | composer.f(keyboardController)
                        | (dirty & 0x380) == 256;
                Object cachedDelete = composer.M();
                if (deleteInvalid || cachedDelete == empty) {
                    cachedDelete = new cr.h0_2(focusManager, keyboardController, onDeleteClick, 5);
                    composer.k0(cachedDelete);
                }
                op.q_2.C(deleteLabel, buttonSize, buttonModifier, false, (bn.a_2) cachedDelete, composer, 432, 8);
                // q(true) ends the button column and q(false) the a0 branch; the final q(true)
                // below ends the outer box in both branches.
                composer.q(true);
                composer.q(false);
            } else {
                composer.a0(919053968);
                composer.q(false);
            }
            composer.q(true);
        } else {
            composer.U();
        }
        b3.b2_2 recomposeScope = composer.s();
        if (recomposeScope != null) {
            recomposeScope.d = new vq.p_2(modifier, uiState, onDeleteClick, onSymptomChange, clearSymptom, changed);
        }
    }

    /**
     * Creates the web view area through o5.k.a with a factory lambda vq.a2_2 and an update lambda
     * oq.l, sized with b2_2.c, and, when showDisplayError is true, places the com_display_failed
     * message in a full-size centerPolicy box after it. The factory captures ten values and the
     * update block seven; each is rebuilt when any value it captures is reported changed.
     */
    public static final void KarteHeaderContent(Map headerInfo, String url, bn.c_2 showRecordDetail,
            bn.c_2 showHospital, bn.a_2 onPageLoaded, bn.e_2 saveSelectedDate, bn.a_2 isConnected,
            boolean showDisplayError, bn.c_2 setErrorStatus, boolean isRefreshed, bn.a_2 execRefreshToken,
            boolean shouldReload, bn.a_2 onReload, b3.v_2 composer, int changed, int changed1) {
        composer.b0(-1363682201);
        int dirty;
        // Slots 0 to 9 are checked only when the caller left them empty; KarteWebContent fills the
        // callback and url slots and leaves headerInfo, showDisplayError and isRefreshed to be
        // checked here.
        if ((changed & 6) == 0) {
            dirty = (composer.h(headerInfo) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirtyUrl = (changed & 0x30) == 0 ? dirty | (composer.f(url) ? 32 : 16) : dirty;
        if ((changed & 0x180) == 0) {
            dirtyUrl |= composer.h(showRecordDetail) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirtyUrl |= composer.h(showHospital) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirtyUrl |= composer.h(onPageLoaded) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirtyUrl |= composer.h(saveSelectedDate) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirtyUrl |= composer.h(isConnected) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirtyUrl |= composer.g(showDisplayError) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirtyUrl |= composer.h(setErrorStatus) ? 67108864 : 33554432;
        }
        int dirtyAll = (0x30000000 & changed) == 0 ? dirtyUrl | (composer.g(isRefreshed) ? 536870912 : 268435456)
                : dirtyUrl;
        // execRefreshToken and shouldReload are checked whatever changed1 holds, while onReload
        // (slot 2) is checked only when the caller left it empty; KarteWebContent fills slots 0
        // and 2.
        int dirty1 = changed1 | (composer.h(execRefreshToken) ? 4 : 2) | (composer.g(shouldReload) ? 32 : 16);
        int dirty1All = (changed1 & 0x180) == 0 ? dirty1 | (composer.h(onReload) ? 256 : 128) : dirty1;
        // 0x93 against 146 covers bit 0 and slots 0 to 2 of the second mask.
        if (composer.R(dirtyAll & 1, (dirtyAll & 0x12492493) != 306783378 || (dirty1All & 0x93) != 146)) {
            y1.f0_2 fillMaxSize = b2_2.c;
            // The four extracted slot values are each compared with their higher value below:
            // 536870912 for isRefreshed, 1048576 for isConnected, 67108864 for setErrorStatus and
            // 32 for url.
            int refreshedFlags = 0x70000000 & dirtyAll;
            int connectedFlags = dirtyAll & 0x380000;
            int errorStatusFlags = dirtyAll & 0xe000000;
            int urlFlags = dirtyAll & 0x70;
            // The factory test spans each captured input: slots 1 to 6, 8 and 9 of the first mask,
            // headerInfo through composer.h, and execRefreshToken's slot 0 of the second mask
            // equal to 4. The non-short-circuit | runs every check on every pass.
            boolean factoryInvalid = (dirtyAll & 0x1c00) == 2048
                    | (refreshedFlags == 536870912 | connectedFlags == 1048576 | errorStatusFlags == 67108864
                    | (dirtyAll & 0x380) == 256)
                    | (dirtyAll & 0x70000) == 131072 | (dirtyAll & 0xe000) == 16384 | urlFlags == 32
                    | composer.h(headerInfo) | (dirty1All & 0xe) == 4;
            Object cachedFactory = composer.M();
            b3.i_2 empty = b3.p_2.a;
            if (factoryInvalid || cachedFactory == empty) {
                vq.a2_2 factory = new vq.a2_2(isRefreshed, isConnected, url, headerInfo, setErrorStatus,
                        showRecordDetail, saveSelectedDate, showHospital, onPageLoaded, execRefreshToken);
                composer.k0(factory);
                cachedFactory = factory;
            }
            bn.c_2 webViewFactory = (bn.c_2) cachedFactory;
            // The update block is tested on the seven values it captures: isRefreshed,
            // shouldReload (dirty1 slot 1 equal to 32), isConnected, url, headerInfo, onReload
            // (dirty1 slot 2 equal to 256) and setErrorStatus; the page and date callbacks are not
            // part of it.
            boolean updateInvalid = refreshedFlags == 536870912 | (dirty1All & 0x70) == 32
                    | connectedFlags == 1048576 | urlFlags == 32 | composer.h(headerInfo)
                    | (dirty1All & 0x380) == 256 | errorStatusFlags == 67108864;
            Object cachedUpdate = composer.M();
            if (updateInvalid || cachedUpdate == empty) {
                oq.l updateBlock = new oq.l(isRefreshed, shouldReload, isConnected, url, headerInfo, onReload,
                        setErrorStatus, 1);
                composer.k0(updateBlock);
                cachedUpdate = updateBlock;
            }
            // o5.k.a gets the factory, b2_2.c and the update block with 48 and 0 as flags.
            o5.k.a(webViewFactory, fillMaxSize, (bn.c_2) cachedUpdate, composer, 48, 0);
            // The message box is emitted after the web area; its text uses the .b colour and the
            // .c style from the typography holder.
            if (showDisplayError) {
                composer.a0(644943362);
                m4.s0_2 centerPolicy = y1.p_2.d(p3.c_2.X, false);
                int compositeKeyHash = Long.hashCode(composer.T);
                v1_2 localMap = composer.l();
                p3.p_2 materialized = p3.a_2.c(composer, fillMaxSize);
                o4.f_2 nodeFactory = o4.g_2.b;
                composer.d0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.n0();
                }
                b3.w_2.D(composer, o4.g_2.f, centerPolicy);
                b3.w_2.D(composer, o4.g_2.e, localMap);
                b3.w_2.u(composer, compositeKeyHash, o4.g_2.g);
                b3.w_2.z(composer, o4.g_2.h);
                b3.w_2.D(composer, o4.g_2.d, materialized);
                String failedMessage = me_2.a(R.string.com_display_failed, composer);
                z4.n0_2 messageStyle = ((pp.j_2) composer.j(pp.l.a)).c;
                j7_2.b(failedMessage, null, ((pp.i_2) composer.j(pp.a_2.a)).b, 0L, 0L, null, 0L, 0, false, 0, 0,
                        messageStyle, composer, 0, 0, 131066);
                composer.q(true);
                composer.q(false);
            } else {
                composer.a0(645274907);
                composer.q(false);
            }
        } else {
            composer.U();
        }
        // lq.d0_2 receives all thirteen inputs plus changed and changed1 when s() returns a scope.
        b3.b2_2 recomposeScope = composer.s();
        if (recomposeScope != null) {
            recomposeScope.d = new lq.d0_2(headerInfo, url, showRecordDetail, showHospital, onPageLoaded,
                    saveSelectedDate, isConnected, showDisplayError, setErrorStatus, isRefreshed, execRefreshToken,
                    shouldReload, onReload, changed, changed1);
        }
    }
}
