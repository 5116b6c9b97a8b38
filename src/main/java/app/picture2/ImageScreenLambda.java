/*
 * Captures every argument of ImageScreensKt.ImageEditForm, including its changed and defaults
 * masks, so the call can be repeated as a two-argument callback. k reads all fields into locals,
 * checks that obj2 is an Integer, and calls ImageEditForm with the composer taken from obj.
 */
package app.picture2;

public final class ImageScreenLambda implements bn.e_2 {
    public final p3.p_2 modifier;
    public final boolean enabled;
    public final ShareImageRegisterUiState state;
    public final bn.a_2 onClick;
    public final bn.a_2 onCancel;
    public final bn.a_2 onDone;
    public final bn.a_2 onRetry;
    public final bn.a_2 onSave;
    public final bn.c_2 onInput;
    public final bn.e_2 content;
    public final bn.c_2 onValueChange;
    public final int changed;
    public final int defaults;

    public ImageScreenLambda(p3.p_2 modifier2, boolean z, ShareImageRegisterUiState shareImageRegisterUiState, bn.a_2 producer0, bn.a_2 producer02, bn.a_2 producer03, bn.a_2 producer04, bn.a_2 producer05, bn.c_2 transform1, bn.e_2 transform2, bn.c_2 transform12, int i, int i2) {
        this.modifier = modifier2;
        this.enabled = z;
        this.state = shareImageRegisterUiState;
        this.onClick = producer0;
        this.onCancel = producer02;
        this.onDone = producer03;
        this.onRetry = producer04;
        this.onSave = producer05;
        this.onInput = transform1;
        this.content = transform2;
        this.onValueChange = transform12;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        p3.p_2 modifier2 = this.modifier;
        boolean z = this.enabled;
        ShareImageRegisterUiState shareImageRegisterUiState = this.state;
        bn.a_2 producer0 = this.onClick;
        bn.a_2 producer02 = this.onCancel;
        bn.a_2 producer03 = this.onDone;
        bn.a_2 producer04 = this.onRetry;
        bn.a_2 producer05 = this.onSave;
        bn.c_2 transform1 = this.onInput;
        bn.e_2 transform2 = this.content;
        bn.c_2 transform12 = this.onValueChange;
        b3.v_2 f = (b3.v_2) obj;
        ((Integer) obj2).getClass();
        // Bit 1 is forced on in changed before b3.w_2.H, while defaults passes through unchanged.
        // ImageListContent's direct call uses 24576 and 2 for these positions.
        int i = b3.w_2.H(this.changed | 1);
        ImageScreensKt.ImageEditForm(modifier2, z, shareImageRegisterUiState, producer0, producer02, producer03, producer04, producer05, transform1, transform2, transform12, f, i, this.defaults);
        return mm.b0_2.a;
    }
}
