/*
 * One callback class whose behaviour is picked by variant. Variant 0 writes an error_key entry
 * into the builder it receives; every other variant runs one parameterised SQL statement on a
 * SQLiteConnection using recordId and userId. Both constructors fill the same three fields and
 * differ only in argument order. Each statement is closed in a finally block, and every branch
 * returns Unit except variant 5, which returns changedRows.
 */
package app.healthconnect;

import kotlin.jvm.internal.Intrinsics;
import jc.SQLiteConnection;
import mm.Unit;

public final class DatabaseAction implements bn.c_2 {
    public final int variant;
    public final long recordId;
    public final String userId;

    public DatabaseAction(long recordId, String userId, int variant) {
        this.variant = variant;
        this.recordId = recordId;
        this.userId = userId;
    }

    public DatabaseAction(String userId, long recordId, int variant) {
        this.variant = variant;
        this.userId = userId;
        this.recordId = recordId;
    }

    @Override
    public final Object b(Object obj) {
        // Variant 0 is handled here because its argument is not a connection. For any other
        // variant obj is cast to SQLiteConnection, so passing something else throws
        // ClassCastException.
        switch (variant) {
            case 0:
                wi.d_2 builder = (wi.d_2) obj;
                Intrinsics.e(builder, "$this$setCustomKeys");
                // Example: userId "u7" and recordId 42 give "u7-42"; a null userId gives "null-42"
                // through string concatenation.
                String value = this.userId + "-" + this.recordId;
                Intrinsics.e(value, "value");
                builder.a.a.put("error_key", value);
                return Unit.INSTANCE;
            default:
                return this.executeOn((SQLiteConnection) obj);
        }
    }

    private final Object executeOn(SQLiteConnection connection) {
        int variant = this.variant;
        long recordId = this.recordId;
        String userId = this.userId;
        switch (variant) {
            case 1:
                Intrinsics.e(connection, "_connection");
                // Placeholders are 1-based: userId goes to position 1 and recordId to position 2,
                // matching the order in the WHERE clause.
                jc.c_2 deleteDiary = connection.S("DELETE FROM diary WHERE userId = ? AND id = ?");
                try {
                    deleteDiary.s(1, userId);
                    deleteDiary.bindLong(2, recordId);
                    deleteDiary.Q();
                } finally {
                    // Closing in finally releases the statement even when binding or execution
                    // throws; the exception still propagates afterwards.
                    deleteDiary.close();
                }
                return Unit.INSTANCE;
            case 2:
                Intrinsics.e(connection, "_connection");
                jc.c_2 updateProfileImage = connection.S("UPDATE familyInfo2 SET profileImagePath = ? WHERE userId = ?");
                try {
                    updateProfileImage.s(1, userId);
                    updateProfileImage.bindLong(2, recordId);
                    updateProfileImage.Q();
                } finally {
                    updateProfileImage.close();
                }
                return Unit.INSTANCE;
            case 3:
                Intrinsics.e(connection, "_connection");
                jc.c_2 updateInsCardImage = connection.S("UPDATE familyInfo2 SET insCardImagePath = ? WHERE userId = ?");
                try {
                    updateInsCardImage.s(1, userId);
                    updateInsCardImage.bindLong(2, recordId);
                    updateInsCardImage.Q();
                } finally {
                    updateInsCardImage.close();
                }
                return Unit.INSTANCE;
            case 4:
                Intrinsics.e(connection, "_connection");
                jc.c_2 deletePicture = connection.S("DELETE FROM pictureInfo WHERE userId = ? AND id = ?");
                try {
                    deletePicture.s(1, userId);
                    deletePicture.bindLong(2, recordId);
                    deletePicture.Q();
                } finally {
                    deletePicture.close();
                }
                return Unit.INSTANCE;
            case 5:
                Intrinsics.e(connection, "_connection");
                jc.c_2 updateScheduleRequested = connection.S("UPDATE workspec SET schedule_requested_at=? WHERE id=?");
                int changedRows;
                try {
                    // In both workspec updates the roles flip: recordId supplies the new column
                    // value at position 1, and userId supplies the id at position 2.
                    updateScheduleRequested.bindLong(1, recordId);
                    updateScheduleRequested.s(2, userId);
                    updateScheduleRequested.Q();
                    // Read before the finally block closes the statement, and returned boxed
                    // instead of Unit.
                    changedRows = bg.ff_2.a(connection);
                } finally {
                    updateScheduleRequested.close();
                }
                return changedRows;
            // Reached for any variant outside 0 to 5 when called from b.
            default:
                Intrinsics.e(connection, "_connection");
                jc.c_2 updateLastEnqueue = connection.S("UPDATE workspec SET last_enqueue_time=? WHERE id=?");
                try {
                    updateLastEnqueue.bindLong(1, recordId);
                    updateLastEnqueue.s(2, userId);
                    updateLastEnqueue.Q();
                } finally {
                    updateLastEnqueue.close();
                }
                return Unit.INSTANCE;
        }
    }
}
