/*
 * Receives a cell click with its id, name, label, type, secondTeamId and detail.
 */
package net.elrivex.mysos.listener;

public interface CellClickListener {

    public void onCellClick(String id, String name, String label, int type, String secondTeamId, String detail);
}
