/*
 * Moves an older schema to the current one, or extends the current one, depending on a variant
 * fixed at construction. Variant 0 runs three stages that must stay in this order: create each new
 * table, fill some of them from the legacy tables, then drop the legacy tables, since the copies
 * read from them. Copies use either one INSERT … SELECT per table or a cursor loop inserting row
 * by row, and in both forms failures are caught. Variants 1 and default ALTER outService and
 * syriNor2, which variant 0 creates here, so those tables must exist when they run.
 */
package app.data;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import cn.k;

import dt.d_2;

import wi.b_2;

/**
 * Room migration whose steps are picked by variant: 0 rebuilds the legacy schema into new tables,
 * 1 adds the diary tables and columns, and any other value adds three syriNor2 columns.
 */
public final class DatabaseMigration extends cc.a_2 {

    /**
     * Fixed for the object's life. Each call to a reads it once and runs exactly one of the three
     * branches.
     */
    public final int variant;

    /**
     * The two versions go unchanged to the cc.a_2 constructor. variant is not checked, so no value
     * is rejected.
     */
    public DatabaseMigration(int startVersion, int endVersion, int variant) {
        super(startVersion, endVersion);
        this.variant = variant;
    }

@Override 
    public final void a(SupportSQLiteDatabase db) {
        switch(variant){
        // In variant 0, statements outside the try blocks are unguarded. If a CREATE, query or
        // DROP throws, the exception leaves a and no later step runs.
        case 0: {
        db.execSQL("CREATE TABLE IF NOT EXISTS contact2 (id integer not null primary key, userId integer, name text not null, relationship integer not null, tel text not null, email text not null, prefecture text not null, city text not null)");
        db.execSQL("CREATE TABLE IF NOT EXISTS familyInfo2 (id integer not null primary key, userId integer not null, teamId text not null, lastName text not null, firstName text not null, lastNameRuby text not null, firstNameRuby text not null, sex integer, birthdate text, bloodType integer, insuredNumber text, prefecture text, city text, usage integer, usageMemo text, note text, childFlag integer not null, profileImagePath text, insCardImagePath text)");

        // A legacy table whose copy fails is logged and kept rather than dropped below, so its
        // rows are not lost; the upgrade goes on with the new table empty.
        boolean familyCopied = true;
        try {
            // One statement copies every familyinfo row. Snake_case columns map to camelCase ones,
            // last_kana and first_kana fill the ruby names, child_flg feeds childFlag and
            // image_insurance_card feeds insCardImagePath. insuredNumber, prefecture, city,
            // usageMemo and profileImagePath get NULL, and usage gets 0. SQLite applies the
            // statement as a whole, so one bad row inserts nothing at all: for example, a NULL
            // last_name against the NOT NULL lastName.
            db.execSQL("INSERT INTO familyInfo2 (id, userId, teamId, lastName, firstName, lastNameRuby, firstNameRuby, sex, birthdate, bloodType, insuredNumber, prefecture, city, usage, usageMemo, note, childFlag, profileImagePath, insCardImagePath) SELECT id, user_id, team_id, last_name, first_name, last_kana, first_kana, sex, birthdate, blood_type, null, null, null, 0, null, note, child_flg, null, image_insurance_card FROM familyinfo");
        } catch (Exception e) {
            // A missing familyinfo table also throws from execSQL and lands here. familyCopied
            // then becomes false, which only skips a DROP that IF EXISTS would have made harmless
            // anyway.
            b_2.a().c(e);
            d_2.a.b(e);
            familyCopied = false;
        }

        db.execSQL("CREATE TABLE IF NOT EXISTS `medicine2` (`id` INTEGER NOT NULL, `userId` TEXT, `qrFlag` INTEGER NOT NULL DEFAULT 0, `prescriptionId` INTEGER, `rp` INTEGER, `medicineName` TEXT, `dose` TEXT, `doseUnit` TEXT, `usage` TEXT, `usageInfo` TEXT, `medicineComment` TEXT, `dispense` TEXT, `dispenseUnit` TEXT, `rpComment` TEXT, `imageData` TEXT, PRIMARY KEY(`id`))");

        boolean medicineCopied = true;
        try {
            // Copies medicine column for column under new names, for example qr_flg to qrFlag and
            // medicinecomment to medicineComment. As with familyinfo, the copy is all-or-nothing.
            db.execSQL("INSERT INTO medicine2 (id, userId, qrFlag, prescriptionId, rp, medicineName, dose, doseUnit, usage, usageInfo, medicineComment, dispense, dispenseUnit, rpComment, imageData) SELECT id, user_id, qr_flg, prescription_id, rp, medicine_name, dose, dose_unit, usage, usage_info, medicinecomment, dispense, dispense_unit, rp_comment, image_data FROM medicine");
        } catch (Exception e) {
            b_2.a().c(e);
            d_2.a.b(e);
            medicineCopied = false;
        }

        // outService, pictureInfo and pictureInfoItem are created empty. Only the two picture
        // tables are filled, by the cursor loop below.
        db.execSQL("CREATE TABLE IF NOT EXISTS `outService`(`id` INTEGER NOT NULL, `userId` TEXT, `servicetype` TEXT NOT NULL, `servicename` TEXT NOT NULL, `mysosoutid` TEXT NOT NULL, `outservicestaffid` INTEGER, `picture_flg` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE pictureInfo (id integer not null primary key, userId text, hospitalFlg integer not null, date integer not null, category integer not null, hospitalName text not null, department text not null, pictureInfoType integer not null )");
        // pictureInfoItem rows point at their parent through pictureInfoId, which holds the
        // pictureInfo id. No foreign key is declared, so SQLite does not enforce that link.
        db.execSQL("CREATE TABLE IF NOT EXISTS `pictureInfoItem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pictureInfoId` INTEGER NOT NULL, `type` INTEGER NOT NULL, `filePath` TEXT, `comment` TEXT, `size` REAL NOT NULL)");

        // This query sits outside any try, so picture_info must exist or it throws out of a. On an
        // empty table, moveToFirst returns false and the loop body never runs.
        Cursor cursor = db.query("SELECT * FROM picture_info");
        if (cursor.moveToFirst()) {
            do {
                try {
                    // picture_info テーブルからデータを取得
                    int pictureInfoId = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
                    String userId = cursor.getString(cursor.getColumnIndexOrThrow("user_id"));
                    int hospitalFlg = cursor.getInt(cursor.getColumnIndexOrThrow("hospitalFlg"));
                    long date = cursor.getLong(cursor.getColumnIndexOrThrow("date"));
                    int category = cursor.getInt(cursor.getColumnIndexOrThrow("category"));
                    String hospitalName = cursor.getString(cursor.getColumnIndexOrThrow("hospital_name"));
                    String department = cursor.getString(cursor.getColumnIndexOrThrow("department"));
                    String pictureInfoType = cursor.getString(cursor.getColumnIndexOrThrow("picture_info_type"));

                    // picture_id_1からpicture_id_5までのデータを取得
                    String pictureId1 = cursor.getString(cursor.getColumnIndexOrThrow("picture_id_1"));
                    String pictureType1 = cursor.getString(cursor.getColumnIndexOrThrow("picture_type_1"));
                    String filePath1 = cursor.getString(cursor.getColumnIndexOrThrow("pdt_file_path_1"));
                    String comment1 = cursor.getString(cursor.getColumnIndexOrThrow("comment_1"));
                    float size1 = cursor.getFloat(cursor.getColumnIndexOrThrow("size_1"));

                    String pictureId2 = cursor.getString(cursor.getColumnIndexOrThrow("picture_id_2"));
                    String pictureType2 = cursor.getString(cursor.getColumnIndexOrThrow("picture_type_2"));
                    String filePath2 = cursor.getString(cursor.getColumnIndexOrThrow("pdt_file_path_2"));
                    String comment2 = cursor.getString(cursor.getColumnIndexOrThrow("comment_2"));
                    float size2 = cursor.getFloat(cursor.getColumnIndexOrThrow("size_2"));

                    String pictureId3 = cursor.getString(cursor.getColumnIndexOrThrow("picture_id_3"));
                    String pictureType3 = cursor.getString(cursor.getColumnIndexOrThrow("picture_type_3"));
                    String filePath3 = cursor.getString(cursor.getColumnIndexOrThrow("pdt_file_path_3"));
                    String comment3 = cursor.getString(cursor.getColumnIndexOrThrow("comment_3"));
                    float size3 = cursor.getFloat(cursor.getColumnIndexOrThrow("size_3"));

                    String pictureId4 = cursor.getString(cursor.getColumnIndexOrThrow("picture_id_4"));
                    String pictureType4 = cursor.getString(cursor.getColumnIndexOrThrow("picture_type_4"));
                    String filePath4 = cursor.getString(cursor.getColumnIndexOrThrow("pdt_file_path_4"));
                    String comment4 = cursor.getString(cursor.getColumnIndexOrThrow("comment_4"));
                    float size4 = cursor.getFloat(cursor.getColumnIndexOrThrow("size_4"));

                    String pictureId5 = cursor.getString(cursor.getColumnIndexOrThrow("picture_id_5"));
                    String pictureType5 = cursor.getString(cursor.getColumnIndexOrThrow("picture_type_5"));
                    String filePath5 = cursor.getString(cursor.getColumnIndexOrThrow("pdt_file_path_5"));
                    String comment5 = cursor.getString(cursor.getColumnIndexOrThrow("comment_5"));
                    float size5 = cursor.getFloat(cursor.getColumnIndexOrThrow("size_5"));

                    // picture_info テーブルのデータを保存
                    ContentValues pictureInfoValues = new ContentValues();
                    pictureInfoValues.put("id", pictureInfoId);
                    pictureInfoValues.put("userId", userId);
                    pictureInfoValues.put("hospitalFlg", hospitalFlg);
                    pictureInfoValues.put("date", date);
                    pictureInfoValues.put("category", category);
                    pictureInfoValues.put("hospitalName", hospitalName);
                    pictureInfoValues.put("department", department);
                    pictureInfoValues.put("pictureInfoType", pictureInfoType);
                    // The parent row is inserted first and keeps the legacy id. Conflict algorithm
                    // 0 is the framework's CONFLICT_NONE, so a duplicate id fails rather than
                    // replacing, and the catch drops the rest of the row.
                    db.insert("pictureInfo", 0, pictureInfoValues);

                    // pictureInfoItem テーブルに picture_info のデータを保存
                    if (pictureId1 != null && pictureId1.length() > 0) {
                        ContentValues pictureInfoItemValues1 = new ContentValues();
                        pictureInfoItemValues1.put("id", pictureId1);
                        pictureInfoItemValues1.put("pictureInfoId", pictureInfoId);
                        pictureInfoItemValues1.put("type", pictureType1);
                        pictureInfoItemValues1.put("filePath", filePath1);
                        pictureInfoItemValues1.put("comment", comment1);
                        pictureInfoItemValues1.put("size", size1);
                        db.insert("pictureInfoItem", 0, pictureInfoItemValues1);
                    }

                    if (pictureId2 != null && pictureId2.length() > 0) {
                        ContentValues pictureInfoItemValues2 = new ContentValues();
                        pictureInfoItemValues2.put("id", pictureId2);
                        pictureInfoItemValues2.put("pictureInfoId", pictureInfoId);
                        pictureInfoItemValues2.put("type", pictureType2);
                        pictureInfoItemValues2.put("filePath", filePath2);
                        pictureInfoItemValues2.put("comment", comment2);
                        pictureInfoItemValues2.put("size", size2);
                        db.insert("pictureInfoItem", 0, pictureInfoItemValues2);
                    }

                    if (pictureId3 != null && pictureId3.length() > 0) {
                        ContentValues pictureInfoItemValues3 = new ContentValues();
                        pictureInfoItemValues3.put("id", pictureId3);
                        pictureInfoItemValues3.put("pictureInfoId", pictureInfoId);
                        pictureInfoItemValues3.put("type", pictureType3);
                        pictureInfoItemValues3.put("filePath", filePath3);
                        pictureInfoItemValues3.put("comment", comment3);
                        pictureInfoItemValues3.put("size", size3);
                        db.insert("pictureInfoItem", 0, pictureInfoItemValues3);
                    }

                    if (pictureId4 != null && pictureId4.length() > 0) {
                        ContentValues pictureInfoItemValues4 = new ContentValues();
                        pictureInfoItemValues4.put("id", pictureId4);
                        pictureInfoItemValues4.put("pictureInfoId", pictureInfoId);
                        pictureInfoItemValues4.put("type", pictureType4);
                        pictureInfoItemValues4.put("filePath", filePath4);
                        pictureInfoItemValues4.put("comment", comment4);
                        pictureInfoItemValues4.put("size", size4);
                        db.insert("pictureInfoItem", 0, pictureInfoItemValues4);
                    }

                    if (pictureId5 != null && pictureId5.length() > 0) {
                        ContentValues pictureInfoItemValues5 = new ContentValues();
                        pictureInfoItemValues5.put("id", pictureId5);
                        pictureInfoItemValues5.put("pictureInfoId", pictureInfoId);
                        pictureInfoItemValues5.put("type", pictureType5);
                        pictureInfoItemValues5.put("filePath", filePath5);
                        pictureInfoItemValues5.put("comment", comment5);
                        pictureInfoItemValues5.put("size", size5);
                        db.insert("pictureInfoItem", 0, pictureInfoItemValues5);
                    }

                } catch (Exception e) {
                    b_2.a().c(e);
                    d_2.a.b(e);
                }

            } while (cursor.moveToNext());
        }


        db.execSQL("CREATE TABLE IF NOT EXISTS `prescription` (`id` INTEGER NOT NULL, `userId` TEXT, `createdAt` INTEGER NOT NULL, `hospital` TEXT NOT NULL, `department` TEXT NOT NULL, `doctor` TEXT NOT NULL, `pharmacy` TEXT NOT NULL, `pharmacist` TEXT NOT NULL, `content` TEXT, `takeStartedAt` INTEGER, `takeEndedAt` INTEGER, `takeComment` TEXT, `qrFlag` INTEGER NOT NULL DEFAULT 0, `mynaFlag` INTEGER NOT NULL DEFAULT 0, `mynaPrescriptionId` INTEGER, `mynaPrescriptionExchangeNo` INTEGER, `mynaMedicineId` INTEGER, `mynaMedicineDate` INTEGER, PRIMARY KEY(`id`))");

        boolean prescriptionCopied = true;
        try {
            // Fills prescription in one statement: prescription_id becomes id, date becomes
            // createdAt, and datetakestart and datetakeend become takeStartedAt and takeEndedAt.
            // qrflg and mynaflg keep their values. The four other myna columns are not listed, so
            // they are NULL. As with the other bulk copies, one failing row leaves the table
            // empty.
            db.execSQL("INSERT INTO prescription (id, userId, createdAt, hospital, department, doctor, pharmacy, pharmacist, content, takeStartedAt, takeEndedAt, takeComment, qrFlag, mynaFlag) SELECT prescription_id, user_id, date, hospital, department, doctor, pharmacy, pharmacist, content, datetakestart, datetakeend, takecomment, qrflg, mynaflg FROM prescriptionhistory");
        } catch (Exception e) {
            b_2.a().c(e);
            d_2.a.b(e);
            prescriptionCopied = false;
        }

        db.execSQL("CREATE TABLE IF NOT EXISTS receiveHistory2 (id integer not null primary key, sentAt integer not null, message text not null, htmlText text not null, alreadyRead integer not null default 0, userId text)");

        // Like picture_info, receivehistory must exist, since this query is also outside any try.
        // An empty table skips the loop.
        Cursor c = db.query("SELECT * FROM receivehistory");
        if (c.moveToFirst()) {
            do {
                try {
                    // messageid becomes the primary key id, so of two legacy rows with the same
                    // messageid, the second is skipped by the catch. messagesenddate becomes
                    // sentAt.
                    long messageId = c.getLong(c.getColumnIndexOrThrow("messageid"));
                    long sentAt = c.getLong(c.getColumnIndexOrThrow("messagesenddate"));
                    String message = c.getString(c.getColumnIndexOrThrow("message"));
                    String htmltext = c.getString(c.getColumnIndexOrThrow("htmltext"));
                    // alreadyreadflag が 0 のときは 1、それ以外は 0 を入れる
                    long alreadyRead = c.getLong(c.getColumnIndexOrThrow("alreadyreadflag")) == 0L ? 1L : 0L;

                    // A statement is compiled for each row. userId is not in the column list, so
                    // every copied message gets NULL there.
                    SupportSQLiteStatement statement = db.compileStatement("INSERT INTO receiveHistory2 (id, sentAt, message, htmlText, alreadyRead) VALUES (?, ?, ?, ?, ?)");
                    statement.bindLong(1, messageId);
                    statement.bindLong(2, sentAt);
                    k.b(message);
                    statement.bindString(3, message);
                    k.b(htmltext);
                    statement.bindString(4, htmltext);
                    statement.bindLong(5, alreadyRead);
                    // executeInsert throws on a constraint failure such as a duplicate id, and the
                    // catch below skips just that row.
                    statement.executeInsert();
                } catch (Exception e) {
                    b_2.a().c(e);
                    d_2.a.b(e);
                }
            } while (c.moveToNext());
        }

        // None of the tables created from here on is filled in this branch. syriNor2 and
        // outService are the targets of the ALTER statements in the other variants.
        db.execSQL("CREATE TABLE IF NOT EXISTS `dialysisHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `clinicName` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `dialysisHistoryItem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `historyId` INTEGER NOT NULL, `itemName` TEXT NOT NULL, `itemValue` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `syriNor2` (`id` INTEGER NOT NULL, `userId` TEXT, `dateTime` INTEGER NOT NULL DEFAULT 0, `hospitalName` TEXT NOT NULL, `department` TEXT NOT NULL, `type` INTEGER, `reservationId` INTEGER, `endDate` INTEGER, `status` INTEGER , PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `primaryCareDoctor2` (`id` INTEGER NOT NULL, `userId` TEXT, `instituteName` TEXT NOT NULL, `department` TEXT NOT NULL, `doctorName` TEXT NOT NULL, `address` TEXT NOT NULL, `tel` TEXT NOT NULL, `url` TEXT NOT NULL, `message` TEXT NOT NULL, `outserviceId` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `rescueFacility` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ecode` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `no` INTEGER NOT NULL, `type` INTEGER NOT NULL, `name` TEXT, `area` TEXT, `address` TEXT, `tel` TEXT, `url` TEXT, `detail` TEXT, `opentime` TEXT, `closetime` TEXT, `holidaydetail` TEXT, `facilitytype` INTEGER NOT NULL, `odflg` TEXT, `src` TEXT, `chd` TEXT, `updated` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `medicalHistory` (`id` INTEGER NOT NULL, `userId` TEXT, `name` TEXT, `type` INTEGER NOT NULL DEFAULT 0, `category` INTEGER NOT NULL DEFAULT 99, `code` INTEGER, `startDate` INTEGER, `endDate` INTEGER, PRIMARY KEY(`id`))");
        // vaccinationHistory2 keeps a snake_case user_id column, unlike the userId of the other
        // new tables, so queries against it must use that name.
        db.execSQL("CREATE TABLE IF NOT EXISTS `vaccinationHistory2` (`id` INTEGER NOT NULL, `user_id` TEXT, `type` INTEGER NOT NULL, `registeredType` INTEGER NOT NULL, `inoculationCount` INTEGER NOT NULL, `inoculatedAt` INTEGER NOT NULL, `vaccineName` TEXT NOT NULL, `serialNumber` TEXT NOT NULL, PRIMARY KEY(`id`))");

        // The legacy tables are dropped only after every copy above, because the copies read from
        // them; IF EXISTS keeps missing tables from failing. A table whose copy failed is kept.
        db.execSQL("DROP TABLE IF EXISTS companion");
        db.execSQL("DROP TABLE IF EXISTS contact");
        db.execSQL("DROP TABLE IF EXISTS dialysis_history");
        if (familyCopied) {
            db.execSQL("DROP TABLE IF EXISTS familyinfo");
        }
        db.execSQL("DROP TABLE IF EXISTS syrinor");
        db.execSQL("DROP TABLE IF EXISTS medical_check_result");
        if (medicineCopied) {
            db.execSQL("DROP TABLE IF EXISTS medicine");
        }
        db.execSQL("DROP TABLE IF EXISTS fenralia_history");
        db.execSQL("DROP TABLE IF EXISTS picture_info");
        if (prescriptionCopied) {
            db.execSQL("DROP TABLE IF EXISTS prescriptionhistory");
        }
        db.execSQL("DROP TABLE IF EXISTS primaryCareDoctor");
        db.execSQL("DROP TABLE IF EXISTS receivehistory");
        db.execSQL("DROP TABLE IF EXISTS rescue");
        db.execSQL("DROP TABLE IF EXISTS rescue_facility");
        db.execSQL("DROP TABLE IF EXISTS sickness");
        db.execSQL("DROP TABLE IF EXISTS vaccinationHistory");
        }
        break;
        case 1: {
db.execSQL("CREATE TABLE IF NOT EXISTS `diary` (`id` INTEGER NOT NULL, `userId` TEXT, `date` INTEGER, `writer` TEXT NOT NULL, `mySosOutId` TEXT, `title` TEXT NOT NULL, `contents` TEXT NOT NULL, `status` INTEGER NOT NULL, `action` INTEGER NOT NULL, `stamped` INTEGER NOT NULL, `hospitalFlg` INTEGER NOT NULL, PRIMARY KEY(`id`))");
db.execSQL("CREATE TABLE IF NOT EXISTS `diaryItem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `diaryId` INTEGER NOT NULL, `type` INTEGER NOT NULL, `filePath` TEXT, `size` INTEGER NOT NULL)");
// SQLite accepts a NOT NULL column in ADD COLUMN only together with a non-NULL default. Existing
// outService rows receive that default.
db.execSQL("ALTER TABLE outService ADD COLUMN `diary_flg` TEXT NOT NULL DEFAULT `0`");
// Each ALTER may run only once per database. Adding a column that already exists makes SQLite
// raise a duplicate column error, and nothing in a catches it.
db.execSQL("ALTER TABLE syriNor2 ADD COLUMN `doctorName` TEXT");
}
break;
default: {
// The three columns are nullable with no default, so rows already in syriNor2 read NULL for
// purpose, messageToDoctor and memo. As in variant 1, a second run on the same database fails on
// the duplicate column.
db.execSQL("ALTER TABLE syriNor2 ADD COLUMN `purpose` TEXT");
db.execSQL("ALTER TABLE syriNor2 ADD COLUMN `messageToDoctor` TEXT");
db.execSQL("ALTER TABLE syriNor2 ADD COLUMN `memo` TEXT");
}
break;
}
    }
}
