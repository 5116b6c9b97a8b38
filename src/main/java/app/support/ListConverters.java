/*
 * Maps each SymptomResponse to a SymptomItem in list order, keeping its id and both names.
 */
package app.support;

import app.health.SymptomItem;
import app.response.SymptomResponse;
import java.util.ArrayList;
import java.util.List;
import nm.m_2;

public abstract class ListConverters {
    public static Boolean cachedFlag;

    public static final ArrayList convertEntries(List<SymptomResponse> list) {
        ArrayList arrayList = new ArrayList(m_2.n(list, 10));
        for (SymptomResponse symptomResponse : list) {
            // A changeFlag of exactly 1 becomes true, and an invalidFlag of exactly 0 becomes
            // true. Any other value gives false.
            arrayList.add(new SymptomItem(symptomResponse.symptomId, symptomResponse.nameInJapanese, symptomResponse.nameInEnglish, symptomResponse.changeFlag == 1, symptomResponse.invalidFlag == 0));
        }
        return arrayList;
    }
}
