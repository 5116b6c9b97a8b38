/*
 * Binds a list of AlarmItem entries to a RecyclerView. Each entry's own view type picks either an
 * alarm row or a footer spacer that leaves room under the floating button. Each row's switch
 * carries the alarm id as its tag. Toggling it calls back into AlarmListActivity to store the
 * flag, start or stop that alarm and re-register alarms. A touch on an enabled switch first checks
 * notification permission and blocks the toggle, asking for permission, when it is missing.
 */
package net.elrivex.mysos.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kyleduo.switchbutton.SwitchButton;

import java.util.List;

import net.elrivex.mysos.BR;
import net.elrivex.mysos.Common;
import net.elrivex.mysos.R;
import net.elrivex.mysos.activity.AlarmListActivity;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.Util;
import net.elrivex.mysos.viewholder.AlarmItem;
import net.elrivex.mysos.viewholder.MySOSViewHolder;

public class AlarmListAdapter extends RecyclerView.Adapter <RecyclerView.ViewHolder>
        implements CompoundButton.OnCheckedChangeListener {

    private static final String TAG = AlarmListAdapter.class.getSimpleName();
    private Context mContext;
    private AlarmEventListener listener;
    private List<AlarmItem> items;
    public static final int ITEM = 1;           // リスト項目
    public static final int FOOTER = 2;         // 最後に余白を追加
    /**
     * Footer minimum height in pixels, adjustable through setFabSpaceHeight.
     */
    private int fabSpaceHeight = 220;           // fabの下にスペースを作る

    public interface AlarmEventListener {
        public void onRecyclerViewClicked (View v, int rec, AlarmItem item);
    }

    /**
     * The list is kept as passed, so clearAlarmItemList empties the caller's list too.
     */
    public AlarmListAdapter(Context context, AlarmEventListener listener, List<AlarmItem> alarmList) {
        mContext = context;
        this.listener = listener;
        items = alarmList;
    }

    public void setFabSpaceHeight(int height) {
        fabSpaceHeight = height;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every item must report ITEM or FOOTER, because any other type leaves no layout to
        // inflate.
        int layout = 0;
        switch (viewType) {
            case ITEM:
                layout = R.layout.alarm_item_view;
                break;
            case FOOTER:
                layout = R.layout.recycler_view_footer_item_view;
                break;
        }
        View v = LayoutInflater.from(parent.getContext())
                .inflate(layout, parent, false);

        return new MySOSViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The footer is also an AlarmItem in the list, so it is fetched for every position.
        AlarmItem item = items.get(position);
        int viewType = getItemViewType(position);
        switch(viewType){
            // 通常の項目
            case ITEM:
                MySOSViewHolder holder = (MySOSViewHolder)viewHolder;
                holder.getBinding().setVariable(BR.alarm,item);
                holder.getBinding().executePendingBindings();

                // アラーム名
                TextView alarmName = (TextView)viewHolder.itemView.findViewById(R.id.alarm_name);
                alarmName.setText(item.getName());

                // アラーム時間
                TextView alarmTime = (TextView)viewHolder.itemView.findViewById(R.id.alarm_time);
                alarmTime.setText(item.getTime());

                // スイッチ
                SwitchButton alarmSwitch = (SwitchButton)viewHolder.itemView.findViewById(R.id.alarm_switch);
                // The tag carries the alarm id back to onCheckedChanged.
                alarmSwitch.setTag(item.getAlarmId());
                // Sets the state without firing the change listener, so binding a row never starts
                // or stops an alarm.
                alarmSwitch.setCheckedImmediatelyNoEvent("1".equals(item.getSwitchFlg()) ? true : false);
                // When onoffFlg is "0", the row is disabled and the switch is faded, is made
                // non-clickable on touch and gets no change listener here.
                if("0".equals(item.getOnoffFlg())){
                    viewHolder.itemView.setEnabled(false);
                    viewHolder.itemView.findViewById(R.id.editArrow).setVisibility(View.INVISIBLE);
                    alarmSwitch.setAlpha((float)0.4);
                    alarmSwitch.setOnTouchListener((v, event) -> {
                        alarmSwitch.setClickable(false);
                        return false;
                    });
                }else {
                    // An id of "0" keeps the switch usable but gives the row no edit click.
                    if ("0".equals(item.getId())) {
                        viewHolder.itemView.setEnabled(false);
                        viewHolder.itemView.findViewById(R.id.editArrow).setVisibility(View.INVISIBLE);
                    } else {
                        viewHolder.itemView.setEnabled(true);
                        viewHolder.itemView.findViewById(R.id.editArrow).setVisibility(View.VISIBLE);
                        viewHolder.itemView.setOnClickListener(v -> {
                            listener.onRecyclerViewClicked(v, position, item);
                        });
                    }
                    alarmSwitch.setAlpha((float) 1.0);
                    // Runs before the switch handles the touch; returning false passes the touch
                    // on, and clickable decides whether the toggle happens.
                    alarmSwitch.setOnTouchListener((v, event) -> {
                        // 通知が許可されているかチェックする
                        if(Common.checkNotificationPermission(mContext)) {
                            alarmSwitch.setClickable(true);
                        } else {
                            alarmSwitch.setClickable(false);
                            checkAndRequestPermissions();
                        }
                        return false;
                    });
                    alarmSwitch.setOnCheckedChangeListener(this);
                }
                viewHolder.itemView.findViewById(R.id.divider).setVisibility(View.VISIBLE);
                break;
            case FOOTER:
                // The footer only adds transparent space with no divider.
                viewHolder.itemView.setMinimumHeight(fabSpaceHeight);
                viewHolder.itemView.setBackgroundColor(Color.TRANSPARENT);
                // divider 消す
                viewHolder.itemView.findViewById(R.id.divider).setVisibility(View.INVISIBLE);
                break;
            default:
                break;
        }
    }


    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getViewType();
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    public int indexOf(AlarmItem alarmItem) {
        return items.indexOf(alarmItem);
    }

    /**
     * Replaces the list only while one is already held; the adapter is not notified here.
     */
    public void addAlarmItemList( List<AlarmItem> alarmItemList ){
        if (items != null) {
            this.items = alarmItemList;
        }
    }
    public List<AlarmItem> getAlarmItems( ) {
        return this.items;
    }

    public void clearAlarmItemList(){
        if (items != null) {
            this.items.clear();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked ) {
        if (buttonView.getId() == R.id.alarm_switch) {
            // The tag must be a String holding the alarm id.
            LogEx.d(TAG, "buttonView.getTag() = " + (String) buttonView.getTag() + " isChecked = " + isChecked);
            setCheck((String) buttonView.getTag(), isChecked);
        }
    }

    /**
     * Acts only when the context is AlarmListActivity, and Integer.parseInt throws for a
     * non-numeric id. Order: store the flag, start or stop the alarm, then re-register alarms.
     */
    private void setCheck(String id, boolean isChecked) {
        if(mContext instanceof AlarmListActivity) {
            ((AlarmListActivity)mContext).updateSwitchFlg( id, isChecked );
            if(isChecked) {
                ((AlarmListActivity) mContext).startAlarm( Integer.parseInt( id ));
            } else {
                ((AlarmListActivity) mContext).stopAlarm( Integer.parseInt( id ));
            }
            Util.checkAlarmService( ( AlarmListActivity ) mContext );   // アラーム登録
        }
    }

    /**
     * Asks for permission only through AlarmListActivity; with any other context nothing happens.
     */
    private void checkAndRequestPermissions() {
        if(mContext instanceof AlarmListActivity) {
            ((AlarmListActivity)mContext).checkPermission();
        }
    }

}
