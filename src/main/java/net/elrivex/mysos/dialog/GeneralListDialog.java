/*
 * Shows a list of strings in a dialog, each row in its own text colour. The position of the tapped
 * row is reported to the host activity, and then the dialog dismisses. The arguments carry an
 * optional title, the row texts and optional colours. The row texts can be string resource ids, an
 * ArrayList or a String array, all stored under one key. onCreateDialog resolves them into a
 * String array and passes it, with the colours, to an inner BaseAdapter that inflates
 * cell_generallist rows. The host activity must implement GeneralListDialogListener.
 */
package net.elrivex.mysos.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import net.elrivex.mysos.R;

/**
 * ダイアログの呼び出し元がクラスでないもの用のリスナーを用意した汎用リストダイアログ
 * リスト用文字列はString配列かint配列でセットする
 * ダイアログ起動前にリスナーを実装しておき、onCreateDialogを書き換える形で実装する
 *
 */
public class GeneralListDialog extends DialogFragment {

    //引数用
    public static final String DIALOG_STRING_SEND_KEY = "DIALOG_STRING_SEND_KEY";
    public static final String DIALOG_COLOR_SEND_KEY = "DIALOG_COLOR_SEND_KEY";
    public static final String DIALOG_TITLE_SEND_KEY = "DIALOG_TITLE_SEND_KEY";
    /**
     * Used as the exception message when onAttach finds no listener.
     */
    public static final String TEAM_ID_MENU_DIALOG_LISTENER_ERR = "実装エラー";

    //ダイアログ選択の結果を渡すリスナー
    public interface GeneralListDialogListener {
        /**
         * Receives the zero-based row position; the dialog dismisses itself right after the call.
         */
        void onClinicListItemClick(int pos);
    }
    //リスナーインスタンス
    private GeneralListDialogListener listener;

    ListView listView = null;

    public static GeneralListDialog newInstance(Bundle args) {
        GeneralListDialog fragment = new GeneralListDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        //リスナーの実装をチェック
        listener = (GeneralListDialogListener) activity;
        if (!(listener instanceof GeneralListDialogListener)) {
            throw new ClassCastException(TEAM_ID_MENU_DIALOG_LISTENER_ERR);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Dialog dialog = new Dialog(getActivity(),
            android.R.style.Theme_Holo_Light_Dialog_MinWidth);
        //レイアウトデータ取得
        Bundle args = getArguments();
        //タイトル取得
        String title = args.getString(GeneralListDialog.DIALOG_TITLE_SEND_KEY, "");
        // An empty or missing title removes the title bar instead of showing a blank one.
        if ((title != null) && (!title.isEmpty())) {
            dialog.setTitle(title);
        } else {
            // requestFeatureはsetContentViewの前に呼ぶ必要あり
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }


        // The layout must contain a ListView with id listView.
        dialog.setContentView(R.layout.dialog_team_id_menu);
        //ListViewにリスナーセット
        listView = (ListView) dialog.findViewById(R.id.listView);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //選択したことを発信するリスナー
                listener.onClinicListItemClick(position);
                dismiss();
            }
        });
        //ListViewを構成

        //引数値の取得(string)


        int[] resIds = args.getIntArray(DIALOG_STRING_SEND_KEY);
        // All three reads use the same key, so only the type the caller stored gives a non-null
        // value. Bundle returns null when the stored value has a different type.
        ArrayList<String> arrayList = args.getStringArrayList(DIALOG_STRING_SEND_KEY);
        String[] selectParam = args.getStringArray(DIALOG_STRING_SEND_KEY);
        // Resource ids take priority, then the ArrayList, otherwise the String array read above.
        // For example, ids {A, B} become their two strings in the same order.
        if (resIds != null) {
            selectParam = new String[resIds.length];
            int index = -1;
            for (int resID : resIds) {
                index++;
                selectParam[index] = getString(resID);
            }
        } else if (arrayList != null) {
            String[] temp = new String[arrayList.size()]; // 配列のサイズを指定
            selectParam = arrayList.toArray(temp); // ArrayList から String配列 へ変換
        }

        //引数値の取得(color)
        int[] selectcolor = args.getIntArray(DIALOG_COLOR_SEND_KEY);

        //ListViewにアダプターを設定
        GeneralListAdapter lineAdapter = new GeneralListAdapter(getActivity(),
            R.layout.cell_generallist, selectParam, selectcolor);
        listView.setAdapter(lineAdapter);


        return dialog;
    }

    /*
     *　選択用リスト
     * @param context
     *            コンテキスト
     * @param jobTypes
     *            表示文字列
     */
    private class GeneralListAdapter extends BaseAdapter {
        String[] textData;
        int[] colorData;
        private Context context;
        private LayoutInflater inflater;
        private int layoutID;


        /*
         * コンストラクタ
         * @param context
         *            コンテキスト
         * @param jobTypes
         *            表示文字列
         */
        public GeneralListAdapter(Context context, int layout, String[] jobTypes,
                                  int[] colortype) {
            this.context = context;
            this.inflater = LayoutInflater.from(context);
            this.layoutID = layout;
            this.textData = jobTypes;
            // Colours are padded to the number of texts, with missing entries set to black. For
            // example, three texts with colours {RED} give RED, BLACK, BLACK. Extra colours are
            // ignored.
            this.colorData = new int[jobTypes.length];
            for (int pos = 0; pos < jobTypes.length; pos++) {
                if ((colortype == null) || (colortype.length <= pos)) {
                    colorData[pos] = Color.BLACK;
                } else {
                    colorData[pos] = colortype[pos];
                }

            }
        }

        @Override
        public int getCount() {
            // 行数
            return textData.length;
        }

        /*
         * @param position
         *            表示位置
         */
        @Override
        public Object getItem(int position) {
            // 行番号
            return position;
        }

        /*
         * @param position
         *            表示位置
         */
        @Override
        public long getItemId(int position) {
            // ID
            return position;
        }

        /*
         * @param position
         *            表示位置
         * @param convertView
         *            再利用可能なビュー
         * @param parent
         *            View を返す必要のある親ビュー
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LineView holder;

            // Rows are recycled: a new row is inflated only when there is no convertView. Its
            // TextView is cached in the tag so later binds skip findViewById.
            if (null == convertView) {
                convertView = this.inflater.inflate(this.layoutID, null);
                holder = new LineView();

                holder.text = (TextView) convertView.findViewById(R.id.text1);
                convertView.setTag(holder);
            } else {
                holder = (LineView) convertView.getTag();
            }

            // Text and colour are set on every bind because a recycled row still holds the
            // previous row's values.
            holder.text.setText(this.textData[position]);
            holder.text.setTextColor(this.colorData[position]);
            return convertView;
        }

        /*
         * リスト表示用クラス
         */
        class LineView {
            TextView text;
        }
    }


    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // Cancelling also dismisses the fragment.
        dismiss();
    }

}
