/*
 * Function callback that stores the incoming Session on its target, cast to DiaryEditViewModel,
 * then calls refresh() and update() in that order and returns null.
 */
package app.delegate;

import function.Function;

public final class SessionApplier implements Function {

    public final EntityUpsertAdapter target;

    public SessionApplier(EntityUpsertAdapter target) { this.target = target; }

    @Override public Object apply(final Object input) {

        final DiaryEditViewModel self = (DiaryEditViewModel) this.target;
        self.session = (Session) input;
        self.refresh();
        self.update();

        return null;
    }
}
