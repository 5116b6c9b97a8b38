/*
 * Creates and versions the SQLite file examination.db with two tables: a list table and a data
 * table. Both repeat the clinic id, course code, course date and sort order columns, so data rows
 * can be selected by the values of a list row. Public column-name constants let the provider and
 * its callers build selections and ContentValues without literal strings. onCreate builds both
 * tables and onUpgrade drops and rebuilds them, so every version change discards all stored rows.
 */
package net.elrivex.mysos.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FilePermission;

public class ExaminationOpenHelper extends SQLiteOpenHelper {

    //データベース名
    private static final String DATABASE_NAME = "examination.db";
    /**
     * Raising this value, for example from 4 to 5, makes SQLiteOpenHelper call onUpgrade on the
     * next open, which deletes both tables and everything in them.
     */
    private static final int DATABASE_VERSION = 4;

    /**
     * Named _id, the name CursorAdapter requires for a row id column; both tables use it as their
     * AUTOINCREMENT key.
     */
    public static final String ID = "_id";
    public static final String EXAMINATION_LIST_DATA_TABLE = "examinationlistdatatable";
    public static final String CLINIC_ID = "clinicId";
    public static final String CLINIC_NAME = "clinicName";
    public static final String COURSE_CODE = "courseCode";
    public static final String COURSE_NAME = "courseName";
    public static final String COURSE_DATE = "courseDate";
    public static final String COURSE_AGE = "courseAge";
    public static final String COURSE_GRADE = "courseGrade";
    public static final String COURSE_ABNORMALITY = "courseAbnormality";
    public static final String MANUAL_FLAG = "manualFlg";
    public static final String MYNA_FLG = "mynaflg";
    /**
     * An INTEGER column in both tables, unlike the TEXT sort columns of the data table, so
     * ordering by it is numeric.
     */
    public static final String SORT_ORDER = "sortOrder";

    public static final String EXAMINATION_DATA_TABLE = "examinationdatatable";
    public static final String GROUP_CODE = "groupCode";
    public static final String GROUP_NAME = "groupName";
    public static final String GROUP_NAME_CLINIC = "groupNameClinic";
    /**
     * Stored as TEXT, as is ITEM_SORT, so ordering by either compares strings: "10" sorts before
     * "9" unless values are padded to equal width.
     */
    public static final String GROUP_SORT = "groupSort";
    public static final String ITEM_CODE = "itemCode";
    public static final String ITEM_DISPLAY_NAME = "itemDisplayName";
    public static final String ITEM_NAME_CLINIC = "itemNameClinic";
    public static final String ITEM_SORT = "itemSort";
    public static final String UNIT = "unit";
    public static final String DESCRIPTION = "description";
    public static final String GRAPHTYPE  = "graphtype";
    public static final String VALUE = "value";
    public static final String REFERENCE = "reference";
    public static final String LEVEL = "level";


    /**
     * The file is not opened here; SQLiteOpenHelper opens it, and runs onCreate or onUpgrade, on
     * the first getWritableDatabase or getReadableDatabase call. The null argument selects the
     * default cursor factory.
     */
    public ExaminationOpenHelper(Context context) {
        // コンストラクタ
        super(context, DATABASE_NAME, null, DATABASE_VERSION);

        // データベースファイルのパス
        File databaseFilePath = context.getDatabasePath(DATABASE_NAME);

        // アプリのファイルディレクトリ
        File filesDirectoryPath = context.getFilesDir();

        // アプリのファイルディレクトリ配下への書き込み権限を表すオブジェクト
        FilePermission allFileWrite = new FilePermission(filesDirectoryPath + "/*", "write");

        // データベースファイルへの書き込み権限を表すオブジェクト
        FilePermission imageFileWrite = new FilePermission(databaseFilePath.getAbsolutePath() + "/", "write");
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Every column except the key is NOT NULL, so an insert must supply all eleven other
        // columns or SQLite rejects the row.
        final String CREATE_LIST_SQL = "CREATE TABLE " + EXAMINATION_LIST_DATA_TABLE + " ("
                + ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + CLINIC_ID + " TEXT NOT NULL,"
                + CLINIC_NAME + " TEXT NOT NULL,"
                + COURSE_CODE + " TEXT NOT NULL,"
                + COURSE_NAME + " TEXT NOT NULL,"
                + COURSE_DATE + " TEXT NOT NULL,"
                + COURSE_AGE + " TEXT NOT NULL,"
                + COURSE_GRADE + " TEXT NOT NULL,"
                + COURSE_ABNORMALITY + " TEXT NOT NULL,"
                + MANUAL_FLAG + " TEXT NOT NULL,"
                + MYNA_FLG + " INTEGER NOT NULL,"
                + SORT_ORDER + " INTEGER NOT NULL"
                + ");";

        db.execSQL(CREATE_LIST_SQL);

        // Eighteen NOT NULL columns besides the key; an empty string satisfies NOT NULL, so a
        // missing unit or reference must be stored as "" rather than null.
        final String CREATE_DATA_SQL = "CREATE TABLE " + EXAMINATION_DATA_TABLE + " ("
                + ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + CLINIC_ID + " TEXT NOT NULL,"
                + COURSE_CODE + " TEXT NOT NULL,"
                + COURSE_DATE + " TEXT NOT NULL,"
                + GROUP_CODE + " TEXT NOT NULL,"
                + GROUP_NAME + " TEXT NOT NULL,"
                + GROUP_NAME_CLINIC + " TEXT NOT NULL,"
                + GROUP_SORT + " TEXT NOT NULL,"
                + ITEM_CODE + " TEXT NOT NULL,"
                + ITEM_DISPLAY_NAME + " TEXT NOT NULL,"
                + ITEM_NAME_CLINIC + " TEXT NOT NULL,"
                + ITEM_SORT + " TEXT NOT NULL,"
                + UNIT + " TEXT NOT NULL,"
                + DESCRIPTION + " TEXT NOT NULL,"
                + GRAPHTYPE + " TEXT NOT NULL,"
                + VALUE + " TEXT NOT NULL,"
                + REFERENCE + " TEXT NOT NULL,"
                + LEVEL + " TEXT NOT NULL,"
                + SORT_ORDER + " INTEGER NOT NULL"
                + ");";

        db.execSQL(CREATE_DATA_SQL);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The tables are dropped before onCreate runs because its CREATE TABLE statements have no
        // IF NOT EXISTS and would fail on tables that already exist.
        if (oldVersion < newVersion) {
            db.execSQL("DROP TABLE IF EXISTS " + EXAMINATION_LIST_DATA_TABLE);
            db.execSQL("DROP TABLE IF EXISTS " + EXAMINATION_DATA_TABLE);
            // Rebuilds both tables empty, at the current schema.
            onCreate(db);
        }
    }
}
