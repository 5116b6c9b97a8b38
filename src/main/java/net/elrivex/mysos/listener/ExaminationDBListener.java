/*
 * Signals that a database step finished, passing its error code.
 */
package net.elrivex.mysos.listener;

public interface ExaminationDBListener {

    public void onFinishDB(int errorCode);
}
