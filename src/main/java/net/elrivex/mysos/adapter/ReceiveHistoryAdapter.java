/*
 * Shows received messages from a database cursor in a ListView. getView is overridden to move the
 * cursor, inflate or reuse a receive_history_item row and fill it directly, so the CursorAdapter
 * newView and bindView path is not taken. Each row shows the send date formatted for the given
 * locale, a read marker, and the message text, with plain text preferred over HTML.
 */
package net.elrivex.mysos.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cursoradapter.widget.CursorAdapter;

import java.util.Locale;

import net.elrivex.mysos.R;
import net.elrivex.mysos.util.Util;

/**
 * 受信履歴のリストアダプタクラス
 */
public class ReceiveHistoryAdapter extends CursorAdapter {
	/** インフレータ */
	private LayoutInflater inflater;
	/** ユーザのロケール */
	private Locale mLocale;

	/**
	 * コンストラクタ
	 *
	 * @param context
	 * @param cursor DBカーソル
	 * @param locale ロケール
	 */
	public ReceiveHistoryAdapter(Context context, Cursor cursor, Locale locale) {
		// Passing false turns off auto-requery, so the adapter does not re-query the cursor when
		// its content changes.
		super(context, cursor, false);
		inflater = LayoutInflater.from(context);
		mLocale = locale;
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
        // mDataValid and mCursor are fields of the base CursorAdapter; getView refuses to build a
        // row from an invalid cursor or a position the cursor cannot reach.
        if (!mDataValid) {
            throw new IllegalStateException("this should only be called when the cursor is valid");
        }
        
        if (!mCursor.moveToPosition(position)) {
            throw new IllegalStateException("couldn't move cursor to position " + position);
        }
        
        View v = convertView;
        if (v == null) {
        	// 項目表示用の親画面を作成する
        	v = inflater.inflate(R.layout.receive_history_item, parent, false);
        }
        
        // 情報取得
        Cursor c = (Cursor)getItem(position);
        // getItem returns the same cursor, already moved to this position; columns are looked up
        // by name, and a missing column throws.
        long iSendDate = c.getLong(c.getColumnIndexOrThrow("messagesenddate"));
        String sSendDate;
        sSendDate = Util.getFormattedDateYMDEHM(iSendDate, mLocale);
        
        String strText = c.getString(c.getColumnIndexOrThrow("message"));
        String htmlText = c.getString(c.getColumnIndexOrThrow("htmltext"));
        long alreadyReadFlag = c.getLong(c.getColumnIndexOrThrow("alreadyreadflag"));
        
        // 既読アイコン
        View iconAlreadyRead = v.findViewById(R.id.icon_already_read);
        // A flag of 0 hides the read marker but keeps its space; any other value shows it.
        if (alreadyReadFlag == 0) {
        	iconAlreadyRead.setVisibility(View.INVISIBLE);
        } else {
        	iconAlreadyRead.setVisibility(View.VISIBLE);
        }
        
        TextView tv = (TextView)v.findViewById(R.id.text1);
        tv.setText(sSendDate);
        
        tv = (TextView)v.findViewById(R.id.text2);
        // Plain text is shown when it is non-empty; otherwise the HTML with its tags removed; and
        // with neither, the ERR24006 string is shown.
        if (!strText.isEmpty()) {
        	// プレーンテキストを優先的に表示
        	tv.setText(strText);
        } else if (!htmlText.isEmpty()) {
			// HTMLのタグを除去して表示
			htmlText = htmlText.replaceAll("<.+?>", "");
			// The reluctant pattern removes each tag separately, so "<b>Hi</b>" becomes "Hi";
			// because . does not match newlines, a tag broken across lines is left in place.
			tv.setText(htmlText);
        } else {
        	tv.setText(v.getContext().getString(R.string.ERR24006));
        }
        
        return v;
	}
	
	// newView()とbindView()は未使用です
	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		return null;
	}

	@Override
	public void bindView(View view, Context context, Cursor cursor) {
	}
}
