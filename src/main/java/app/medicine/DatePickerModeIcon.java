/*
 * Acts as a composable lambda that does one of two things, chosen by the constructor used to build
 * it: it re-runs BarcodeResultEffect with stored arguments, or it draws the date picker's mode
 * toggle button. caseIndex is fixed at construction and selects the branch in apply, and the other
 * three fields hold the arguments that branch needs. The toggle branch builds its icon once into a
 * static cache on IconCache and remembers a click callback that wraps onModeChange. It then passes
 * the callback, the icon and a localized label to IconButton. Both branches return Unit.
 */
package app.medicine;

import java.util.ArrayList;

public final class DatePickerModeIcon implements app.functions2.Transform2 {

    /**
     * Set to 0 by the (modifier, transform1, mode) constructor and to 1 by the (mode, transform1,
     * modifier) constructor; apply treats any value other than 0 the same way as 1.
     */
    public final int caseIndex;

    public final p3.Modifier modifier;

    public final app.functions2.Transform1 onModeChange;

    /**
     * In the toggle branch, 0 selects the edit icon and any other value selects the calendar icon;
     * in case 0 this value is instead OR-ed into the changed flags.
     */
    public final int mode;

    /**
     * Builds the case 0 variant, in which the mode argument is later used as changed flags rather
     * than as a mode.
     */
    public DatePickerModeIcon(p3.Modifier modifier, app.functions2.Transform1 transform1, int mode) {
        this.caseIndex = 0;
        this.modifier = modifier;
        this.onModeChange = transform1;
        this.mode = mode;
    }

    @Override
    public final Object apply(Object rawComposer, Object rawChanged) {
        switch (this.caseIndex) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) rawComposer;
                // Case 0 ignores rawChanged. The stored mode is OR-ed with 1 and normalized by
                // updateChangedFlags, so a stored 4 becomes updateChangedFlags(5) before
                // BarcodeResultEffect runs with the same modifier and callback.
                int updateChangedFlags = androidx.compose.runtime.ComposerKt.updateChangedFlags(1 | this.mode);
                app.medicine.ScanScreenKt.BarcodeResultEffect(this.modifier, this.onModeChange, composer, updateChangedFlags);
                break;
            default:
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) rawComposer;
                int changedFlags = (Integer) rawChanged;
                // Skips the body when the low two bits of changedFlags are 2 and the composer
                // allows skipping. For example, flags 2 gives (2 & 3) == 2, so the first argument
                // is false and skipToGroupEnd can run instead; flags 3 or 0 force the body to run.
                if (composerImpl.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    p3.Modifier modifier = this.modifier;
                    Object empty = androidx.compose.runtime.ComposerEmpty.INSTANCE;
                    final app.functions2.Transform1 transform1 = this.onModeChange;
                    int currentMode = this.mode;
                    if (currentMode == 0) {
                        // Each mode branch opens its own replaceable group key, so switching mode
                        // replaces the button's slots instead of reusing the remembered callback
                        // from the other branch. Every start is paired with endGroup(false) before
                        // the branch ends.
                        composerImpl.startReplaceableGroup(-101251783);
                        b4.ImageVector imageVector = y2.IconCache.editIcon;
                        // The icon is built only by the first composition that finds the cache
                        // empty, then stored on IconCache; later compositions and other instances
                        // reuse the same ImageVector.
                        if (imageVector == null) {
                            // Both the default size and the viewport are 24 by 24, so the path
                            // coordinates below lie on a 0 to 24 grid.
                            b4.ImageVectorBuilder imageVectorBuilder = new b4.ImageVectorBuilder("Filled.Edit", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                            int fillType = b4.VectorKt.DefaultFillType;
                            w3.SolidColor solidColor = new w3.SolidColor(w3.ColorValue.BLACK);
                            b4.PathBuilder pathBuilder = new b4.PathBuilder(0);
                            // The first subpath is the pencil body. It starts at (3, 17.25), drops
                            // to y 21, goes right 3.75 to (6.75, 21), runs up to (17.81, 9.94),
                            // steps back by (-3.75, -3.75) to (14.06, 6.19), then closes at the
                            // start.
                            pathBuilder.moveTo(3.0f, 17.25f);
                            // This vertical segment is added directly to the builder's node list.
                            // The same list is passed to addPath below, so the node is part of the
                            // drawn path.
                            b4.VerticalTo pathNode = new b4.VerticalTo(21.0f);
                            ArrayList arrayList = pathBuilder.nodes;
                            arrayList.add(pathNode);
                            pathBuilder.horizontalLineToRelative(3.75f);
                            pathBuilder.lineTo(17.81f, 9.94f);
                            pathBuilder.lineToRelative(-3.75f, -3.75f);
                            pathBuilder.lineTo(3.0f, 17.25f);
                            pathBuilder.close();
                            // The second subpath is the tip piece at the upper right: two small
                            // rounded corners joined by a diagonal, then short steps that meet the
                            // body's cut edge, closed back at (20.71, 7.04).
                            pathBuilder.moveTo(20.71f, 7.04f);
                            pathBuilder.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                            pathBuilder.lineToRelative(-2.34f, -2.34f);
                            pathBuilder.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                            pathBuilder.lineToRelative(-1.83f, 1.83f);
                            pathBuilder.lineToRelative(3.75f, 3.75f);
                            pathBuilder.lineToRelative(1.83f, -1.83f);
                            pathBuilder.close();
                            b4.ImageVectorBuilder.addPath(imageVectorBuilder, arrayList, solidColor);
                            b4.ImageVector build = imageVectorBuilder.build();
                            y2.IconCache.editIcon = build;
                            imageVector = build;
                        }
                        // The label for the switch-to-input-mode button, looked up with the
                        // composer.
                        String stringResource = y2.IconCache.stringResource(net.elrivex.mysos.R.string.m3c_date_picker_switch_to_input_mode, composerImpl);
                        // The callback is rebuilt only when onModeChange differs from the last
                        // composition or the slot is still empty. Otherwise the remembered
                        // ValueReporter is reused, which keeps the click handler's identity stable
                        // across recompositions.
                        boolean changed = composerImpl.changed(transform1);
                        Object rememberedValue = composerImpl.rememberedValue();
                        if (changed || rememberedValue == empty) {
                            // The two callbacks built from the same onModeChange differ only in
                            // the int passed: 26 here and 27 in the calendar branch.
                            rememberedValue = new app.elvotra.ValueReporter(transform1, 26);
                            composerImpl.updateRememberedValue(rememberedValue);
                        }
                        app.sync4.SyncComponents.IconButton((app.functions2.Producer0) rememberedValue, imageVector, stringResource, modifier, false, composerImpl, 0, 16);
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startReplaceableGroup(-100953904);
                        b4.ImageVector imageVector2 = y2.IconCache.calendarIcon;
                        // Uses the same one-time lazy build as the edit icon, stored in a separate
                        // cache field.
                        if (imageVector2 == null) {
                            b4.ImageVectorBuilder imageVectorBuilder2 = new b4.ImageVectorBuilder("Filled.DateRange", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                            int fillType2 = b4.VectorKt.DefaultFillType;
                            w3.SolidColor solidColor2 = new w3.SolidColor(w3.ColorValue.BLACK);
                            b4.PathBuilder pathBuilder2 = new b4.PathBuilder(0);
                            // Draws three 2 by 2 squares along the row y 11 to 13, at x 7 to 9, 11
                            // to 13 and 15 to 17. The first goes from (9, 11) to (7, 11), down 2,
                            // right 2, up 2, then closes.
                            pathBuilder2.moveTo(9.0f, 11.0f);
                            pathBuilder2.lineTo(7.0f, 11.0f);
                            pathBuilder2.verticalLineToRelative(2.0f);
                            pathBuilder2.horizontalLineToRelative(2.0f);
                            pathBuilder2.verticalLineToRelative(-2.0f);
                            pathBuilder2.close();
                            pathBuilder2.moveTo(13.0f, 11.0f);
                            pathBuilder2.horizontalLineToRelative(-2.0f);
                            pathBuilder2.verticalLineToRelative(2.0f);
                            pathBuilder2.horizontalLineToRelative(2.0f);
                            pathBuilder2.verticalLineToRelative(-2.0f);
                            pathBuilder2.close();
                            pathBuilder2.moveTo(17.0f, 11.0f);
                            pathBuilder2.horizontalLineToRelative(-2.0f);
                            pathBuilder2.verticalLineToRelative(2.0f);
                            pathBuilder2.horizontalLineToRelative(2.0f);
                            pathBuilder2.verticalLineToRelative(-2.0f);
                            pathBuilder2.close();
                            // The outer outline has its top edge at y 4, with two tabs reaching up
                            // to y 2 at x 6 to 8 and 16 to 18. Its sides sit at x 3 and 21, its
                            // bottom at y 22, and each corner is a curve spanning about 2 units.
                            pathBuilder2.moveTo(19.0f, 4.0f);
                            pathBuilder2.horizontalLineToRelative(-1.0f);
                            pathBuilder2.lineTo(18.0f, 2.0f);
                            pathBuilder2.horizontalLineToRelative(-2.0f);
                            pathBuilder2.verticalLineToRelative(2.0f);
                            pathBuilder2.lineTo(8.0f, 4.0f);
                            pathBuilder2.lineTo(8.0f, 2.0f);
                            pathBuilder2.lineTo(6.0f, 2.0f);
                            pathBuilder2.verticalLineToRelative(2.0f);
                            pathBuilder2.lineTo(5.0f, 4.0f);
                            pathBuilder2.curveToRelative(-1.11f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
                            pathBuilder2.lineTo(3.0f, 20.0f);
                            pathBuilder2.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
                            pathBuilder2.horizontalLineToRelative(14.0f);
                            pathBuilder2.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                            pathBuilder2.lineTo(21.0f, 6.0f);
                            pathBuilder2.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                            pathBuilder2.close();
                            // Inner rectangle spanning x 5 to 19 and y 9 to 20, added to the same
                            // path as the outline.
                            pathBuilder2.moveTo(19.0f, 20.0f);
                            pathBuilder2.lineTo(5.0f, 20.0f);
                            pathBuilder2.lineTo(5.0f, 9.0f);
                            pathBuilder2.horizontalLineToRelative(14.0f);
                            pathBuilder2.verticalLineToRelative(11.0f);
                            pathBuilder2.close();
                            b4.ImageVectorBuilder.addPath(imageVectorBuilder2, pathBuilder2.nodes, solidColor2);
                            b4.ImageVector build2 = imageVectorBuilder2.build();
                            y2.IconCache.calendarIcon = build2;
                            imageVector2 = build2;
                        }
                        // Repeats the input-mode branch's label lookup and remembered callback,
                        // using the calendar-mode string.
                        String stringResource2 = y2.IconCache.stringResource(net.elrivex.mysos.R.string.m3c_date_picker_switch_to_calendar_mode, composerImpl);
                        boolean changed2 = composerImpl.changed(transform1);
                        Object rememberedValue2 = composerImpl.rememberedValue();
                        if (changed2 || rememberedValue2 == empty) {
                            rememberedValue2 = new app.elvotra.ValueReporter(transform1, 27);
                            composerImpl.updateRememberedValue(rememberedValue2);
                        }
                        app.sync4.SyncComponents.IconButton((app.functions2.Producer0) rememberedValue2, imageVector2, stringResource2, modifier, false, composerImpl, 0, 16);
                        composerImpl.endGroup(false);
                    }
                } else {
                    // When skipping, the button emitted last time is kept as it is.
                    composerImpl.skipToGroupEnd();
                }
                return mm.Unit.INSTANCE;
        }
        // Case 0 breaks out of the switch and reaches this shared Unit return.
        return mm.Unit.INSTANCE;
    }

    /**
     * Builds the toggle-button variant (caseIndex 1); its parameters come in the reverse order of
     * the other constructor's.
     */
    public DatePickerModeIcon(int mode, app.functions2.Transform1 transform1, p3.Modifier modifier) {
        this.caseIndex = 1;
        this.mode = mode;
        this.onModeChange = transform1;
        this.modifier = modifier;
    }
}
