/*
 * Takes one ZxingCpp scan result for the PrescriptionViewModel2 held as receiver and feeds it into
 * that view model's part-by-part assembly of a code. Results are dropped unless isLoaded is set
 * and the text is not blank. For a lone code, a "911" line that splitCsv turns into exactly four
 * fields gives the part number and last index; otherwise the whole text is tried as a JAHISTC
 * code. Parts of a structured sequence are stored by index once their sequence id matches the
 * first part's.
 */
package app.medicine;

import androidx.lifecycle.ViewModelKt;
import app.functions2.Transform1;
import cn.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import de.markusfisch.android.zxingcpp.ZxingCpp;
import dt.Logger2;
import java.util.Iterator;
import java.util.List;
import app.parse.StringUtils;
import app.parse.StringUtils2;
import mm.Unit;
import nn.CoroutineLauncher;
import app.datastore.ResumeLambda;

public final class ScanResultHandler extends FunctionReference implements Transform1 {
    @Override
    public final Object apply(Object obj) {
        ZxingCpp.Result result = (ZxingCpp.Result) obj;
        Intrinsics.checkNotNullParameter(result, "p0");
        PrescriptionViewModel2 prescriptionViewModel2 = (PrescriptionViewModel2) this.receiver;
        prescriptionViewModel2.getClass();
        // The text is logged before any check, so dropped and blank scans are logged as well.
        Logger2.ErrorLogger.log(result.getText());
        if (prescriptionViewModel2.isLoaded) {
            String text = result.getText();
            if (!StringUtils.isBlank(text)) {
                // Stays -1 whenever the scanner's sequence id does not parse as an integer.
                int sequenceId = -1;
                // Size 3 with index 0 goes to the multi-part branch; size 0 or 1, or a negative
                // index, is handled as a single code.
                if (result.getSequenceSize() <= 1 || result.getSequenceIndex() < 0) {
                    // Single code: find the JAHISTC header line and the "911" part line
                    String header;
                    List fields;
                    String body;
                    if (text.length() > 0) {
                        // Lines are split on CRLF only; text with bare LF stays one line and can
                        // match only through its first characters.
                        Iterable lines = StringUtils.split(text, new String[]{"\r\n"});
                        Iterator headerIterator = lines.iterator();
                        Object headerLine;
                        while (true) {
                            if (!headerIterator.hasNext()) {
                                headerLine = null;
                                break;
                            }
                            headerLine = headerIterator.next();
                            if (StringUtils2.startsWith((String) headerLine, "JAHISTC", false)) {
                                break;
                            }
                        }
                        header = (String) headerLine;
                        // The second search restarts from the first line, so the 911 line may come
                        // before or after the header; each search keeps its first match, or null.
                        Iterator partIterator = lines.iterator();
                        Object partLine;
                        while (true) {
                            if (!partIterator.hasNext()) {
                                partLine = null;
                                break;
                            }
                            partLine = partIterator.next();
                            if (StringUtils2.startsWith((String) partLine, "911", false)) {
                                break;
                            }
                        }
                        String part = (String) partLine;
                        fields = part != null ? PrescriptionViewModel2.splitCsv(part) : null;
                        // body is the full text with the header text replaced by an empty string;
                        // it stays null when there is no header line.
                        body = header != null ? StringUtils2.replace(text, header, "") : null;
                    } else {
                        body = null;
                        fields = null;
                        header = null;
                    }
                    // Any field count other than four, or no 911 line at all, falls back to
                    // treating the whole text as one code.
                    if (fields == null || fields.isEmpty() || fields.size() != 4) {
                        String scannedText = result.getText();
                        prescriptionViewModel2.currentCode = scannedText;
                        if (scannedText == null || !PrescriptionViewModel2.isJahistcCode(scannedText)) {
                            prescriptionViewModel2.markLoaded();
                        } else {
                            // isLoaded is cleared before the lookup starts, so the check above
                            // drops further scans until the flag is set again.
                            prescriptionViewModel2.isLoaded = false;
                            String currentCode = prescriptionViewModel2.currentCode;
                            Intrinsics.checkNotNull(currentCode);
                            String parseMedicineCode = PrescriptionViewModel2.parseMedicineCode(currentCode);
                            // When no medicine code can be parsed from the text, fetchDetails gets
                            // the full text; otherwise a view-model-scoped coroutine gets both the
                            // parsed code and the full text.
                            if (parseMedicineCode == null || parseMedicineCode.length() == 0) {
                                String code = prescriptionViewModel2.currentCode;
                                Intrinsics.checkNotNull(code);
                                prescriptionViewModel2.fetchDetails(code);
                            } else {
                                String code = prescriptionViewModel2.currentCode;
                                Intrinsics.checkNotNull(code);
                                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(prescriptionViewModel2), null, null, new ResumeLambda(prescriptionViewModel2, parseMedicineCode, code, null, 12), 3);
                            }
                        }
                    } else {
                        // lastIndex is assigned before initIndices runs, here and in the
                        // multi-part branch. Example: fields [x, y, "3", "1"] give lastIndex 3 and
                        // store this text as part 1 with its header and body; a non-numeric field
                        // makes parseInt throw NumberFormatException.
                        prescriptionViewModel2.lastIndex = Integer.parseInt((String) fields.get(2));
                        int parseInt = Integer.parseInt((String) fields.get(3));
                        prescriptionViewModel2.initIndices();
                        prescriptionViewModel2.updateItem(parseInt, header, body, true);
                    }
                } else {
                    // Multi-part code: every part must carry the same sequence id
                    int firstIndex = prescriptionViewModel2.firstIndex;
                    // A firstIndex of -1 means no part has been taken yet, so this part's id
                    // becomes the reference. A later part with another id, or one whose id fails
                    // to parse and so reads as -1, ends the scan through markLoaded.
                    if (firstIndex == -1) {
                        Integer parseIntOrNull = StringUtils2.parseIntOrNull(result.getSequenceId());
                        if (parseIntOrNull != null) {
                            sequenceId = parseIntOrNull.intValue();
                        }
                        prescriptionViewModel2.firstIndex = sequenceId;
                    } else {
                        Integer parsedId = StringUtils2.parseIntOrNull(result.getSequenceId());
                        if (parsedId != null) {
                            sequenceId = parsedId.intValue();
                        }
                        if (firstIndex != sequenceId) {
                            prescriptionViewModel2.markLoaded();
                            return Unit.INSTANCE;
                        }
                    }
                    // The scanner's index is zero-based and updateItem's is one-based: index 0 of
                    // a size-3 sequence is stored as item 1 with lastIndex 3, with no header and
                    // false as the last argument.
                    int sequenceIndex = result.getSequenceIndex() + 1;
                    prescriptionViewModel2.lastIndex = result.getSequenceSize();
                    prescriptionViewModel2.initIndices();
                    prescriptionViewModel2.updateItem(sequenceIndex, null, result.getText(), false);
                }
            }
        }
        return Unit.INSTANCE;
    }

    public ScanResultHandler(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, obj, cls, str, str2, i2, i3);
    }
}
