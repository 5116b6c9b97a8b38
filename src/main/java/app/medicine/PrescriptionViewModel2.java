/*
 * Collects pieces of QR code data, one per index, into a map held in the state flow, and acts once
 * every piece has arrived. initIndices must run after lastIndex is set, creating an empty slot per
 * index; updateItem fills slots, and when the number of filled slots reaches lastIndex it joins
 * them into currentCode. When checkPrescription is set, a JAHISTC code with a medicine code in its
 * "51" line starts a coroutine with that code; other JAHISTC codes go to fetchDetails, anything
 * else to markLoaded. reset clears the counters for a new scan, and each state change made by
 * these methods retries a read, copy and compare-and-set loop on one cell.
 */
package app.medicine;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.analytics.AnalyticsTracker;
import app.async.CoroutineLauncher;
import app.collections.CollectionSize;
import app.collections.ListUtils;
import app.collections.MapFactory;
import app.coroutine.MedicineRepository;
import app.datastore.ResumeLambda;
import app.flow.FlowUtils;
import app.flow.ReadOnlyStateFlow;
import app.flow.StateFlowCell;
import app.healthsync.HealthSyncTask;
import app.parse.LinePrefixer;
import app.parse.StringUtils;
import app.parse.StringUtils2;
import app.ranges.IntStepRange;
import app.support.CollectionUtils;
import app.text.MessageFormatter;
import app.ui.dialog.AppTextStyle;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptyMap;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PrescriptionViewModel2 extends ViewModel {
    /**
     * Joined code once all pieces are in; null after reset.
     */
    public String currentCode;
    /**
     * Only writable handle to the state; uiState wraps the same cell read-only, and uiState.source
     * reads it directly.
     */
    public final StateFlowCell mutableState;
    public final ReadOnlyStateFlow uiState;
    public final MedicineRepository repository;
    public final AnalyticsTracker session;
    public final HealthSyncTask preferences;
    /**
     * Set to -1 in the constructor and by reset.
     */
    public int firstIndex;
    /**
     * Expected piece count, -1 until set from outside; the completion test in updateItem compares
     * against it.
     */
    public int lastIndex;
    /**
     * True at start and after reset, false once all pieces have arrived.
     */
    public boolean isLoaded;

    public PrescriptionViewModel2(AnalyticsTracker session, SavedStateHandle savedStateHandle, MedicineRepository repository, HealthSyncTask preferences) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.repository = repository;
        this.session = session;
        this.preferences = preferences;
        // Either value may be absent from the saved state and then stays null in the initial
        // state.
        Long userId = (Long) savedStateHandle.get("userId");
        String userName = (String) savedStateHandle.get("userName");
        HideEvent2 hideEvent2 = HideEvent2.HIDE;
        AppTextStyle appTextStyle = AppTextStyle.NONE;
        EmptyMap emptyMap = EmptyMap.INSTANCE;
        StateFlowCell stateFlow = FlowUtils.createMutableStateFlow(new PrescriptionUiState2(userId, userName, null, emptyMap, null, false, false, false, hideEvent2, false, appTextStyle));
        this.mutableState = stateFlow;
        this.uiState = new ReadOnlyStateFlow(stateFlow);
        this.firstIndex = -1;
        this.lastIndex = -1;
        this.isLoaded = true;
    }

    /**
     * Returns fields 2 to 4 of the first "51" line joined with no separator, or null. Example:
     * "51,1,ABC,12,X" gives "ABC12X"; "51,1,,," gives null, since splitCsv drops the trailing
     * empty fields and no column remains.
     */
    public static String parseMedicineCode(String code) {
        if (code.length() == 0) {
            return null;
        }
        List lines = StringUtils.split(code, new String[]{"\r\n"});
        boolean empty = lines.isEmpty();
        // any line starting with "55" rules the code out
        if (!empty) {
            for (Object line : lines) {
                // A line beginning with "55" anywhere, even after the "51" line, gives null.
                if (StringUtils2.startsWith((String) line, "55", false)) {
                    return null;
                }
            }
        }
        String recordLine = null;
        for (Object line : lines) {
            // Only the first matching line is used.
            if (StringUtils2.startsWith((String) line, "51", false)) {
                recordLine = (String) line;
                break;
            }
        }
        if (recordLine == null || recordLine.length() == 0) {
            return null;
        }
        List csvItems = splitCsv(recordLine);
        // fields 2 to 4 of the "51" line
        List codeColumns = new ArrayList();
        int i = 0;
        for (Object next : csvItems) {
            int i2 = i + 1;
            // Guards against the int index wrapping past Integer.MAX_VALUE.
            if (i < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            if (2 <= i && i < 5) {
                codeColumns.add(next);
            }
            i = i2;
        }
        if (codeColumns.isEmpty()) {
            return null;
        }
        // Null only when all of columns 2 to 4 are empty; with one non-empty column the empty ones
        // join as nothing, e.g. "", "12", "" gives "12".
        for (Object column : codeColumns) {
            if (((String) column).length() > 0) {
                List joinedColumns = new ArrayList();
                int i3 = 0;
                for (Object obj : csvItems) {
                    int i4 = i3 + 1;
                    if (i3 < 0) {
                        CollectionUtils.throwIndexOverflow();
                        throw null;
                    }
                    if (2 <= i3 && i3 < 5) {
                        joinedColumns.add(obj);
                    }
                    i3 = i4;
                }
                return ListUtils.joinToString(joinedColumns, "", null, null, null, 62);
            }
        }
        return null;
    }

    /**
     * Splits on CRLF, passes each line through a LinePrefixer made from prefix and rejoins with
     * CRLF; empty input gives null.
     */
    public static String formatCodeLines(String code, String prefix) {
        if (code.length() <= 0) {
            return null;
        }
        return ListUtils.joinToString(StringUtils.split(code, new String[]{"\r\n"}), "\r\n", null, null, new LinePrefixer(prefix, 17), 30);
    }

    /**
     * Null and empty input count as not JAHISTC.
     */
    public static boolean isJahistcCode(String code) {
        return code != null && code.length() > 0 && StringUtils.contains(code, "JAHISTC", false);
    }

    /**
     * Splits on every comma, keeping leading and inner empty fields, then trims empty fields from
     * the end: "a,,b,," gives [a, "", b], and input with no comma gives a one-element list. An
     * all-empty result, as from "" or ",,", becomes an empty list.
     */
    public static List splitCsv(String input) {
        Pattern patternCompile = Pattern.compile(",");
        Intrinsics.checkNotNullExpressionValue(patternCompile, "compile(...)");
        Intrinsics.checkNotNullParameter(input, "input");
        Matcher matcher = patternCompile.matcher(input);
        List list;
        if (!matcher.find()) {
            list = CollectionUtils.listOf(input.toString());
        } else {
            ArrayList parts = new ArrayList(10);
            int i = 0;
            do {
                parts.add(input.subSequence(i, matcher.start()).toString());
                i = matcher.end();
            } while (matcher.find());
            parts.add(input.subSequence(i, input.length()).toString());
            list = parts;
        }
        // trailing empty fields are dropped
        List kept;
        if (!list.isEmpty()) {
            ListIterator listIterator = list.listIterator(list.size());
            while (listIterator.hasPrevious()) {
                if (((String) listIterator.previous()).length() != 0) {
                    // After previous(), nextIndex() is the index of the last non-empty field, so
                    // one more is the count to keep.
                    kept = ListUtils.take(listIterator.nextIndex() + 1, list);
                    return ListUtils.toList(kept);
                }
            }
        }
        kept = EmptyList.INSTANCE;
        return ListUtils.toList(kept);
    }

    public final void fetchDetails(String code) {
        // Runs in viewModelScope, so the work is cancelled when the ViewModel is cleared.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new ReconnectLoop(this, code, null), 3);
    }

    /**
     * Counters go back to their constructor values before the state is rewritten.
     */
    public final void reset() {
        this.isLoaded = true;
        this.firstIndex = -1;
        this.lastIndex = -1;
        this.currentCode = null;
        StateFlowCell stateFlow;
        Object value;
        PrescriptionUiState2 state;
        HideEvent2 hideEvent2;
        // retried until no concurrent update got in between
        do {
            stateFlow = this.mutableState;
            value = stateFlow.getValue();
            state = (PrescriptionUiState2) value;
            hideEvent2 = HideEvent2.HIDE;
        } while (!stateFlow.updateState(value, PrescriptionUiState2.copy(state, null, EmptyMap.INSTANCE, null, false, false, false, hideEvent2, false, null, 3559)));
    }

    /**
     * Same retry loop as reset, writing a copy with one flag argument set to true.
     */
    public final void markLoaded() {
        StateFlowCell stateFlow;
        Object value;
        do {
            stateFlow = this.mutableState;
            value = stateFlow.getValue();
        } while (!stateFlow.updateState(value, PrescriptionUiState2.copy((PrescriptionUiState2) value, null, null, null, false, true, false, null, false, null, 3967)));
    }

    /**
     * Ignores an index whose slot already holds non-empty data, so a repeated scan of the same
     * piece changes nothing.
     */
    public final void updateItem(int index, String prefix, String qrCodeData, boolean checkPrescription) {
        String strFormat;
        ReadOnlyStateFlow uiState = this.uiState;
        CharSequence current = (CharSequence) ((PrescriptionUiState2) ((StateFlowCell) uiState.source).getValue()).qrCodeDataMap.get(Integer.valueOf(index));
        if (current == null || current.length() == 0) {
            StateFlowCell stateFlow;
            Object value;
            Map linkedHashMap;
            do {
                stateFlow = this.mutableState;
                value = stateFlow.getValue();
                Map map = ((PrescriptionUiState2) ((StateFlowCell) uiState.source).getValue()).qrCodeDataMap;
                linkedHashMap = new LinkedHashMap(MapFactory.mapCapacity(map.size()));
                // Copies every existing key and replaces only the value at index; an index with no
                // key adds nothing, so initIndices has to run first.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    linkedHashMap.put(entry.getKey(), ((Number) entry.getKey()).intValue() == index ? qrCodeData : (String) entry.getValue());
                }
            } while (!stateFlow.updateState(value, PrescriptionUiState2.copy((PrescriptionUiState2) value, null, linkedHashMap, null, false, false, false, null, false, null, 4087)));
            Map map2 = ((PrescriptionUiState2) ((StateFlowCell) uiState.source).getValue()).qrCodeDataMap;
            LinkedHashMap linkedHashMap2 = new LinkedHashMap();
            for (Map.Entry entry2 : (Set<Map.Entry>) map2.entrySet()) {
                if (entry2.getValue() != null) {
                    linkedHashMap2.put(entry2.getKey(), entry2.getValue());
                }
            }
            // Example: lastIndex 3 and slots {1:"A", 2:null, 3:"C"}; filling 2 with "B" makes
            // three non-null values, so the code is built.
            if (linkedHashMap2.size() == this.lastIndex) {
                this.isLoaded = false;
                // Falls back to the bare joined values when there is no prefix or formatting gives
                // null.
                if (prefix == null || (strFormat = MessageFormatter.format(prefix, ((PrescriptionUiState2) ((StateFlowCell) uiState.source).getValue()).joinQrCodeValues())) == null) {
                    strFormat = ((PrescriptionUiState2) ((StateFlowCell) uiState.source).getValue()).joinQrCodeValues();
                }
                this.currentCode = strFormat;
                // checkPrescription only gates the parsed-code path; a JAHISTC code without a
                // usable "51" line still reaches fetchDetails below.
                if (checkPrescription && strFormat != null && isJahistcCode(strFormat)) {
                    String scannedCode = this.currentCode;
                    Intrinsics.checkNotNull(scannedCode);
                    String medicineCode = parseMedicineCode(scannedCode);
                    if (medicineCode != null && medicineCode.length() != 0) {
                        String fullCode = this.currentCode;
                        Intrinsics.checkNotNull(fullCode);
                        // Returns so neither fetchDetails nor markLoaded runs for this code.
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new ResumeLambda(this, medicineCode, fullCode, null, 12), 3);
                        return;
                    }
                }
                String savedCode = this.currentCode;
                if (savedCode != null && isJahistcCode(savedCode)) {
                    String detailCode = this.currentCode;
                    Intrinsics.checkNotNull(detailCode);
                    fetchDetails(detailCode);
                } else {
                    markLoaded();
                }
            }
        }
    }

    /**
     * Does nothing unless the map is empty. With lastIndex 3 it creates slots 1, 2 and 3 holding
     * null; with lastIndex -1 the range is empty and the map stays empty.
     */
    public final void initIndices() {
        if (((PrescriptionUiState2) ((StateFlowCell) this.uiState.source).getValue()).qrCodeDataMap.isEmpty()) {
            StateFlowCell stateFlow;
            Object value;
            Map linkedHashMap;
            do {
                stateFlow = this.mutableState;
                value = stateFlow.getValue();
                Iterable indices = ListUtils.toList(new IntStepRange(1, this.lastIndex, 1));
                int iMapCapacity = MapFactory.mapCapacity(CollectionSize.collectionSizeOrDefault(indices, 10));
                // Capacity is never below 16.
                if (iMapCapacity < 16) {
                    iMapCapacity = 16;
                }
                linkedHashMap = new LinkedHashMap(iMapCapacity);
                for (Number number : (Iterable<Number>) indices) {
                    Integer key = number.intValue();
                    number.intValue();
                    linkedHashMap.put(key, null);
                }
            } while (!stateFlow.updateState(value, PrescriptionUiState2.copy((PrescriptionUiState2) value, null, linkedHashMap, null, false, false, false, null, false, null, 4087)));
        }
    }
}
