/*
 * Supplies the body of a three-argument content slot whose behaviour depends on variant, and every
 * variant shares one state holder. Variants 0, 1, 3 and the default take padding values and pad a
 * modifier with them. They then read the current selection from state and draw a choice list whose
 * selection callback writes back into that same state, so a tap updates state and the next run of
 * e shows it as selected. Variant 2 instead takes an entry, tests it against the list held in
 * state, and caps the lifecycle state offered to the entry's content at RESUMED when any item
 * matches or CREATED otherwise.
 */
package app.navigation;

import app.health.Kinship;
import app.health.Lesson;
import app.health.PictureCategory;
import app.health.VaccineName;
import app.picture.RecordScreensKt;
import app.profile.ProfileScreenKt;
import app.elvotra.StateSetter;

import app.support.rf_2;

import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import java.util.WeakHashMap;

import y1.n1_2;
import y1.o2_2;

public final class PaddingLambda implements bn.f_2 {
    /**
     * Picks the branch of e; any value other than 0 to 3 runs the default branch.
     */
    public final int variant;
    /**
     * State holder read and written by every branch: a selected enum value in the list variants,
     * and a list of items in variant 2.
     */
    public final b3.f1_2 state;

    public PaddingLambda(b3.f1_2 state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object e(Object first, Object second, Object third) {
        p3.m_2 modifierCompanion = p3.m_2.b;
        mm.b0_2 unit = mm.b0_2.a;
        b3.i_2 empty = b3.p_2.a;
        b3.f1_2 state = this.state;
        switch (variant) {
            case 0:
                {
                    n1_2 padding = (n1_2) first;
                    b3.v_2 composer = (b3.v_2) second;
                    int changed = (Integer) third;
                    cn.k.e(padding, "paddingValues");
                    // The padding bits are computed only when the caller left bits 2 and 4 of
                    // changed clear: 4 is ORed in when composer.f reports the padding, and 2
                    // otherwise.
                    if ((changed & 6) == 0) {
                        changed |= !composer.f(padding) ? 2 : 4;
                    }
                    // The bits are masked with 0x13 and compared to 18. Starting from 0 with f
                    // false, changed becomes 2, and 2 & 0x13 is 2, so true is passed; starting
                    // from 16, it becomes 18, which matches, so false is passed. When composer.R
                    // returns false the list is skipped and composer.U runs.
                    if (composer.R(changed & 1, (changed & 0x13) != 18)) {
                        p3.p_2 paddedModifier = y1.e_2.A(modifierCompanion, padding);
                        WeakHashMap insetsCache = o2_2.w;
                        // The padded modifier is extended through y1.e_2.L with a value read from
                        // y1.d_2.e(composer), giving the list its final modifier.
                        p3.p_2 modifier = y1.e_2.L(paddedModifier, y1.d_2.e(composer).e);
                        tm.a_2 entries = Lesson.getEntries();
                        // The size comes from a second getEntries call and becomes the end bound
                        // of the option view built below.
                        int size = ((nm.a_2) Lesson.getEntries()).b();
                        nm.d_2 entryList = (nm.d_2) entries;
                        entryList.getClass();
                        // entries from index 1 to the end
                        nm.c_2 options = new nm.c_2(entryList, 1, size);
                        Lesson selected = (Lesson) state.getValue();
                        boolean stateChanged = composer.f(state);
                        // The setter is rebuilt and stored through composer.k0 only when f reports
                        // the state or M returns the b3.p_2.a sentinel; otherwise the object M
                        // returned is reused, so the same callback instance survives between runs.
                        Object onSelect = composer.M();
                        if (stateChanged || onSelect == empty) {
                            onSelect = new StateSetter(state, 1);
                            composer.k0(onSelect);
                        }
                        // The list receives null as its second argument and 0 as its changed bits.
                        DateItem.VaccineHistoryItemList(modifier, null, options, selected, (bn.c_2) onSelect, composer, 0);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 1:
                {
                    n1_2 padding = (n1_2) first;
                    b3.v_2 composer = (b3.v_2) second;
                    int changed = (Integer) third;
                    cn.k.e(padding, "paddingValues");
                    if ((changed & 6) == 0) {
                        changed |= !composer.f(padding) ? 2 : 4;
                    }
                    if (composer.R(changed & 1, (changed & 0x13) != 18)) {
                        p3.p_2 paddedModifier = y1.e_2.A(modifierCompanion, padding);
                        WeakHashMap insetsCache = o2_2.w;
                        p3.p_2 modifier = y1.e_2.L(paddedModifier, y1.d_2.e(composer).e);
                        // Every VaccineName entry is offered, whereas the Lesson and Kinship
                        // variants leave out the first one.
                        tm.a_2 entries = VaccineName.getEntries();
                        VaccineName selected = (VaccineName) state.getValue();
                        boolean stateChanged = composer.f(state);
                        Object onSelect = composer.M();
                        if (stateChanged || onSelect == empty) {
                            // Tag 2 tells this setter apart from those of the other variants,
                            // which use 1, 14 and 17.
                            onSelect = new StateSetter(state, 2);
                            composer.k0(onSelect);
                        }
                        DateItem.DoseItemList(modifier, null, entries, selected, (bn.c_2) onSelect, composer, 0);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 2:
                {
                    nb.f_2 entry = (nb.f_2) first;
                    b3.v_2 composer = (b3.v_2) second;
                    int changed = (Integer) third;
                    if ((changed & 6) == 0) {
                        // Same bit rule as the padding variants with the branches written the
                        // other way round: 4 when f reports the entry, and 2 otherwise.
                        changed |= composer.f(entry) ? 4 : 2;
                    }
                    if (composer.R(changed & 1, (changed & 0x13) != 18)) {
                        List entries = (List) state.getValue();
                        // The predicate is rebuilt when the bits under mask 0xe equal exactly 4:
                        // changed 4 gives 1, and changed 6 gives 0. It is also rebuilt when M
                        // returns the sentinel.
                        int entryChanged = (0xe & changed) != 4 ? 0 : 1;
                        Object cached = composer.M();
                        if (entryChanged != 0 || cached == empty) {
                            // The ib.i0 tagged 19 wraps the entry and serves as the predicate
                            // applied to each list item.
                            cached = new ib.i0(19, entry);
                            composer.k0(cached);
                        }
                        bn.c_2 predicate = (bn.c_2) cached;
                        androidx.lifecycle.s_2 maxState;
                        chosen: {
                            noneMatched: {
                                // RandomAccess lists are scanned by index and others by iterator;
                                // both stop at the first item for which the predicate returns
                                // true, and an empty list counts as no match.
                                if (entries instanceof RandomAccess) {
                                    int size = entries.size();
                                    int index = 0;
                                    while (true) {
                                        if (index >= size) {
                                            break noneMatched;
                                        }
                                        if ((Boolean) predicate.b(entries.get(index))) {
                                            break;
                                        }
                                        index++;
                                    }
                                } else {
                                    if (entries != null && entries.isEmpty()) {
                                        break noneMatched;
                                    }
                                    Iterator iterator = entries.iterator();
                                    do {
                                        if (!iterator.hasNext()) {
                                            break noneMatched;
                                        }
                                    } while (!(Boolean) predicate.b(iterator.next()));
                                }
                                // an entry matched: RESUMED, otherwise CREATED
                                maxState = androidx.lifecycle.s_2.RESUMED;
                                break chosen;
                            }
                            maxState = androidx.lifecycle.s_2.CREATED;
                        }
                        // rf_2.j turns the chosen cap into an owner, which v8.d_2.a.a wraps before
                        // b3.w_2.a supplies it around the entry's content built from nb.e_2.
                        v8.a_2 owner = rf_2.j(maxState, composer);
                        b3.w_2.a(v8.d_2.a.a(owner), j3.k.d(-1713684244, new nb.e_2(entry, 2, (byte) 0), composer), composer, 56);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 3:
                {
                    n1_2 padding = (n1_2) first;
                    b3.v_2 composer = (b3.v_2) second;
                    int changed = (Integer) third;
                    cn.k.e(padding, "it");
                    if ((changed & 6) == 0) {
                        changed |= !composer.f(padding) ? 2 : 4;
                    }
                    if (composer.R(changed & 1, (changed & 0x13) != 18)) {
                        p3.p_2 paddedModifier = y1.e_2.A(modifierCompanion, padding);
                        WeakHashMap insetsCache = o2_2.w;
                        p3.p_2 modifier = y1.e_2.L(paddedModifier, y1.d_2.e(composer).e);
                        tm.a_2 entries = Kinship.getEntries();
                        int size = ((nm.a_2) Kinship.getEntries()).b();
                        nm.d_2 entryList = (nm.d_2) entries;
                        entryList.getClass();
                        // entries from index 1 to the end
                        nm.c_2 options = new nm.c_2(entryList, 1, size);
                        // The Kinship selection is read after the options are built, so the
                        // options and the selection both come from the same run.
                        Kinship selected = (Kinship) state.getValue();
                        boolean stateChanged = composer.f(state);
                        Object onSelect = composer.M();
                        if (stateChanged || onSelect == empty) {
                            // Tag 14 marks the setter that writes the tapped Kinship back into
                            // state.
                            onSelect = new StateSetter(state, 14);
                            composer.k0(onSelect);
                        }
                        // As in the Lesson variant, the relationship list never offers the first
                        // Kinship constant.
                        ProfileScreenKt.showRelationshipList(modifier, null, options, selected, (bn.c_2) onSelect, composer, 0);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            default:
                {
                    n1_2 padding = (n1_2) first;
                    b3.v_2 composer = (b3.v_2) second;
                    int changed = (Integer) third;
                    cn.k.e(padding, "paddingValues");
                    if ((changed & 6) == 0) {
                        changed |= !composer.f(padding) ? 2 : 4;
                    }
                    if (composer.R(changed & 1, (changed & 0x13) != 18)) {
                        p3.p_2 paddedModifier = y1.e_2.A(modifierCompanion, padding);
                        WeakHashMap insetsCache = o2_2.w;
                        p3.p_2 modifier = y1.e_2.L(paddedModifier, y1.d_2.e(composer).e);
                        // All PictureCategory entries are listed, and the setter tagged 17 writes
                        // the tapped one into state.
                        tm.a_2 entries = PictureCategory.getEntries();
                        PictureCategory selected = (PictureCategory) state.getValue();
                        boolean stateChanged = composer.f(state);
                        Object onSelect = composer.M();
                        if (stateChanged || onSelect == empty) {
                            onSelect = new StateSetter(state, 17);
                            composer.k0(onSelect);
                        }
                        RecordScreensKt.ItemList(modifier, null, entries, selected, (bn.c_2) onSelect, composer, 0);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
        }
    }
}
