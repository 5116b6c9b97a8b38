/*
 * Captures the arguments of a form screen. Each time it is invoked with a Composer, it draws that
 * form again through EntityWriter.renderFormBody with the same captured values. invoke takes the
 * Composer and an Integer and returns Unit.
 */
package app.pages.load;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.database.dao.EntityWriter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;

public final class WebViewContentLambda implements Function2 {
    public final Modifier $modifier;

    public final String $title;

    public final String $subtitle;

    public final String $hint;

    public final Long $initialEntityId;

    public final boolean $serializeAsUnion;

    public final String $placeholder;

    public final Function1 $onSelectionChange;

    public final Function3 $onConfirmResult;

    public final Function5 $onBackPressed;

    public WebViewContentLambda(Modifier modifier, String title, String subtitle, String hint, Long initialEntityId, boolean serializeAsUnion, String placeholder, Function1 onSelectionChange, Function3 onConfirmResult, Function5 onBackPressed, int flags) {
        this.$modifier = modifier;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$hint = hint;
        this.$initialEntityId = initialEntityId;
        this.$serializeAsUnion = serializeAsUnion;
        this.$placeholder = placeholder;
        this.$onSelectionChange = onSelectionChange;
        this.$onConfirmResult = onConfirmResult;
        this.$onBackPressed = onBackPressed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();

        // updateChangedFlags from the Compose runtime turns the constant 1 into the changed flags
        // passed to renderFormBody; the flags come from that constant rather than from the
        // incoming Integer.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
        
        // The captured values are forwarded in constructor order, followed by the composer and the
        // computed flags.
        EntityWriter.renderFormBody(this.$modifier, this.$title, this.$subtitle, this.$hint, this.$initialEntityId, this.$serializeAsUnion, this.$placeholder, this.$onSelectionChange, this.$onConfirmResult, this.$onBackPressed, composer, $changed);

        return Unit.INSTANCE;
    }
}
