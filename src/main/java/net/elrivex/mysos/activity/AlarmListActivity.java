/*
 * Builds the list afresh from the database each time: once in onCreate, and again whenever the
 * registration screen returns RESULT_OK. The floating button's height is measured first and passed
 * to the adapter, together with a footer row at the end of the list. Adding and editing both open
 * AlarmRegistrationActivity under the same request code, and after a change the alarm service is
 * checked. Switch changes are written straight to the database without rebuilding the list.
 */
package net.elrivex.mysos.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.elrivex.mysos.R;
import net.elrivex.mysos.adapter.AlarmListAdapter;
import net.elrivex.mysos.dto.AlarmDto;
import net.elrivex.mysos.util.Util;
import net.elrivex.mysos.viewholder.AlarmItem;

/**
 * アラーム一覧画面。
 * Lists the alarms stored in the database; a row opens the alarm for editing, the floating
 * button registers a new one. The row switch (AlarmListAdapter) turns an alarm on or off here.
 */
public class AlarmListActivity extends BaseFragmentActivity implements AlarmListAdapter.AlarmEventListener {

    private static final int REQUEST_ALARM_REGISTRATION = 1;

    private RecyclerView alarmList;
    private int fabSpaceHeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm_list);

        ((TextView) findViewById(R.id.title)).setText(R.string.AlarmSetting);
        findViewById(R.id.img_back).setOnClickListener(v -> finish());

        CoordinatorLayout fabLayout = findViewById(R.id.floating_action_button_layout);
        // UNSPECIFIED specs are used because nothing has been laid out yet in onCreate, so the
        // view's height would still be 0. The measured result is the height the layout wants.
        fabLayout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        fabSpaceHeight = fabLayout.getMeasuredHeight();
        fabLayout.findViewById(R.id.floating_action_button).setOnClickListener(v ->
                startActivityForResult(new Intent(this, AlarmRegistrationActivity.class), REQUEST_ALARM_REGISTRATION));

        alarmList = findViewById(R.id.alarmList);
        alarmList.setLayoutManager(new LinearLayoutManager(this));
        updateList();
    }

    private void updateList() {
        List<AlarmItem> items = new ArrayList<>();
        // Each row copies the DTO's fields into an AlarmItem. An empty table still yields a list
        // that holds only the footer.
        for (AlarmDto dto : getMySosDb().getAlarms()) {
            AlarmItem item = new AlarmItem();
            item.setViewType(AlarmListAdapter.ITEM);
            item.setAlarmId(dto.getAlarmId());
            item.setId(dto.getId());
            item.setName(dto.getName());
            item.setTime(dto.getTime());
            item.setBtFlg(dto.getBtFlg());
            item.setOnoffFlg(dto.getOnoffFlg());
            item.setSwitchFlg(dto.getSwitchFlg());
            items.add(item);
        }
        AlarmItem footer = new AlarmItem();
        footer.setViewType(AlarmListAdapter.FOOTER);
        items.add(footer);
        AlarmListAdapter adapter = new AlarmListAdapter(this, this, items);
        adapter.setFabSpaceHeight(fabSpaceHeight);
        alarmList.setAdapter(adapter);
    }

    /**
     * Uses the same request code as adding, with "update" set to true and the tapped row item as
     * the parameter extra.
     */
    @Override
    public void onRecyclerViewClicked(View v, int rec, AlarmItem item) {
        Intent intent = new Intent(this, AlarmRegistrationActivity.class);
        intent.putExtra("update", true);
        intent.putExtra("key_intent_param", item);
        startActivityForResult(intent, REQUEST_ALARM_REGISTRATION);
    }

    /**
     * スイッチの状態をデータベースに保存する。
     */
    public void updateSwitchFlg(String alarmId, boolean isChecked) {
        // An alarm id that is no longer in the database is ignored. The flag is stored as the
        // string "1" or "0", and the update method takes a list, here a list of one.
        AlarmDto dto = getMySosDb().getAlarmByAlarmId(alarmId);
        if (dto == null) {
            return;
        }
        dto.setSwitchFlg(isChecked ? "1" : "0");
        List<AlarmDto> list = new ArrayList<>();
        list.add(dto);
        getMySosDb().updateAlarmByAlarmId(list);
    }

    /**
     * 通知の権限を求める（Android 13 未満は設定画面で許可してもらう）。
     */
    public void checkPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33 onward, so on older releases
        // the settings screen is opened instead.
        if (Build.VERSION.SDK_INT >= 33) {
            requestPermissions(new String[]{"android.permission.POST_NOTIFICATIONS"}, PERMISSION_REQUEST_CODE_POST_NOTIFICATION);
        } else {
            openSettings();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result refreshes the list. A cancelled registration leaves the list and the
        // alarm service as they were.
        if (requestCode == REQUEST_ALARM_REGISTRATION && resultCode == RESULT_OK) {
            updateList();
            Util.checkAlarmService(this);
        }
    }
}
