/*
 * Reports which item position was clicked in the team-id menu dialog.
 */
package net.elrivex.mysos.listener;

public interface TeamIdMenuDialogListener {

    public void onTeamIdMenuDialogItemClick(int position);
}
