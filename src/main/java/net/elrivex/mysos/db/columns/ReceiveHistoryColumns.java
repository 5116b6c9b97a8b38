/*
 * Column names for the receivehistory table: message id, type, text, send date, a read flag and an
 * HTML body.
 */
package net.elrivex.mysos.db.columns;

import android.provider.BaseColumns;

public interface ReceiveHistoryColumns extends BaseColumns {
    String TABLE_NAME = "receivehistory";
    String MESSAGE_ID = "messageid";
    String MESSAGE_TYPE = "message_type";
    String MESSAGE = "message";
    String MESSAGE_SEND_DATE = "messagesenddate";
    String ALREADY_READ_FLAG = "alreadyreadflag";
    String HTML_TEXT = "htmltext";
}
