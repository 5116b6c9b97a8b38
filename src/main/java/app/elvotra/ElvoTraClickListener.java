/*
 * Routes a view click to an ElvoTraActivity by a fixed kind: kind 0 validates the activity's form,
 * and any other kind triggers the view model's navigation click, the same call that kind 1 of
 * ElvoTraAction makes.
 */
package app.elvotra;

import android.view.View;

import net.elrivex.mysos.feature.common.ElvoTraActivity;

public final class ElvoTraClickListener implements View.OnClickListener {

    public final int kind;
    public final ElvoTraActivity activity;

    public ElvoTraClickListener(ElvoTraActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int defaultValue;
        int kind = this.kind;
        ElvoTraActivity activity = this.activity;
        switch (kind) {
            case 0:
                defaultValue = ElvoTraActivity.DEFAULT_VALUE;
                activity.validateForm();
                return;
            default:
                defaultValue = ElvoTraActivity.DEFAULT_VALUE;
                activity.viewModel().onNavigationClick();
                return;
        }
    }
}
