/*
 * Validator whose kind decides both the check and how param is read. Kind 0 treats param as a
 * regular expression that the whole text must match, giving InvalidCharacter when it does not. Any
 * other kind treats param as a list of SymptomItem and gives SymptomAlreadyRegistered when the
 * text repeats one of their names; every other case gives Success.
 */
package app.editing;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import app.health.SymptomItem;

import app.ralrevel.ui.SymptomAlreadyRegistered;

public final class PatternOrMembershipRule implements Validator {
    public final int kind;
    public final Object param;

    public PatternOrMembershipRule(int i, Object obj) {
        this.kind = i;
        this.param = obj;
    }

    @Override // app.editing.Validator
    public ValidationMessage validate(Object obj) {
        switch (this.kind) {
            case 0:
                return matchesPattern((String) obj);
            default:
                String str = (String) obj;
                List list = (List) this.param;
                // A null or empty list, or null text, skips the lookup and passes.
                if (list != null && !list.isEmpty() && str != null) {
                    // The nameInJp values are gathered first and the nameInEn values second, both
                    // from the same list, and the two are joined before the lookup.
                    ArrayList namesJp = new ArrayList<>(nm.m_2.n(list, 10));
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        namesJp.add(((SymptomItem) it.next()).nameInJp);
                    }
                    ArrayList namesEn = new ArrayList<>(nm.m_2.n(list, 10));
                    Iterator it2 = list.iterator();
                    while (it2.hasNext()) {
                        namesEn.add(((SymptomItem) it2.next()).nameInEn);
                    }
                    // the value must not match a name of any listed item
                    if (nm.l.w(nm.l.N(namesJp, namesEn)).contains(str)) {
                        return SymptomAlreadyRegistered.INSTANCE;
                    }
                }
                return Success.INSTANCE;
        }
    }

    public ValidationMessage matchesPattern(String str) {
        // Null text is matched as an empty string, so whether a null value passes depends on
        // whether the pattern accepts empty input.
        if (str == null) {
            str = "";
        }
        // The pattern is compiled again on every call, and matches() requires the whole text to
        // fit it, not just part of it.
        Pattern patternCompile = Pattern.compile((String) this.param);
        cn.k.d(patternCompile, "compile(...)");
        return patternCompile.matcher(str).matches() ? Success.INSTANCE : InvalidCharacter.INSTANCE;
    }
}
