/*
 * Gives access to the single shared serializer for DiaryImageMemo.
 */
package app.health;

import serialization.KSerializer;

public final class DiaryImageMemoCompanion {
    public final KSerializer serializer() {
        return DiaryImageMemoSerializer.INSTANCE;
    }
}
