/*
 * Reports a group cell click, passing only its secondTeamId.
 */
package net.elrivex.mysos.listener;

public interface GroupCellClickListener {

    public void onGroupCellClick(String secondTeamId);
}
