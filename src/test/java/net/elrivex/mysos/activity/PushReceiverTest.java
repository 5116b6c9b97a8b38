/*
 * Calls PushReceiver.onReceive directly with a hand-built intent whose type and messageid extras
 * are ints. It then drains the main looper and reads the received history back through MySosDb.
 * The stored message_type must come out as the string "0".
 */
package net.elrivex.mysos.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import net.elrivex.mysos.db.MySosDb;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A pushed message is kept in the received history with its type, which a Pushy message carries as an int. */
@RunWith(RobolectricTestRunner.class)
public class PushReceiverTest {

    @Test
    public void messagePushKeepsItsTypeInTheHistory() {
        Application app = ApplicationProvider.getApplicationContext();
        // Both type and messageid are put as ints, not strings, so the receiver has to convert
        // them when it stores them.
        new PushReceiver().onReceive(app, new Intent().putExtra("type", 0).putExtra("message", "Check-up on Monday").putExtra("messageid", 43));
        // Work the receiver posted to the main thread runs here, before the database is read.
        shadowOf(Looper.getMainLooper()).idle();

        try (Cursor history = new MySosDb(app).getReceiveHistoryCursor()) {
            history.moveToFirst();
            // The first history row is taken to be the one just pushed.
            assertEquals("0", history.getString(history.getColumnIndexOrThrow("message_type")));
        }
    }
}
