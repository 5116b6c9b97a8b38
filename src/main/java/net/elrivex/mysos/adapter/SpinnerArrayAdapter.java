/*
 * An ArrayAdapter for spinners that lets the caller build the closed view and the drop-down rows
 * through two separate OnGetViewListener callbacks. Each view method falls back to ArrayAdapter's
 * own view when its callback is null.
 */
package net.elrivex.mysos.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

public class SpinnerArrayAdapter<T> extends ArrayAdapter<T> {

    // getViewだけではなくgetDropDownViewでも同様の対応が必要
    private OnGetViewListener listener;
    private OnGetViewListener listener_drop_down;

    public SpinnerArrayAdapter(Context context, int resource, OnGetViewListener listener, OnGetViewListener listener_drop_down) {
        // Created without an item list, so entries have to be added afterwards through the
        // ArrayAdapter methods.
        super(context, resource);
        this.listener = listener;
        this.listener_drop_down = listener_drop_down;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (listener != null) {
            convertView = listener.onGetViewListener(position, convertView, parent);
        } else {
            convertView = super.getView(position, convertView, parent);
        }
        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (listener_drop_down != null) {
            convertView = listener_drop_down.onGetViewListener(position, convertView, parent);
        } else {
            convertView = super.getDropDownView(position, convertView, parent);
        }
        return convertView;
    }

    /**
     * Receives the same arguments as getView and returns the view to show, reusing convertView if
     * it wishes.
     */
    public static interface OnGetViewListener {
        public abstract View onGetViewListener(int position, View convertView, ViewGroup parent);
    }
}
