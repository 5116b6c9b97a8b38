/*
 * Copies a LongSparseMap into one reused batch of up to 999 entries and hands each full batch,
 * then any remainder, to the consumer. For example, 2000 entries give batches of 999, 999 and 2,
 * and an empty map never calls the consumer.
 */
package app.support;

import app.functions2.Transform1;
import app.index.LongSparseMap;

public abstract class MapBatches {
    // Hands the entries to the consumer in batches of at most 999.
    public static final void forEachBatch(LongSparseMap map, Transform1 consumer) {
        cn.k.e(map, "map");
        LongSparseMap batch = new LongSparseMap(999);
        int size = map.size();
        int count = 0;
        int i = 0;
        while (i < size) {
            int it = i;
            batch.put(map.keyAt(it), map.valueAt(it));
            count++;
            if (count == 999) {
                consumer.apply(batch);
                // The same batch object is cleared after each call, so the consumer must not keep
                // a reference to it.
                batch.clear();
                count = 0;
            }
            i++;
        }
        if (count > 0) {
            consumer.apply(batch);
        }
    }
}
