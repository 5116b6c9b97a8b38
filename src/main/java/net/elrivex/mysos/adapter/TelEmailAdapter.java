/*
 * Fills a list of plain strings into rows that each hold a text label and two image buttons; the
 * MODE_SW value chosen at construction selects TEL or EMAIL mode. Both buttons forward their tap
 * to the ListView's own OnItemClickListener, so the hosting screen handles them there and can tell
 * them apart by the clicked view. The buttons show only when the lock flag is true and the mode is
 * TEL.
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

import net.elrivex.mysos.R;
import net.elrivex.mysos.util.Util;

public class TelEmailAdapter  extends ArrayAdapter<String>{

	public enum MODE_SW {
		TEL, EMAIL
	}
	MODE_SW  nowMode=MODE_SW.TEL;

	private LayoutInflater mInflater;
	private boolean	 bLock;

	public TelEmailAdapter(Context context, String[] objects,MODE_SW mode,boolean bLock2) {
		super(context, 0, objects);
		mInflater = LayoutInflater.from(context);
		nowMode=mode;
		bLock = bLock2;
	}

	@Override
	public View getView(final int position, View convertView, final ViewGroup parent) {
		View view;

		if (convertView == null) {
			view = mInflater.inflate(R.layout.mycontact_tel_email_list, parent,false);
		} else {
			view = convertView;
		}

		TextView text = (TextView) view.findViewById(R.id.text);
		text.setText(getItem(position));
		// The parent is cast to ListView, so this adapter must be attached to a ListView, and its
		// OnItemClickListener must be set before any button is tapped.
		final ListView listview=(ListView) parent;

		ImageButton telBtn	= (ImageButton) view.findViewById(R.id.tel_btn);
		ImageButton smsBtn	= (ImageButton) view.findViewById(R.id.sms_btn);

		telBtn.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				Util.delayAlfaBack(v);
				listview.getOnItemClickListener().onItemClick((AdapterView<?>) parent,v,position, getItemId(position));
			}
		});
		smsBtn.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				Util.delayAlfaBack(v);
				listview.getOnItemClickListener().onItemClick((AdapterView<?>) parent,v,position, getItemId(position));
			}
		});
		
		if(		(bLock == true) && (nowMode == MODE_SW.TEL) ){		//電話ロック解除＆電話TAB
			telBtn.setVisibility(View.VISIBLE);
			smsBtn.setVisibility(View.VISIBLE);
		}else{
			// INVISIBLE rather than GONE keeps the buttons' space, so the row layout is the same
			// either way.
			telBtn.setVisibility(View.INVISIBLE);
			smsBtn.setVisibility(View.INVISIBLE);
		}
		
		return view;
	}
}
