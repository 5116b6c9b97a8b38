/*
 * Shows one examination result in a title-less dialog that fills the screen width: an item name,
 * the result text coloured by its level, and an optional reference value. All content comes from
 * the bundle given to newInstance, read under the keys title, detail, level and reference.
 */
package net.elrivex.mysos.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import net.elrivex.mysos.R;
import net.elrivex.mysos.util.TextUtils;

/**************************************
 検査結果詳細の表示
 **************************************/


public class ExaminationDetailDialog extends DialogFragment
{
  // メンバ
  Activity  activity;
  
  /**
   * ダイアログのインスタンスを生成します。
   */
  static public ExaminationDetailDialog newInstance(Bundle params)
  {
    ExaminationDetailDialog newInstance = new ExaminationDetailDialog();
    // The bundle is attached as is; without one the dialog shows only the layout's own text.
    newInstance.setArguments(params);

    return newInstance;
  }
  
  // ------------------------------------------------------------------------
  //ライフサイクル
  // ------------------------------------------------------------------------
  
  /**
   * Activityとの結び付け時に呼ばれます。
   */
  @Override
  public void onAttach(Context context)
  {
    super.onAttach(context);
    // Kept because onCreateDialog and setColor use it as their context; attachment always comes
    // before the dialog is created.
    activity = getActivity();
  }

  /**
   * ダイアログを生成します。
   */
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState)
  {
    Dialog dialog;

    dialog = new Dialog(activity, android.R.style.Theme_Holo_Light_Dialog_MinWidth);
    // The no-title feature has to be requested before setContentView, or the window rejects it.
    dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    dialog.setContentView(R.layout.dialog_examination_detail_);

    TextView titleTextView = dialog.findViewById(R.id.titleTextView);  //項目名
    TextView detailTextView1 = dialog.findViewById(R.id.detailTextView1);  // 検査結果
    TextView detailTextView2 = dialog.findViewById(R.id.detailTextView2);  // 参考値

    // タイトル
    String detail = "";
    String level = "";
    String reference = "";
    // Without arguments the views keep whatever the layout sets.
    if(getArguments() != null)
    {
      detail = getArguments().getString("detail");
      level = getArguments().getString("level");
      reference = getArguments().getString("reference");
      titleTextView.setText(getArguments().getString("title"));
      detailTextView1.setText(detail);
      setColor(detailTextView1, level);
      // The reference line is filled only for a non-empty value, prefixed by the
      // Common_ReferenceValue string.
      if(!TextUtils.isEmpty(reference))
      {
        detailTextView2.setText(getString(R.string.Common_ReferenceValue) + reference);
      }
    }

    // 戻る
    return dialog;
  }

  @Override
  public void onCancel(DialogInterface dialog)
  {
    super.onCancel(dialog);
    // Cancelling by back press or outside touch also dismisses the fragment.
    dismiss();
  }

  // ------------------------------------------------------------------------
  // 内部処理
  // ------------------------------------------------------------------------

  private void setColor(TextView detailTextView, String level){
    // H and * show red, L shows blue; any other level, including null, keeps the layout's colour.
    if("H".equals(level))
    {
      detailTextView.setTextColor(ContextCompat.getColor(activity, R.color.red));
    }
    else if("L".equals(level))
    {
      detailTextView.setTextColor(ContextCompat.getColor(activity, R.color.blue));
    }
    else if("*".equals(level))
    {
      detailTextView.setTextColor(ContextCompat.getColor(activity, R.color.red));
    }
  }
}
