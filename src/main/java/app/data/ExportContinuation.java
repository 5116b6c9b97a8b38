/*
 * Stores the values migrateImage keeps across a pause, among them three strings, a flag, three
 * ints, a byte array, a Uri and a Bitmap. q resumes migrateImage with this object.
 */
package app.data;

import android.graphics.Bitmap;
import android.net.Uri;

import cn.w_2;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

import sm.c_2;

// LegacyDatabaseMigrator.migrateImage の中断時の状態を保持する
public final class ExportContinuation extends c_2 {
 
    public w_2 holder;
    public String firstText;
    public String secondText;
    public String thirdText;
    public boolean flag;
    public int firstIndex;
    public int secondIndex;
    public int thirdIndex;
    public byte[] bytes;
    public int label;
    public SQLiteDatabase database;
    public Uri uri;
    public Bitmap bitmap;
    public Object result;
    public final LegacyDatabaseMigrator this$0;

    public ExportContinuation(LegacyDatabaseMigrator legacyDatabaseMigrator, c_2 continuation) {
        super(continuation);
        this.this$0 = legacyDatabaseMigrator;
    }

    @Override
    public final Object q(Object obj) {
        result = obj;
        // The sign bit of label is set while its lower bits stay as they were. migrateImage then
        // runs again with null, false or 0 for every other argument and this object last.
        label |= Integer.MIN_VALUE;
        return this.this$0.migrateImage(null, null, null, null, false, null, null, null, null, 0, this);
    }
}
