/*
 * Fills a list scope with the profile-edit form, one section at a time, in a fixed top-to-bottom
 * order. The constructor only stores the UI state and the callbacks. For each section, apply
 * builds an item object from the stored ProfileEditUiState and that section's callbacks, wraps it
 * in j3.e_2 with a fixed int key and true, and hands it to a2.l.p, usually followed by a shared
 * ProfileScreenKt lambda. Three state flags gate the optional sections: isLocaleSupported,
 * hasCountryCode and isOtherUsage. The name section always comes last, with no lambda after it.
 */
package app.profile;

import android.content.Context;

import app.account.ui.ProfileEditUiState;
import app.compose.screens.ComposeLambda;
import app.diary2.ComposeSlotLambda;
import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform2;
import app.functions2.Transform3;
import family.EditTopBarContent;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileLazyListBuilder implements Transform1 {
    public final ProfileEditUiState profileState;
    public final Producer0 topBarContent;
    public final Transform1 onBasicChange;
    public final Transform1 onSecondaryChange;
    public final Transform1 onTertiaryChange;
    public final Transform1 onQuaternaryChange;
    public final Transform1 onGenderBloodTypeChange;
    public final Producer0 onGenderClick;
    public final Producer0 onBloodTypeClick;
    public final Producer0 secondaryTopBar;
    public final Transform1 onUsageChange;
    public final Producer0 onUsageClick;
    public final Producer0 onUsageDismiss;
    public final Transform1 onMemoChange;
    public final Producer0 memoTopBar;
    /**
     * photoAction is shared: the photo section uses it only when hasCountryCode is true, but
     * RelationshipLambda always receives it.
     */
    public final Transform3 photoAction;
    public final Context context;
    public final Producer0 onRelationshipClick;
    public final Transform2 onRelationshipCancel;
    public final Transform2 relationshipIcon;
    public final Transform1 relationshipPayload;
    public final Transform2 relationshipStateHolder;
    public final Transform2 relationshipLabel;
    public final Transform1 onRelationshipExpand;
    public final Transform2 detailAction;
    public final Transform1 onNameChange;

    public ProfileLazyListBuilder(ProfileEditUiState profileState, Producer0 topBarContent, Transform1 onBasicChange, Transform1 onSecondaryChange, Transform1 onTertiaryChange, Transform1 onQuaternaryChange, Transform1 onGenderBloodTypeChange, Producer0 onGenderClick, Producer0 onBloodTypeClick, Producer0 secondaryTopBar, Transform1 onUsageChange, Producer0 onUsageClick, Producer0 onUsageDismiss, Transform1 onMemoChange, Producer0 memoTopBar, Transform3 photoAction, Context context, Producer0 onRelationshipClick, Transform2 onRelationshipCancel, Transform2 relationshipIcon, Transform1 relationshipPayload, Transform2 relationshipStateHolder, Transform2 relationshipLabel, Transform1 onRelationshipExpand, Transform2 detailAction, Transform1 onNameChange) {
        this.profileState = profileState;
        this.topBarContent = topBarContent;
        this.onBasicChange = onBasicChange;
        this.onSecondaryChange = onSecondaryChange;
        this.onTertiaryChange = onTertiaryChange;
        this.onQuaternaryChange = onQuaternaryChange;
        this.onGenderBloodTypeChange = onGenderBloodTypeChange;
        this.onGenderClick = onGenderClick;
        this.onBloodTypeClick = onBloodTypeClick;
        this.secondaryTopBar = secondaryTopBar;
        this.onUsageChange = onUsageChange;
        this.onUsageClick = onUsageClick;
        this.onUsageDismiss = onUsageDismiss;
        this.onMemoChange = onMemoChange;
        this.memoTopBar = memoTopBar;
        this.photoAction = photoAction;
        this.context = context;
        this.onRelationshipClick = onRelationshipClick;
        this.onRelationshipCancel = onRelationshipCancel;
        this.relationshipIcon = relationshipIcon;
        this.relationshipPayload = relationshipPayload;
        this.relationshipStateHolder = relationshipStateHolder;
        this.relationshipLabel = relationshipLabel;
        this.onRelationshipExpand = onRelationshipExpand;
        this.detailAction = detailAction;
        this.onNameChange = onNameChange;
    }

    @Override
    public final Object apply(Object o) {
        // The argument is cast to a2.l and null-checked under the name "$this$LazyColumn"; a null
        // throws before any section is added.
        a2.l listScope = (a2.l) o;
        Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
        ProfileEditUiState profileState;
        // The assignment inside the call copies the field into the local profileState that every
        // later section reads.
        EditTopBarContent topBar = new EditTopBarContent(profileState = this.profileState, topBarContent, 3);
        a2.l.p(listScope, new j3.e_2(1721278087, topBar, true));
        a2.l.p(listScope, ProfileScreenKt.lambdaC);
        // ProfileFormItems is built six times in apply, each with its own callback and trailing
        // int: 1 basic, 2 secondary, 3 tertiary, 4 quaternary, 5 memo, 0 name.
        ProfileFormItems basicItems = new ProfileFormItems(profileState, onBasicChange, 1);
        a2.l.p(listScope, new j3.e_2(-2061187649, basicItems, true));
        a2.l.p(listScope, ProfileScreenKt.lambdaD);
        ProfileFormItems secondaryItems = new ProfileFormItems(profileState, onSecondaryChange, 2);
        a2.l.p(listScope, new j3.e_2(1055910593, secondaryItems, true));
        a2.l.p(listScope, ProfileScreenKt.lambdaE);
        // The tertiary and quaternary sections, each with its trailing ProfileScreenKt lambda,
        // appear only when isLocaleSupported is true.
        if (profileState.isLocaleSupported) {
            ProfileFormItems tertiaryItems = new ProfileFormItems(profileState, onTertiaryChange, 3);
            a2.l.p(listScope, new j3.e_2(1615460194, tertiaryItems, true));
            a2.l.p(listScope, ProfileScreenKt.lambdaF);
            ProfileFormItems quaternaryItems = new ProfileFormItems(profileState, onQuaternaryChange, 4);
            a2.l.p(listScope, new j3.e_2(689469594, quaternaryItems, true));
            a2.l.p(listScope, ProfileScreenKt.lambdaG);
        }
        // Both GenderBloodTypeItems uses pass one Transform1 and two Producer0 callbacks; trailing
        // 0 here pairs with the gender and blood-type clicks, and 1 below pairs with the usage
        // click and dismiss.
        GenderBloodTypeItems genderItems = new GenderBloodTypeItems(profileState, onGenderBloodTypeChange, onGenderClick, onBloodTypeClick, 0);
        a2.l.p(listScope, new j3.e_2(-121958461, genderItems, true));
        a2.l.p(listScope, ProfileScreenKt.lambdaH);
        // EditTopBarContent takes 3 for the first top bar, 4 here with secondaryTopBar, and 5 for
        // the memo bar.
        EditTopBarContent usageTopBar = new EditTopBarContent(profileState, secondaryTopBar, 4);
        a2.l.p(listScope, new j3.e_2(-1299827515, usageTopBar, true));
        a2.l.p(listScope, ProfileScreenKt.lambdaK);
        GenderBloodTypeItems usageItems = new GenderBloodTypeItems(profileState, onUsageChange, onUsageClick, onUsageDismiss, 1);
        a2.l.p(listScope, new j3.e_2(687517056, usageItems, true));
        a2.l.p(listScope, ProfileScreenKt.lambdaL);
        boolean hasCountryCode = profileState.hasCountryCode;
        Transform3 photoAction = this.photoAction;
        // With hasCountryCode true, the memo, memo top bar and photo sections are inserted between
        // usage and relationship; with it false the list goes straight to relationship.
        if (hasCountryCode) {
            ProfileFormItems memoItems = new ProfileFormItems(profileState, onMemoChange, 5);
            a2.l.p(listScope, new j3.e_2(-84033191, memoItems, true));
            a2.l.p(listScope, ProfileScreenKt.lambdaM);
            EditTopBarContent memoBar = new EditTopBarContent(profileState, memoTopBar, 5);
            a2.l.p(listScope, new j3.e_2(-902769519, memoBar, true));
            a2.l.p(listScope, ProfileScreenKt.lambdaN);
            ComposeSlotLambda photoSlot = new ComposeSlotLambda(10, profileState, photoAction);
            a2.l.p(listScope, new j3.e_2(-126712173, photoSlot, true));
            a2.l.p(listScope, ProfileScreenKt.lambdaQ);
        }
        // RelationshipLambda gets ten arguments, Context first and photoAction ninth, and is
        // always added whatever the flags above.
        RelationshipLambda relationshipLambda = new RelationshipLambda(context, profileState, onRelationshipClick, onRelationshipCancel, relationshipIcon, relationshipPayload, relationshipStateHolder, relationshipLabel, photoAction, onRelationshipExpand);
        a2.l.p(listScope, new j3.e_2(-490351998, relationshipLambda, true));
        a2.l.p(listScope, ProfileScreenKt.lambdaR);
        // ComposeSlotLambda takes 10 for the photo slot and 11 here for the detail slot, each with
        // a different action.
        ComposeSlotLambda detailSlot = new ComposeSlotLambda(11, profileState, detailAction);
        a2.l.p(listScope, new j3.e_2(-1668221052, detailSlot, true));
        a2.l.p(listScope, ProfileScreenKt.lambdaU);
        // The usage section needs only the state, via ComposeLambda variant 24, and appears only
        // when isOtherUsage is true.
        if (profileState.isOtherUsage) {
            ComposeLambda usageSection = new ComposeLambda(24, profileState);
            a2.l.p(listScope, new j3.e_2(-672967718, usageSection, true));
            a2.l.p(listScope, ProfileScreenKt.lambdaV);
        }
        // Section count traced: with all three flags false the list gets 9 sections (top bar,
        // basic, secondary, gender, usage bar, usage, relationship, detail, name); with all true
        // it gets 15.
        ProfileFormItems nameItems = new ProfileFormItems(profileState, onNameChange, 0);
        a2.l.p(listScope, new j3.e_2(1448877190, nameItems, true));
        return Unit.INSTANCE;
    }
}
