/*
 * Fills cell_rescue_history rows of a ListView from RescueHistoryDto entries. Each row shows the
 * formatted request date and the inquiry number. It also shows a status label and colour that
 * Common looks up by status code, and then the address or an unconfirmed notice, chosen by the
 * confirm flag. The list is passed to ArrayAdapter as its backing data, so getItem reads the same
 * entries.
 */
package net.elrivex.mysos.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.R;
import net.elrivex.mysos.dto.RescueHistoryDto;
import net.elrivex.mysos.util.Util;

/**
 * 救助要請履歴一覧アダプター
 */
public class RescueHistoryAdapter extends ArrayAdapter<RescueHistoryDto> {

	private ArrayList<RescueHistoryDto> mObject;
	private LayoutInflater inflater;
	Context con = null;
	public static final String INVALID_STRING = "- - - ";

	public RescueHistoryAdapter(Context context, ArrayList<RescueHistoryDto> object) {
		// Resource ID 0 is passed because getView inflates its own layout rather than
		// ArrayAdapter's default one.
		super(context, 0, object);

		// 救助履歴リスト
		this.mObject = object;
		inflater = LayoutInflater.from(context);

		con = context;
	}

	/**
	 * @param position　リストビューの順番
	 * @param convertView　リストビューの行データ
	 * @param parent　リストビューの親
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// View convertView がnullの時は新しくインスタンスを生成し、
		if (convertView == null) {

			// Inflation happens only when there is no row to recycle; for a non-null item every
			// field below is set again, so a reused row shows this entry's values.
			convertView = inflater.inflate(R.layout.cell_rescue_history, parent, false);
		}

		// No.
		TextView rescueNo = (TextView)convertView.findViewById(R.id.no_disp);
		// 申請年月日
		TextView rescueDate = (TextView)convertView.findViewById(R.id.dateTextView);
		// ステータス
		TextView rescueStatus = (TextView)convertView.findViewById(R.id.status_disp);
		// 申請先住所
		TextView rescuplace = (TextView)convertView.findViewById(R.id.addressTextView);

		// アイコン((＞))
		ImageView iconView = (ImageView)convertView.findViewById(R.id.next_icon);

		// 履歴一覧情報を設定
		RescueHistoryDto rescueHistoryDto = getItem(position);
		// For a null entry the row is returned as inflated or recycled.
		if (rescueHistoryDto != null) {
			// ステータス
			int status = rescueHistoryDto.getStatus();
			long emergencycallid = rescueHistoryDto.getEmergencycallid();

			// 申請年月日
			rescueDate.setText(Util.getFormattedDateYMDHM(this.con, rescueHistoryDto.getDate()));
			// 照会番号
			if (emergencycallid == -1){
				// -1 means no inquiry number, so an ID of 42 shows No.42 and -1 shows No.---.
				rescueNo.setText("No.---");
			}else {
				rescueNo.setText("No." + emergencycallid);
			}

			// ステータス文字列
			int ret_text;

			// ステータス色設定
			int ret_color;

			// ステータス取得
			ret_text = Common.getRescueStatusText(status);
			// ステータス色取得
			ret_color = Common.getRescueStatusColor(status);
			// ret_text goes through setText(int), so it is a string resource ID, while ret_color
			// is passed to setTextColor as a colour value.
			rescueStatus.setText(ret_text);
			// ステータス色設定
			rescueStatus.setTextColor(ret_color);
			// No文字色設定
			rescueNo.setTextColor(Color.BLACK);
			// 日付文字色設定
			rescueDate.setTextColor(Color.BLACK);

			// アイコン変更
			iconView.setImageResource(R.drawable.vivo_03_btn);

            // Only the exact string 1 counts as confirmed, and anything else takes the red
            // unconfirmed branch; getConfirm must not return null, because equals is called on it.
            if (rescueHistoryDto.getConfirm().equals("1")) {
            	// 確認済みの場合は住所を表示
                rescuplace.setTextColor(Color.BLACK);
                rescuplace.setText(rescueHistoryDto.getAddress());

            } else {
            	// 未確認の場合
                rescuplace.setTextColor(Color.RED);
                rescuplace.setText(R.string.UnconfirmedRescue);
            }
		}

		return convertView;
	}

	public void changeCursor (ArrayList<RescueHistoryDto> cursor) {
		notifyDataSetChanged();
	}
}
