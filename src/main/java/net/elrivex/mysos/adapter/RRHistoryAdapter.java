/*
 * Builds ListView rows from RR history records. It reuses a recycled row view when one is passed
 * and otherwise inflates row_rr, then fills in the formatted date and the RR value.
 */
package net.elrivex.mysos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import net.elrivex.mysos.R;
import net.elrivex.mysos.dto.RrHistoryDto;
import net.elrivex.mysos.util.Util;

/**
 * 「RR」の測定記録用のリストのアダプタです。
 */
public class RRHistoryAdapter extends ArrayAdapter<RrHistoryDto> {
	private LayoutInflater mLayoutInflater;
	private Context context;

	/**
	 * コンストラクタ
	 *
	 * @param context コンテキスト
	 * @param rrHistorys リストデータ
	 */
	public RRHistoryAdapter(Context context, ArrayList<RrHistoryDto> rrHistorys) {
		// Resource ID 0 is passed because getView inflates row_rr itself and never uses the base
		// adapter's own layout.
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
        RrHistoryDto rrHistory = getItem(position);
        // With a null record, the row is returned without its text being set.
        if (rrHistory != null) {
			// 日時を編集して表示します。
			rrHistoryDateView.setText(Util.getFormattedDateTime2(context, rrHistory.getDate(), "yyyy-MM-dd HH:mm"));
			// The date is formatted by Util.getFormattedDateTime2 with the yyyy-MM-dd HH:mm
			// pattern above, and the RR value is shown as stored, without rounding.
			rrHistoryRrView.setText(rrHistory.getRR());
       }
       return v;
    }
}
