/*
 * Builds the health summary list with one row per HealthHistory, whose type code selects both the
 * layout and the holder class; one code is kept for a spacer footer. Each bind formats the
 * record's date and values for its type, showing "-" for zero or empty readings. It also wires a
 * row click that starts a history screen for result on the hosting Activity. The step row also
 * loads a graph page into a WebView, sending the header map given to the constructor. Row titles
 * come from strings read in the constructor, and the list can be replaced or cleared with a full
 * refresh.
 */
package net.elrivex.mysos.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

import net.elrivex.mysos.R;
import net.elrivex.mysos.activity.HealthHistoryActivity;
import net.elrivex.mysos.activity.MyKarteActivity;
import net.elrivex.mysos.activity.StepHistoryActivity;
import net.elrivex.mysos.dto.HealthHistory;
import net.elrivex.mysos.fragment.MyHealthDataFragment;
import net.elrivex.mysos.util.TextUtils;
import net.elrivex.mysos.util.Util;
import net.elrivex.mysos.viewholder.MySOSViewHolder;

public class MyHealthDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	/**
	 * This is also the list that clearItem empties in place, so it is the caller's own object
	 * until updateItem swaps it.
	 */
	private ArrayList<HealthHistory> mDataSet;
	private Context mContext;
	private Map<String, String> headers;
	/**
	 * Title strings for the holder classes, filled in the constructor before any holder exists so
	 * each holder constructor can set its title once.
	 */
	private String mText1 = "";
	private String mText2 = "";
	private String mText3 = "";
	private String mText4 = "";
	private String mText5 = "";
	private String mText6 = "";
	/**
	 * Minimum height for the footer row; 220 is kept unless the context is a MyKarteActivity,
	 * whose getFabSpaceHeight replaces it.
	 */
	private int fabSpaceHeight = 220;

	/**
	 * headers is kept for the step graph's loadUrl call and is sent with every graph request.
	 */
	public MyHealthDataAdapter(Context context, ArrayList<HealthHistory> dataSet, Map<String, String> headers) {
		this.mDataSet = dataSet;
		this.mContext = context;
		this.headers = headers;

		mText1 = mContext.getString(R.string.HealthInfo_BloodPressureAndHeartRate);
		mText2 = mContext.getString(R.string.HealthInfo_WeightAndBodyFat);
		mText3 = mContext.getString(R.string.Bodytemperature_Title);
		mText4 = mContext.getString(R.string.BloodGlucose);
		mText5 = mContext.getString(R.string.HealthInfo_SpO2PulseRate);
		mText6 = mContext.getString(R.string.RespiratoryRateTitle);

		// The context must be an Activity: this cast throws otherwise, and every click handler
		// below casts mContext again to start an activity for result.
		Activity activity = (Activity) context;
		if(activity != null) {
			if(activity instanceof MyKarteActivity) {
				fabSpaceHeight = ((MyKarteActivity) activity).getFabSpaceHeight();
			}
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		// Create a new view.
		Context context = parent.getContext();
		LayoutInflater inflater = LayoutInflater.from(context);

		// viewType is the HealthHistory type (see getItemViewType), so holders are only reused
		// between rows of the same type.

		switch (viewType) {
			case 0:
				// 歩数
				return new ViewHolder1(inflater.inflate(R.layout.row_health_data_a, parent, false));
			// Types 1, 4 and 7 share row_health_data_d but use different holder classes, which
			// differ only in the title string they show.
			case 1:
				// 体温
				return new ViewHolder4(inflater.inflate(R.layout.row_health_data_d, parent, false));
			case 2:
				// 血圧/脈拍
				return new ViewHolder2(inflater.inflate(R.layout.row_health_data_b, parent, false));
			case 3:
				// 体重/体脂肪
				return new ViewHolder3(inflater.inflate(R.layout.row_health_data_c, parent, false));
			case 4:
				// 血糖値
				return new ViewHolder7(inflater.inflate(R.layout.row_health_data_d, parent, false));
			case 5:
				// SpO2/脈拍
				return new ViewHolder5(inflater.inflate(R.layout.row_health_data_f, parent, false));
			case 6:
				// The footer needs only a plain view, so it uses the shared MySOSViewHolder rather
				// than one of the inner classes.
				return new MySOSViewHolder(LayoutInflater.from(parent.getContext())
						.inflate(R.layout.recycler_view_footer_item_view, parent, false));
			case 7:
				// 呼吸数
				return new ViewHolder6(inflater.inflate(R.layout.row_health_data_d, parent, false));
		}

		// Any unlisted type falls back to the step layout; onBindViewHolder has no case for such a
		// type, so the row is left unfilled.
		return new ViewHolder1(inflater.inflate(R.layout.row_health_data_a, parent, false));
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		// Get element from your dataset at this position and replace the contents of the view
		//		with that element
		HealthHistory item = mDataSet.get(position);

		// Default text for readings that are missing or zero.
		String data1 = "-";
		String data2 = "-";
		String data3 = "-";

		switch (item.getType()) {
			case 0:
				// 歩数グラフ
				String formattedDate = Util.getFormattedDate(mContext, item.getDate(), "yyyy-MM-dd");
				// An empty formatted date leaves the TextView's current text as it is.
				if (!formattedDate.equals("")) {
					((ViewHolder1) holder).date.setText(formattedDate);
				}

				// Parsed as an int and regrouped for the device locale, so "12345" shows as
				// "12,345" in a US locale; a non-integer value makes parseInt throw.
				data1 = NumberFormat.getNumberInstance().format(Integer.parseInt(item.getValue1()));

				((ViewHolder1) holder).value1.setText(data1);

                ((ViewHolder1) holder).layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Step rows open StepHistoryActivity with no extras, unlike the other
                        // types, which open HealthHistoryActivity with a health_type extra.
                        Intent intent = new Intent(mContext, StepHistoryActivity.class);
                        ((Activity) mContext).startActivityForResult(intent, MyHealthDataFragment.REQUEST_UPDATE);
                    }
                });

				// No graph is loaded when the path is empty.
				if(!item.getGraph().equals("")){
					String graph = item.getGraph();
					// One leading slash is removed before appending to base_uri, e.g. "/graph/1"
					// becomes "graph/1".
					if (graph.startsWith("/")) {
						graph = graph.substring(1);
					}

					// グラフ表示
					((ViewHolder1) holder).graph.loadUrl(mContext.getString(R.string.base_uri) + graph, headers);
				}
				break;
			case 1:
                // 体温

				String formattedDate2 = Util.getFormattedDateTime2(mContext,item.getDate(), "yyyy-MM-dd HH:mm");
				if (!formattedDate2.equals("")) {
					((ViewHolder4) holder).date.setText(formattedDate2);
				}

				data1 = item.getValue1();
				// Zero is tested numerically here, so both "0" and "0.0" show "-"; a non-numeric
				// value makes parseDouble throw.
				if (Double.parseDouble(data1) == 0) {
					data1 = "-";
				}

				((ViewHolder4) holder).value1.setText(data1);

                ((ViewHolder4) holder).layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, HealthHistoryActivity.class);
                        // health_type carries the same code as the row type; only this row uses
                        // REQUEST_BT_FROM_ALARM as its request code.
                        intent.putExtra("health_type", 1);
                        ((Activity) mContext).startActivityForResult(intent, MyHealthDataFragment.REQUEST_BT_FROM_ALARM);
                    }
                });
				break;
			case 2:
                // 血圧・脈拍
				String formattedDate3 = Util.getFormattedDateTime2(mContext,item.getDate(), "yyyy-MM-dd HH:mm");
				if (!formattedDate3.equals("")) {
					((ViewHolder2) holder).date.setText(formattedDate3);
				}

				// value2 is shown first and value1 second on one line, e.g. value2 "120" and
				// value1 "80" give "120 / 80"; value3 goes to the second TextView.
				data2 = item.getValue2();
				data1 = item.getValue1();
				data3 = item.getValue3();

				// Each of the three values shows "-" when it is empty or exactly "0".
				if (TextUtils.isEmpty(data2) || data2.equals("0")) {
					data2 = "-";
				}

				if (TextUtils.isEmpty(data1) || data1.equals("0")) {
					data1 = "-";
				}

				if (TextUtils.isEmpty(data3) || data3.equals("0")) {
					data3 = "-";
				}

				((ViewHolder2) holder).value1.setText(String.format("%s / %s", data2, data1));
				((ViewHolder2) holder).value2.setText(data3);

                ((ViewHolder2) holder).layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, HealthHistoryActivity.class);
                        intent.putExtra("health_type", 2);
                        ((Activity) mContext).startActivityForResult(intent, MyHealthDataFragment.REQUEST_UPDATE);
                    }
                });
				break;
			case 3:
                // 体重・体脂肪
				String formattedDate4 = Util.getFormattedDateTime2(mContext,item.getDate(), "yyyy-MM-dd HH:mm");

				if (!formattedDate4.equals("")) {
					((ViewHolder3) holder).date.setText(formattedDate4);
				}

				// Both values are parsed as floats; a non-numeric string makes valueOf throw.
				float fData1 = Float.valueOf(item.getValue1());
				float fData2 = Float.valueOf(item.getValue2());
				// Locale.US keeps a dot as the decimal mark on any device; "65.456" becomes
				// "65.46" and "18.04" becomes "18.0".
				String fValue1 = String.format(Locale.US, "%.2f", fData1);
				String fValue2 = String.format(Locale.US, "%.1f", fData2);

				// Zero is compared as a number after formatting, so an input of "0.00" still shows
				// "-".
				if (fData1 == 0) {
					fValue1 = "-";
				}

				if (fData2 == 0) {
					fValue2 = "-";
				}

				((ViewHolder3) holder).value1.setText(fValue1);
				((ViewHolder3) holder).value2.setText(fValue2);

                ((ViewHolder3) holder).layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, HealthHistoryActivity.class);
                        intent.putExtra("health_type", 3);
                        ((Activity) mContext).startActivityForResult(intent, MyHealthDataFragment.REQUEST_UPDATE);
                    }
                });
				break;
			case 4:
                // 血糖
				String formattedDate5 = Util.getFormattedDateTime2(mContext,item.getDate(), "yyyy-MM-dd HH:mm");
				if (!formattedDate5.equals("")) {
					((ViewHolder7) holder).date.setText(formattedDate5);
				}

				data1 = item.getValue1();
				// Only the exact string "0" counts as empty here; "0.0" is shown as is, and a null
				// value would throw.
				if (data1.equals("0")) {
					data1 = "-";
				}
				((ViewHolder7) holder).value1.setText(data1);

                ((ViewHolder7) holder).layout.setOnClickListener(v -> {
                    Intent intent = new Intent(mContext, HealthHistoryActivity.class);
                    intent.putExtra("health_type", 4);
                    ((Activity) mContext).startActivityForResult(intent, MyHealthDataFragment.REQUEST_UPDATE);
                });
				break;
			case 5:
                // SpO2
                // 脈拍
				String formattedDate6 = Util.getFormattedDateTime2(mContext,item.getDate(), "yyyy-MM-dd HH:mm");

				if (!formattedDate6.equals("")) {
					((ViewHolder5) holder).date.setText(formattedDate6);
				}

				data1 = item.getValue1();
				data2 = item.getValue2();

				// Same exact-string "0" test as type 4, applied to each of the two values
				// separately.
				if (data1.equals("0")) {
					data1 = "-";
				}
				if (data2.equals("0")) {
					data2 = "-";
				}

				((ViewHolder5) holder).value1.setText(data1);
				((ViewHolder5) holder).value2.setText(data2);


                ((ViewHolder5) holder).layout.setOnClickListener(view -> {
                    Intent intent = new Intent(mContext, HealthHistoryActivity.class);
                    intent.putExtra("health_type", 5);
                    ((Activity) mContext).startActivityForResult(intent, MyHealthDataFragment.REQUEST_UPDATE);
                });
				break;

			case 6:
				// Footer
				holder.itemView.setMinimumHeight(fabSpaceHeight);
				holder.itemView.setBackgroundColor(Color.TRANSPARENT);
				holder.itemView.findViewById(R.id.divider).setVisibility(View.INVISIBLE);
				break;
			case 7:
                // 呼吸
				String formattedDate7 = Util.getFormattedDateTime2(mContext,item.getDate(), "yyyy-MM-dd HH:mm");
				if (!formattedDate7.equals("")) {
					((ViewHolder6) holder).date.setText(formattedDate7);
				}

				data1 = item.getValue1();
				// Same exact-string "0" test as types 4 and 5.
				if (data1.equals("0")) {
					data1 = "-";
				}
				((ViewHolder6) holder).value1.setText(data1);

                ((ViewHolder6) holder).layout.setOnClickListener(view -> {
                    Intent intent = new Intent(mContext, HealthHistoryActivity.class);
                    // Code 7 is passed, matching this row's type rather than a sequential number.
                    intent.putExtra("health_type", 7);
                    ((Activity) mContext).startActivityForResult(intent, MyHealthDataFragment.REQUEST_UPDATE);
                });
				break;
		}
	}

	@Override
	public int getItemCount() {
		return mDataSet.size();
	}

	@Override
	public void onAttachedToRecyclerView(RecyclerView recyclerView) {
		super.onAttachedToRecyclerView(recyclerView);
	}

	/**
	 * Replaces the list reference and redraws every row; later clearItem calls empty this new
	 * list.
	 */
	public void updateItem(ArrayList<HealthHistory> list){
		mDataSet = list;
		notifyDataSetChanged();
	}

	public void clearItem(){
		// Empties the held list object itself, which the caller may also hold, then redraws.
		mDataSet.clear();
		notifyDataSetChanged();
	}

	/**
	 * Returning the HealthHistory type makes onCreateViewHolder resolve the layout from it. This
	 * means viewType is a type code, not an index.
	 */
	@Override
	public int getItemViewType(int position) {
		return mDataSet.get(position).getType();
	}

	class ViewHolder1 extends RecyclerView.ViewHolder {
		TextView date;
		TextView value1;
		FrameLayout layout;
		// WebView as graph
		WebView graph;

		ViewHolder1(View v) {
			super(v);
			layout = (FrameLayout) v.findViewById(R.id.row_history_layout);
			date = (TextView) v.findViewById(R.id.row_health_date);
			value1 = (TextView) v.findViewById(R.id.row_health_value_1);
			graph = (WebView) v.findViewById(R.id.health_graph_layout);
			// JavaScript is enabled for the graph page, and the overview and wide-viewport
			// settings scale the page to the WebView's width.
			graph.getSettings().setJavaScriptEnabled(true);
			graph.getSettings().setLoadWithOverviewMode(true);
			graph.getSettings().setUseWideViewPort(true);
		}
	}

	class ViewHolder2 extends RecyclerView.ViewHolder {
		TextView title;
		TextView date;
		TextView value1;
		TextView value2;
		FrameLayout layout;

		ViewHolder2(View v) {
			super(v);

			layout = (FrameLayout) v.findViewById(R.id.row_history_layout);
			date = (TextView) v.findViewById(R.id.row_health_date);
			value1 = (TextView) v.findViewById(R.id.row_health_value_1);
			value2 = (TextView) v.findViewById(R.id.row_health_value_2);
			title = (TextView) v.findViewById(R.id.row_title);
			// The title is set once per holder, since a holder only ever serves rows of one type.
			title.setText(mText1);
		}
	}

	class ViewHolder3 extends RecyclerView.ViewHolder {
		TextView title1;
		TextView date;
		TextView value1;
		TextView value2;
		FrameLayout layout;

		ViewHolder3(View v) {
			super(v);
			layout = (FrameLayout) v.findViewById(R.id.row_history_layout);
			date = (TextView) v.findViewById(R.id.row_health_date);
			value1 = (TextView) v.findViewById(R.id.row_health_value_1);
			value2 = (TextView) v.findViewById(R.id.row_health_value_2);
			title1 = (TextView) v.findViewById(R.id.weight_title);
			// Uses mText2 on weight_title, a different view id from the row_title used by the
			// other holders.
			title1.setText(mText2);
		}
	}

	class ViewHolder4 extends RecyclerView.ViewHolder {
		TextView title;
		TextView date;
		TextView value1;
		FrameLayout layout;

		ViewHolder4(View v) {
			super(v);
			layout = (FrameLayout) v.findViewById(R.id.row_history_layout);
			date = (TextView) v.findViewById(R.id.row_health_date);
			value1 = (TextView) v.findViewById(R.id.row_health_value_1);
			title = (TextView) v.findViewById(R.id.row_title);
			title.setText(mText3);
		}
	}

	class ViewHolder5 extends RecyclerView.ViewHolder {
		TextView title;
		TextView date;
		TextView value1;
		TextView value2;
		FrameLayout layout;

		ViewHolder5(View v) {
			super(v);

			layout = (FrameLayout) v.findViewById(R.id.row_history_layout);
			date = (TextView) v.findViewById(R.id.row_health_date);
			value1 = (TextView) v.findViewById(R.id.row_health_value_1);
			value2 = (TextView) v.findViewById(R.id.row_health_value_2);

			title = (TextView) v.findViewById(R.id.row_title);
			title.setText(mText5);
		}
	}

	class ViewHolder6 extends RecyclerView.ViewHolder {
		TextView title;
		TextView date;
		TextView value1;
		FrameLayout layout;

		ViewHolder6(View v) {
			super(v);

			layout = (FrameLayout) v.findViewById(R.id.row_history_layout);
			date = (TextView) v.findViewById(R.id.row_health_date);
			value1 = (TextView) v.findViewById(R.id.row_health_value_1);
			title = (TextView) v.findViewById(R.id.row_title);
			title.setText(mText6);
		}
	}

	class ViewHolder7 extends RecyclerView.ViewHolder {
		TextView title;
		TextView date;
		TextView value1;
		FrameLayout layout;

		ViewHolder7(View v) {
			super(v);

			layout = (FrameLayout) v.findViewById(R.id.row_history_layout);
			date = (TextView) v.findViewById(R.id.row_health_date);
			value1 = (TextView) v.findViewById(R.id.row_health_value_1);
			title = (TextView) v.findViewById(R.id.row_title);
			// Shows mText4, though it uses the same layout as the holders for types 1 and 7.
			title.setText(mText4);
		}
	}

}
