/*
 * A cell that shows one group's name and, when its text is tapped, passes its group code to a
 * GroupCellClickListener. The layout is inflated into the cell itself, and only the inner text
 * view listens for clicks.
 */
package net.elrivex.mysos.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import net.elrivex.mysos.R;
import net.elrivex.mysos.listener.GroupCellClickListener;

public class GroupCell extends FrameLayout implements View.OnClickListener{

	private TextView cellTextView;
	private GroupCellClickListener listener;
	private String groupCode;

	public GroupCell(Context context,AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater inflater = LayoutInflater.from(context);
		View v =  inflater.inflate(R.layout.view_groupcell, this);
		cellTextView = (TextView)v.findViewById(R.id.groupCellTextView);
		cellTextView.setOnClickListener(this);
	}
	
	@Override
	public void onClick(final View v) {
		// setOnGroupCellClickListener must be called before the text can be clicked, since the
		// listener is used directly; a cell with no group code passes null.
		listener.onGroupCellClick(groupCode);
	}
	
	public void setOnGroupCellClickListener(GroupCellClickListener l){
		this.listener = l;
	}
	
	public void setGroupCode(String groupCode){
		this.groupCode = groupCode;
	}
	
	public String getGroupCode(){
		return groupCode;
	}

	public void setText(String str){
		cellTextView.setText(str);
	}
	
	public void setColor(int textColor, int backColor){
		// Both arguments are colour resource ids, not colour values.
		cellTextView.setTextColor(this.getResources().getColor(textColor));
		cellTextView.setBackgroundColor(this.getResources().getColor(backColor));
	}
}
