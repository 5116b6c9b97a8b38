/*
 * Shows a title-less list dialog and reports the tapped position to the host's
 * TeamIdMenuDialogListener, then dismisses. The entries are string resources passed in as an int
 * array, or three default registration entries when none are given. onCreateDialog fills the list
 * and remembers the longest entry in textWidthStr. onActivityCreated, which runs after it, uses
 * that string and the item count to size the window and position it relative to the host's header
 * view.
 */
package net.elrivex.mysos.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import net.elrivex.mysos.R;
import net.elrivex.mysos.listener.TeamIdMenuDialogListener;

/**
 *
 * 登録選択ダイアログフラグメント
 *
 */
public class TeamIdMenuDialog extends DialogFragment {

    /**
     * Bundle key for the int array of string resource ids that become the list entries, in order.
     */
    public static final String TEAM_ID_MENU_DIALOG_SEND_KEY = "TEAM_ID_MENU_DIALOG_SEND_KEY";
    public static final String TEAM_ID_MENU_DIALOG_LISTENER_ERR = "実装エラー";

    private TeamIdMenuDialogListener listener;
    /**
     * Entry with the most characters, chosen by character count rather than rendered width;
     * onActivityCreated measures it to set the dialog width.
     */
    String textWidthStr = "";
    ListView listView = null;

    public static TeamIdMenuDialog newInstance(Bundle args) {
        TeamIdMenuDialog f = new TeamIdMenuDialog();
        // Storing the entries as fragment arguments lets them survive recreation of the fragment.
        f.setArguments(args);

        return f;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        listener = (TeamIdMenuDialogListener) activity;
        //　呼び出し元アクティビティがクライアントとして実装したインタ-フェースの型かどうかを確認
        if (!(listener instanceof TeamIdMenuDialogListener)) {
            throw new ClassCastException(TEAM_ID_MENU_DIALOG_LISTENER_ERR);
        }
    }

    //リストビューに要素を追加する
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Holo_Light_Dialog_MinWidth);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_team_id_menu);
        listView = (ListView) dialog.findViewById(R.id.listView);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The position follows the order of the supplied resource ids, or MySOSKaiin,
                // DataRestore, RegisterClinic for the defaults.
                listener.onTeamIdMenuDialogItemClick(position);
                dismiss();
            }
        });

        ArrayAdapter adapter = new ArrayAdapter<String>(this.getActivity(), R.layout.cell_cliniclist);

        int rowArray[] = getArguments().getIntArray(TEAM_ID_MENU_DIALOG_SEND_KEY);
        // Without the key, the three default entries are used, and the first of them sets the
        // width string.
        if (rowArray == null) {
            textWidthStr = getString(R.string.MySOSKaiin);
            adapter.add(getString(R.string.MySOSKaiin));
            adapter.add(getString(R.string.DataRestore));
            adapter.add(getString(R.string.RegisterClinic));
        } else {
            textWidthStr = "";
            for (int row: rowArray) {
                String str = getString(row);
                adapter.add(str);
                if (textWidthStr.length() < str.length()) {
                    textWidthStr = str;
                }
            }
        }

        listView.setAdapter(adapter);

        return dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        LayoutInflater inflater = getActivity().getLayoutInflater();
        // A separately inflated list cell supplies the text size and padding that the rows use, so
        // the window can be sized to fit them.
        TextView label = (TextView) inflater.inflate(R.layout.cell_cliniclist, null);

        Paint paint = new Paint();
        paint.setTextSize(label.getTextSize());

        Dialog dialog = getDialog();

        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // Width is the text width plus 4.5 times the cell's left padding. For example, 200 px of
        // text with 20 px padding gives 200 + 90 = 290.
        params.width = (int) ((int) paint.measureText(textWidthStr) + label.getPaddingLeft()*4.5);
        // Each row gets the font's line spacing plus 1.9 times the top padding, and twice the top
        // padding is added once. For example, spacing 40, padding 10 and three rows give (40 + 19)
        // × 3 + 20 = 197.
        params.height = (int) ((paint.getFontMetrics(null) + label.getPaddingTop()*1.9) * listView.getCount() + label.getPaddingTop()*2);

        Display disp = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        disp.getSize(size);

        params.x = 0; // 水平方向中央
        // The host layout must contain include_header_back_layout. The offset is minus half the
        // spare screen height plus the header's bottom edge: screen 1920, height 197 and header
        // bottom 150 give -861 + 150 = -711.
        params.y = (size.y - params.height)/2 * -1 + getDialog().getOwnerActivity().findViewById(R.id.include_header_back_layout).getBottom(); // アクションバーの下端から垂直方向中央
        dialog.getWindow().setAttributes(params);
    }

    @Override
    public void onCancel(final DialogInterface dialog) {
        super.onCancel(dialog);
        // Cancelling also calls dismiss, so the fragment is removed along with its dialog.
        dismiss();
    }

}
