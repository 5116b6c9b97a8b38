/*
 * Shows group-call entries in a ListView, one row per entry with a name and a call button. If the
 * name is empty, the row shows the numeric user id instead. Taps on the call button and taps on
 * the whole row both go through clickItem. clickItem plays a tap animation and then forwards the
 * tap to the ListView's own item click listener, so the hosting list handles both kinds of tap in
 * one place.
 */
package net.elrivex.mysos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import net.elrivex.mysos.R;
import net.elrivex.mysos.util.Util;

public class GroupCallAdapter extends ArrayAdapter<GroupCallAdapter.GroupCallAdapterItem> {
    private LayoutInflater inflater;
    static final int USER_ID_TAG = 1;
    /**
     * Holds the same list object that the ArrayAdapter superclass was given in the constructor.
     */
    List<GroupCallAdapterItem> listBuf;


    public GroupCallAdapter(Context context, List<GroupCallAdapterItem> list) {
        super(context, 0, list);
        listBuf = list;
        inflater = LayoutInflater.from(context);
    }

   @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GroupCallAdapterItem item = getItem(position);
        if (null == convertView) {
            convertView = inflater.inflate(R.layout.group_call_item, parent, false);
        }

        TextView textView1 = (TextView) convertView.findViewById(R.id.text1);
        // The name must be non-null; an empty name falls back to the id, so id 1024 with name ""
        // shows "1024".
        if(item.name.isEmpty()) {
            textView1.setText(String.valueOf(item.userId));
        } else {
            textView1.setText(item.name);
        }

       ImageButton imageButton = (ImageButton) convertView.findViewById(R.id.tel_btn);
       // The cast requires the parent to be a ListView, whose item click listener clickItem
       // reuses.
       ListView listView = (ListView) parent;

       imageButton.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               clickItem(view,position, listView);
           }
       });

       convertView.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               clickItem(view,position, listView);
           }
       });

       return convertView;
   }

   void clickItem(View view, int position, ListView listView) {
        // tap animation of getting back to 100% alfa
        Util.delayAlfaBack(view);

        // call the list's item click listener
        AdapterView.OnItemClickListener clickListener = listView.getOnItemClickListener();
        // The list must have an item click listener set. The view passed may be the call button
        // rather than the row, and ArrayAdapter's item id is the position itself.
        clickListener.onItemClick(listView, view, position, getItemId(position));
   }

    public static final class GroupCallAdapterItem {
        public long userId;
        public String name;
    }
}
