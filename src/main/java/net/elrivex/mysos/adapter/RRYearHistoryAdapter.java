/*
 * Builds ListView rows for yearly RR records, reusing recycled row_rr views. Each row is labelled
 * with the full month name in the locale from Common.getLocale and shows the RR value rounded to a
 * whole number, with 0 shown as a dash.
 */
package net.elrivex.mysos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.List;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.R;
import net.elrivex.mysos.dto.RrYearHistoryDto;
import net.elrivex.mysos.util.TextUtils;

/**
 * 「RR」の年間グラフ下の測定記録用のリストのアダプタです。
 */
public class RRYearHistoryAdapter extends ArrayAdapter<RrYearHistoryDto> {
	private LayoutInflater mLayoutInflater;
	private Context context;

	/**
	 * コンストラクタ
	 *
	 * @param context コンテキスト
	 * @param rrHistorys リストデータ
	 */
	public RRYearHistoryAdapter(Context context, List<RrYearHistoryDto> rrHistorys) {
		// Resource 0 is passed since getView inflates row_rr itself.
		super(context, 0, rrHistorys);
		mLayoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		this.context = context;
    }

	/**
	 * 表示データを作成させる。
	 *
	 * @param position 表示位置
	 * @param convertView 再利用可能ビュー
	 * @param parent 親ビュー（ListView）
	 * @return ビュー
	 */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // 再利用可能なビューが渡された場合はそれを使う
        // そうでなければ、row_rr.xmlを元にビューを生成する
        View v = convertView;
        if (v == null) {
            v = mLayoutInflater.inflate(R.layout.row_rr, parent, false);
        }
        // このIDに応じた項目を取得する
        TextView rrHistoryDateView = (TextView)v.findViewById(R.id.row_history_date);
        TextView rrHistoryRrView = (TextView)v.findViewById(R.id.row_history_rr);
		RrYearHistoryDto rrHistory = getItem(position);
        if (rrHistory != null) {
			// 日付
			String month = "MMMM";
			String afterConvert = "";
			// The MMMM pattern gives the full month name, for example January in an English
			// locale; a new formatter is made for each row.
			SimpleDateFormat sdf = new SimpleDateFormat(month, Common.getLocale(context));
			afterConvert = sdf.format(rrHistory.getDate());
			rrHistoryDateView.setText(afterConvert);
			// RR
			String rr = "";
			rr = rrHistory.getRR();
			// Math.round rounds halves toward positive infinity: 2.5 gives 3, 2.4 gives 2 and -2.5
			// gives -2. The value must parse as a double, or parseDouble throws.
			if(!TextUtils.isEmpty(rr)) {
				// 「rr」値の丸め ROUND_HALF_UP
				String rr2 = String.valueOf(Math.round(Double.parseDouble(rr)));
				rr = rr2;
			}
			// A rounded 0, for example from 0.4, is shown as -, while an empty value stays empty.
			if (rr.equals("0")) {
				rr = "-";
			}
			rrHistoryRrView.setText(rr);
       }
       return v;
    }
}
