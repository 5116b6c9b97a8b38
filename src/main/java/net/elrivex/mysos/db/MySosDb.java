/*
 * Stores the app's local data in one SQLite file and maps each table's rows to and from the app's
 * DTOs. onCreate builds every table once; the public methods then turn DTOs into ContentValues
 * through values()/put(), write them with insertAll, update or delete, and read rows back through
 * query(), list() or first() with a small RowReader per table. The per-member reads and bulk
 * deletes call userId() on every use, so they follow whichever family member is selected at that
 * moment rather than when this helper was built. Contact display data comes from the device
 * address book through a ContentResolver, not from this file.
 */
package net.elrivex.mysos.db;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.provider.BaseColumns;
import android.provider.ContactsContract;
import android.util.Log;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.db.columns.AlarmColumns;
import net.elrivex.mysos.db.columns.DialysisHistoryColumns;
import net.elrivex.mysos.db.columns.FamilyInfoColumns;
import net.elrivex.mysos.db.columns.FenraliaHistoryColumns;
import net.elrivex.mysos.db.columns.ImmigrationFamilyColumns;
import net.elrivex.mysos.db.columns.MedicalCheckResultColumns;
import net.elrivex.mysos.db.columns.MedicineColumns;
import net.elrivex.mysos.db.columns.MyContactColumns;
import net.elrivex.mysos.db.columns.PictureInfoColumns;
import net.elrivex.mysos.db.columns.PrescriptionColumns;
import net.elrivex.mysos.db.columns.PrimaryCareDoctorColumns;
import net.elrivex.mysos.db.columns.ReceiveHistoryColumns;
import net.elrivex.mysos.db.columns.RescueColumns;
import net.elrivex.mysos.db.columns.SicknessColumns;
import net.elrivex.mysos.db.columns.SyriNorColumns;
import net.elrivex.mysos.dto.AlarmDto;
import net.elrivex.mysos.dto.Dialysis;
import net.elrivex.mysos.dto.DialysisItem;
import net.elrivex.mysos.dto.FamilyInfoDto;
import net.elrivex.mysos.dto.FenraliaHistory;
import net.elrivex.mysos.dto.ImmigrationFamilyDto;
import net.elrivex.mysos.dto.MedicalCheckResultDto;
import net.elrivex.mysos.dto.MedicineDto;
import net.elrivex.mysos.dto.PictureInfoDto;
import net.elrivex.mysos.dto.PrescriptionHistoryDto;
import net.elrivex.mysos.dto.PrimaryCareDoctorDto;
import net.elrivex.mysos.dto.Rescue;
import net.elrivex.mysos.dto.Sickness;
import net.elrivex.mysos.dto.SyriNorDto;
import net.elrivex.mysos.network.data.PictureData;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.viewholder.PictureInfoImageItem;

/**
 * アプリのローカルDB(mysos.db)。
 * Rows of the per-member tables (medicine, prescription, doctor, sickness, visits, check result,
 * dialysis, history, pictures) belong to the family account user selected at the time
 * (Common.getFamilyAccountUserId); reads and bulk deletes of those tables are limited to that user.
 */
public class MySosDb extends SQLiteOpenHelper {

    private static final String TAG = "MySosDb";
    private static final String DATABASE_NAME = "mysos.db";
    /**
     * onCreate runs only when the database file does not exist yet, so a table or column added
     * there reaches an already installed app only through a change of this version together with
     * onUpgrade.
     */
    private static final int DATABASE_VERSION = 1;

    /** 連絡先テーブル(MyContactColumnsに名前が無い) */
    private static final String CONTACT_TABLE = "contact";
    /** 受信履歴の通知コード列(ReceiveHistoryColumnsに無い) */
    private static final String NOTIFY_CODE = "notifycode";
    /** 受信履歴の既読フラグ: 0=既読 1=未読 */
    private static final int UNREAD = 1;

    /** PictureInfoDtoの画像枠(_1～_5)の項目名と列名 */
    private static final String[] PICTURE_SLOT_FIELDS = {
            "PictureId", "PictureType", "PictureOriginal", "PictureThumbnail", "PdfFilePath", "Comment", "Size"};
    /**
     * Index f of this array is the column prefix for index f of PICTURE_SLOT_FIELDS, and the slot
     * number is appended to both. For example, f = 0 and n = 3 pair getPictureId_3 with the column
     * picture_id_3; the two arrays must stay the same length and in the same order.
     */
    private static final String[] PICTURE_SLOT_COLUMNS = {
            "picture_id_", "picture_type_", "picture_original_", "picture_thumbnail_", "pdt_file_path_", "comment_", "size_"};
    /**
     * Bounds every slot loop in this class and the number of slot column groups created in
     * onCreate; createPictureInfoDto drops any images after this many.
     */
    private static final int PICTURE_SLOT_COUNT = 5;

    /**
     * Prefix shared by every CREATE TABLE below; it ends in ", " so that the table's own columns
     * can follow directly. The _id it defines is what the alarm methods use as alarmId and what
     * most lists sort on to keep insertion order.
     */
    private static final String KEY = BaseColumns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, ";

    /**
     * Kept so that userId() can read the selected family member again on every call.
     */
    private final Context context;

    public MySosDb(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The UNIQUE constraints in these tables carry behaviour: contact.contactid, the picture
        // id, receive history messageid and rescue ecode decide when an insert fails or when a
        // CONFLICT_REPLACE write swaps out an existing row.
        db.execSQL("CREATE TABLE " + AlarmColumns.TABLE_NAME + " (" + KEY
                + "id TEXT, time TEXT, text TEXT, name TEXT, onoff_flg TEXT, outservicealarm_id TEXT, switch_flg TEXT, bt_flg TEXT)");
        // checked starts at 0 for every newly inserted contact, and updateContact's fallback
        // insert depends on contactid being UNIQUE.
        db.execSQL("CREATE TABLE " + CONTACT_TABLE + " (" + KEY
                + "contactid INTEGER UNIQUE, type TEXT, sortnumber INTEGER, checked INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE " + DialysisHistoryColumns.TABLE_NAME + " (" + KEY
                + "user_id TEXT, clinic_name TEXT, update_date TEXT, index_num INTEGER, item_name TEXT, item_value TEXT, item_alignment TEXT)");
        db.execSQL("CREATE TABLE " + FamilyInfoColumns.TABLE_NAME + " (" + KEY
                + "id TEXT, user_id TEXT, team_id TEXT, last_name TEXT, first_name TEXT, last_kana TEXT, first_kana TEXT, sex TEXT,"
                + " child_flg TEXT, birthdate TEXT, height TEXT, weight TEXT, blood_type TEXT, image_insurance_card TEXT, url TEXT, note TEXT)");
        db.execSQL("CREATE TABLE " + FenraliaHistoryColumns.TABLE_NAME + " (" + KEY
                + "id TEXT, user_id TEXT, request_date TEXT, type TEXT)");
        db.execSQL("CREATE TABLE " + ImmigrationFamilyColumns.TABLE_NAME + " (" + KEY
                + "id TEXT, user_id TEXT, team_id TEXT, outservicestaffid TEXT, servicename TEXT, mysosoutid TEXT,"
                + " last_name TEXT, first_name TEXT, endday TEXT, passport_no TEXT, birthdate TEXT)");
        db.execSQL("CREATE TABLE " + MedicalCheckResultColumns.TABLE_NAME + " (" + KEY
                + "id INTEGER, user_id TEXT, comment1 TEXT, comment2 TEXT, comment3 TEXT, comment4 TEXT, comment5 TEXT,"
                + " picture1 TEXT, picture2 TEXT, picture3 TEXT, picture4 TEXT, picture5 TEXT)");
        db.execSQL("CREATE TABLE " + MedicineColumns.TABLE_NAME + " (" + KEY
                + "id INTEGER, user_id TEXT, prescription_id INTEGER, medicine_name TEXT, dose TEXT, dose_unit TEXT, dispense TEXT,"
                + " dispense_unit TEXT, rp INTEGER, rp_comment TEXT, usage_info TEXT, usage TEXT, qr_flg INTEGER, image_data TEXT,"
                + " medicinecomment TEXT)");
        // The fixed columns come first; the loop below then appends seven TEXT columns per slot,
        // slot by slot, giving 35 columns from picture_id_1 through size_5.
        StringBuilder picture = new StringBuilder("CREATE TABLE " + PictureInfoColumns.TABLE_NAME + " (" + KEY
                + "user_id TEXT, id TEXT UNIQUE, picture_info_type TEXT, hospitalFlg TEXT, hospital_name TEXT, department TEXT,"
                + " date INTEGER, category TEXT");
        for (int n = 1; n <= PICTURE_SLOT_COUNT; n++) {
            for (String column : PICTURE_SLOT_COLUMNS) {
                picture.append(", ").append(column).append(n).append(" TEXT");
            }
        }
        // The closing parenthesis is appended only after all slot columns, because the builder is
        // still open inside the column list until here.
        db.execSQL(picture.append(")").toString());
        db.execSQL("CREATE TABLE " + PrescriptionColumns.TABLE_NAME + " (" + KEY
                + "user_id TEXT, prescription_id INTEGER, date INTEGER, department TEXT, doctor TEXT, hospital TEXT, pharmacist TEXT,"
                + " pharmacy TEXT, medicinefee INTEGER, takecomment TEXT, mynaflg INTEGER, qrflg INTEGER, content TEXT,"
                + " datetakestart INTEGER, datetakeend INTEGER)");
        db.execSQL("CREATE TABLE " + PrimaryCareDoctorColumns.TABLE_NAME + " (" + KEY
                + "primary_doctor_id INTEGER, outservice_id TEXT, user_id TEXT, institute_name TEXT, address TEXT, tel TEXT,"
                + " doctor_name TEXT, department TEXT, message TEXT, url TEXT)");
        // notifycode is not in ReceiveHistoryColumns, so it is named through NOTIFY_CODE; it
        // defaults to 0 because insertReceiveHistoryMedId never sets it.
        db.execSQL("CREATE TABLE " + ReceiveHistoryColumns.TABLE_NAME + " (" + KEY
                + "messageid INTEGER UNIQUE, message_type TEXT, message TEXT, messagesenddate INTEGER, alreadyreadflag INTEGER,"
                + " htmltext TEXT, " + NOTIFY_CODE + " INTEGER DEFAULT 0)");
        // confirm starts as the text '0' and changes only through updateConfim; callcount is set
        // by insertRescue to 1 or 2.
        db.execSQL("CREATE TABLE " + RescueColumns.TABLE_NAME + " (" + KEY
                + "emergencycallid INTEGER, latitude REAL, longitude REAL, ecode TEXT UNIQUE, principal TEXT, name TEXT,"
                + " address TEXT, userstatus TEXT, manualcall TEXT, dateregistered INTEGER, callcount INTEGER, confirm TEXT DEFAULT '0',"
                + " message TEXT)");
        db.execSQL("CREATE TABLE " + SicknessColumns.TABLE_NAME + " (" + KEY
                + "illid INTEGER, user_id TEXT, name TEXT, genre INTEGER)");
        db.execSQL("CREATE TABLE " + SyriNorColumns.TABLE_NAME + " (" + KEY
                + "id INTEGER, user_id TEXT, reservation_id TEXT, status TEXT, hospitalname TEXT, department TEXT, day INTEGER,"
                + " enddate INTEGER, type TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    // ------------------------------------------------------------------ 共通

    /**
     * nullを空文字にする
     */
    public static String convertString(String str) {
        // Used where a read must hand an empty string instead of null to the screens, for example
        // every comment and picture in selectCheckResult.
        return str == null ? "" : str;
    }

    private String userId() {
        // Read fresh on each call rather than cached, so a method that calls this twice, or two
        // calls across a change of selected member, can touch different users' rows.
        return Common.getFamilyAccountUserId(context);
    }

    /** 値がnullの項目は入れない(更新では元の値のまま) */
    private static void put(ContentValues cv, String key, Object value) {
        // Only String, Integer, Long and Double are stored. A null value or any other type, for
        // example a Boolean or Float, is skipped: an update then leaves that column as it was, and
        // an insert leaves it NULL or at its default.
        if (value instanceof String) {
            cv.put(key, (String) value);
        } else if (value instanceof Integer) {
            cv.put(key, (Integer) value);
        } else if (value instanceof Long) {
            cv.put(key, (Long) value);
        } else if (value instanceof Double) {
            cv.put(key, (Double) value);
        }
    }

    private static ContentValues values(Object... keyValues) {
        ContentValues cv = new ContentValues();
        // The arguments must come in key/value pairs; an odd count makes the last key read past
        // the end of the array and throws.
        for (int i = 0; i < keyValues.length; i += 2) {
            put(cv, (String) keyValues[i], keyValues[i + 1]);
        }
        return cv;
    }

    private int insertAll(String table, List<ContentValues> rows) {
        SQLiteDatabase db = getWritableDatabase();
        int count = 0;
        // All rows share one transaction, so a large list is written in a single commit instead of
        // one per row.
        db.beginTransaction();
        try {
            for (ContentValues cv : rows) {
                // insert returns -1 when a row fails, for example on a UNIQUE conflict; that row
                // is skipped and not counted, while the other rows are still committed.
                if (db.insert(table, null, cv) != -1) {
                    count++;
                }
            }
            // Reached only when no exception was thrown; endTransaction in finally then commits,
            // or rolls back if the loop threw.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return count;
    }

    private int update(String table, ContentValues cv, String where, Object... args) {
        // Returns the number of rows changed, 0 when nothing matched the where clause;
        // updateContact relies on that 0 to know that it must insert instead.
        return getWritableDatabase().update(table, cv, where, strings(args));
    }

    private int delete(String table, String where, Object... args) {
        return getWritableDatabase().delete(table, where, strings(args));
    }

    /**
     * The returned cursor belongs to the caller, who must close it; the public cursor getters hand
     * it on unchanged.
     */
    private Cursor query(String sql, Object... args) {
        return getReadableDatabase().rawQuery(sql, strings(args));
    }

    private int count(String sql, Object... args) {
        try (Cursor c = query(sql, args)) {
            // Reads the first column of the first row as an int, so besides COUNT(*) it also
            // serves single-value selects such as getReceiveHistoryNotifyCode; no row gives 0.
            return c.moveToFirst() ? c.getInt(0) : 0;
        }
    }

    private static String[] strings(Object... args) {
        String[] result = new String[args.length];
        for (int i = 0; i < args.length; i++) {
            // Every argument is bound as text. A null argument becomes the text "null", so it can
            // match a stored "null" string but never a SQL NULL.
            result[i] = String.valueOf(args[i]);
        }
        return result;
    }

    private static String str(Cursor c, String column) {
        // getColumnIndexOrThrow throws when the query did not select that column, so every reader
        // here expects SELECT * or an equivalent column list.
        return c.getString(c.getColumnIndexOrThrow(column));
    }

    private static long lng(Cursor c, String column) {
        return c.getLong(c.getColumnIndexOrThrow(column));
    }

    private static int num(Cursor c, String column) {
        return c.getInt(c.getColumnIndexOrThrow(column));
    }

    private interface RowReader<T> {
        T read(Cursor c);
    }

    /**
     * Reads every row of the result through the given reader and closes the cursor even when the
     * reader throws; no rows give an empty list, not null.
     */
    private <T> ArrayList<T> list(RowReader<T> reader, String sql, Object... args) {
        ArrayList<T> result = new ArrayList<>();
        try (Cursor c = query(sql, args)) {
            while (c.moveToNext()) {
                result.add(reader.read(c));
            }
        }
        return result;
    }

    private <T> T first(RowReader<T> reader, String sql, Object... args) {
        // " LIMIT 1" is simply appended, so the given SQL must not already end in a LIMIT clause;
        // no row gives null.
        List<T> result = list(reader, sql + " LIMIT 1", args);
        return result.isEmpty() ? null : result.get(0);
    }

    // ------------------------------------------------------------------ 家族情報

    private static ContentValues familyValues(FamilyInfoDto dto) {
        // Shared by insert and update; because put() drops nulls, a DTO field that is null leaves
        // the stored column untouched on update.
        return values(FamilyInfoColumns.ID, dto.getId(), FamilyInfoColumns.USER_ID, dto.getUserId(),
                FamilyInfoColumns.TEAM_ID, dto.getTeamId(), FamilyInfoColumns.LAST_NAME, dto.getLastName(),
                FamilyInfoColumns.FIRST_NAME, dto.getFirstName(), FamilyInfoColumns.LAST_KANA, dto.getLastKana(),
                FamilyInfoColumns.FIRST_KANA, dto.getFirstKana(), FamilyInfoColumns.SEX, dto.getSex(),
                FamilyInfoColumns.CHILD_FLG, dto.getChildFlg(), FamilyInfoColumns.BIRTHDATE, dto.getBirthdate(),
                FamilyInfoColumns.HEIGHT, dto.getHeight(), FamilyInfoColumns.WEIGHT, dto.getWeight(),
                FamilyInfoColumns.BLOOD_TYPE, dto.getBloodType(), FamilyInfoColumns.IMAGE_INSURANCE_CARD, dto.getImageInsuranceCard(),
                FamilyInfoColumns.URL, dto.getUrl(), FamilyInfoColumns.NOTE, dto.getNote());
    }

    private static FamilyInfoDto readFamily(Cursor c) {
        FamilyInfoDto dto = new FamilyInfoDto();
        dto.setId(str(c, FamilyInfoColumns.ID));
        dto.setUserId(str(c, FamilyInfoColumns.USER_ID));
        dto.setTeamId(str(c, FamilyInfoColumns.TEAM_ID));
        dto.setLastName(str(c, FamilyInfoColumns.LAST_NAME));
        dto.setFirstName(str(c, FamilyInfoColumns.FIRST_NAME));
        dto.setLastKana(str(c, FamilyInfoColumns.LAST_KANA));
        dto.setFirstKana(str(c, FamilyInfoColumns.FIRST_KANA));
        dto.setSex(str(c, FamilyInfoColumns.SEX));
        dto.setChildFlg(str(c, FamilyInfoColumns.CHILD_FLG));
        dto.setBirthdate(str(c, FamilyInfoColumns.BIRTHDATE));
        dto.setHeight(str(c, FamilyInfoColumns.HEIGHT));
        dto.setWeight(str(c, FamilyInfoColumns.WEIGHT));
        dto.setBloodType(str(c, FamilyInfoColumns.BLOOD_TYPE));
        dto.setImageInsuranceCard(str(c, FamilyInfoColumns.IMAGE_INSURANCE_CARD));
        dto.setUrl(str(c, FamilyInfoColumns.URL));
        dto.setNote(str(c, FamilyInfoColumns.NOTE));
        return dto;
    }

    public void insertFamilyInfo(List<FamilyInfoDto> list) {
        List<ContentValues> rows = new ArrayList<>();
        for (FamilyInfoDto dto : list) {
            rows.add(familyValues(dto));
        }
        insertAll(FamilyInfoColumns.TABLE_NAME, rows);
    }

    /** idの行を更新(nullの項目はそのまま) */
    public void updateFamilyInfo(List<FamilyInfoDto> list) {
        for (FamilyInfoDto dto : list) {
            // Rows are matched on the id column, not _id; an id with no row changes nothing and
            // nothing is inserted.
            update(FamilyInfoColumns.TABLE_NAME, familyValues(dto), FamilyInfoColumns.ID + " = ?", dto.getId());
        }
    }

    public void deleteFamilyInfoAll() {
        // A null where clause deletes every row in the table, for all users, unlike the per-member
        // clears further down.
        delete(FamilyInfoColumns.TABLE_NAME, null);
    }

    public void deleteFamilyInfoTeamId(List<Integer> ids) {
        for (Integer id : ids) {
            // Deletes by the id column; each Integer is bound as its decimal text, for example 42
            // becomes "42".
            delete(FamilyInfoColumns.TABLE_NAME, FamilyInfoColumns.ID + " = ?", id);
        }
    }

    public int countFamilyData() {
        return count("SELECT COUNT(*) FROM " + FamilyInfoColumns.TABLE_NAME);
    }

    public List<FamilyInfoDto> selectFamilyList() {
        // Not limited to the selected member; it returns every stored family row in insertion
        // order.
        return list(MySosDb::readFamily, "SELECT * FROM " + FamilyInfoColumns.TABLE_NAME + " ORDER BY " + BaseColumns._ID);
    }

    /** 該当が無ければnull */
    public FamilyInfoDto findFamilyInfoByUserId(String userId) {
        // The first stored row whose user_id matches is returned, so a duplicated user_id gives
        // the older row.
        return first(MySosDb::readFamily, "SELECT * FROM " + FamilyInfoColumns.TABLE_NAME
                + " WHERE " + FamilyInfoColumns.USER_ID + " = ?", userId);
    }

    /** 子アカウント(child_flg=1)の家族がいればtrue */
    public boolean hasChild() {
        // child_flg is stored as TEXT, so the comparison is with the string '1'; any other value,
        // including NULL, does not count as a child.
        return count("SELECT COUNT(*) FROM " + FamilyInfoColumns.TABLE_NAME
                + " WHERE " + FamilyInfoColumns.CHILD_FLG + " = '1'") > 0;
    }

    // ------------------------------------------------------------------ 渡航同行者

    public void insertImmigrationFamily(List<ImmigrationFamilyDto> list) {
        List<ContentValues> rows = new ArrayList<>();
        for (ImmigrationFamilyDto dto : list) {
            // outservicestaffid, servicename and mysosoutid exist in the table but are not written
            // here, so they stay NULL on every inserted row.
            rows.add(values(ImmigrationFamilyColumns.ID, dto.getId(), ImmigrationFamilyColumns.USER_ID, dto.getUserId(),
                    ImmigrationFamilyColumns.TEAM_ID, dto.getTeamId(), ImmigrationFamilyColumns.LAST_NAME, dto.getLastName(),
                    ImmigrationFamilyColumns.FIRST_NAME, dto.getFirstName(), ImmigrationFamilyColumns.ENDDAY, dto.getEndday(),
                    ImmigrationFamilyColumns.PASSPORT_NO, dto.getPassportNo(), ImmigrationFamilyColumns.BIRTHDATE, dto.getBirthdate()));
        }
        insertAll(ImmigrationFamilyColumns.TABLE_NAME, rows);
    }

    public List<ImmigrationFamilyDto> selectImmigrationFamilyList() {
        // Returns every stored companion in insertion order, without limiting to the selected
        // member.
        return list(c -> {
            ImmigrationFamilyDto dto = new ImmigrationFamilyDto();
            dto.setId(str(c, ImmigrationFamilyColumns.ID));
            dto.setUserId(str(c, ImmigrationFamilyColumns.USER_ID));
            dto.setTeamId(str(c, ImmigrationFamilyColumns.TEAM_ID));
            dto.setLastName(str(c, ImmigrationFamilyColumns.LAST_NAME));
            dto.setFirstName(str(c, ImmigrationFamilyColumns.FIRST_NAME));
            dto.setEndday(str(c, ImmigrationFamilyColumns.ENDDAY));
            dto.setPassportNo(str(c, ImmigrationFamilyColumns.PASSPORT_NO));
            dto.setBirthdate(str(c, ImmigrationFamilyColumns.BIRTHDATE));
            return dto;
        }, "SELECT * FROM " + ImmigrationFamilyColumns.TABLE_NAME + " ORDER BY " + BaseColumns._ID);
    }

    public void deleteImmigrationFamilyAll() {
        delete(ImmigrationFamilyColumns.TABLE_NAME, null);
    }

    // ------------------------------------------------------------------ アラーム
    // alarmId is the row's _id, which also serves as the alarm's request code.

    private static ContentValues alarmValues(AlarmDto dto) {
        // _id is not included, so an insert receives a new _id, and an update by alarmId never
        // changes the row's key.
        return values(AlarmColumns.ID, dto.getId(), AlarmColumns.TIME, dto.getTime(), AlarmColumns.TEXT, dto.getText(),
                AlarmColumns.NAME, dto.getName(), AlarmColumns.ONOFF_FLG, dto.getOnoffFlg(),
                AlarmColumns.OUTSERVICEALARM_ID, dto.getOutservicealarmId(), AlarmColumns.SWITCH_FLG, dto.getSwitchFlg(),
                AlarmColumns.BT_FLG, dto.getBtFlg());
    }

    private static AlarmDto readAlarm(Cursor c) {
        AlarmDto dto = new AlarmDto();
        // alarmId comes from the row's _id and is the value that getAlarmByAlarmId,
        // updateAlarmManually and updateAlarmByAlarmId match against.
        dto.setAlarmId(str(c, BaseColumns._ID));
        dto.setId(str(c, AlarmColumns.ID));
        dto.setTime(str(c, AlarmColumns.TIME));
        dto.setText(str(c, AlarmColumns.TEXT));
        dto.setName(str(c, AlarmColumns.NAME));
        dto.setOnoffFlg(str(c, AlarmColumns.ONOFF_FLG));
        dto.setOutservicealarmId(str(c, AlarmColumns.OUTSERVICEALARM_ID));
        dto.setSwitchFlg(str(c, AlarmColumns.SWITCH_FLG));
        dto.setBtFlg(str(c, AlarmColumns.BT_FLG));
        return dto;
    }

    private AlarmDto alarmBy(String column, String value) {
        // The column name is concatenated into the SQL and only the value is bound, so callers
        // must pass one of the table's own column constants; several matches give the lowest
        // insertion position the database returns first.
        return first(MySosDb::readAlarm, "SELECT * FROM " + AlarmColumns.TABLE_NAME + " WHERE " + column + " = ?", value);
    }

    public List<AlarmDto> getAlarms() {
        return list(MySosDb::readAlarm, "SELECT * FROM " + AlarmColumns.TABLE_NAME + " ORDER BY " + BaseColumns._ID);
    }

    public AlarmDto getAlarmById(String id) {
        return alarmBy(AlarmColumns.ID, id);
    }

    public AlarmDto getAlarmByAlarmId(String alarmId) {
        return alarmBy(BaseColumns._ID, alarmId);
    }

    public AlarmDto getAlarmByOutServiceAlarmId(String outServiceAlarmId) {
        return alarmBy(AlarmColumns.OUTSERVICEALARM_ID, outServiceAlarmId);
    }

    public void insertAlarmList(List<AlarmDto> list) {
        List<ContentValues> rows = new ArrayList<>();
        for (AlarmDto dto : list) {
            rows.add(alarmValues(dto));
        }
        insertAll(AlarmColumns.TABLE_NAME, rows);
    }

    /** 画面で編集した項目(名前、テキスト、時刻、btFlg)をalarmIdの行に書く */
    public void updateAlarmManually(List<AlarmDto> list) {
        for (AlarmDto dto : list) {
            // Only these four fields are written, so the on/off, switch and outside-service values
            // of the row stay as stored; a null among the four leaves that column as it was.
            update(AlarmColumns.TABLE_NAME, values(AlarmColumns.NAME, dto.getName(), AlarmColumns.TEXT, dto.getText(),
                    AlarmColumns.TIME, dto.getTime(), AlarmColumns.BT_FLG, dto.getBtFlg()),
                    BaseColumns._ID + " = ?", dto.getAlarmId());
        }
    }

    public void updateAlarmByAlarmId(List<AlarmDto> list) {
        for (AlarmDto dto : list) {
            // Writes every non-null field of the DTO onto the row whose _id equals its alarmId.
            update(AlarmColumns.TABLE_NAME, alarmValues(dto), BaseColumns._ID + " = ?", dto.getAlarmId());
        }
    }

    public void deleteAlarmById(List<String> ids) {
        for (String id : ids) {
            // Deletes by the id column, which is distinct from _id; several rows sharing one id
            // are all removed.
            delete(AlarmColumns.TABLE_NAME, AlarmColumns.ID + " = ?", id);
        }
    }

    public void deleteAlarmByOutservicealarmId(List<String> ids) {
        for (String id : ids) {
            delete(AlarmColumns.TABLE_NAME, AlarmColumns.OUTSERVICEALARM_ID + " = ?", id);
        }
    }

    // ------------------------------------------------------------------ 連絡先(端末のアドレス帳のID)

    public Cursor getContactCursor() {
        // Sorted by sortnumber and then by _id, so two rows with the same sortnumber keep their
        // insertion order. The caller must close the cursor.
        return query("SELECT * FROM " + CONTACT_TABLE + " ORDER BY " + MyContactColumns.SORTNUMBER + ", " + BaseColumns._ID);
    }

    /** 続柄を更新。未登録の連絡先なら追加する */
    public void updateContact(long contactId, String relation) {
        ContentValues cv = values(MyContactColumns.RELATION_TYPE, relation);
        // Tries an update first; only when no row has this contactId does it fall through to
        // insert a new one.
        if (update(CONTACT_TABLE, cv, MyContactColumns.CONTACT_ID + " = ?", contactId) == 0) {
            cv.put(MyContactColumns.CONTACT_ID, contactId);
            // The new contact is placed at the end: with three rows already stored it receives
            // sortnumber 3, after the rows numbered 0 to 2 when those were added the same way.
            cv.put(MyContactColumns.SORTNUMBER, count("SELECT COUNT(*) FROM " + CONTACT_TABLE));
            getWritableDatabase().insert(CONTACT_TABLE, null, cv);
        }
    }

    public void updateContactChecked(long contactId, boolean checked) {
        // The boolean is stored as 1 or 0; an unknown contactId changes nothing.
        update(CONTACT_TABLE, values(MyContactColumns.CHECKED, checked ? 1 : 0), MyContactColumns.CONTACT_ID + " = ?", contactId);
    }

    public void deleteContact(long contactId) {
        delete(CONTACT_TABLE, MyContactColumns.CONTACT_ID + " = ?", contactId);
    }

    /** アドレス帳にその連絡先があればtrue */
    public boolean isContactListData(Context context, long contactId) {
        // Goes to the device address book, not the local table, so a contact deleted from the
        // address book reports false even when a local row still exists.
        return getContactDispName(context, contactId) != null;
    }

    public String getContactDispName(Context context, long contactId) {
        List<String> names = contactData(context, ContactsContract.Contacts.CONTENT_URI,
                ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME, contactId);
        // A contact ID matches at most one address book entry, so the first name, or null when
        // there is none, is the display name.
        return names.isEmpty() ? null : names.get(0);
    }

    public List<String> getContactPhoneData(Context context, long contactId) {
        return contactData(context, ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID, ContactsContract.CommonDataKinds.Phone.NUMBER, contactId);
    }

    public List<String> getContactEmailData(Context context, long contactId) {
        return contactData(context, ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                ContactsContract.CommonDataKinds.Email.CONTACT_ID, ContactsContract.CommonDataKinds.Email.ADDRESS, contactId);
    }

    private static List<String> contactData(Context context, android.net.Uri uri, String idColumn, String column, long contactId) {
        List<String> result = new ArrayList<>();
        ContentResolver cr = context.getContentResolver();
        // Asks the given content URI for one column of the rows whose ID column equals contactId;
        // the null check is needed because the resolver can return a null cursor.
        try (Cursor c = cr.query(uri, new String[]{column}, idColumn + " = ?", new String[]{String.valueOf(contactId)}, null)) {
            while (c != null && c.moveToNext()) {
                result.add(c.getString(0));
            }
        } catch (Exception e) {
            LogEx.d(TAG, Log.getStackTraceString(e));
        }
        return result;
    }

    // ------------------------------------------------------------------ 透析履歴(項目ごとに1行)

    public void insertDialysisHistory(List<Dialysis> list) {
        List<ContentValues> rows = new ArrayList<>();
        for (Dialysis dialysis : list) {
            // A record without items writes no rows at all, so it will not come back from
            // getDialysisHistory.
            List<DialysisItem> items = dialysis.getItems() != null ? dialysis.getItems() : new ArrayList<>();
            for (int i = 0; i < items.size(); i++) {
                DialysisItem item = items.get(i);
                // Each item becomes its own row stamped with the selected member and with its
                // position i within the record, starting at 0; getDialysisHistory uses that
                // position to tell where one record ends.
                rows.add(values(DialysisHistoryColumns.USER_ID, userId(), DialysisHistoryColumns.CLINIC_NAME, dialysis.getClinicname(),
                        DialysisHistoryColumns.UPDATE_DATE, dialysis.getDate(), DialysisHistoryColumns.INDEX_NUM, i,
                        DialysisHistoryColumns.ITEM_NAME, item.getName(), DialysisHistoryColumns.ITEM_VALUE, item.getValue(),
                        DialysisHistoryColumns.ITEM_ALIGNMENT, item.getAlignment()));
            }
        }
        insertAll(DialysisHistoryColumns.TABLE_NAME, rows);
    }

    /** 施設名と日付の組ごとに1件 */
    public List<Dialysis> getDialysisHistory() {
        List<Dialysis> result = new ArrayList<>();
        try (Cursor c = query("SELECT * FROM " + DialysisHistoryColumns.TABLE_NAME + " WHERE " + DialysisHistoryColumns.USER_ID
                + " = ? ORDER BY " + BaseColumns._ID, userId())) {
            Dialysis current = null;
            while (c.moveToNext()) {
                String clinic = str(c, DialysisHistoryColumns.CLINIC_NAME);
                String date = str(c, DialysisHistoryColumns.UPDATE_DATE);
                // A new record starts at the first row, at any row whose index_num is 0, or when
                // clinic or date differ from the current record. For example, two records for the
                // same clinic and date stored as index 0,1,2 and then 0,1 come back as two records
                // of three and two items.
                if (current == null || num(c, DialysisHistoryColumns.INDEX_NUM) == 0
                        || !String.valueOf(clinic).equals(current.getClinicname()) || !String.valueOf(date).equals(current.getDate())) {
                    current = new Dialysis();
                    current.setUserId(str(c, DialysisHistoryColumns.USER_ID));
                    current.setClinicname(clinic);
                    current.setDate(date);
                    current.setItems(new ArrayList<>());
                    result.add(current);
                }
                DialysisItem item = new DialysisItem();
                item.setName(str(c, DialysisHistoryColumns.ITEM_NAME));
                item.setValue(str(c, DialysisHistoryColumns.ITEM_VALUE));
                item.setAlignment(str(c, DialysisHistoryColumns.ITEM_ALIGNMENT));
                // Items are added in _id order, which is the order they were inserted in, so each
                // record keeps its original item order.
                current.getItems().add(item);
            }
        }
        return result;
    }

    public void clearDialysisHistory() {
        // Removes only the selected member's items, leaving other members' history.
        delete(DialysisHistoryColumns.TABLE_NAME, DialysisHistoryColumns.USER_ID + " = ?", userId());
    }

    // ------------------------------------------------------------------ 閲覧履歴

    public void insertFenraliaHistory(List<FenraliaHistory> list) {
        List<ContentValues> rows = new ArrayList<>();
        for (FenraliaHistory history : list) {
            // user_id is taken from the selected member, not from the history object.
            rows.add(values(FenraliaHistoryColumns.ID, history.getId(), FenraliaHistoryColumns.USER_ID, userId(),
                    FenraliaHistoryColumns.REQUEST_DATE, history.getRequestDate(), FenraliaHistoryColumns.TYPE, history.getType()));
        }
        insertAll(FenraliaHistoryColumns.TABLE_NAME, rows);
    }

    public List<FenraliaHistory> selectFenraliaHistory() {
        return list(c -> {
            FenraliaHistory history = new FenraliaHistory();
            history.setUserId(str(c, FenraliaHistoryColumns.USER_ID));
            history.setId(str(c, FenraliaHistoryColumns.ID));
            history.setRequestDate(str(c, FenraliaHistoryColumns.REQUEST_DATE));
            history.setType(str(c, FenraliaHistoryColumns.TYPE));
            return history;
        }, "SELECT * FROM " + FenraliaHistoryColumns.TABLE_NAME + " WHERE " + FenraliaHistoryColumns.USER_ID + " = ? ORDER BY "
                + BaseColumns._ID, userId());
    }

    public void deleteFenraliaHistoryAll() {
        delete(FenraliaHistoryColumns.TABLE_NAME, FenraliaHistoryColumns.USER_ID + " = ?", userId());
    }

    // ------------------------------------------------------------------ 健康診断結果(利用者ごとに1行)

    private static ContentValues checkResultValues(MedicalCheckResultDto dto) {
        // user_id is left out so that insertMedicalCheckResult can stamp the selected member's ID
        // itself.
        return values(MedicalCheckResultColumns.ID, dto.getId(),
                MedicalCheckResultColumns.COMMENT1, dto.getComment1(), MedicalCheckResultColumns.PICTURE1, dto.getPicture1(),
                MedicalCheckResultColumns.COMMENT2, dto.getComment2(), MedicalCheckResultColumns.PICTURE2, dto.getPicture2(),
                MedicalCheckResultColumns.COMMENT3, dto.getComment3(), MedicalCheckResultColumns.PICTURE3, dto.getPicture3(),
                MedicalCheckResultColumns.COMMENT4, dto.getComment4(), MedicalCheckResultColumns.PICTURE4, dto.getPicture4(),
                MedicalCheckResultColumns.COMMENT5, dto.getComment5(), MedicalCheckResultColumns.PICTURE5, dto.getPicture5());
    }

    public void insertMedicalCheckResult(MedicalCheckResultDto dto) {
        ContentValues cv = checkResultValues(dto);
        // Each call adds a row, so inserting again for the same member leaves two rows, and
        // selectCheckResult then returns whichever comes first.
        cv.put(MedicalCheckResultColumns.USER_ID, userId());
        getWritableDatabase().insert(MedicalCheckResultColumns.TABLE_NAME, null, cv);
    }

    /** Writes the five comments; the pictures that the edit page stored stay. */
    public void updateMedicalCheckResul(MedicalCheckResultDto dto) {
        // A null comment is dropped by put() and keeps its stored text; the update touches every
        // row of the selected member.
        update(MedicalCheckResultColumns.TABLE_NAME, values(MedicalCheckResultColumns.COMMENT1, dto.getComment1(),
                MedicalCheckResultColumns.COMMENT2, dto.getComment2(), MedicalCheckResultColumns.COMMENT3, dto.getComment3(),
                MedicalCheckResultColumns.COMMENT4, dto.getComment4(), MedicalCheckResultColumns.COMMENT5, dto.getComment5()),
                MedicalCheckResultColumns.USER_ID + " = ?", userId());
    }

    private MedicalCheckResultDto selectCheckResult(String userId) {
        // Every text field passes through convertString, so missing comments and pictures come
        // back as "" instead of null; no row gives null.
        return first(c -> {
            MedicalCheckResultDto dto = new MedicalCheckResultDto();
            dto.setId(num(c, MedicalCheckResultColumns.ID));
            dto.setUserId(str(c, MedicalCheckResultColumns.USER_ID));
            dto.setComment1(convertString(str(c, MedicalCheckResultColumns.COMMENT1)));
            dto.setPicture1(convertString(str(c, MedicalCheckResultColumns.PICTURE1)));
            dto.setComment2(convertString(str(c, MedicalCheckResultColumns.COMMENT2)));
            dto.setPicture2(convertString(str(c, MedicalCheckResultColumns.PICTURE2)));
            dto.setComment3(convertString(str(c, MedicalCheckResultColumns.COMMENT3)));
            dto.setPicture3(convertString(str(c, MedicalCheckResultColumns.PICTURE3)));
            dto.setComment4(convertString(str(c, MedicalCheckResultColumns.COMMENT4)));
            dto.setPicture4(convertString(str(c, MedicalCheckResultColumns.PICTURE4)));
            dto.setComment5(convertString(str(c, MedicalCheckResultColumns.COMMENT5)));
            dto.setPicture5(convertString(str(c, MedicalCheckResultColumns.PICTURE5)));
            return dto;
        }, "SELECT * FROM " + MedicalCheckResultColumns.TABLE_NAME + " WHERE " + MedicalCheckResultColumns.USER_ID + " = ?", userId);
    }

    /** 行が無ければ空のDTO */
    public MedicalCheckResultDto selectMedicalCheckResult() {
        MedicalCheckResultDto dto = selectCheckResult(userId());
        // An empty DTO rather than null lets screens read its fields without a null check.
        return dto != null ? dto : new MedicalCheckResultDto();
    }

    public int countMedicalCheckResult() {
        return count("SELECT COUNT(*) FROM " + MedicalCheckResultColumns.TABLE_NAME + " WHERE "
                + MedicalCheckResultColumns.USER_ID + " = ?", userId());
    }

    public void deleteMedicalCheckResulAll() {
        delete(MedicalCheckResultColumns.TABLE_NAME, MedicalCheckResultColumns.USER_ID + " = ?", userId());
    }

    /**
     * サーバへ移すための端末内の健康診断結果。無ければnull
     */
    public MedicalCheckResultDto dataMigrationForCheckResultBailout(Context context) {
        // Reads the member from the context argument, not from this helper's own context, and
        // returns null instead of an empty DTO so that the caller can tell nothing is stored.
        return selectCheckResult(Common.getFamilyAccountUserId(context));
    }

    // ------------------------------------------------------------------ 薬

    private static ContentValues medicineValues(MedicineDto dto) {
        // The user ID comes from the DTO here, unlike dialysis and history, so the caller must
        // fill it; otherwise the row is invisible to the per-member queries.
        return values(MedicineColumns.ID, dto.getId(), MedicineColumns.USER_ID, dto.getUserId(),
                MedicineColumns.PRESCRIPTION_ID, dto.getPrescriptionId(), MedicineColumns.MEDICINE_NAME, dto.getMedicineName(),
                MedicineColumns.DOSE, dto.getDose(), MedicineColumns.DOSE_UNIT, dto.getDoseUnit(),
                MedicineColumns.DISPENSE, dto.getDispense(), MedicineColumns.DISPENSE_UNIT, dto.getDispenseUnit(),
                MedicineColumns.RP, dto.getRp(), MedicineColumns.RP_COMMENT, dto.getComment(),
                MedicineColumns.USAGE_INFO, dto.getUsageInfo(), MedicineColumns.USAGE, dto.getUsage(),
                MedicineColumns.QR_FLG, dto.getQrFlg(), MedicineColumns.IMAGE_DATA, dto.getImageData(),
                MedicineColumns.MEDICINE_COMMENT, dto.getMedicinecomment());
    }

    private static MedicineDto readMedicine(Cursor c) {
        MedicineDto dto = new MedicineDto();
        dto.setId(num(c, MedicineColumns.ID));
        dto.setUserId(str(c, MedicineColumns.USER_ID));
        dto.setPrescriptionId(num(c, MedicineColumns.PRESCRIPTION_ID));
        dto.setMedicineName(str(c, MedicineColumns.MEDICINE_NAME));
        dto.setDose(str(c, MedicineColumns.DOSE));
        dto.setDoseUnit(str(c, MedicineColumns.DOSE_UNIT));
        dto.setDispense(str(c, MedicineColumns.DISPENSE));
        dto.setDispenseUnit(str(c, MedicineColumns.DISPENSE_UNIT));
        dto.setRp(num(c, MedicineColumns.RP));
        dto.setComment(str(c, MedicineColumns.RP_COMMENT));
        dto.setUsageInfo(str(c, MedicineColumns.USAGE_INFO));
        dto.setUsage(str(c, MedicineColumns.USAGE));
        dto.setQrFlg(num(c, MedicineColumns.QR_FLG));
        dto.setImageData(str(c, MedicineColumns.IMAGE_DATA));
        dto.setMedicinecomment(str(c, MedicineColumns.MEDICINE_COMMENT));
        return dto;
    }

    public void insertMedicine(List<MedicineDto> list) {
        List<ContentValues> rows = new ArrayList<>();
        for (MedicineDto dto : list) {
            rows.add(medicineValues(dto));
        }
        insertAll(MedicineColumns.TABLE_NAME, rows);
    }

    /** 薬IDの行を更新(nullの項目はそのまま) */
    public void updateMedicine(List<MedicineDto> list) {
        for (MedicineDto dto : list) {
            // Matches on the medicine id column; a null field keeps its stored value and an
            // unknown id changes nothing.
            update(MedicineColumns.TABLE_NAME, medicineValues(dto), MedicineColumns.ID + " = ?", dto.getId());
        }
    }

    public void updateAllClumnMedicine(List<MedicineDto> list) {
        // Same as updateMedicine: fields that are null still keep their stored values.
        updateMedicine(list);
    }

    public void deleteMedicine(List<Integer> ids) {
        for (Integer id : ids) {
            delete(MedicineColumns.TABLE_NAME, MedicineColumns.ID + " = ?", id);
        }
    }

    public void deleteMedicineAll() {
        // Clears only the selected member's medicines, whereas deleteMedicine removes rows by id
        // for any member.
        delete(MedicineColumns.TABLE_NAME, MedicineColumns.USER_ID + " = ?", userId());
    }

    public int countMedicine(int id) {
        // Counts by medicine id for all members, so a caller can test whether an id is stored
        // before choosing between insert and update.
        return count("SELECT COUNT(*) FROM " + MedicineColumns.TABLE_NAME + " WHERE " + MedicineColumns.ID + " = ?", id);
    }

    public List<MedicineDto> selectMedicineList() {
        // Newest first by medicine id, limited to the selected member.
        return list(MySosDb::readMedicine, "SELECT * FROM " + MedicineColumns.TABLE_NAME + " WHERE "
                + MedicineColumns.USER_ID + " = ? ORDER BY " + MedicineColumns.ID + " DESC", userId());
    }

    /**
     * 呼び出し元のSQLで薬を読む。"?"が2つなら服用終了日の下限(本日0時、秒)と利用者ID、1つなら利用者IDを当てる
     */
    public List<MedicineDto> selectMedicineList(String sql) {
        // Counts "?" characters by how much shorter the SQL becomes once they are removed. Any
        // count other than two binds the user ID alone, so such SQL must then hold exactly one
        // placeholder.
        int placeholders = sql.length() - sql.replace("?", "").length();
        if (placeholders != 2) {
            return list(MySosDb::readMedicine, sql, userId());
        }
        // Builds the start of today in the device's time zone; clearing hour, minute, second and
        // millisecond keeps everything that ends today in the result.
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        // Milliseconds become seconds, for example 1,700,000,000,000 ms becomes 1,700,000,000, and
        // that value must fill the first placeholder with the user ID in the second.
        Object[] args = {today.getTimeInMillis() / 1000L, userId()};
        return list(MySosDb::readMedicine, sql, args);
    }

    public MedicineDto selectMedicineWithMedId(int id) {
        // Looks up by medicine id regardless of member; no match gives null.
        return first(MySosDb::readMedicine, "SELECT * FROM " + MedicineColumns.TABLE_NAME + " WHERE " + MedicineColumns.ID + " = ?", id);
    }

    public List<MedicineDto> selectMedicineWithPreId(int prescriptionId) {
        // Sorted by rp and then by insertion order, so the medicines of one prescription come back
        // grouped by rp.
        return list(MySosDb::readMedicine, "SELECT * FROM " + MedicineColumns.TABLE_NAME + " WHERE "
                + MedicineColumns.PRESCRIPTION_ID + " = ? ORDER BY " + MedicineColumns.RP + ", " + BaseColumns._ID, prescriptionId);
    }

    // ------------------------------------------------------------------ 処方履歴

    private static ContentValues prescriptionValues(PrescriptionHistoryDto dto) {
        // The user ID and prescription_id come from the DTO; a null field is left out, so it keeps
        // its value on update or stays NULL on insert.
        return values(PrescriptionColumns.USER_ID, dto.getUserId(), PrescriptionColumns.PRESCRIPTION_ID, dto.getPrescriptionId(),
                PrescriptionColumns.DATE, dto.getDate(), PrescriptionColumns.DEPARTMENT, dto.getDepartment(),
                PrescriptionColumns.DOCTOR, dto.getDoctor(), PrescriptionColumns.HOSPITAL, dto.getHospital(),
                PrescriptionColumns.PHARMACIST, dto.getPharmacist(), PrescriptionColumns.PHARMACY, dto.getPharmacy(),
                PrescriptionColumns.MEDICINE_FEE, dto.getMedicineFee(), PrescriptionColumns.TAKE_COMMENT, dto.getTakeComment(),
                PrescriptionColumns.MYNA_FLG, dto.getMynaFlg(), PrescriptionColumns.QR_FLG, dto.getQrFlg(),
                PrescriptionColumns.CONTENT, dto.getContent(), PrescriptionColumns.DATE_TAKE_START, dto.getDateTakeStart(),
                PrescriptionColumns.DATE_TAKE_END, dto.getDateTakeEnd());
    }

    /** @return 追加した行数 */
    public int insertPrescriptionHistory(List<PrescriptionHistoryDto> list) {
        List<ContentValues> rows = new ArrayList<>();
        for (PrescriptionHistoryDto dto : list) {
            rows.add(prescriptionValues(dto));
        }
        // Rows that fail, for example because of a constraint, are not counted, so the result can
        // be smaller than the list size.
        return insertAll(PrescriptionColumns.TABLE_NAME, rows);
    }

    public void updatePrescriptionHistory(List<PrescriptionHistoryDto> list) {
        for (PrescriptionHistoryDto dto : list) {
            // Every row carrying this prescription_id is overwritten with the DTO's non-null
            // fields.
            update(PrescriptionColumns.TABLE_NAME, prescriptionValues(dto), PrescriptionColumns.PRESCRIPTION_ID + " = ?",
                    dto.getPrescriptionId());
        }
    }

    public void deletePrescriptionHistory(String prescriptionId) {
        // Removes by prescription_id for any member; the medicines of that prescription are not
        // touched here.
        delete(PrescriptionColumns.TABLE_NAME, PrescriptionColumns.PRESCRIPTION_ID + " = ?", prescriptionId);
    }

    public void deletePrescriptionHistoryAll() {
        // Only the selected member's prescriptions are removed.
        delete(PrescriptionColumns.TABLE_NAME, PrescriptionColumns.USER_ID + " = ?", userId());
    }

    // ------------------------------------------------------------------ 写真情報(マイカルテ)
    // The five numbered picture slots of PictureInfoDto are read and written through their
    // accessors by name (getPictureId_1 ... setSize_5).

    private static String slot(PictureInfoDto dto, String field, int n) {
        try {
            // Builds the getter name from field and slot, for example "Comment" and 2 give
            // getComment_2, and casts its result to String, so every slot getter must return a
            // String.
            return (String) PictureInfoDto.class.getMethod("get" + field + "_" + n).invoke(dto);
        } catch (ReflectiveOperationException e) {
            // A missing or failing accessor is turned into an unchecked IllegalStateException, so
            // a renamed slot field fails at the first read or write.
            throw new IllegalStateException(e);
        }
    }

    private static void setSlot(PictureInfoDto dto, String field, int n, String value) {
        try {
            PictureInfoDto.class.getMethod("set" + field + "_" + n, String.class).invoke(dto, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * 画面の共有情報からDB用のDTOを作る。画像は先頭から最大5件を枠1～5に入れ、残りの枠は空
     */
    public PictureInfoDto createPictureInfoDto(Context context, PictureData data) {
        PictureInfoDto dto = new PictureInfoDto();
        // The numeric id becomes its decimal text because the id column is TEXT UNIQUE and every
        // lookup binds it as text.
        dto.setId(String.valueOf(data.id));
        dto.setUserId(data.userId);
        dto.setPictureInfoType(data.type);
        dto.setHospitalFlg(data.hospitalFlg);
        dto.setDate(data.date);
        dto.setCategory(data.category);
        dto.setHospitalName(data.hospitalName);
        dto.setDepartment(data.department);
        // A null image list is treated as empty, which leaves all five slots blank.
        List<PictureInfoImageItem> items = data.sharedInfoImageList != null ? data.sharedInfoImageList : new ArrayList<>();
        for (int n = 1; n <= PICTURE_SLOT_COUNT; n++) {
            // Slot n takes the image at list position n - 1; with two images, slots 1 and 2 are
            // filled and slots 3 to 5 are not.
            PictureInfoImageItem item = n <= items.size() ? items.get(n - 1) : null;
            // For an empty slot, a fresh array of seven nulls stands in for the values; the item's
            // own ID is turned into text.
            String[] slotValues = item == null ? new String[PICTURE_SLOT_FIELDS.length] : new String[]{
                    String.valueOf(item.getId()), item.getType(), item.getPictureOriginal(), item.getPictureThumbnail(),
                    item.getPdfFilePath(), item.getComment(), item.getSize()};
            for (int f = 0; f < PICTURE_SLOT_FIELDS.length; f++) {
                // convertString makes every slot value "" rather than null, so the write in
                // updatePictureInfo stores "" in unused slots instead of skipping them.
                setSlot(dto, PICTURE_SLOT_FIELDS[f], n, convertString(slotValues[f]));
            }
        }
        return dto;
    }

    /** idの行を書き換える(無ければ追加) */
    public void updatePictureInfo(PictureInfoDto dto) {
        // Collects the record's fixed fields; nulls are skipped as usual.
        ContentValues cv = values(PictureInfoColumns.ID, dto.getId(), PictureInfoColumns.USER_ID, dto.getUserId(),
                PictureInfoColumns.PICTURE_INFO_TYPE, dto.getPictureInfoType(), PictureInfoColumns.HOSPITAL_FLG, dto.getHospitalFlg(),
                PictureInfoColumns.HOSPITAL_NAME, dto.getHospitalName(), PictureInfoColumns.DEPARTMENT, dto.getDepartment(),
                PictureInfoColumns.DATE, dto.getDate(), PictureInfoColumns.CATEGORY, dto.getCategory());
        for (int n = 1; n <= PICTURE_SLOT_COUNT; n++) {
            for (int f = 0; f < PICTURE_SLOT_FIELDS.length; f++) {
                // Column names come from the same prefix-plus-number rule used in onCreate, for
                // example comment_4 for the Comment field of slot 4.
                put(cv, PICTURE_SLOT_COLUMNS[f] + n, slot(dto, PICTURE_SLOT_FIELDS[f], n));
            }
        }
        // REPLACE on the UNIQUE id deletes any old row and inserts a new one, so the row gets a
        // new _id and any column not in cv becomes NULL instead of keeping its old value.
        getWritableDatabase().insertWithOnConflict(PictureInfoColumns.TABLE_NAME, null, cv, SQLiteDatabase.CONFLICT_REPLACE);
    }

    private static PictureInfoDto readPictureInfo(Cursor c) {
        PictureInfoDto dto = new PictureInfoDto();
        dto.setId(str(c, PictureInfoColumns.ID));
        dto.setUserId(str(c, PictureInfoColumns.USER_ID));
        dto.setPictureInfoType(str(c, PictureInfoColumns.PICTURE_INFO_TYPE));
        dto.setHospitalFlg(str(c, PictureInfoColumns.HOSPITAL_FLG));
        dto.setHospitalName(str(c, PictureInfoColumns.HOSPITAL_NAME));
        dto.setDepartment(str(c, PictureInfoColumns.DEPARTMENT));
        dto.setDate(str(c, PictureInfoColumns.DATE));
        dto.setCategory(str(c, PictureInfoColumns.CATEGORY));
        for (int n = 1; n <= PICTURE_SLOT_COUNT; n++) {
            for (int f = 0; f < PICTURE_SLOT_FIELDS.length; f++) {
                // Each slot column is read back into the matching setter, for example size_5 into
                // setSize_5.
                setSlot(dto, PICTURE_SLOT_FIELDS[f], n, str(c, PICTURE_SLOT_COLUMNS[f] + n));
            }
        }
        return dto;
    }

    /** 該当が無ければnull */
    public PictureInfoDto selectPictureInfo(String id) {
        // Looks up by the record id for any member; no match gives null.
        return first(MySosDb::readPictureInfo, "SELECT * FROM " + PictureInfoColumns.TABLE_NAME + " WHERE "
                + PictureInfoColumns.ID + " = ?", id);
    }

    /** 枠1～5のどれかに画像IDを持つ記録。無ければnull */
    public PictureInfoDto selectPictureInfoByPictureId(String pictureId) {
        StringBuilder where = new StringBuilder();
        Object[] args = new Object[PICTURE_SLOT_COUNT];
        for (int n = 1; n <= PICTURE_SLOT_COUNT; n++) {
            where.append(n > 1 ? " OR " : "").append(PICTURE_SLOT_COLUMNS[0]).append(n).append(" = ?");
            args[n - 1] = pictureId;
        }
        // If several records hold the picture ID, the first the database returns is used.
        return first(MySosDb::readPictureInfo, "SELECT * FROM " + PictureInfoColumns.TABLE_NAME + " WHERE " + where, args);
    }

    /** 種別がtypeで日付がfrom～toの記録(利用者で絞らない) */
    public List<PictureInfoDto> selectPictureInfoList(int type, long from, long to) {
        // BETWEEN includes both ends, so a record dated exactly from or to is part of the result.
        return list(MySosDb::readPictureInfo, "SELECT * FROM " + PictureInfoColumns.TABLE_NAME + " WHERE "
                + PictureInfoColumns.PICTURE_INFO_TYPE + " = ? AND " + PictureInfoColumns.DATE + " BETWEEN ? AND ?", type, from, to);
    }

    public void deletePictureInfo(List<String> ids) {
        for (String id : ids) {
            delete(PictureInfoColumns.TABLE_NAME, PictureInfoColumns.ID + " = ?", id);
        }
    }

    // ------------------------------------------------------------------ かかりつけ医

    private static ContentValues doctorValues(PrimaryCareDoctorDto dto) {
        // The ID that updatePrimaryCareDoctor and deletePrimaryCareDoctor match on comes from
        // getBraraDorId and is stored in primary_doctor_id.
        return values(PrimaryCareDoctorColumns.PRIMARY_DOCTOR_ID, dto.getBraraDorId(),
                PrimaryCareDoctorColumns.OUTSERVICE_ID, dto.getOutServiceId(), PrimaryCareDoctorColumns.USER_ID, dto.getUserId(),
                PrimaryCareDoctorColumns.INSTITUTE_NAME, dto.getInstituteName(), PrimaryCareDoctorColumns.ADDRESS, dto.getAddress(),
                PrimaryCareDoctorColumns.TEL, dto.getTel(), PrimaryCareDoctorColumns.DOCTOR_NAME, dto.getDoctorName(),
                PrimaryCareDoctorColumns.DEPARTMENT, dto.getDepartment(), PrimaryCareDoctorColumns.MESSAGE, dto.getMessage(),
                PrimaryCareDoctorColumns.URL, dto.getUrl());
    }

    public void insertPrimaryCareDoctor(List<PrimaryCareDoctorDto> list) {
        List<ContentValues> rows = new ArrayList<>();
        for (PrimaryCareDoctorDto dto : list) {
            rows.add(doctorValues(dto));
        }
        insertAll(PrimaryCareDoctorColumns.TABLE_NAME, rows);
    }

    public void updatePrimaryCareDoctor(List<PrimaryCareDoctorDto> list) {
        for (PrimaryCareDoctorDto dto : list) {
            // Rows are matched on primary_doctor_id; a null field keeps its stored value.
            update(PrimaryCareDoctorColumns.TABLE_NAME, doctorValues(dto), PrimaryCareDoctorColumns.PRIMARY_DOCTOR_ID + " = ?",
                    dto.getBraraDorId());
        }
    }

    /** かかりつけ医ID(primary_doctor_id)の行を消す */
    public void deletePrimaryCareDoctor(List<String> ids) {
        for (String id : ids) {
            // Deletes matching rows for any member, since the where clause has no user condition.
            delete(PrimaryCareDoctorColumns.TABLE_NAME, PrimaryCareDoctorColumns.PRIMARY_DOCTOR_ID + " = ?", id);
        }
    }

    public void deletePrimaryCareDoctorAll() {
        // Only the selected member's doctors are removed.
        delete(PrimaryCareDoctorColumns.TABLE_NAME, PrimaryCareDoctorColumns.USER_ID + " = ?", userId());
    }

    public ArrayList<PrimaryCareDoctorDto> selectPrimaryCareDoctorList() {
        // Binds the selected member at the time of the call.
        return selectPrimaryCareDoctorList(userId());
    }

    public ArrayList<PrimaryCareDoctorDto> selectPrimaryCareDoctorList(String userId) {
        // Lets a caller read another member's doctors by passing that user ID; rows come back in
        // insertion order.
        return list(c -> {
            PrimaryCareDoctorDto dto = new PrimaryCareDoctorDto();
            dto.setBraraDorId(num(c, PrimaryCareDoctorColumns.PRIMARY_DOCTOR_ID));
            dto.setOutServiceId(str(c, PrimaryCareDoctorColumns.OUTSERVICE_ID));
            dto.setUserId(str(c, PrimaryCareDoctorColumns.USER_ID));
            dto.setInstituteName(str(c, PrimaryCareDoctorColumns.INSTITUTE_NAME));
            dto.setAddress(str(c, PrimaryCareDoctorColumns.ADDRESS));
            dto.setTel(str(c, PrimaryCareDoctorColumns.TEL));
            dto.setDoctorName(str(c, PrimaryCareDoctorColumns.DOCTOR_NAME));
            dto.setDepartment(str(c, PrimaryCareDoctorColumns.DEPARTMENT));
            dto.setMessage(str(c, PrimaryCareDoctorColumns.MESSAGE));
            dto.setUrl(str(c, PrimaryCareDoctorColumns.URL));
            return dto;
        }, "SELECT * FROM " + PrimaryCareDoctorColumns.TABLE_NAME + " WHERE " + PrimaryCareDoctorColumns.USER_ID + " = ? ORDER BY "
                + BaseColumns._ID, userId);
    }

    // ------------------------------------------------------------------ 受信履歴

    /**
     * 通知で受けたメッセージを未読で記録する(同じmessageidは置き換え)。The type is kept as
     * text whether it comes as text (FcmService, PushReceiver for a type other than 0) or as the int
     * a Pushy message carries (PushReceiver for type 0).
     */
    public void insertReceiveHistoryMedId(Bundle bundle) {
        // Read as a plain object so that a text or an int type is accepted without a type
        // mismatch.
        Object type = bundle.get("type");
        // A missing message or HTML text is stored as "". The send date is the time of receipt in
        // milliseconds, and the row always starts with the unread flag set.
        ContentValues cv = values(ReceiveHistoryColumns.MESSAGE_ID, bundle.getString(ReceiveHistoryColumns.MESSAGE_ID),
                ReceiveHistoryColumns.MESSAGE_TYPE, type != null ? type.toString() : null,
                ReceiveHistoryColumns.MESSAGE, bundle.getString(ReceiveHistoryColumns.MESSAGE, ""),
                ReceiveHistoryColumns.HTML_TEXT, bundle.getString(ReceiveHistoryColumns.HTML_TEXT, ""),
                ReceiveHistoryColumns.MESSAGE_SEND_DATE, System.currentTimeMillis(),
                ReceiveHistoryColumns.ALREADY_READ_FLAG, UNREAD);
        // REPLACE on the UNIQUE messageid swaps in a new row, which resets the read flag to unread
        // and notifycode to 0. A bundle without a message ID leaves messageid NULL, and since
        // UNIQUE allows several NULLs such rows are never replaced.
        getWritableDatabase().insertWithOnConflict(ReceiveHistoryColumns.TABLE_NAME, null, cv, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public Cursor getReceiveHistoryCursor() {
        // Newest first by receipt time; the caller must close the cursor.
        return query("SELECT * FROM " + ReceiveHistoryColumns.TABLE_NAME + " ORDER BY " + ReceiveHistoryColumns.MESSAGE_SEND_DATE + " DESC");
    }

    public Cursor selectReceiveHistory(long messageId) {
        // The ID is bound as text and compared with the INTEGER messageid column; the caller must
        // close the cursor.
        return query("SELECT * FROM " + ReceiveHistoryColumns.TABLE_NAME + " WHERE " + ReceiveHistoryColumns.MESSAGE_ID + " = ?", messageId);
    }

    public void updateReceiveHistoryAlreadyFlg(long messageId, long flag) {
        // The flag is stored as given; by the rule on UNREAD, 0 marks the message read and 1
        // unread.
        update(ReceiveHistoryColumns.TABLE_NAME, values(ReceiveHistoryColumns.ALREADY_READ_FLAG, flag),
                ReceiveHistoryColumns.MESSAGE_ID + " = ?", messageId);
    }

    public int getReceiveHistoryNotifyCode(long messageId) {
        // Reuses count() to read the single notifycode value; an unknown message gives 0, the same
        // as the column's default.
        return count("SELECT " + NOTIFY_CODE + " FROM " + ReceiveHistoryColumns.TABLE_NAME + " WHERE "
                + ReceiveHistoryColumns.MESSAGE_ID + " = ?", messageId);
    }

    public void updateReceiveHistoryNotifyCode(long messageId, int notifyCode) {
        // An unknown messageId changes nothing; no row is created.
        update(ReceiveHistoryColumns.TABLE_NAME, values(NOTIFY_CODE, notifyCode), ReceiveHistoryColumns.MESSAGE_ID + " = ?", messageId);
    }

    public void removeReceiveHistory(String messageId) {
        // Deletes by messageid, bound as text against the INTEGER column.
        delete(ReceiveHistoryColumns.TABLE_NAME, ReceiveHistoryColumns.MESSAGE_ID + " = ?", messageId);
    }

    // ------------------------------------------------------------------ 救護要請

    /**
     * 救護要請を記録する。同じecodeが既にあれば再通報として内容を更新し呼出回数を2にする
     *
     * @return 再通報(リダイレクト通報)ならtrue
     */
    public boolean insertRescue(String ecode, double latitude, double longitude, long dateRegistered, String message,
                                long emergencyCallId, String manualCall, String principal) {
        // The fields written in both cases; name, address and userstatus are not part of it, so a
        // repeated call keeps what updateRescue stored.
        ContentValues cv = values(RescueColumns.LATITUDE, latitude, RescueColumns.LONGITUDE, longitude,
                RescueColumns.DATEREGISTERED, dateRegistered, RescueColumns.MESSAGE, message,
                RescueColumns.EMERGENCYCALLID, emergencyCallId, RescueColumns.MANUALCALL, manualCall,
                RescueColumns.PRINCIPAL, principal);
        // The existence check runs before any write, so its answer decides both the write and the
        // return value.
        boolean redirect = count("SELECT COUNT(*) FROM " + RescueColumns.TABLE_NAME + " WHERE " + RescueColumns.ECODE + " = ?", ecode) > 0;
        if (redirect) {
            // The count is set to 2 rather than incremented, so a third or later call with the
            // same ecode still leaves it at 2.
            cv.put(RescueColumns.CALLCOUNT, 2);
            update(RescueColumns.TABLE_NAME, cv, RescueColumns.ECODE + " = ?", ecode);
        } else {
            // ecode is added only for a new row; on an update it is the key and stays the same.
            cv.put(RescueColumns.ECODE, ecode);
            cv.put(RescueColumns.CALLCOUNT, 1);
            getWritableDatabase().insert(RescueColumns.TABLE_NAME, null, cv);
        }
        // false means a new row was inserted with a call count of 1 and confirm at its default.
        return redirect;
    }

    /** 該当が無ければnull */
    public Rescue getRescueCall(String eCode) {
        // Doubles and longs are read with their own getters so that coordinates and times keep
        // their full value; no match gives null.
        return first(c -> {
            Rescue rescue = new Rescue();
            rescue.eCode = str(c, RescueColumns.ECODE);
            rescue.latitude = c.getDouble(c.getColumnIndexOrThrow(RescueColumns.LATITUDE));
            rescue.longitude = c.getDouble(c.getColumnIndexOrThrow(RescueColumns.LONGITUDE));
            rescue.name = str(c, RescueColumns.NAME);
            rescue.address = str(c, RescueColumns.ADDRESS);
            rescue.dateregistered = lng(c, RescueColumns.DATEREGISTERED);
            rescue.userStatus = str(c, RescueColumns.USERSTATUS);
            rescue.principal = str(c, RescueColumns.PRINCIPAL);
            rescue.callCount = num(c, RescueColumns.CALLCOUNT);
            rescue.message = str(c, RescueColumns.MESSAGE);
            rescue.emergencycallid = lng(c, RescueColumns.EMERGENCYCALLID);
            rescue.manualcall = str(c, RescueColumns.MANUALCALL);
            rescue.confirm = str(c, RescueColumns.CONFIRM);
            return rescue;
        }, "SELECT * FROM " + RescueColumns.TABLE_NAME + " WHERE " + RescueColumns.ECODE + " = ?", eCode);
    }

    public Cursor getRescueCursor() {
        // Newest first by registration time; the caller must close the cursor.
        return query("SELECT * FROM " + RescueColumns.TABLE_NAME + " ORDER BY " + RescueColumns.DATEREGISTERED + " DESC");
    }

    /**
     * 救護通信確認APIの応答(name, principal, userstatus)と住所を記録する
     */
    public void updateRescue(String eCode, JSONObject json, String address) {
        // A null address is dropped by put(), so the stored address then stays.
        ContentValues cv = values(RescueColumns.ADDRESS, address);
        for (String key : new String[]{RescueColumns.NAME, RescueColumns.PRINCIPAL, RescueColumns.USERSTATUS}) {
            // The JSON keys are the column names themselves; a missing or JSON-null key is skipped
            // so its stored value stays, and any other value is stored as text.
            if (json.has(key) && !json.isNull(key)) {
                cv.put(key, json.optString(key));
            }
        }
        // Matches by ecode; an unknown ecode changes nothing.
        update(RescueColumns.TABLE_NAME, cv, RescueColumns.ECODE + " = ?", eCode);
    }

    public void removeRescue(String eCode) {
        delete(RescueColumns.TABLE_NAME, RescueColumns.ECODE + " = ?", eCode);
    }

    public void updateConfim(String eCode, String confirm) {
        // Sets confirm on the row with this ecode; an unknown ecode changes nothing.
        update(RescueColumns.TABLE_NAME, values(RescueColumns.CONFIRM, confirm), RescueColumns.ECODE + " = ?", eCode);
    }

    // ------------------------------------------------------------------ 既往歴

    private static ContentValues sicknessValues(Sickness sickness) {
        // The sickness id is written into illid, which the update, count and delete methods below
        // match on.
        return values(SicknessColumns.ILL_ID, sickness.id, SicknessColumns.USER_ID, sickness.userId,
                SicknessColumns.NAME, sickness.name, SicknessColumns.GENRE, sickness.genre);
    }

    public void insertIllness(List<Sickness> list) {
        List<ContentValues> rows = new ArrayList<>();
        for (Sickness sickness : list) {
            rows.add(sicknessValues(sickness));
        }
        insertAll(SicknessColumns.TABLE_NAME, rows);
    }

    public void updateIllness(Sickness sickness) {
        // Overwrites by illid for any member; a null name or user ID keeps the stored value.
        update(SicknessColumns.TABLE_NAME, sicknessValues(sickness), SicknessColumns.ILL_ID + " = ?", sickness.id);
    }

    public int countIllness(long id) {
        // Counts by illid across all members, so a caller can choose between insert and update.
        return count("SELECT COUNT(*) FROM " + SicknessColumns.TABLE_NAME + " WHERE " + SicknessColumns.ILL_ID + " = ?", id);
    }

    public void deleteSickness(long id) {
        delete(SicknessColumns.TABLE_NAME, SicknessColumns.ILL_ID + " = ?", id);
    }

    public void clearSickness() {
        // Removes only the selected member's illnesses.
        delete(SicknessColumns.TABLE_NAME, SicknessColumns.USER_ID + " = ?", userId());
    }

    public List<Sickness> selectSicknessList(int genre) {
        // Filters on the selected member and the given genre and keeps insertion order.
        return list(c -> {
            Sickness sickness = new Sickness();
            sickness.id = lng(c, SicknessColumns.ILL_ID);
            sickness.userId = str(c, SicknessColumns.USER_ID);
            sickness.name = str(c, SicknessColumns.NAME);
            sickness.genre = num(c, SicknessColumns.GENRE);
            return sickness;
        }, "SELECT * FROM " + SicknessColumns.TABLE_NAME + " WHERE " + SicknessColumns.USER_ID + " = ? AND "
                + SicknessColumns.GENRE + " = ? ORDER BY " + BaseColumns._ID, userId(), genre);
    }

    // ------------------------------------------------------------------ 予約中一覧

    public void insertSyriNor(List<SyriNorDto> list) {
        List<ContentValues> rows = new ArrayList<>();
        for (SyriNorDto dto : list) {
            // The user ID comes from each DTO, so rows whose userId differs from the selected
            // member do not appear in selectSyriNorList.
            rows.add(values(SyriNorColumns.ID, dto.id, SyriNorColumns.USER_ID, dto.userId,
                    SyriNorColumns.RESERVATION_ID, dto.reservationId, SyriNorColumns.RESERVATION_STATUS, dto.reservationStatus,
                    SyriNorColumns.MEDICAL_INSTITUTION_NAME, dto.hospital, SyriNorColumns.DEPARTMENT, dto.department,
                    SyriNorColumns.DAY, dto.date, SyriNorColumns.RESERVATION_END_DATE, dto.reservationEndDate,
                    SyriNorColumns.RESERVATION_TYPE, dto.reservationType));
        }
        insertAll(SyriNorColumns.TABLE_NAME, rows);
    }

    public List<SyriNorDto> selectSyriNorList() {
        // Sorted by day, earliest first, limited to the selected member.
        return list(c -> {
            SyriNorDto dto = new SyriNorDto();
            dto.id = lng(c, SyriNorColumns.ID);
            dto.userId = str(c, SyriNorColumns.USER_ID);
            dto.reservationId = str(c, SyriNorColumns.RESERVATION_ID);
            dto.reservationStatus = str(c, SyriNorColumns.RESERVATION_STATUS);
            dto.hospital = str(c, SyriNorColumns.MEDICAL_INSTITUTION_NAME);
            dto.department = str(c, SyriNorColumns.DEPARTMENT);
            dto.date = lng(c, SyriNorColumns.DAY);
            dto.reservationEndDate = lng(c, SyriNorColumns.RESERVATION_END_DATE);
            dto.reservationType = str(c, SyriNorColumns.RESERVATION_TYPE);
            return dto;
        }, "SELECT * FROM " + SyriNorColumns.TABLE_NAME + " WHERE " + SyriNorColumns.USER_ID + " = ? ORDER BY "
                + SyriNorColumns.DAY, userId());
    }

    public void clearSyriNor() {
        // Removes only the selected member's reservations.
        delete(SyriNorColumns.TABLE_NAME, SyriNorColumns.USER_ID + " = ?", userId());
    }
}
