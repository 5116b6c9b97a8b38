/*
 * Keeps the my-karte tab screen state in a ViewModel as two delegated values, a UiState and a
 * navigate-to-detail Boolean, each built from the SavedStateHandle by a SavedStateDelegateFactory.
 * The static property array supplies each delegate's property. getUiState and setUiState read and
 * write through the delegate's StateHolder, and TabStateUpdateLambda writes the Boolean directly
 * through navigateToDetailDelegate.
 */
package app.compose.screens;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import defaults.DefaultValueLambda;

import delegates.StateDelegate;

import kotlin.jvm.internal.Intrinsics;
import internal.KClassProvider;
import internal.PropertyRef;

import reflect.KProperty;

import app.coroutine.FamilyInfoRepository;
import app.coroutine.PictureRepository;
import app.coroutine.ProfileSyncRepository;

import androidx.compose.runtime.StateHolder;

import savedstate.SavedStateDelegateFactory;

public final class MyKarteTabViewModel extends ViewModel {
    public final PictureRepository dispatcher;
    public final FamilyInfoRepository analytics;
    public final StateDelegate navigateToDetailDelegate;
    public final StateDelegate uiStateDelegate;
    public final ProfileSyncRepository loader;
    public final SavedStateHandle savedState;
    public static final KProperty[] uiStateProperties;

    static {
        // Index 0 is the uiState property and index 1 is navigateToDetail. The delegates and every
        // reader use these fixed indexes, so the array order must not change.
        PropertyRef propertyReference1Impl = new PropertyRef(MyKarteTabViewModel.class, "uiState", "getUiState()Lnet/elrivex/mysos/feature/my_karte/top/MyKarteTabViewModel$UiState;", 0);
        KClassProvider.factory.getClass();
        uiStateProperties = new KProperty[]{propertyReference1Impl, new PropertyRef(MyKarteTabViewModel.class, "navigateToDetail", "getNavigateToDetail()Z", 0)};
    }

    public MyKarteTabViewModel(ProfileSyncRepository profileSyncRepository, FamilyInfoRepository analytics, PictureRepository dispatcher, SavedStateHandle savedStateHandle) {
        super();
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.loader = profileSyncRepository;
        this.analytics = analytics;
        this.dispatcher = dispatcher;
        this.savedState = savedStateHandle;
        DefaultValueLambda uiStateDefault = new DefaultValueLambda(19);
        SavedStateDelegateFactory uiStateFactory = new SavedStateDelegateFactory(3, savedStateHandle, uiStateDefault);
        KProperty[] properties = uiStateProperties;
        // The uiState delegate takes property 0 and the Boolean delegate takes property 1 of the
        // same array, each with its own default supplier.
        this.uiStateDelegate = uiStateFactory.provideDelegate(this, properties[0]);
        DefaultValueLambda navigateToDetailDefault = new DefaultValueLambda(20);
        this.navigateToDetailDelegate = new SavedStateDelegateFactory(3, savedStateHandle, navigateToDetailDefault).provideDelegate(this, properties[1]);
    }

    public final UiState getUiState() {
        KProperty kProperty = uiStateProperties[0];
        // The held value is cast to UiState, so whatever the default supplier yields or a caller
        // stores must be a UiState.
        return (UiState) ((StateHolder) this.uiStateDelegate.state).getValue();
    }

    public final void setUiState(UiState uiState) {
        KProperty kProperty = uiStateProperties[0];
        ((StateHolder) this.uiStateDelegate.state).setValue(uiState);
    }
}
