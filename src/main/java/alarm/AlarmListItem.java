/*
 * Item-content lambda for a lazy alarm list, called with the item scope, index, composer and
 * change flags. For each index it takes the item from alarms, picks a corner shape from the item's
 * position in allAlarms, remembers an enable handler and a permission handler, and renders
 * ComponentsKt.toggleRow. Each handler is rebuilt only when one of its captured inputs reports a
 * change; otherwise the remembered instance is reused. When the composer reports nothing changed,
 * the whole body is skipped.
 */
package alarm;

import android.content.Context;

import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform2;
import app.functions2.Transform4;
import app.health.Alarm;
import app.ui.ComponentsKt;
import app.util.UtilData;

import graphics.Shape;
import graphics.Shapes;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import layout.PaddingOps;

import lazy.ItemScope;

import modifier.Modifier2;
import modifier.ModifierCompanion;

import runtime.Composer;
import androidx.compose.runtime.ComposerEmpty;

import shape.ClipShape;

public final class AlarmListItem implements Transform4 {
    /**
     * Rows are fetched from alarms by index, while allAlarms only decides which corners to round.
     */
    public final List alarms;
    public final List allAlarms;
    public final Context context;
    public final Transform1 onPermissionDenied;
    public final UtilData permissionRequester;
    public final Transform2 onToggle;
    public final Transform2 onSchedule;
    public final Transform1 onDisable;
    public final Producer0 onPermissionDenied2;

    public AlarmListItem(List alarms, List allAlarms, Context context, Transform2 onToggle, Transform2 onSchedule, Transform1 onDisable, Producer0 onPermissionDenied2, UtilData permissionRequester, Transform1 onPermissionDenied) {
        this.alarms = alarms;
        this.allAlarms = allAlarms;
        this.context = context;
        this.onToggle = onToggle;
        this.onSchedule = onSchedule;
        this.onDisable = onDisable;
        this.onPermissionDenied2 = onPermissionDenied2;
        this.permissionRequester = permissionRequester;
        this.onPermissionDenied = onPermissionDenied;
    }

    @Override // app.functions2.Transform4
    public final Object apply(Object obj, Object obj2, Object obj3, Object obj4) {
        ItemScope itemScope = (ItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        int dirty;
        // Bits 0-2 describe the item scope. When the caller gave no state there, the composer is
        // asked: 4 means changed and 2 means unchanged.
        if ((intValue2 & 6) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | intValue2;
        } else {
            dirty = intValue2;
        }
        // Bits 4-5 describe the index: 32 means changed and 16 means unchanged.
        if ((intValue2 & 48) == 0) {
            dirty |= composer.changedInt(intValue) ? 32 : 16;
        }
        // 147 masks bits 1, 2, 16 and 128. A value of 146 (2+16+128) means both parameters were
        // reported unchanged, and only then may shouldExecute skip the body.
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            // The index must be valid for alarms, or get throws IndexOutOfBoundsException.
            AlarmItemUiState alarmItemUiState = (AlarmItemUiState) this.alarms.get(intValue);
            composer.startReplaceGroup(1129634780);
            Alarm alarm = alarmItemUiState.alarm;
            int id2 = alarm.id;
            String name = alarm.name;
            String boundSQL = alarm.boundSQL;
            List list = this.allAlarms;
            Intrinsics.checkNotNullParameter(list, "list");
            // Only the outer corners of the first and last rows are rounded.
            Shape shape;
            // A lone item is both first and last, so all four radii are 10. An item not found in a
            // non-empty allAlarms gets a plain rectangle.
            if (list.indexOf(alarmItemUiState) == 0 && list.indexOf(alarmItemUiState) == list.size() - 1) {
                float radius = 10;
                shape = ClipShape.of(radius, radius, radius, radius);
            } else if (list.indexOf(alarmItemUiState) == 0) {
                float radius = 10;
                float none = 0;
                // The first row rounds the first two corner arguments, and the last row rounds the
                // last two.
                shape = ClipShape.of(radius, radius, none, none);
            } else if (list.indexOf(alarmItemUiState) == list.size() - 1) {
                float none = 0;
                float radius = 10;
                shape = ClipShape.of(none, none, radius, radius);
            } else {
                // Rows in the middle stay square so they join their neighbours.
                shape = Shapes.RECTANGLE;
            }
            Alarm alarm2 = alarmItemUiState.alarm;
            boolean manuallyCancelable = alarm2.manuallyCancelable;
            boolean hasManualAlarm = alarm2.hasManualAlarm;
            boolean isEnabled = alarmItemUiState.isEnabled;
            Modifier2 f = PaddingOps.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f);
            Context context = this.context;
            // The non-short-circuit | compares and records every input on each pass. A change in
            // any one of them rebuilds the handler.
            boolean zH = composer.changedInstance(context) | composer.changed(this.onToggle) | composer.changed(this.onSchedule) | composer.changedInstance(alarmItemUiState) | composer.changed(this.onDisable) | composer.changed(this.onPermissionDenied2) | composer.changedInstance(this.permissionRequester);
            Object objM = composer.rememberedValue();
            // EMPTY means nothing has been remembered in this slot yet, which happens on first
            // composition.
            if (zH || objM == ComposerEmpty.EMPTY) {
                objM = new AlarmEnableHandler(this.context, this.onToggle, this.onSchedule, alarmItemUiState, this.onDisable, this.onPermissionDenied2, this.permissionRequester);
                composer.updateRememberedValue(objM);
            }
            Transform2 transform2 = (Transform2) objM;
            // The second handler is keyed only on the inputs it captures, so a change to the
            // toggle or schedule callbacks leaves it in place.
            boolean zH2 = composer.changedInstance(context) | composer.changed(this.onPermissionDenied) | composer.changed(this.onPermissionDenied2) | composer.changedInstance(this.permissionRequester);
            Object objM2 = composer.rememberedValue();
            if (zH2 || objM2 == ComposerEmpty.EMPTY) {
                // The Transform1 field named onPermissionDenied becomes this handler's onEnable
                // callback.
                objM2 = new NotificationPermissionHandler(context, this.onPermissionDenied, this.onPermissionDenied2, this.permissionRequester);
                composer.updateRememberedValue(objM2);
            }
            ComponentsKt.toggleRow(f, id2, name, boundSQL, shape, manuallyCancelable, hasManualAlarm, isEnabled, transform2, (Transform1) objM2, composer, 6, 0);
            // This closes the replace group opened above; the start and end must stay paired on
            // the executing path.
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
