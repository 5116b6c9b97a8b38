/*
 * Lets the user pick a relationship for a contact from a fixed list and hands the chosen key, plus
 * a Bundle the caller supplied, back to the host activity. RELATION_LIST sets both the rows shown
 * by the adapter and the key returned for a clicked index, so its order links display and result.
 * The static helpers turn the same keys into display strings through string resources named after
 * each key. They also build a map from display text back to key.
 */
package net.elrivex.mysos.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.R;

public class MyContactRelationDialogFragment extends DialogFragment implements DialogInterface.OnClickListener{

	/**
	 * The order matters: the clicked row index is used directly as an index into this list.
	 */
	private static final List<String> RELATION_LIST;

	private static final String KEY_CALLBACK_ARGS = "KEY_CALLBACK_ARGS";

	static {
		List<String> listStr = new ArrayList<>();
		listStr.add("Father");
		listStr.add("Mother");
		listStr.add("Husband");
		listStr.add("Wife");
		listStr.add("OlderBrother");
		listStr.add("OlderSister");
		listStr.add("YoungerBrother");
		listStr.add("YoungerSister");
		listStr.add("Son");
		listStr.add("Daughter");
		listStr.add("Nephew");
		listStr.add("Niece");
		listStr.add("Uncle");
		listStr.add("Aunt");
		listStr.add("Friend");
		listStr.add("Others");
		RELATION_LIST = Collections.unmodifiableList(listStr);
	}

	private MyContactRelationDialogFragmentCallback callback;

	/**
	 * Copies args into a fresh Bundle, or leaves it empty when args is null, and stores it so
	 * onClick can return it unchanged to the callback.
	 */
	public static MyContactRelationDialogFragment getInstance(Bundle args) {
        MyContactRelationDialogFragment fragment = new MyContactRelationDialogFragment();
        Bundle arguments = new Bundle();
        Bundle callbackArguments = new Bundle();
        if (args != null) {
        	callbackArguments.putAll(args);
        }
        arguments.putParcelable(KEY_CALLBACK_ARGS, callbackArguments);
        fragment.setArguments(arguments);
        return fragment;
    }


	/********************************
	 * String取得(表示用)
	 *
	 * @param str
	 * @return String
	 ********************************/
	public static String getZokugaraStr(Context mContext, String str) {

		if (mContext == null) {
			return "";
		}

		if (str == null || str.isEmpty()) {
			return "";
		}

		Resources resources = mContext.getResources();

		// Looks up a string resource whose name equals the key, e.g. "Father" resolves
		// R.string.Father in this package. The key must match an existing string resource name,
		// since getIdentifier returns 0 otherwise and getString(0) throws
		// Resources.NotFoundException.
		String rtnStr = mContext.getString(resources.getIdentifier(str, "string", mContext.getPackageName()));

		return rtnStr;
	}

	/********************************
	 * HashMap取得
	 *
	 * @return HashMap<表記, キー>
	 ********************************/
	public static HashMap getZokugaraArry(Context mContext) {
		if (mContext == null) {
			return new HashMap();
		}

		HashMap retMap = new HashMap();
		for (String str : RELATION_LIST) {
			String zokugaraStr = getZokugaraStr(mContext, str);
			retMap.put(zokugaraStr, str);
		}
		return retMap;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			callback = (MyContactRelationDialogFragmentCallback)activity;
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString()
					+ " must implement "
					+ MyContactRelationDialogFragmentCallback.class.getName());
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
		callback = null;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.GeneralDialog);
		builder.setTitle(R.string.Relationship);
		MyContactRelationAdapter adapter = new MyContactRelationAdapter(getActivity());
		builder.setAdapter(adapter, this);
		// A null listener means Cancel just closes the dialog without calling back.
		builder.setNegativeButton(R.string.Cancel, null);

		return builder.create();
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Bundle arguments = getArguments();
		Bundle callbackArguments = (Bundle)arguments.getParcelable(KEY_CALLBACK_ARGS);
		// which is the adapter position, and the adapter is backed by RELATION_LIST, so this
		// yields the key of the tapped row.
		callback.onReletionClick(RELATION_LIST.get(which), callbackArguments);
	}

	public interface MyContactRelationDialogFragmentCallback{
		public void onReletionClick(String relation, Bundle callbackArguments);
	}

    private static class MyContactRelationAdapter extends ArrayAdapter<String> {

        private LayoutInflater inflater;

        MyContactRelationAdapter(Context context) {
            // Resource id 0 is passed because getView inflates its own row layout instead of using
            // ArrayAdapter's.
            super(context, 0, RELATION_LIST);
            inflater = LayoutInflater.from(context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;
            // Reuses a recycled row when the list provides one and inflates the platform's dialog
            // item row only otherwise.
            if (view == null) {
            	view = inflater.inflate(android.R.layout.select_dialog_item, parent, false);
            }
            TextView textView = view.findViewById(android.R.id.text1);
            // Shows the localized text for the key through the resource id
            // Common.getContactRelationResId gives, not the raw key string.
            int resId = Common.getContactRelationResId(getItem(position));
            textView.setText(resId);
            return view;
        }
    }
}
