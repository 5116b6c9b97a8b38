/*
 * Exposes examination.db through a ContentProvider whose insert, query, update and delete take the
 * table name from the last path segment of the URI, so one URI per table serves every operation.
 * Six extra URIs, matched in insert only, begin, commit or roll back a transaction on the single
 * writable database cached in mDatabase. A caller can group many inserts into one atomic write:
 * insert the start URI, insert the rows, then insert the commit or rollback URI. The list and data
 * variants of each control URI run the same code against the same database.
 */
package net.elrivex.mysos.db;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;

public class ExaminationProvider extends ContentProvider {

    /**
     * Created in onCreate; every access method reaches the database through it via
     * getWritableDatabase.
     */
    private ExaminationOpenHelper mOpenHelper;
    private static final String URI_BASE = "content://net.elrivex.mysos.db.ExaminationProvider";
    public static final String AUTHORITY = "net.elrivex.mysos.db.ExaminationProvider";

    private static final String URI_EXAMINATION_LIST_DATA = URI_BASE + "/" + ExaminationOpenHelper.EXAMINATION_LIST_DATA_TABLE;
    private static final String URI_EXAMINATION_DATA = URI_BASE + "/" + ExaminationOpenHelper.EXAMINATION_DATA_TABLE;


    public static final Uri EXAMINATION_LIST_DATA_TOKEN_URI = Uri.parse(URI_EXAMINATION_LIST_DATA);
    public static final Uri EXAMINATION_DATA_TOKEN_URI = Uri.parse(URI_EXAMINATION_DATA);

    /**
     * Each control URI ends in transaction, commit or rollback; callers pass it to insert, and the
     * ContentValues given with it are ignored.
     */
    public static final Uri URI_EXAMINATION_LIST_TRANSACTION_START = Uri.parse(URI_EXAMINATION_LIST_DATA + "/" + "transaction");
    public static final Uri URI_EXAMINATION_TRANSACTION_START = Uri.parse(URI_EXAMINATION_DATA + "/" + "transaction");

    public static final Uri URI_EXAMINATION_LIST_TRANSACTION_COMMIT = Uri.parse(URI_EXAMINATION_LIST_DATA + "/" +  "commit");
    public static final Uri URI_EXAMINATION_TRANSACTION_COMMIT = Uri.parse(URI_EXAMINATION_DATA + "/" +  "commit");

    public static final Uri URI_EXAMINATION_LIST_TRANSACTION_ROLLBACK = Uri.parse(URI_EXAMINATION_LIST_DATA + "/" +  "rollback");
    public static final Uri URI_EXAMINATION_TRANSACTION_ROLLBACK = Uri.parse(URI_EXAMINATION_DATA + "/" +  "rollback");

    /**
     * NO_MATCH (-1) is returned for every URI not registered below, which sends ordinary table
     * URIs to the default insert branch.
     */
    private static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
    private static final int MATCHED_EXAMINATION_LIST_TRANSACTION = 1;
    private static final int MATCHED_EXAMINATION_LIST_COMMIT = 2;
    private static final int MATCHED_EXAMINATION_LIST_ROLLBACK = 3;

    private static final int MATCHED_EXAMINATION_TRANSACTION = 4;
    private static final int MATCHED_EXAMINATION_COMMIT = 5;
    private static final int MATCHED_EXAMINATION_ROLLBACK = 6;

    static {
        uriMatcher.addURI(AUTHORITY, ExaminationOpenHelper.EXAMINATION_LIST_DATA_TABLE + "/" + "transaction", MATCHED_EXAMINATION_LIST_TRANSACTION);
        uriMatcher.addURI(AUTHORITY, ExaminationOpenHelper.EXAMINATION_LIST_DATA_TABLE + "/" + "commit", MATCHED_EXAMINATION_LIST_COMMIT);
        uriMatcher.addURI(AUTHORITY, ExaminationOpenHelper.EXAMINATION_LIST_DATA_TABLE + "/" + "rollback", MATCHED_EXAMINATION_LIST_ROLLBACK);

        uriMatcher.addURI(AUTHORITY, ExaminationOpenHelper.EXAMINATION_DATA_TABLE + "/" + "transaction", MATCHED_EXAMINATION_TRANSACTION);
        uriMatcher.addURI(AUTHORITY, ExaminationOpenHelper.EXAMINATION_DATA_TABLE + "/" + "commit", MATCHED_EXAMINATION_COMMIT);
        uriMatcher.addURI(AUTHORITY, ExaminationOpenHelper.EXAMINATION_DATA_TABLE + "/" + "rollback", MATCHED_EXAMINATION_ROLLBACK);
    }

    /**
     * Shared by all calls, so the transaction opened by the start URI is the one that later
     * inserts and the commit or rollback act on.
     */
    private SQLiteDatabase mDatabase = null;

    /**
     * Opening the writable database here makes ExaminationOpenHelper create or upgrade the tables
     * when the provider starts rather than on the first request.
     */
    @Override
    public boolean onCreate() {
        mOpenHelper = new ExaminationOpenHelper(getContext());
        SQLiteDatabase database = mOpenHelper.getWritableDatabase();
        return false;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Returns the number of rows removed from the table named by the last path segment.
        mDatabase = getWritableDatabase();
        String table = uri.getLastPathSegment();

        return mDatabase.delete(table, selection, selectionArgs);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {

        mDatabase = getWritableDatabase();
        // Stays null for the control URIs and for a rejected insert.
        Uri insertedUri = null;

        switch (uriMatcher.match(uri)) {
            case MATCHED_EXAMINATION_LIST_TRANSACTION:
            case MATCHED_EXAMINATION_TRANSACTION:
                mDatabase.beginTransaction();
                break;
            case MATCHED_EXAMINATION_LIST_COMMIT:
            case MATCHED_EXAMINATION_COMMIT:
                // Marking the transaction successful before endTransaction makes endTransaction
                // commit the inserts made since the start URI.
                mDatabase.setTransactionSuccessful();
                mDatabase.endTransaction();
                break;
            case MATCHED_EXAMINATION_LIST_ROLLBACK:
            case MATCHED_EXAMINATION_ROLLBACK:
                // Ending without setTransactionSuccessful rolls back every insert made since the
                // start URI.
                mDatabase.endTransaction();
                break;
            default:
                // SQLiteDatabase.insert returns the new row id, or -1 when the row is rejected,
                // for example when a NOT NULL column is missing; a row id of 7 yields the request
                // URI with /7 appended.
                String table = uri.getLastPathSegment();
                long result = mDatabase.insert(table, null, values);
                if (result > -1) {
                    insertedUri = Uri.parse(uri + "/" + result);
                }
                break;
        }

        return insertedUri;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The cursor reads through the cached writable handle, and the caller must close it.
        mDatabase = getWritableDatabase();
        String tableName = uri.getLastPathSegment();

        SQLiteQueryBuilder sqLiteQueryBuilder = new SQLiteQueryBuilder();
        // groupBy and having are passed as null, so rows come back ungrouped, in sortOrder, or in
        // SQLite's default order when sortOrder is null.
        sqLiteQueryBuilder.setTables(tableName);
        Cursor cursor = sqLiteQueryBuilder.query(
                mDatabase, projection,
                selection, selectionArgs, null, null, sortOrder);

        return cursor;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Returns the number of rows changed; getWritableDatabase also stores the handle in
        // mDatabase.
        SQLiteDatabase database = getWritableDatabase();
        String tableName = uri.getLastPathSegment();

        return database.update(tableName, values, selection, selectionArgs);
    }

    private SQLiteDatabase getWritableDatabase() {
        // Reopens only when nothing is cached or the cached handle is read-only, so a transaction
        // begun on the cached handle stays on the same object across calls.
        if (mDatabase == null || mDatabase.isReadOnly()) {
            mDatabase = mOpenHelper.getWritableDatabase();
        }
        return mDatabase;
    }
}
