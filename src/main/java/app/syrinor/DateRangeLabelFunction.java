package app.syrinor;

import java.time.ZonedDateTime;

import app.health.SyriNor;
import app.support.AlarmLabelFormatter;
import app.text.MessageFormatter;

import kotlin.jvm.functions.Function1;

/**
 * Builds a label from the incoming string and the date fields of uiState.syriNor; classId picks
 * either a date form or a start-end time form, and a missing syriNor or date gives empty text
 * instead of failing.
 */
public final class DateRangeLabelFunction implements Function1 {
    public final int classId;
    public final UiState uiState;

    public DateRangeLabelFunction(UiState uiState, int i) {
        this.classId = i;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        switch (this.classId) {
            // An absent syriNor or date becomes "" before formatting, so MessageFormatter.format
            // never gets null as its third argument here.
            case 0: {
                SyriNor syriNor = this.uiState.syriNor;
                ZonedDateTime date;
                String dateText;
                if (syriNor != null && (date = syriNor.date) != null) {
                    dateText = AlarmLabelFormatter.formatDate(date);
                } else {
                    dateText = null;
                }
                return MessageFormatter.format(it, " ", dateText == null ? "" : dateText);
            }
            // Any classId other than 0 gives the time range, and the dash is always written: with
            // syriNor null the result is it + " -", and with no reservationEndDate the string ends
            // in "-".
            default: {
                SyriNor syriNor2 = this.uiState.syriNor;
                String endText = null;
                ZonedDateTime date;
                String startText;
                if (syriNor2 != null && (date = syriNor2.date) != null) {
                    startText = AlarmLabelFormatter.formatTime(date);
                } else {
                    startText = null;
                }
                if (startText == null) {
                    startText = "";
                }
                if (syriNor2 != null) {
                    ZonedDateTime endDate = syriNor2.reservationEndDate;
                    if (endDate != null) {
                        endText = AlarmLabelFormatter.formatTime(endDate);
                    }
                }
                return it + " " + startText + "-" + (endText != null ? endText : "");
            }
        }
    }
}
