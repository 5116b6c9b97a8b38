/*
 * Saves one alarm through the database helper, reads it back, and checks that the alarm service
 * reports it as running while its switch flag is "1" and drops it once the flag is "0" and the row
 * is updated. The running list is read from the service, so the test covers both the stored row
 * and the service's view of it.
 */
package net.elrivex.mysos.db;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import net.elrivex.mysos.dto.AlarmDto;
import net.elrivex.mysos.services.AlarmService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import static org.junit.Assert.assertEquals;

/**
 * An alarm saved the way the alarm screen saves it gets its device alarm id from the database,
 * and the alarm service lists it while it is switched on.
 */
@RunWith(RobolectricTestRunner.class)
public class MySosDbTest {

    @Test
    public void savedAlarmIsScheduledUnderItsRowId() {
        Context context = ApplicationProvider.getApplicationContext();
        MySosDb db = new MySosDb(context);
        AlarmDto alarm = new AlarmDto();
        alarm.setId("12");
        alarm.setOutservicealarmId("0");
        alarm.setName("Medicine");
        alarm.setText("Medicine");
        alarm.setTime("8:30");
        alarm.setBtFlg("0");
        alarm.setOnoffFlg("1");
        alarm.setSwitchFlg("1");
        db.insertAlarmList(Collections.singletonList(alarm));

        // The row is looked up by the id "12" given above, not by the alarm id the database
        // assigned.
        AlarmDto stored = db.getAlarmById("12");
        assertEquals("8:30", stored.getTime());
        // The alarm id is stored as a string, so it is parsed to an int to match the service's
        // integer list, which holds exactly this one alarm while its switch flag is "1".
        assertEquals(Collections.singletonList(Integer.parseInt(stored.getAlarmId())),
                AlarmService.getRunningAlarmsIndex(context));

        // Setting the switch flag to "0" and updating by alarm id must empty the running list.
        stored.setSwitchFlg("0");
        db.updateAlarmByAlarmId(Collections.singletonList(stored));
        assertEquals(Collections.emptyList(), AlarmService.getRunningAlarmsIndex(context));
    }
}
