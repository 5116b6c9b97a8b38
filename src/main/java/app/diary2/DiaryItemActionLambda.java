/*
 * Two-argument callback that forwards a Long and a String to one of three navigation callbacks on
 * MyKarteNavigationEvents, picked by kind: 0 for diary register, 1 for image register, any other
 * value for share-image register. It always returns Unit.
 */
package app.diary2;

import app.functions2.Transform2;
import app.karte.navigation.MyKarteNavigationEvents;

import kotlin.Unit;

public final class DiaryItemActionLambda implements Transform2 {

    public final MyKarteNavigationEvents viewModel;

    public final int kind;

    public DiaryItemActionLambda(MyKarteNavigationEvents viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public Object apply(Object obj, Object obj2) {
        int kind = this.kind;
        // These casts throw ClassCastException unless the arguments are a Long (or null) and a
        // String (or null).
        Long l = (Long) obj;
        String str = (String) obj2;
        switch (kind) {
            case 0:
                this.viewModel.onNavigateDiaryRegister.apply(l, str);
                break;
            case 1:
                this.viewModel.onNavigateImageRegister.apply(l, str);
                break;
            default:
                this.viewModel.onNavigateShareImageRegister.apply(l, str);
                break;
        }
        return Unit.INSTANCE;
    }
}
