/*
 * Covers wearable registration in DeviceConnectActivity under Robolectric's Bluetooth shadows.
 * setUp grants the location and Bluetooth permissions and switches the adapter on.
 * openWithBluetooth then answers the activity's request to enable Bluetooth with a given result
 * code. In the scan test, fake results go straight to every ScanCallback the search button
 * registered; a row is then tapped and confirmed, and the stored name and address are checked. The
 * other test refuses Bluetooth and checks that nothing can be scanned or stored.
 */
package net.elrivex.mysos.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import net.elrivex.mysos.R;
import net.elrivex.mysos.util.PreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Wearable registration: with Bluetooth on, a scan lists only the "Blsm" wearables found, and the tapped one
 * is kept as the registered device; refusing Bluetooth leaves the scan off.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceConnectActivityTest {

    private final Context context = ApplicationProvider.getApplicationContext();
    private BluetoothAdapter bluetooth;

    @Before
    public void setUp() {
        shadowOf((android.app.Application) context).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        // The test keeps the same adapter the activity gets from the system service, so it can
        // create devices with it and reach the callbacks on its LE scanner.
        bluetooth = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        bluetooth.enable();
    }

    private DeviceConnectActivity openWithBluetooth(int answer) {
        DeviceConnectActivity activity = Robolectric.buildActivity(DeviceConnectActivity.class).setup().get();
        Intent ask = shadowOf(activity).getNextStartedActivity();
        // The activity's first started intent must be the request to enable Bluetooth;
        // receiveResult then delivers the answer to it as if the user had chosen RESULT_OK or
        // RESULT_CANCELED.
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, ask.getAction());
        shadowOf(activity).receiveResult(ask, answer, null);
        return activity;
    }

    private ScanResult found(String address, String name) {
        // Builds a scan hit for a device with the given address and name: the name is set on the
        // shadow device, and the ScanResult has no scan record, an RSSI of -50 and a timestamp of
        // 0.
        BluetoothDevice device = bluetooth.getRemoteDevice(address);
        shadowOf(device).setName(name);
        return new ScanResult(device, null, -50, 0L);
    }

    @Test
    public void registersTheTappedWearableFromTheScan() {
        DeviceConnectActivity activity = openWithBluetooth(Activity.RESULT_OK);
        activity.findViewById(R.id.device_search_button).performClick();
        // Both hits go to every registered callback; the list must then hold a single row, because
        // only the Blsm-01 device is kept and the one named Headset is dropped.
        for (ScanCallback callback : shadowOf(bluetooth.getBluetoothLeScanner()).getScanCallbacks()) {
            callback.onScanResult(0, found("00:11:22:33:44:55", "Blsm-01"));
            callback.onScanResult(0, found("00:11:22:33:44:66", "Headset"));
        }
        ListView list = activity.findViewById(R.id.device_list);
        assertEquals(1, list.getAdapter().getCount());

        // Tapping the row brings up a confirmation dialog; after its positive button the main
        // looper is run, so the device has been saved and the name label updated before the
        // checks.
        shadowOf(list).performItemClick(0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Blsm-01", PreferenceUtil.getDeviceName(context));
        assertEquals("00:11:22:33:44:55", PreferenceUtil.getDeviceAddress(context));
        assertEquals("Blsm-01", ((TextView) activity.findViewById(R.id.device_connect_name)).getText().toString());
    }

    @Test
    public void refusedBluetoothKeepsScanOff() {
        DeviceConnectActivity activity = openWithBluetooth(Activity.RESULT_CANCELED);
        assertFalse(activity.findViewById(R.id.device_search_button).isEnabled());
        // When Bluetooth is refused, the search button stays disabled and the stored device
        // address is the empty string.
        assertTrue(PreferenceUtil.getDeviceAddress(context).isEmpty());
    }
}
