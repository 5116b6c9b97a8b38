/*
 * Holds what migratePictures carries across a pause: a cursor, a database, an int count, eight
 * byte arrays and thirteen strings. q stores the resume value in result and re-enters
 * migratePictures.
 */
package app.data;

import android.database.Cursor;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

import sm.c_2;

// LegacyDatabaseMigrator.migratePictures の中断時の状態を保持する
public final class RestoreContinuation extends c_2 {
 
    public int number;
    public int label;
    public SQLiteDatabase database;
    public byte[] bytes1;
    public byte[] bytes2;
    public byte[] thumbnail;
    public byte[] photo;
    public byte[] data1;
    public byte[] data2;
    public byte[] image1;
    public byte[] image2;
    public Cursor cursor;
    public String userId;
    public String hospitalName;
    public String department;
    public String lastName;
    public String firstName;
    public String type;
    public String tel;
    public String email;
    public String prefecture;
    public String city;
    public String status;
    public String title;
    public String url;
    public Object result;
    public final LegacyDatabaseMigrator this$0;

    public RestoreContinuation(LegacyDatabaseMigrator legacyDatabaseMigrator, c_2 continuation) {
        super(continuation);
        this.this$0 = legacyDatabaseMigrator;
    }

    @Override
    public final Object q(Object obj) {
        result = obj;
        // Sets the sign bit of label without touching its lower bits. migratePictures is then
        // called with this object and null for its second argument.
        label |= Integer.MIN_VALUE;
        return LegacyDatabaseMigrator.migratePictures(this.this$0, null, this);
    }
}
