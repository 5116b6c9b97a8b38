/*
 * Lists the user's configured health data items in a RecyclerView and switches them between a
 * display mode and a reorder mode. Each row shows a measurement name chosen by data type and a
 * source label chosen by data source. In display mode a row shows an arrow and reports taps to the
 * listener. In reorder mode the row is disabled and shows a drag handle instead. The mode is set
 * at construction and changed with changeMode, which only stores it, so visible rows show a new
 * mode only after they are bound again.
 */
package net.elrivex.mysos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.elrivex.mysos.R;
import net.elrivex.mysos.activity.HealthSettingActivity;
import net.elrivex.mysos.viewholder.HealthSettingItem;
import net.elrivex.mysos.viewholder.MySOSViewHolder;

public class HealthSettingAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    //ViewHolder Type
    public static final int ITEM = 1;
    private Context context;
    private ArrayList<HealthSettingItem> items;
    private HealthSettingEventListener listener;
    /**
     * Read on every bind to choose between the drag handle and the arrow, and to enable or disable
     * the row.
     */
    ModeHealthSetting currentMode = ModeHealthSetting.DISPLAY;
    /**
     * Labels are resolved once in the constructor and reused for every bind.
     */
    private String mText0;
    private String mText1;
    private String mText2;
    private String mText3;
    private String mText4;
    private String mText5;
    private String mText6;
    private String mText7;
    private String mText8;


    public HealthSettingAdapter(Context context, HealthSettingEventListener listener, ModeHealthSetting mode, ArrayList<HealthSettingItem> items) {
        this.context = context;
        this.listener = listener;
        this.currentMode = mode;
        this.items = items;
        mText0  = context.getString(R.string.Common_ManualInput);
        mText1  = context.getString(R.string.StepCount);
        mText2  = context.getString(R.string.Bodytemperature_Title);
        mText3  = context.getString(R.string.HealthInfo_BloodPressureAndHeartRate);
        mText4  = context.getString(R.string.Weight);
        mText5  = context.getString(R.string.HealthInfo_BodyFat);
        mText6  = context.getString(R.string.BloodGlucose);
        mText7  = context.getString(R.string.common_spo2);
        mText8  = context.getString(R.string.PulseRate);
    }

    public enum ModeHealthSetting {
        DISPLAY,
        REORDER

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both branches inflate the same row layout, so the view type only matters in
        // onBindViewHolder.
        View itemView;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        //Create a specific viewholder based on ViewType
        if(viewType == ITEM) {
            itemView = inflater.inflate(R.layout.row_health_setting, parent, false);
            return new MySOSViewHolder(itemView);
        }else {
            itemView = inflater.inflate(R.layout.row_health_setting, parent, false);
            return new MySOSViewHolder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The item may be null; the binding below is skipped for it.
        HealthSettingItem item = items.get(position);
        //Get the view type of that position
        int viewType = getItemViewType(position);

        if (viewType == ITEM) {
            if(item != null) {
                TextView title = holder.itemView.findViewById(R.id.healthTitle);
                TextView desc = holder.itemView.findViewById(R.id.healthType);
                ImageView icon = holder.itemView.findViewById(R.id.healthTypeIcon);

                // Data type codes map to labels: 0 step count, 1 temperature, 2 blood pressure, 3
                // weight/body fat, 4 blood glucose, 5 SpO2/pulse rate. The paired labels are
                // joined with a slash, e.g. "<SpO2 label>/<pulse label>". Other codes leave the
                // title as it was.
                switch (item.getDataType()) {
                    case 0:
                        title.setText(mText1);
                        break;

                    case 2:
                        title.setText(mText3);
                        break;

                    case 1:
                        title.setText(mText2);
                        break;

                    case 5:
                        title.setText(String.format("%s/%s", mText7, mText8));
                        break;

                    case 3:
                        title.setText(String.format("%s/%s", mText4, mText5));
                        break;

                    case 4:
                        title.setText(mText6);
                        break;

                    default:
                        break;
                }

                // Source "0" is manual input and has no icon. Sources "1" and "2" take their label
                // from the activity's static health_table, keyed by the same code, and only "1"
                // shows the icon. Other codes leave the label and icon as they were.
                switch (item.getDataSource()) {
                    case "0":
                        desc.setText(mText0);
                        icon.setVisibility(View.INVISIBLE);
                        break;
                    case "1":
                        desc.setText(HealthSettingActivity.health_table.get(item.getDataSource()));
                        icon.setVisibility(View.VISIBLE);
                        break;
                    case "2":
                        desc.setText(HealthSettingActivity.health_table.get(item.getDataSource()));
                        icon.setVisibility(View.INVISIBLE);
                    default:
                        break;
                }
                ImageView dragImage = (ImageView) holder.itemView.findViewById(R.id.draggable);
                ImageView arrowImage = (ImageView) holder.itemView.findViewById(R.id.arrow);

                // In display mode the arrow is visible, the drag handle is gone and the row is
                // enabled. In reorder mode it is the reverse, and the disabled row does not
                // deliver taps while items are being moved.
                dragImage.setVisibility(currentMode == ModeHealthSetting.DISPLAY ? View.GONE: View.VISIBLE);
                arrowImage.setVisibility(currentMode == ModeHealthSetting.DISPLAY ? View.VISIBLE: View.GONE);
                holder.itemView.setEnabled(currentMode == ModeHealthSetting.DISPLAY);
                holder.itemView.setClickable(currentMode != ModeHealthSetting.DISPLAY ? false: true);

                //Click listener
                holder.itemView.setOnClickListener(v -> {
                    // position is captured at bind time. The item itself is also passed, so the
                    // listener can find its current index with indexOf if rows have moved since.
                    listener.onRecyclerViewClicked(v, position, item);
                });
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each item carries its own view type, so the list decides which rows get bound as ITEM.
        return items.get(position).getViewType();

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public int indexOf(HealthSettingItem item) {
        return items.indexOf(item);
    }

    public ModeHealthSetting getMode() {
        return  currentMode;
    }
    /**
     * Only stores the mode; rows already on screen pick it up when they are next bound.
     */
    public void changeMode(ModeHealthSetting mode) {
        currentMode = mode;
    }

    /**
     * Lets the host react to a tapped row, given the row's view, its bind-time position and its
     * item.
     */
    public interface HealthSettingEventListener {
        void onRecyclerViewClicked(View view, int position, HealthSettingItem item);
    }
}
