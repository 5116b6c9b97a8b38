/*
 * Support for picking an alarm time. applyPickedTime writes the chosen hour and minute into a
 * Calendar, converts it to a LocalTime in the default zone and passes that to a callback.
 * AlarmTimePickerDialog forwards its callbacks and time to TimePickerContent, which shows a
 * DialogHost with a remembered cancel callback and remembered dialog content. Both composables
 * register restart lambdas that repeat the call with the same arguments.
 */
package alarm;

import app.elvotra.CallbackLambda;
import app.elvotra.DialogContent;
import app.elvotra.ElvoTraLambda;

import app.functions2.Producer0;
import app.functions2.Transform1;

import app.support.DialogHost;
import app.navigation.ComposeLambda;

import composable.ComposableLambdas;

import java.time.LocalTime;
import java.time.ZoneId;
import java.util.Calendar;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;

import modifier.Modifier2;
import modifier.ModifierCompanion;

import popup.ObjectList;

import runtime.Composer;
import androidx.compose.runtime.ComposerEmpty;
import androidx.compose.runtime.ScopeUpdateScope;

public abstract class AlarmTimePicker {
    /**
     * Only the hour and minute fields change, and the rest of the calendar stays as it was. For
     * example, a calendar at 08:15:42 with 7 and 30 picked yields 07:30:42, provided the calendar
     * uses the default zone.
     */
    public static void applyPickedTime(Calendar calendar, Transform1 transform1, int i, int i2) {
        calendar.set(Calendar.HOUR_OF_DAY, i);
        calendar.set(Calendar.MINUTE, i2);
        ZoneId zoneIdToZoneId = TimeZone.getDefault().toZoneId();
        Intrinsics.checkNotNullExpressionValue(zoneIdToZoneId, "toZoneId(...)");
        // The conversion goes through the instant in the default zone, so the calendar's own zone
        // affects the result.
        LocalTime localTimeOfInstant = LocalTime.ofInstant(calendar.toInstant(), zoneIdToZoneId);
        Intrinsics.checkNotNull(localTimeOfInstant);
        transform1.apply(localTimeOfInstant);
    }

    public static final void AlarmTimePickerDialog(final Producer0 onCancel, final Transform1 onConfirm, Modifier2 modifier, final LocalTime time, Composer composer, final int i) {
        Intrinsics.checkNotNullParameter(onCancel, "onCancel");
        Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
        composer.startRestartGroup(851370701);
        // Change flags per parameter, OR'd with the caller's i: onCancel 4/2, onConfirm 32/16,
        // modifier fixed at 384, time 2048/1024.
        int i2 = (composer.changedInstance(onCancel) ? 4 : 2) | i | (composer.changedInstance(onConfirm) ? 32 : 16) | 384 | (composer.changedInstance(time) ? 2048 : 1024);
        // 1171 covers bits 1, 2, 16, 128 and 1024. A value of 1170 means every parameter was
        // reported unchanged, so the body may be skipped.
        if (composer.shouldExecute(i2 & 1, (i2 & 1171) != 1170)) {
            // Shifting by 3 moves onCancel's flags into bits 4-6 (mask 112) and onConfirm's into
            // bits 7-9 (mask 896), where TimePickerContent reads them. The time flags already sit
            // in 7168 and pass through unshifted.
            int shifted = i2 << 3;
            TimePickerContent(onCancel, onConfirm, time, composer, (shifted & 896) | ((shifted & 112) | 6) | (i2 & 7168));
            modifier = ModifierCompanion.INSTANCE;
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when no restart is needed. Otherwise the block recomposes
        // with the same arguments.
        ScopeUpdateScope scopeUpdateScopeS = composer.endRestartGroup();
        if (scopeUpdateScopeS != null) {
            scopeUpdateScopeS.block = new ElvoTraLambda(onCancel, onConfirm, modifier, time, i);
        }
    }

    public static final void TimePickerContent(final Producer0 producer0, final Transform1 transform1, final LocalTime localTime, Composer composer, final int i) {
        int i2;
        composer.startRestartGroup(-1485292191);
        // Each parameter is checked with the composer only when the caller left its flag bits
        // empty: 32/16 for the cancel callback, 256/128 for confirm, 2048/1024 for the time.
        if ((i & 48) == 0) {
            i2 = (composer.changedInstance(producer0) ? 32 : 16) | i;
        } else {
            i2 = i;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changedInstance(transform1) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.changedInstance(localTime) ? 2048 : 1024;
        }
        // 1169 covers bits 1, 16, 128 and 1024. A value of 1168 means all three parameters were
        // reported unchanged.
        if (composer.shouldExecute(i2 & 1, (i2 & 1169) != 1168)) {
            ObjectList objectList = new ObjectList(3);
            // The cancel callback is recreated only when it changed.
            boolean zH = (i2 & 112) == 32;
            Object objM2 = composer.rememberedValue();
            if (zH || objM2 == ComposerEmpty.EMPTY) {
                objM2 = new CallbackLambda(8, producer0);
                composer.updateRememberedValue(objM2);
            }
            // The dialog content lambda is remembered under a fixed key and captures the time
            // along with both callbacks; 432 carries the change flags for this call.
            DialogHost.show((Producer0) objM2, objectList, ComposableLambdas.remember(-1322236232, new DialogContent(localTime, transform1, producer0, 24), composer), composer, 432);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeS = composer.endRestartGroup();
        if (scopeUpdateScopeS != null) {
            // The restart block repeats this call with the captured arguments and the original
            // flags.
            scopeUpdateScopeS.block = new ComposeLambda(producer0, transform1, localTime, i);
        }
    }
}
