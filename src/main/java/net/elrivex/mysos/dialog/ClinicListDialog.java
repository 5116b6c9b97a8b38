/*
 * Shows a titleless Holo dialog listing clinic names from the "clinicList" parcelable list in its
 * arguments, and tells the host activity which row was tapped. newInstance stores the caller's
 * bundle as the arguments. onAttach binds the activity as the listener, onCreateDialog fills the
 * list, and a tap calls onClinicListItemClick with the row position and then dismisses the dialog.
 */
package net.elrivex.mysos.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

import net.elrivex.mysos.R;
import net.elrivex.mysos.dto.clinic.ClinicDto;
import net.elrivex.mysos.listener.ClinicListDialogListener;

public class ClinicListDialog extends DialogFragment {

	private ClinicListDialogListener listener;

	// フラグメントインスタンス取得
	public static ClinicListDialog newInstance(Bundle args){
		ClinicListDialog frag = new ClinicListDialog();
		frag.setArguments(args);
		return frag;
	}

	// アタッチ時
	@Override
	public void onAttach(Activity activity){
		super.onAttach(activity);

		// コンテキストのキャスト
		listener = (ClinicListDialogListener) activity;
		if (!(listener instanceof ClinicListDialogListener)){
			throw new ClassCastException("実装エラー");
		}
	}

	// ダイアログ作成
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// ダイアログの作成
		Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Holo_Light_Dialog_MinWidth);

		// ダイアログ詳細設定
		dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		// The no-title feature is requested on the line above because a window feature must be
		// requested before setContentView adds content; requesting it afterwards throws.
		dialog.setContentView(R.layout.dialog_clinic_list);

		ListView listView = (ListView)dialog.findViewById(R.id.listView);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The position matches the index into clinicList because one row is added per
				// entry in list order; for example, tapping the third row passes 2.
				listener.onClinicListItemClick(position);
				ClinicListDialog.this.dismiss();
			}
		});

		// アダプターを作成する
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), R.layout.cell_cliniclist);

		// 画面引数からデータを追加する
		Bundle args = getArguments();
		ArrayList<ClinicDto> clinicList = args.getParcelableArrayList("clinicList");

		// A missing list leaves the adapter empty, so the dialog opens with no rows instead of
		// failing.
		if (clinicList != null) {
			for (int i = 0; i < clinicList.size(); ++i) {
				adapter.add(clinicList.get(i).name);
			}
		}

		// リストビューにアダプターを設定する
		listView.setAdapter(adapter);

		return dialog;
	}

	// ダイアログがキャンセルされた
	@Override
	public void onCancel(DialogInterface dialog) {
		super.onCancel(dialog);
		// ダイアログの終了
		dismiss();
	}
}
