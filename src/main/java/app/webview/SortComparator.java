/*
 * One Comparator class whose kind, fixed at construction, selects a single case of compare. Each
 * case casts both arguments to one type and compares one field, except kinds 10, 15 and 16. Any
 * kind above 28 falls to the default case. Some kinds share identical bodies: 2, 3 and 27; 9 and
 * 18; 13 and 14. If the kind does not match the element type, the first comparison throws
 * ClassCastException.
 */
package app.webview;

import android.view.View;

import app.chat2.ChatEntry;
import app.chat2.ChatMessage;
import app.health.DiaryImageInfo;
import app.health.Facility;
import app.health.Medicine;
import app.health.PictureImageInfo;
import app.health.BraraDor;
import app.health.SymptomItem;
import app.items.ConstantRankItem;
import app.records.RecordItem;
import app.samples.DiaryEditState2;
import app.samples.DurationSample;
import app.samples.HeartRateSample;
import app.samples.Measurement;
import app.samples.RecordSample;
import app.samples.Sample;
import app.samples.SettingsState;
import app.samples.SummarySample;
import app.sorting.SortedEntry;
import app.timeline.TimestampedItem;
import app.util.ErrorFactory;

import java.util.Comparator;
import java.util.Map;

public final class SortComparator implements Comparator {
    /**
     * Shared instance for kind 7, which orders Long values ascending.
     */
    public static final SortComparator LONG_ASCENDING = new SortComparator(7);
    /**
     * Shared instance for kind 10, which orders by name and then by timestamp, both descending.
     */
    public static final SortComparator TIMESTAMPED_ORDER = new SortComparator(10);
    /**
     * Values outside 0 to 28 run the default case.
     */
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return bg.ua_2.a(((Facility) obj).distance, ((Facility) obj2).distance);
            case 1:
                return ((Comparable) obj).compareTo((Comparable) obj2);
            case 2:
                return bg.ua_2.a((Integer) ((Map.Entry) obj).getKey(), (Integer) ((Map.Entry) obj2).getKey());
            case 3:
                return bg.ua_2.a((Integer) ((Map.Entry) obj).getKey(), (Integer) ((Map.Entry) obj2).getKey());
            case 4:
                return bg.ua_2.a(((ChatEntry) obj).recordedAt, ((ChatEntry) obj2).recordedAt);
            case 5:
                return bg.ua_2.a(((ChatMessage) obj).serverTime, ((ChatMessage) obj2).serverTime);
            case 6:
                // Ascending by top edge: tops 40 and 120 give 40 - 120 = -80, so the view at 40
                // sorts first.
                return ((View) obj).getTop() - ((View) obj2).getTop();
            case 7:
                long first = ((Long) obj).longValue();
                // Unboxing a null Long here throws NullPointerException.
                return Long.compare(first, ((Long) obj2).longValue());
            case 8:
                // The arguments are passed with obj2 first, so isFromUser is ordered the opposite
                // way from the cases that pass obj first.
                return bg.ua_2.a(((SymptomItem) obj2).isFromUser, ((SymptomItem) obj).isFromUser);
            case 9:
                return bg.ua_2.a(((RecordItem) obj).sortKey, ((RecordItem) obj2).sortKey);
            case 10:
                // Newest first: by name, then by timestamp, both descending
                TimestampedItem timestampedItem = (TimestampedItem) obj;
                TimestampedItem timestampedItem2 = (TimestampedItem) obj2;
                // Example: names "a" (obj) and "b" (obj2) give "b".compareTo("a") > 0, so "b"
                // comes first. For equal names with timestamps 100 (obj) and 200 (obj2),
                // Long.compare(200, 100) = 1, so 200 comes first.
                return !timestampedItem2.name.equals(timestampedItem.name) ? timestampedItem2.name.compareTo(timestampedItem.name) : Long.compare(timestampedItem2.timestampMillis(), timestampedItem.timestampMillis());
            case 11:
                return bg.ua_2.a(((DiaryImageInfo) obj).diaryId, ((DiaryImageInfo) obj2).diaryId);
            case 12:
                SortedEntry sortedEntry = (SortedEntry) obj2;
                // Ascending by position: positions 3 and 7 give 3 - 7 = -4, so position 3 comes
                // first.
                return ((SortedEntry) obj).position - sortedEntry.position;
            case 13:
                return bg.ua_2.a(((BraraDor) obj).id, ((BraraDor) obj2).id);
            case 14:
                return bg.ua_2.a(((BraraDor) obj).id, ((BraraDor) obj2).id);
            case 15:
                ((ConstantRankItem) obj2).getClass();
                // Both arguments are the same boxed 2, so the result never depends on the items.
                // The getClass calls only force the casts, which throw on null or on another type.
                Integer rank = 2;
                ((ConstantRankItem) obj).getClass();
                return bg.ua_2.a(rank, rank);
            case 16:
                // Every comparison under this kind throws what ErrorFactory.unexpectedType returns
                // for obj2, so only lists that never need a comparison get through a sort with it.
                throw ErrorFactory.unexpectedType(obj2);
            case 17:
                return bg.ua_2.a(((PictureImageInfo) obj).pictureId, ((PictureImageInfo) obj2).pictureId);
            case 18:
                return bg.ua_2.a(((RecordItem) obj).sortKey, ((RecordItem) obj2).sortKey);
            case 19:
                return bg.ua_2.a(((Sample) obj).value, ((Sample) obj2).value);
            case 20:
                return bg.ua_2.a(((Measurement) obj).value, ((Measurement) obj2).value);
            case 21:
                return bg.ua_2.a(((DurationSample) obj).value, ((DurationSample) obj2).value);
            case 22:
                return bg.ua_2.a(((HeartRateSample) obj).value, ((HeartRateSample) obj2).value);
            case 23:
                return bg.ua_2.a(((SettingsState) obj).value, ((SettingsState) obj2).value);
            case 24:
                return bg.ua_2.a(((RecordSample) obj).value, ((RecordSample) obj2).value);
            case 25:
                return bg.ua_2.a(((SummarySample) obj).value, ((SummarySample) obj2).value);
            case 26:
                return bg.ua_2.a(((DiaryEditState2) obj).value, ((DiaryEditState2) obj2).value);
            case 27:
                return bg.ua_2.a((Integer) ((Map.Entry) obj).getKey(), (Integer) ((Map.Entry) obj2).getKey());
            case 28:
                return bg.ua_2.a(((Medicine) obj).rp, ((Medicine) obj2).rp);
            default:
                // Compares the s field of two mm.l values cast to Integer, with obj2 passed first
                // as in kind 8.
                return bg.ua_2.a((Integer) ((mm.l) obj2).s, (Integer) ((mm.l) obj).s);
        }
    }
}
