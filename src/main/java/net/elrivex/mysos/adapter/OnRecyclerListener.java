/*
 * Callback that reports a clicked item view and its position.
 */
package net.elrivex.mysos.adapter;

import android.view.View;

public interface OnRecyclerListener {
    void onRecyclerClicked(View v, int position);
}
