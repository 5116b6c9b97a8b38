/*
 * Packs the arguments of one of two large screen calls into fixed fields, then replays them when
 * invoked as a Transform2, passing the first argument as the composer and ChangedFlags.update(1)
 * as the trailing value. Branch 0 rebuilds a DiaryEditScreen call from a Context, a
 * DiaryRegisterUiState and nine callbacks. Branch 1 rebuilds a HealthInfoWebBody call. Several
 * fields change type with the branch, so each constructor's assignments and the matching case in
 * apply must stay in step.
 */
package app.diary2;

import android.content.Context;

import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform2;
import app.functions2.Transform4;
import app.functions2.Transform6;

import app.vitals.HealthInfoComposablesKt;
import app.vitals.HealthInfoVitalAddUiState;

import lang.AnyFunction;
import lang.UnitResult;

import modifiers.Modifier2;

import runtime.ChangedFlags;
import runtime.UiComposer;

public final class ScreenLambda implements Transform2 {
    /**
     * Only the two constructors set this, to 0 or 1, so the default case in apply handles exactly
     * branch 1.
     */
    public final int branch;
    /**
     * This field and viewModel, navigator and repository are loosely typed because their types
     * change with the branch. Branch 0 stores Context, DiaryRegisterUiState, Producer0 and
     * Transform1 in them; branch 1 stores HealthInfoVitalAddUiState, Transform4, Transform6 and
     * Modifier2.
     */
    public final Object context;
    public final Object viewModel;
    public final Producer0 first;
    public final Producer0 second;
    public final Producer0 third;
    public final Producer0 fourth;
    public final Transform1 fifth;
    public final Transform1 sixth;
    public final AnyFunction navigator;
    public final Transform1 seventh;
    public final Object repository;

    /**
     * Parameters are stored in order. The ninth, a Producer0, is kept in navigator and cast back
     * in apply, and the trailing int is not kept.
     */
    public ScreenLambda(Context context, DiaryRegisterUiState diaryRegisterUiState, Producer0 producer0, Producer0 producer02, Producer0 producer03, Producer0 producer04, Transform1 transform1, Transform1 transform12, Producer0 producer05, Transform1 transform13, Transform1 transform14, int i) {
        this.branch = 0;
        this.context = context;
        this.viewModel = diaryRegisterUiState;
        this.first = producer0;
        this.second = producer02;
        this.third = producer03;
        this.fourth = producer04;
        this.fifth = transform1;
        this.sixth = transform12;
        this.navigator = producer05;
        this.seventh = transform13;
        this.repository = transform14;
    }

    /**
     * Fields are filled out of parameter order. Transform1 values go to fifth, sixth and seventh,
     * and Producer0 values go to first through fourth. The default case reads the same mapping
     * back, so changing one side without the other reorders the screen's arguments.
     */
    public ScreenLambda(HealthInfoVitalAddUiState healthInfoVitalAddUiState, Transform1 transform1, Producer0 producer0, Transform1 transform12, Producer0 producer02, Transform1 transform13, Producer0 producer03, Producer0 producer04, Transform4 transform4, Transform6 transform6, Modifier2 modifier2, int i) {
        this.branch = 1;
        this.context = healthInfoVitalAddUiState;
        this.fifth = transform1;
        this.first = producer0;
        this.sixth = transform12;
        this.second = producer02;
        this.seventh = transform13;
        this.third = producer03;
        this.fourth = producer04;
        this.viewModel = transform4;
        this.navigator = transform6;
        this.repository = modifier2;
    }

    @Override
    public final Object apply(Object listener, Object context) {
        switch (this.branch) {
            case 0:
                Context context2 = (Context) this.context;
                DiaryRegisterUiState diaryRegisterUiState = (DiaryRegisterUiState) this.viewModel;
                Producer0 producer0 = this.first;
                Producer0 producer02 = this.second;
                Producer0 producer03 = this.third;
                Producer0 producer04 = this.fourth;
                Transform1 transform1 = this.fifth;
                Transform1 transform12 = this.sixth;
                Producer0 producer05 = (Producer0) this.navigator;
                Transform1 transform13 = this.seventh;
                Transform1 transform14 = (Transform1) this.repository;
                // Arguments follow the first constructor's parameter order one for one.
                DiaryEditScreenKt.DiaryEditScreen(context2, diaryRegisterUiState, producer0, producer02, producer03, producer04, transform1, transform12, producer05, transform13, transform14, (UiComposer) listener, ChangedFlags.update(1));
                return UnitResult.INSTANCE;
            default:
                HealthInfoVitalAddUiState healthInfoVitalAddUiState = (HealthInfoVitalAddUiState) this.context;
                Transform1 transform15 = this.fifth;
                Producer0 producer06 = this.first;
                Transform1 transform16 = this.sixth;
                Producer0 producer07 = this.second;
                Transform1 transform17 = this.seventh;
                Producer0 producer08 = this.third;
                Producer0 producer09 = this.fourth;
                Transform4 transform42 = (Transform4) this.viewModel;
                Transform6 transform62 = (Transform6) this.navigator;
                Modifier2 modifier2 = (Modifier2) this.repository;
                // Reading fifth, first, sixth, second, seventh, third and fourth in turn restores
                // the interleaved order of transforms and producers that the second constructor
                // received.
                HealthInfoComposablesKt.HealthInfoWebBody(healthInfoVitalAddUiState, transform15, producer06, transform16, producer07, transform17, producer08, producer09, transform42, transform62, modifier2, (UiComposer) listener, ChangedFlags.update(1));
                return UnitResult.INSTANCE;
        }
    }
}
