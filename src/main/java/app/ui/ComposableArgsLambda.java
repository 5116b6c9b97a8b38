/*
 * Packs the arguments of one of four composable calls into one object and replays that call when
 * it is invoked with a Composer and an Integer. Each constructor sets kind to 0, 1, 2 or 3 and
 * stores its arguments in the same seven Object slots plus two flag ints. apply switches on kind,
 * casts each slot back to the type that constructor stored, and forwards the values to
 * ExpandableSection, showAlertDialog, AsyncImage.load or PictureListScreen. The slot a constructor
 * writes for an argument and the slot apply reads it from must match, or apply fails with
 * ClassCastException.
 */
package app.ui;

import app.compose.Composer;
import app.compose.ComposerKt;

import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform2;
import app.functions2.Transform3;

import app.sync4.ActionState;
import app.sync4.PictureListKt;
import app.sync4.PictureListResponseCompanion;
import app.sync4.TaskRunner;

import app.tasks2.TaskConfig;
import app.tasks2.TaskHandle;

import app.flow2.AsyncImage;

import app.ui.dialog.DialogsKt;

import app.saver.SaverRegistry;

import app.measure.Alignment;

import app.modifier.ContentScale;
import app.modifier.Modifier2;

import app.image.ImageRequest;

import app.text.TextStyle;

import app.core.Unit;

public final class ComposableArgsLambda implements Transform2 {
    // selects which composable the stored arguments are passed to
    public final int kind;
    /**
     * The seven slots are typed Object because what they hold depends on kind; for example
     * subtitle holds a String for kinds 0 and 1, the ImageRequest for kind 2 and a Transform1 for
     * kind 3.
     */
    public final Object title;
    public final Object subtitle;
    public final Object modifier;
    public final Object icon;
    public final Object primaryAction;
    public final Object secondaryAction;
    public final Object tertiaryAction;
    /**
     * For kinds 0 to 2 this is ORed with 1 and passed through updateChangedFlags; for kind 3 it is
     * forwarded unchanged as an ordinary argument of PictureListScreen.
     */
    public final int changedFlags;
    /**
     * For kind 3 this is the value ORed with 1 and updated; kind 2 updates it without the OR;
     * kinds 0 and 1 forward it as given.
     */
    public final int defaultFlags;

    /**
     * Alert dialog arguments (kind 1): content goes to subtitle, confirmText to modifier and
     * dismissText to icon, and case 1 of apply reads them back from those slots.
     */
    public ComposableArgsLambda(String title, String content, String confirmText, String dismissText, Producer0 onConfirm, Producer0 onDismiss, Producer0 dismissAction, int changedFlags, int defaultFlags) {
        this.kind = 1;
        this.title = title;
        this.subtitle = content;
        this.modifier = confirmText;
        this.icon = dismissText;
        this.primaryAction = onConfirm;
        this.secondaryAction = onDismiss;
        this.tertiaryAction = dismissAction;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Image arguments (kind 2): the request is kept in subtitle and the loading callback in icon,
     * which is where case 2 unpacks them.
     */
    public ComposableArgsLambda(ImageRequest request, String title, Modifier2 modifier, Transform1 onLoading, Transform1 onSuccess, ContentScale contentScale, Alignment alignment, int changedFlags, int defaultFlags) {
        this.kind = 2;
        this.subtitle = request;
        this.title = title;
        this.modifier = modifier;
        this.icon = onLoading;
        this.primaryAction = onSuccess;
        this.secondaryAction = contentScale;
        this.tertiaryAction = alignment;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Expandable section arguments (kind 0); each parameter goes to the slot with the same name.
     */
    public ComposableArgsLambda(Modifier2 modifier, String title, TextStyle icon, String subtitle, ComponentsKt primaryAction, Transform3 secondaryAction, ActionState tertiaryAction, int changedFlags, int defaultFlags) {
        this.kind = 0;
        this.modifier = modifier;
        this.title = title;
        this.icon = icon;
        this.subtitle = subtitle;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.tertiaryAction = tertiaryAction;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Picture list arguments (kind 3); changedFlags arrives as the fifth parameter and is passed
     * back as the fifth argument of PictureListScreen.
     */
    public ComposableArgsLambda(Modifier2 modifier, SaverRegistry title, Transform1 subtitle, TaskRunner icon, int changedFlags, TaskConfig primaryAction, TaskHandle secondaryAction, PictureListResponseCompanion tertiaryAction, int defaultFlags) {
        this.kind = 3;
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.changedFlags = changedFlags;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.tertiaryAction = tertiaryAction;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object apply(Object first, Object second) {
        // Any kind other than 0, 1 or 2 takes the default branch, which assumes the kind-3 slot
        // layout.
        switch (this.kind) {
            case 0:
                {
                    Modifier2 modifier = (Modifier2) this.modifier;
                    String title = (String) this.title;
                    TextStyle icon = (TextStyle) this.icon;
                    String subtitle = (String) this.subtitle;
                    ComponentsKt primaryAction = (ComponentsKt) this.primaryAction;
                    Transform3 secondaryAction = (Transform3) this.secondaryAction;
                    ActionState tertiaryAction = (ActionState) this.tertiaryAction;
                    // second is only cast to Integer and dereferenced, so a null or a non-Integer
                    // throws; its value is otherwise ignored.
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    // changedFlags | 1 sets bit 0 before updateChangedFlags runs, e.g. flags 4
                    // become 5; defaultFlags passes through unchanged.
                    ComponentsKt.ExpandableSection(modifier, title, icon, subtitle, primaryAction, secondaryAction, tertiaryAction, composer, ComposerKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                    break;
                }
            case 1:
                {
                    String title = (String) this.title;
                    String content = (String) this.subtitle;
                    String confirmText = (String) this.modifier;
                    String dismissText = (String) this.icon;
                    Producer0 onConfirm = (Producer0) this.primaryAction;
                    Producer0 onDismiss = (Producer0) this.secondaryAction;
                    Producer0 dismissAction = (Producer0) this.tertiaryAction;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    DialogsKt.showAlertDialog(title, content, confirmText, dismissText, onConfirm, onDismiss, dismissAction, composer, ComposerKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                    break;
                }
            case 2:
                {
                    ImageRequest request = (ImageRequest) this.subtitle;
                    String title = (String) this.title;
                    Modifier2 modifier = (Modifier2) this.modifier;
                    Transform1 onLoading = (Transform1) this.icon;
                    Transform1 onSuccess = (Transform1) this.primaryAction;
                    ContentScale contentScale = (ContentScale) this.secondaryAction;
                    Alignment alignment = (Alignment) this.tertiaryAction;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    // Here both flag ints go through updateChangedFlags, and only changedFlags
                    // gets bit 0 set.
                    AsyncImage.load(request, title, modifier, onLoading, onSuccess, contentScale, alignment, composer, ComposerKt.updateChangedFlags(changedFlags | 1), ComposerKt.updateChangedFlags(defaultFlags));
                    break;
                }
            default:
                {
                    Modifier2 modifier = (Modifier2) this.modifier;
                    SaverRegistry saverRegistry = (SaverRegistry) this.title;
                    Transform1 transform = (Transform1) this.subtitle;
                    TaskRunner taskRunner = (TaskRunner) this.icon;
                    TaskConfig taskConfig = (TaskConfig) this.primaryAction;
                    TaskHandle taskHandle = (TaskHandle) this.secondaryAction;
                    PictureListResponseCompanion tertiaryAction = (PictureListResponseCompanion) this.tertiaryAction;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    // In this branch defaultFlags, not changedFlags, supplies the changed value,
                    // e.g. 2 becomes 3 before it is updated.
                    int changed = ComposerKt.updateChangedFlags(defaultFlags | 1);
                    PictureListKt.PictureListScreen(modifier, saverRegistry, transform, taskRunner, changedFlags, taskConfig, taskHandle, tertiaryAction, composer, changed);
                    break;
                }
        }
        // Every branch breaks to here, so the lambda always returns Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
