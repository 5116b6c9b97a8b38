/*
 * Lets the user pick a BLE device to register as the wearable, storing its name and address in
 * preferences, or remove the stored one. On creation it asks the system to enable Bluetooth.
 * onActivityResult then fetches the LE scanner and, on Android M and later, enables the scan
 * button only once coarse location is granted, showing a disclosure dialog before requesting it. A
 * button press clears the list and starts a scan that stops after SCAN_PERIOD. Each result passes
 * through saveDevice into mDeviceList, the same list the ConnectListAdapter displays; tapping a
 * row confirms and saves that device.
 */
package net.elrivex.mysos.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import net.elrivex.mysos.R;
import net.elrivex.mysos.adapter.ConnectListAdapter;
import net.elrivex.mysos.dialog.MySOSDialogFragment;
import net.elrivex.mysos.dialog.data.DialogData;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.PreferenceUtil;
import net.elrivex.mysos.util.TextUtil;

public class DeviceConnectActivity extends BaseFragmentActivity implements View.OnClickListener {

    /**
     * Request code matched in onActivityResult for the system prompt that enables Bluetooth.
     */
    private static final int REQUEST_ENABLE_BLUETOOTH = 100;
    /**
     * Request code that the disclosure dialog's OK button passes to requestPermissions for coarse
     * location, and that onRequestPermissionsResult checks again.
     */
    private static final int PERMISSIONS_REQUEST_READ_CONTACTS = 101;
    /**
     * Scan length in milliseconds; 10000 means the delayed stopScan fires 10 seconds after
     * startScan.
     */
    private static final long SCAN_PERIOD = 10000;

    /** Buttons, TextViews */
    private Button btnScan;
    private TextView tvName, tvAddress, linkDelete;

    /** ListView adapter */
    private ConnectListAdapter mAdapter;

    /** BLE */
    private BluetoothAdapter mBleAdapter;
    private BluetoothLeScanner mBleScanner;
    /**
     * Backing list shared with mAdapter by reference, so it is changed in place and each change is
     * followed by notifyDataSetChanged; list row positions index straight into it.
     */
    private ArrayList<BluetoothDevice> mDeviceList;
    /**
     * Set by startScan; until the first scan it is null and stopScan does nothing.
     */
    private ScanCallback mScanCallback;

    /** Confirm for request permission. */
    private MySOSDialogFragment disclosureDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_connect);

        TextView title = (TextView) findViewById(R.id.title);
        final ListView deviceListView = (ListView) findViewById(R.id.device_list);
        tvName = (TextView) findViewById(R.id.device_connect_name);
        tvAddress = (TextView) findViewById(R.id.device_connect_address);
        btnScan = (Button) findViewById(R.id.device_search_button);
        linkDelete = (TextView) findViewById(R.id.device_connect_delete);

        linkDelete.setText(TextUtil.setUnderLine(linkDelete.getText().toString()));

        // The delete link is made visible only when an address is already stored; otherwise it
        // keeps the visibility set in the layout.
        if (!(PreferenceUtil.getDeviceAddress(this).equals(""))) {
            linkDelete.setVisibility(View.VISIBLE);
        }

        // Back閉じるボタン
        ImageButton backButton = (ImageButton) findViewById(R.id.img_back);

        // Titleセット
        title.setText("ウェアラブル登録");

        // 初期ウェアラブル名セット
        tvName.setText(PreferenceUtil.getDeviceName(DeviceConnectActivity.this));
        tvAddress.setText(PreferenceUtil.getDeviceAddress(DeviceConnectActivity.this));

        // clickListener
        backButton.setOnClickListener(this);
        linkDelete.setOnClickListener(this);

        // リスト選択時のクリックリスナー（登録）
        deviceListView.setOnItemClickListener((adapterView, view, position, id) -> {
            // Positions match mDeviceList indices because the adapter shows that same list.
            final BluetoothDevice device = mDeviceList.get(position);

            // Compared by address, so picking the device that is already stored only shows a toast
            // and changes nothing.
            if (device.getAddress().equals(PreferenceUtil.getDeviceAddress(this))) {
                Toast.makeText(this, "このウェアラブルは既に登録済みです。", Toast.LENGTH_SHORT).show();
            } else {
                new AlertDialog.Builder(this)
                        .setTitle(device.getName())
                        .setMessage("このウェアラブルを登録しますか？")
                        .setPositiveButton("登録する", (dialog, which) -> {
                            // デバイスの登録
                            PreferenceUtil.setDeviceName(DeviceConnectActivity.this, device.getName());
                            // Name and address are written together so the stored pair and the two
                            // text views stay in step.
                            PreferenceUtil.setDeviceAddress(this, device.getAddress());

                            tvName.setText(device.getName());
                            tvAddress.setText(device.getAddress());
                            linkDelete.setVisibility(View.VISIBLE);
                            Toast.makeText(this, "登録が完了しました。", Toast.LENGTH_LONG).show();
                        })
                        .setNegativeButton("しない", null)
                        .show();
            }
        });


        // 強制的にScan無効化（BT接続onアクティビティリザルトで有効化）
        btnScan.setEnabled(false);

        // BLE検索ボタン
        btnScan.setOnClickListener(v -> {
            // The button is enabled only on paths that first assign mBleScanner, after the
            // Bluetooth result or the permission result.
            startScan();
        });

        // BluetoothAdapterの取得
        BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        mBleAdapter = bluetoothManager.getAdapter();
        mDeviceList = new ArrayList<>();
        // The adapter wraps mDeviceList itself rather than a copy, which is why saveDevice and
        // clearDevice only need notifyDataSetChanged.
        mAdapter = new ConnectListAdapter(this, mDeviceList);
        deviceListView.setAdapter(mAdapter);

        // 最初に画面にきたときの処理
        // BTが無効になってたら許可を求める
        Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        // The request is sent on every creation, and scanning stays disabled until its result
        // arrives in onActivityResult.
        startActivityForResult(intent, REQUEST_ENABLE_BLUETOOTH);
    }

    @Override
    protected void onPause() {
        // Stopping before super.onPause ends any running scan when the screen leaves the
        // foreground; with no scan started it has no effect.
        stopScan();
        super.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_ENABLE_BLUETOOTH:
                if (resultCode == Activity.RESULT_OK) {
                    // The scanner is fetched only after Bluetooth is confirmed on; if the user
                    // declines, it stays null.
                    mBleScanner = mBleAdapter.getBluetoothLeScanner();

                    // Android Marshmallow以降のBLEスキャンにはACCESS_COARSE_LOCATIONが必要
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                            btnScan.setEnabled(true);
                        } else {
                            // Permission取得指示Dialog
                            openProminentDisclosureDialog();
                        }
                    } else {
                        btnScan.setEnabled(true);
                    }

                } else {
                    // 許可されなかった場合
                    mBleScanner = null;
                    btnScan.setEnabled(false);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PERMISSIONS_REQUEST_READ_CONTACTS) {
            // An empty grantResults array, as when the request is interrupted, is treated as a
            // denial and leaves scanning disabled.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                btnScan.setEnabled(true);
            } else {
                btnScan.setEnabled(false);
            }
        }
    }

    private void openProminentDisclosureDialog() {
        // Prevents a second disclosure dialog from stacking on one that is already showing.
        if (disclosureDialog != null && disclosureDialog.isVisible()) {
            return;
        }

        DialogData data = new DialogData();
        data.setMessage(getString(R.string.CommonLocationProminentDisclosure));

        data.setPositiveLabel(getString(R.string.OK), (dialog, button) -> {
            // The runtime permission prompt appears only after the user accepts the disclosure;
            // its outcome comes back to onRequestPermissionsResult.
            requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, PERMISSIONS_REQUEST_READ_CONTACTS);
        });

        data.setCanceled(true);

        disclosureDialog = MySOSDialogFragment.newInstance(data);
        disclosureDialog.show(getSupportFragmentManager(), "MySOSDialogFragment");
    }

    private void startScan() {
        // Each scan starts from an empty list, so devices found by earlier scans disappear.
        clearDevice();
        // A fresh callback is made per scan and stored in the field, so stopScan stops the scan
        // this callback belongs to.
        mScanCallback = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                if (result != null && result.getDevice() != null) {
                    // The same device can be reported many times during one scan; saveDevice drops
                    // the repeats.
                    DeviceConnectActivity.this.saveDevice(result.getDevice());
                }
            }

            @Override
            public void onBatchScanResults(List<ScanResult> results) {
            }
        };

        // 一定時間後にScanを停止する
        final Handler mHandler = new Handler();
        // Each scan posts its own delayed stop, so the scan ends after SCAN_PERIOD even if the
        // user does nothing.
        mHandler.postDelayed(() -> stopScan(), SCAN_PERIOD);

        // Scan開始
        mBleScanner.startScan(mScanCallback);
        // Disabled while scanning so a second scan cannot start before stopScan re-enables the
        // button.
        btnScan.setEnabled(false);
    }

    private void stopScan() {
        LogEx.d("stopScanByBleScanner", "----------------Scan:Stop----------------");
        // Re-enables the button only when a scan was set up; onPause also calls this method.
        if (mBleScanner != null && mScanCallback != null) {
            mBleScanner.stopScan(mScanCallback);
            btnScan.setEnabled(true);
        }
    }

    public void clearDevice() {
        if (mDeviceList != null && mAdapter != null) {
            mDeviceList.clear();
            mAdapter.notifyDataSetChanged();
        }
    }

    public void saveDevice(BluetoothDevice device) {
        // Skips devices already listed (by BluetoothDevice equality), devices with no name, and
        // any whose name lacks the case-sensitive substring Blsm; e.g. Blsm-01 is added once,
        // while a device with a null name is dropped.
        if (mDeviceList.contains(device) || device.getName() == null || !device.getName().contains("Blsm")) {
            return;
        }

        mDeviceList.add(device);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                // 前画面へ戻る
                finish();
                break;
            case R.id.device_connect_delete:
                // デバイスの登録削除
                new AlertDialog.Builder(this)
                        .setTitle("削除しますか？")
                        .setMessage("登録されているウェアラブルを削除します。")
                        .setPositiveButton("削除する", (dialog, which) -> {
                            // Stored values are reset to empty strings, the value onCreate tests
                            // to decide whether to show the delete link.
                            PreferenceUtil.setDeviceName(DeviceConnectActivity.this, "");
                            PreferenceUtil.setDeviceAddress(this, "");

                            tvName.setText("");
                            tvAddress.setText("");
                            // INVISIBLE hides the link but keeps its space in the layout.
                            linkDelete.setVisibility(View.INVISIBLE);
                        })
                        .setNegativeButton("しない", null)
                        .show();
                break;
            default:
                break;
        }
    }

}
