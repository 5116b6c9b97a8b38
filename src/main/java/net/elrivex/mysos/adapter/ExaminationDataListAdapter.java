/*
 * Shows examination results as an expandable list: each group is a category key with a display
 * name, and its children are the ExaminationData rows stored under that key. The group keys in
 * laptops, the display names in names, and the map laptopCollections are read side by side by
 * group position, so the two lists must stay the same length and order. getGroupView draws the
 * category header and getChildView reuses row views through ViewHolder, with setData filling them.
 * update swaps all three sources together and refreshes the list. Rows and headers named "総合判定"
 * get their own layout rules in both views.
 */
package net.elrivex.mysos.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Map;

import net.elrivex.mysos.R;
import net.elrivex.mysos.dto.ExaminationData;

public class ExaminationDataListAdapter extends BaseExpandableListAdapter {

    private Activity context;
    /**
     * Maps each group key in laptops to its child rows. A key with no entry counts as a group with
     * zero children.
     */
    private Map<String, ArrayList<ExaminationData>> laptopCollections;
    private ArrayList<String> laptops;
    /**
     * Header text for each group, read by the same index as laptops.
     */
    private ArrayList<String> names;

    public ExaminationDataListAdapter(Activity context, ArrayList<String> laptops,
                                      Map<String, ArrayList<ExaminationData>> laptopCollections, ArrayList<String> names) {
        this.context = context;
        this.laptopCollections = laptopCollections;
        this.laptops = laptops;
        this.names = names;
    }

    public Object getChild(int groupPosition, int childPosition) {
        // Looks up the group's key first, then the child by index within that key's list.
        return laptopCollections.get(laptops.get(groupPosition)).get(childPosition);
    }

    public long getChildId(int groupPosition, int childPosition) {
        // Ids are just positions, so with hasStableIds returning true they stay valid only while
        // the data is not reordered.
        return childPosition;
    }

    public View getChildView(final int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {

        ViewHolder holder;

        final LayoutInflater layoutInflater = context.getLayoutInflater();

        // A new row gets its four TextViews looked up once and kept as the view's tag. A recycled
        // row gets them back from the tag, so setData must reset every field it may have changed
        // before.
        if (convertView == null) {

            holder = new ViewHolder();
            convertView = layoutInflater.inflate(R.layout.row_examination_data, null);
            holder.tvTitle = convertView.findViewById(R.id.examination_row_name);
            holder.tvUnit = convertView.findViewById(R.id.examination_row_unit);
            holder.tvValue = convertView.findViewById(R.id.examination_row_data_value);
            holder.tvReference = convertView.findViewById(R.id.examination_data_reference);
            convertView.setTag(holder);

            setData(holder, groupPosition, childPosition);

        } else {

            holder = (ViewHolder) convertView.getTag();
            setData(holder, groupPosition, childPosition);
        }

        return convertView;
    }

    public int getChildrenCount(int groupPosition) {
        // A key missing from the map gives null here, which is reported as 0 children rather than
        // failing.
        ArrayList<ExaminationData> exExaminationData = laptopCollections.get(laptops.get(groupPosition));
        return exExaminationData != null ? exExaminationData.size() : 0;
    }

    public Object getGroup(int groupPosition) {
        return laptops.get(groupPosition);
    }

    public int getGroupCount() {
        return laptops.size();
    }

    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {

        // The header text comes from names, not from the key in laptops. The same value decides
        // whether the header is hidden.
        String laptop = names.get(groupPosition);
        if(convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // An inflated or recycled header is filled in below either way, because the visibility
            // and arrow state depend on the current group.
            convertView = infalInflater.inflate(R.layout.row_examination_category, null);
        }

        RelativeLayout row_examination = convertView.findViewById(R.id.group_layout);

        // A group named "総合判定" has its whole header layout set to GONE, so it shows no category
        // row. Any other name shows its text and an arrow that points down when expanded and up
        // when collapsed.
        if (!laptop.equals("総合判定")) {
            TextView item = convertView.findViewById(R.id.examination_row_category);
            ImageView iconView = convertView.findViewById(R.id.examination_row_arrow);
            item.setText(laptop);
            iconView.setVisibility(View.VISIBLE);

            if (isExpanded)
                iconView.setImageResource(R.drawable.icon_indicator_down);
            else
                iconView.setImageResource(R.drawable.icon_indicator_up);
            // The layout is set back to VISIBLE here because a recycled header may have been
            // hidden for a "総合判定" group.
            row_examination.setVisibility(View.VISIBLE);
        } else {
            row_examination.setVisibility(View.GONE);
        }

        return convertView;
    }

    public boolean hasStableIds() {
        return true;
    }

    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Replaces the group keys, the child map and the header names together.
     */
    public void update(ArrayList<String> laptops, Map<String, ArrayList<ExaminationData>> exExaminationData,
                       ArrayList<String> names) {
        this.laptops = laptops;
        this.laptopCollections = exExaminationData;
        this.names = names;

        // Calling this before any redraw makes sure the counts and views come from the new lists
        // and map.
        notifyDataSetChanged();
    }

    private void setData(ViewHolder holder, int groupPosition, int childPosition) {

        // The row is picked by group key, then by child index.
        ArrayList<ExaminationData> exExaminationDataList = laptopCollections.get(laptops.get(groupPosition));

        ExaminationData examinationData;

        // The group may have no data list.
        if (exExaminationDataList != null) {
            // With no list for the group, a blank ExaminationData is shown instead of reading from
            // a missing list.
            examinationData = exExaminationDataList.get(childPosition);
        } else {
            examinationData = new ExaminationData();
        }

        // A "総合判定" row shows a bold title, no unit and no reference. Its value is red only when
        // its level is "1".
        if (examinationData.getName().equals("総合判定")) {
            holder.tvTitle.setText(Html.fromHtml("<b>" + examinationData.getName() + "</b>"));
            holder.tvUnit.setText("");
            String level = examinationData.getLevel();
            switch (level) {
                case "1":
                    holder.tvValue.setTextColor(Color.RED);
                    break;
                default:
                    holder.tvValue.setTextColor(Color.BLACK);
                    break;
            }
            holder.tvValue.setText(examinationData.getValue());
            holder.tvReference.setVisibility(View.GONE);
        } else {
            holder.tvTitle.setText(examinationData.getName());
            // A non-empty unit is shown after the name in parentheses with a leading space. For
            // example, unit "mg/dL" becomes " (mg/dL)".
            if (!examinationData.getUnit().equals("")) {
                String title = " (" + examinationData.getUnit() + ")";
                holder.tvUnit.setText(title);
            } else {
                holder.tvUnit.setText("");
            }
            String level = examinationData.getLevel();
            // Level "L" shows the value in blue, "*" or "H" in red, and any other level in black.
            switch (level) {
                case "L":
                    holder.tvValue.setTextColor(Color.BLUE);
                    break;
                case "*":
                case "H":
                    holder.tvValue.setTextColor(Color.RED);
                    break;
                default:
                    holder.tvValue.setTextColor(Color.BLACK);
                    break;
            }
            holder.tvValue.setText(examinationData.getValue());
            if (!examinationData.getReference().equals("")) {
                // A reference without "(" gets wrapped, so "70-110" is shown as "(70-110)". A
                // reference that already holds "(" is shown unchanged.
                if (!examinationData.getReference().contains("(")) {
                    String reference = "(" + examinationData.getReference() + ")";
                    holder.tvReference.setText(reference);
                } else {
                    holder.tvReference.setText(examinationData.getReference());
                }
                holder.tvReference.setVisibility(View.VISIBLE);
            } else {
                holder.tvReference.setText("");
                // An empty reference is both cleared and hidden, so a recycled row does not keep
                // an earlier row's text or space.
                holder.tvReference.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Holds a row's four TextViews so getChildView can skip findViewById on recycled rows.
     */
    private class ViewHolder {
        TextView tvTitle;
        TextView tvUnit;
        TextView tvValue;
        TextView tvReference;
    }
}
