/*
 * Wraps the arguments of one of two composable screens so they can be drawn later as a
 * two-argument lambda. The UiState2 constructor sets kind 0, and apply then renders
 * HealthInfoComposablesKt.HealthInfoEditContent. The Context constructor sets kind 1, and apply
 * renders RecordScreensKt.ImageRegisterScreen. Each screen receives its callbacks in the order its
 * constructor took them.
 */
package app.vitals;

import android.content.Context;

import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform2;

import lang.VoidResult;

import app.picture.ImageRegisterUiState;
import app.picture.RecordScreensKt;

import runtime.ComposeCalls;
import runtime.UiComposer;

import ui.Modifier2;

public final class WebViewScreen implements Transform2 {
    public final int kind;
    /**
     * target, state and parent are typed Object because their types differ by kind: UiState2,
     * Transform1 and Modifier2 for kind 0, and Context, ImageRegisterUiState and Transform2 for
     * kind 1.
     */
    public final Object target;
    public final Transform1 modifier;
    public final Object parent;
    public final Object state;
    public final Transform1 onClick;
    public final Producer0 onLoad;
    public final Transform1 onLongClick;
    public final Producer0 onError;
    public final Producer0 onBack;
    public final Producer0 onNavigate;
    public final Producer0 onPageFinished;
    public final Producer0 onRefresh;
    public final Producer0 onDismiss;

    public WebViewScreen(UiState2 target, Transform1 onClick, Producer0 onLoad, Transform1 onLongClick, Producer0 onError, Transform1 modifier, Producer0 onBack, Producer0 onNavigate, Producer0 onPageFinished, Producer0 onRefresh, Producer0 onDismiss, Transform1 state, Modifier2 parent, int i) {
        this.kind = 0;
        this.target = target;
        this.onClick = onClick;
        this.onLoad = onLoad;
        this.onLongClick = onLongClick;
        this.onError = onError;
        this.modifier = modifier;
        this.onBack = onBack;
        this.onNavigate = onNavigate;
        this.onPageFinished = onPageFinished;
        this.onRefresh = onRefresh;
        this.onDismiss = onDismiss;
        this.state = state;
        this.parent = parent;
    }

    /**
     * Kind 1 uses the kind 0 field names only as storage. For example, producer03 lands in onBack
     * and is passed as ImageRegisterScreen's fifth argument, the same slot in which this
     * constructor took it.
     */
    public WebViewScreen(Context context, ImageRegisterUiState imageRegisterUiState, Producer0 producer0, Producer0 producer02, Producer0 producer03, Producer0 producer04, Producer0 producer05, Producer0 producer06, Transform1 transform1, Transform1 transform12, Producer0 producer07, Transform2 transform2, Transform1 transform13, int i) {
        this.kind = 1;
        this.target = context;
        this.state = imageRegisterUiState;
        this.onLoad = producer0;
        this.onError = producer02;
        this.onBack = producer03;
        this.onNavigate = producer04;
        this.onPageFinished = producer05;
        this.onRefresh = producer06;
        this.onClick = transform1;
        this.onLongClick = transform12;
        this.onDismiss = producer07;
        this.parent = transform2;
        this.modifier = transform13;
    }

    @Override // app.functions2.Transform2
    public final Object apply(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // These casts undo the Object typing of the shared fields; kind is final and set
                // by the same constructor that stored them, so each cast matches what was stored.
                UiState2 target = (UiState2) this.target;
                Transform1 state = (Transform1) this.state;
                Modifier2 parent = (Modifier2) this.parent;
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                // The incoming Integer is only dereferenced, so a null throws. The flags passed on
                // come from ComposeCalls.changedFlags(1), not from that argument.
                int changed = ComposeCalls.changedFlags(1);
                HealthInfoComposablesKt.HealthInfoEditContent(target, this.onClick, this.onLoad, this.onLongClick, this.onError, this.modifier, this.onBack, this.onNavigate, this.onPageFinished, this.onRefresh, this.onDismiss, state, parent, composer, changed);
                break;
            default:
                Context context = (Context) this.target;
                ImageRegisterUiState imageRegisterUiState = (ImageRegisterUiState) this.state;
                Transform2 transform2 = (Transform2) this.parent;
                UiComposer composer2 = (UiComposer) obj;
                ((Integer) obj2).getClass();
                int changed2 = ComposeCalls.changedFlags(1);
                RecordScreensKt.ImageRegisterScreen(context, imageRegisterUiState, this.onLoad, this.onError, this.onBack, this.onNavigate, this.onPageFinished, this.onRefresh, this.onClick, this.onLongClick, this.onDismiss, transform2, this.modifier, composer2, changed2);
                break;
        }
        return VoidResult.INSTANCE;
    }
}
