/*
 * Implemented by the owner of a list; it is called once per tapped row.
 */
package net.elrivex.mysos.listener;

/**
 * Receives the position of a tapped RecyclerView row.
 */
public interface onRecyclerViewItemListener {

    public void onItemClick(int position);
}
