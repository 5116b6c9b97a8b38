/*
 * Keeps two tables of checkup data behind ExaminationProvider's content URIs in step with data
 * from elsewhere in the app: one row per course in a list table, and one row per test item in an
 * item table. Each bulk writer opens a provider transaction, clears its table, inserts the whole
 * new batch, then commits, or rolls back if an exception is thrown. The readers query either table
 * and map each cursor row into a DTO. Every call goes through the single ContentResolver given at
 * construction.
 */
package net.elrivex.mysos.db.dao;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import net.elrivex.mysos.db.ExaminationProvider;
import net.elrivex.mysos.dto.clinic.CourseDto;
import net.elrivex.mysos.dto.clinic.CourseItemDto;
import net.elrivex.mysos.dto.clinic.ExaminationDetailDto;
import net.elrivex.mysos.dto.clinic.ExaminationItemDto;
import net.elrivex.mysos.dto.clinic.ExaminationListDBDto;
import net.elrivex.mysos.dto.clinic.GroupDto;
import net.elrivex.mysos.util.LogEx;

/**
 * 健診項目DB Dao
 */
public class ExaminationDao {

    /**
     * Projection for list-table queries; every column that getExaminationListByClinicId reads must
     * appear here, since getColumnIndexOrThrow throws IllegalArgumentException for a column
     * missing from the cursor.
     */
    private static final String[] EXAMINATION_LIST_COLUMNS = new String[]{
            "_id",
            "clinicId",
            "clinicName",
            "courseCode",
            "courseName",
            "courseDate",
            "courseAge",
            "courseGrade",
            "courseAbnormality",
            "manualFlg",
            "mynaflg",
            "sortOrder"
    };

    /**
     * Projection shared by the three item-table queries, which pick different subsets of these
     * columns; removing one that a reader uses makes that reader throw.
     */
    private static final String[] EXAMINATION_COLUMNS = new String[]{
            "_id",
            "clinicId",
            "courseCode",
            "courseDate",
            "groupCode",
            "groupName",
            "groupNameClinic",
            "groupSort",
            "itemCode",
            "itemDisplayName",
            "itemNameClinic",
            "itemSort",
            "unit",
            "description",
            "graphtype",
            "value",
            "reference",
            "level",
            "sortOrder",
    };
    /**
     * Set once in the constructor and used for every insert, query and delete, including the
     * transaction start, commit and rollback URIs.
     */
    private ContentResolver mContentResolver;


    public ExaminationDao(ContentResolver contentResolver) {
        this.mContentResolver = contentResolver;
    }

    /**
     * Copies each DTO field into the same-named column, apart from clinicid, which goes into
     * "clinicId". Returns the provider's insert result, which the only caller ignores.
     */
    private Uri addExaminationListItem(final ExaminationListDBDto listDto) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("clinicId", listDto.clinicid);
        contentValues.put("clinicName", listDto.clinicName);
        contentValues.put("courseCode", listDto.courseCode);
        contentValues.put("courseName", listDto.courseName);
        contentValues.put("courseDate", listDto.courseDate);
        contentValues.put("courseAge", listDto.courseAge);
        contentValues.put("courseGrade", listDto.courseGrade);
        contentValues.put("courseAbnormality", listDto.courseAbnormality);
        contentValues.put("manualFlg", listDto.manualFlg);
        contentValues.put("mynaflg", listDto.mynaflg);
        contentValues.put("sortOrder", listDto.sortOrder);
        return mContentResolver.insert(ExaminationProvider.EXAMINATION_LIST_DATA_TOKEN_URI, contentValues);
    }

    /**
     * Flattens one item together with its parent course and group into a single row, so group and
     * course data repeat on every item row. The sortOrder column takes i, the batch-wide position,
     * rather than the item's own sortnum, which goes to itemSort.
     */
    private Uri addExaminationItem(final String clinicid, final CourseDto course, final GroupDto group, final CourseItemDto item, final int i) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("clinicId", clinicid);
        contentValues.put("courseCode", course.code);
        contentValues.put("courseDate", course.date);
        contentValues.put("groupCode", group.code);
        contentValues.put("groupName", group.name);
        contentValues.put("groupNameClinic", group.namebyclinic);
        contentValues.put("groupSort", group.sortnum);
        contentValues.put("itemCode", item.code);
        contentValues.put("itemDisplayName", item.displayname);
        contentValues.put("itemNameClinic", item.namebyclinic);
        contentValues.put("itemSort", item.sortnum);
        contentValues.put("unit", item.unit);
        contentValues.put("description", item.description);
        contentValues.put("graphtype", item.graph);
        contentValues.put("value", item.value);
        contentValues.put("reference", item.reference);
        contentValues.put("level", item.level);
        contentValues.put("sortOrder", i);
        return mContentResolver.insert(ExaminationProvider.EXAMINATION_DATA_TOKEN_URI, contentValues);
    }


    /**
     * ExaminationListTransaction
     */
    public boolean addAllExaminationList(List<ExaminationListDBDto> clinicList) {
        // The transaction is opened and the table is cleared before the try block, so an exception
        // from either of these two calls leaves the method without a rollback or a return value.
        mContentResolver.insert(ExaminationProvider.URI_EXAMINATION_LIST_TRANSACTION_START, null);
        mContentResolver.delete(ExaminationProvider.EXAMINATION_LIST_DATA_TOKEN_URI, null, null);
        try {
            // A null clinicList throws NullPointerException here inside the try; the catch then
            // rolls back and the method returns false. An empty list commits an emptied table and
            // returns true.
            for (ExaminationListDBDto listDto : clinicList) {
                addExaminationListItem(listDto);
            }
            // Commit happens only after every row has been inserted, so a failure partway through
            // never reaches it.
            mContentResolver.insert(ExaminationProvider.URI_EXAMINATION_LIST_TRANSACTION_COMMIT, null);
            return true;
        } catch (Exception e) {
            // The rollback path is taken only when an exception is thrown, so an insert that
            // returns null without throwing does not trigger it.
            mContentResolver.insert(ExaminationProvider.URI_EXAMINATION_LIST_TRANSACTION_ROLLBACK, null);
            return false;
        }
    }

    /**
     * Replaces the whole item table with the items of every course, group and item in courseList,
     * walked in list order, using the same transaction pattern as addAllExaminationList.
     */
    public boolean addAllExaminationItemList(List<CourseDto> courseList) {
        mContentResolver.insert(ExaminationProvider.URI_EXAMINATION_TRANSACTION_START, null);
        mContentResolver.delete(ExaminationProvider.EXAMINATION_DATA_TOKEN_URI, null, null);
        try {
            // Counts across all courses rather than restarting for each one, so sortOrder is
            // unique within a batch. For example, a first course with items 3 and 2 across its two
            // groups gets 0 to 4, and the next course starts at 5.
            int i = 0;
            for (CourseDto course : courseList) {
                for (GroupDto group : course.group) {
                    for (CourseItemDto item : group.item) {
                        // A null course.group or group.item throws inside the try, so the entire
                        // batch is rolled back and false is returned.
                        addExaminationItem(course.clinicid, course, group, item, i);
                        i++;
                        // Writes two debug lines for every item inserted.
                        LogEx.d("database1", "---------------group-------------="+ group.code);
                        LogEx.d("database1", "---------------item-------------="+ item.code);
                    }
                }
            }
            // Commit happens only once every nested loop has finished without an exception.
            mContentResolver.insert(ExaminationProvider.URI_EXAMINATION_TRANSACTION_COMMIT, null);
            return true;
        } catch (Exception e) {
            mContentResolver.insert(ExaminationProvider.URI_EXAMINATION_TRANSACTION_ROLLBACK, null);
            return false;
        }
    }

    /**
     * ExaminationListのデータ取得
     */
    public List<ExaminationListDBDto> getExaminationListByClinicId() {
        // No selection is passed, so every list row is returned, whatever its clinic, ordered by
        // the sortOrder taken from the DTOs at insert time.
        Cursor cursor = mContentResolver.query(ExaminationProvider.EXAMINATION_LIST_DATA_TOKEN_URI, EXAMINATION_LIST_COLUMNS, null, null, "sortOrder" + " ASC");
        // A null cursor gives null, but a query that matches no rows gives an empty list, so
        // callers must handle both.
        if (cursor == null) {
            return null;
        }
        List<ExaminationListDBDto> list = new ArrayList<>();
        try {
            // moveToFirst is false for an empty cursor, which skips the do-while loop; the loop
            // needs at least one row to run.
            if (cursor.moveToFirst()) {
                do {
                    // Fields are read by column name in the constructor's argument order. Only
                    // sortOrder is read as an int, and every other field is read as a String.
                    ExaminationListDBDto listDto = new ExaminationListDBDto(
                            cursor.getString(cursor.getColumnIndexOrThrow("clinicId")),
                            cursor.getString(cursor.getColumnIndexOrThrow("clinicName")),
                            cursor.getString(cursor.getColumnIndexOrThrow("courseCode")),
                            cursor.getString(cursor.getColumnIndexOrThrow("courseName")),
                            cursor.getString(cursor.getColumnIndexOrThrow("courseDate")),
                            cursor.getString(cursor.getColumnIndexOrThrow("courseAge")),
                            cursor.getString(cursor.getColumnIndexOrThrow("courseGrade")),
                            cursor.getString(cursor.getColumnIndexOrThrow("courseAbnormality")),
                            cursor.getString(cursor.getColumnIndexOrThrow("manualFlg")),
                            cursor.getString(cursor.getColumnIndexOrThrow("mynaflg")),
                            cursor.getInt(cursor.getColumnIndexOrThrow("sortOrder"))
                    );
                    list.add(listDto);
                } while (cursor.moveToNext());
            }
        } finally {
            // The finally block closes the cursor even if getColumnIndexOrThrow or a constructor
            // throws, and that exception still reaches the caller.
            cursor.close();
        }
        return list;
    }

    /**
     * ExaminationItemDtoのデータ取得
     */
    public List<ExaminationItemDto> getExaminationItemList(String clinicid, String coursecode, String coursedate) {
        // Builds "clinicId = ? and courseDate = ? and not value = '' and courseCode = ? ". The
        // three placeholders bind in that order to clinicid, coursedate and coursecode.
        StringBuilder sb = new StringBuilder();
        sb.append("clinicId");
        sb.append(" = ");
        sb.append("?");
        sb.append(" and ");
        sb.append("courseDate");
        sb.append(" = ");
        sb.append("?");
        // Drops items whose value is an empty string. If the provider evaluates this as SQL, a
        // NULL value also fails the test, so only items with a recorded value are returned.
        sb.append(" and not ");
        sb.append("value");
        sb.append(" = ");
        sb.append("''");
        sb.append(" and ");
        sb.append("courseCode");
        sb.append(" = ? ");
        String selection_all = sb.toString();

        // String.valueOf turns a null clinicid or coursedate into the text "null", so the query
        // then matches nothing rather than failing. coursecode is passed as given.
        String[] selectionArgs = new String[]{String.valueOf(clinicid), String.valueOf(coursedate), coursecode};

        // A null sort order leaves row order to the provider, unlike the edit variant below, which
        // sorts by sortOrder.
        Cursor cursor = mContentResolver.query(ExaminationProvider.EXAMINATION_DATA_TOKEN_URI, EXAMINATION_COLUMNS, selection_all, selectionArgs, null);
        if (cursor == null) {
            return null;
        }
        List<ExaminationItemDto> list = new ArrayList<>();
        try {
            if (cursor.moveToFirst()) {
                do {
                    ExaminationItemDto listDto = new ExaminationItemDto(
                            cursor.getString(cursor.getColumnIndexOrThrow("groupCode")),
                            cursor.getString(cursor.getColumnIndexOrThrow("groupName")),
                            cursor.getString(cursor.getColumnIndexOrThrow("groupNameClinic")),
                            cursor.getString(cursor.getColumnIndexOrThrow("groupSort")),
                            cursor.getString(cursor.getColumnIndexOrThrow("itemCode")),
                            cursor.getString(cursor.getColumnIndexOrThrow("itemDisplayName")),
                            cursor.getString(cursor.getColumnIndexOrThrow("itemNameClinic")),
                            cursor.getString(cursor.getColumnIndexOrThrow("itemSort")),
                            cursor.getString(cursor.getColumnIndexOrThrow("unit")),
                            cursor.getString(cursor.getColumnIndexOrThrow("description")),
                            cursor.getString(cursor.getColumnIndexOrThrow("graphtype")),
                            cursor.getString(cursor.getColumnIndexOrThrow("value")),
                            cursor.getString(cursor.getColumnIndexOrThrow("reference")),
                            cursor.getString(cursor.getColumnIndexOrThrow("level")),
                            cursor.getString(cursor.getColumnIndexOrThrow("sortOrder"))

                    );
                    list.add(listDto);
                } while (cursor.moveToNext());
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * 編集用リストのデータ取得（値が空の項目も含む）
     */
    public List<ExaminationItemDto> getExaminationItemListEdit(String clinicid, String coursecode, String coursedate) {
        // Same filter as getExaminationItemList without the value test, so items whose value is
        // empty are also returned, letting them be filled in. The results are ordered by the
        // batch-wide sortOrder.
        StringBuilder sb = new StringBuilder();
        sb.append("clinicId");
        sb.append(" = ");
        sb.append("?");
        sb.append(" and ");
        sb.append("courseDate");
        sb.append(" = ");
        sb.append("?");
        sb.append(" and ");
        sb.append("courseCode");
        sb.append(" = ? ");
        String selection_all = sb.toString();

        String[] selectionArgs = new String[]{String.valueOf(clinicid), String.valueOf(coursedate), coursecode};

        // Sorting by sortOrder returns items in the order addAllExaminationItemList walked the
        // groups and items.
        Cursor cursor = mContentResolver.query(ExaminationProvider.EXAMINATION_DATA_TOKEN_URI, EXAMINATION_COLUMNS, selection_all, selectionArgs, "sortOrder" + " ASC");
        if (cursor == null) {
            return null;
        }
        List<ExaminationItemDto> list = new ArrayList<>();
        try {
            if (cursor.moveToFirst()) {
                do {
                    ExaminationItemDto listDto = new ExaminationItemDto(
                            cursor.getString(cursor.getColumnIndexOrThrow("groupCode")),
                            cursor.getString(cursor.getColumnIndexOrThrow("groupName")),
                            cursor.getString(cursor.getColumnIndexOrThrow("groupNameClinic")),
                            cursor.getString(cursor.getColumnIndexOrThrow("groupSort")),
                            cursor.getString(cursor.getColumnIndexOrThrow("itemCode")),
                            cursor.getString(cursor.getColumnIndexOrThrow("itemDisplayName")),
                            cursor.getString(cursor.getColumnIndexOrThrow("itemNameClinic")),
                            cursor.getString(cursor.getColumnIndexOrThrow("itemSort")),
                            cursor.getString(cursor.getColumnIndexOrThrow("unit")),
                            cursor.getString(cursor.getColumnIndexOrThrow("description")),
                            cursor.getString(cursor.getColumnIndexOrThrow("graphtype")),
                            cursor.getString(cursor.getColumnIndexOrThrow("value")),
                            cursor.getString(cursor.getColumnIndexOrThrow("reference")),
                            cursor.getString(cursor.getColumnIndexOrThrow("level")),
                            cursor.getString(cursor.getColumnIndexOrThrow("sortOrder"))

                    );
                    list.add(listDto);
                } while (cursor.moveToNext());
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * 項目コードに一致する検査値の取得
     */
    public List<ExaminationDetailDto> getExaminationItemValue(String itemCode) {
        // Filters on itemCode alone, so the result covers that item across every clinic, course
        // and date stored in the latest batch. Each result keeps its course code, date, value and
        // level.
        StringBuilder sb = new StringBuilder();
        sb.append("itemCode");
        sb.append(" = ? ");
        String selection_all = sb.toString();

        String[] selectionArgs = new String[]{itemCode};

        // Ascending sortOrder puts the rows in the order their courses appeared in the courseList
        // passed to addAllExaminationItemList.
        Cursor cursor = mContentResolver.query(ExaminationProvider.EXAMINATION_DATA_TOKEN_URI, EXAMINATION_COLUMNS, selection_all, selectionArgs, "sortOrder" + " ASC");
        if (cursor == null) {
            return null;
        }
        List<ExaminationDetailDto> list = new ArrayList<>();
        try {
            if (cursor.moveToFirst()) {
                do {
                    ExaminationDetailDto listDto = new ExaminationDetailDto(
                            cursor.getString(cursor.getColumnIndexOrThrow("courseCode")),
                            cursor.getString(cursor.getColumnIndexOrThrow("value")),
                            cursor.getString(cursor.getColumnIndexOrThrow("courseDate")),
                            cursor.getString(cursor.getColumnIndexOrThrow("level")),
                            cursor.getString(cursor.getColumnIndexOrThrow("sortOrder"))

                    );
                    list.add(listDto);
                } while (cursor.moveToNext());
            }
        } finally {
            cursor.close();
        }
        return list;
    }


    /**
     * コースコードに一致する一覧と検査項目の行を削除
     */
    public void removeCourseCodeTable(String courseCode) {
        // Deletes by courseCode alone, first from the list table and then from the item table, so
        // every clinic and date sharing that code is removed. The two deletes run outside any
        // provider transaction.
        String selection1 = "courseCode" + " = ? ";
        String[] selectionArgs1 = new String[]{courseCode};
        mContentResolver.delete(ExaminationProvider.EXAMINATION_LIST_DATA_TOKEN_URI, selection1, selectionArgs1);
        String selection2 = "courseCode" + " = ? ";
        String[] selectionArgs2 = new String[]{courseCode};
        mContentResolver.delete(ExaminationProvider.EXAMINATION_DATA_TOKEN_URI, selection2, selectionArgs2);
    }

    /**
     * Empties both tables, the list table first, without the transaction URIs used by the bulk
     * writers.
     */
    public void removeAllTable() {
        mContentResolver.delete(ExaminationProvider.EXAMINATION_LIST_DATA_TOKEN_URI, null, null);
        mContentResolver.delete(ExaminationProvider.EXAMINATION_DATA_TOKEN_URI, null, null);
    }
}
