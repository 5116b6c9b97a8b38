/*
 * Packs the arguments of one of five composable calls into a single Transform2 that a composer can
 * invoke later. A constructor records the target in $r8$classId and stores its arguments in six
 * shared fields. apply casts those fields back and forwards them, with the composer it receives,
 * to FacilityHeader, FacilityMarker, SelectionList, AddVitalButton or
 * ExecuteContinuation4.execute. A field's type and role depend on the case, so each constructor's
 * layout must match its branch.
 */
package app.webview;

import java.util.List;

import app.composition.ChangedFlags;
import app.composition.ComposerHandle;
import app.domain.search.MapComposablesKt;
import app.functions2.Transform2;
import app.functions2.Transform3;
import app.functions2.Transform6;
import app.health.GovernmentType;
import app.health.MarkerInterface;
import app.health.TriageLevel;
import app.lang.UnitValue;
import app.modifier.Modifier2;
import app.runtime.ComposableBlock;
import app.sync4.ExecuteContinuation4;
import app.sync4.SyncHandler;
import app.sync4.SyncRequest;
import app.sync4.SyncResponse;
import app.ui.ComponentsKt;
import app.vitals.HealthConnectUiState;
import app.vitals.HealthInfoComposablesKt;

public final class ComposeRenderLambda implements Transform2 {
    /**
     * Picks the branch in apply. Cases 0 and 1 come from the first constructor's classId argument,
     * and the other constructors fix 2, 3 and 4. Any value other than 0 to 3 falls to the default
     * branch, which expects the sync layout.
     */
    public final int $r8$classId;
    public final Object $context;
    /**
     * In cases 0 and 1 this value feeds ChangedFlags.update, and $changedBits is passed as a plain
     * argument. In case 3 and the default branch the two roles are swapped. Case 2 passes this
     * value through as the last argument.
     */
    public final int $flags;
    public final Object $first;
    public final Object $second;
    public final int $changedBits;
    public final Object $content;

    /**
     * Serves cases 0 and 1, which cast first and second either to two Strings or to a TriageLevel
     * and a GovernmentType. The argument types must fit the classId the caller passes, or the
     * casts in apply fail.
     */
    public ComposeRenderLambda(final Modifier2 modifier, final int changedBits, final Object first, final Object second, final MarkerInterface marker, final int flags, final int classId) {
        this.$r8$classId = classId;
        this.$context = modifier;
        this.$changedBits = changedBits;
        this.$first = first;
        this.$second = second;
        this.$content = marker;
        this.$flags = flags;
    }

    @Override  // app.functions2.Transform2
    public final Object apply(final Object o, final Object o2) {
        switch ($r8$classId) {
            case 0: {
                final ComposerHandle composer = (ComposerHandle)o;
                // The lowest bit is forced on before update. For example, stored flags 6 become 6
                // | 1 = 7, while flags that already have it, such as 7, pass unchanged.
                final int updateChangedFlags = ChangedFlags.update(this.$flags | 0x1);
                final Modifier2 modifier = (Modifier2)this.$context;
                final int changedBits = this.$changedBits;
                final Object first = this.$first;
                final Object second = this.$second;
                final MarkerInterface markerInterface = (MarkerInterface)this.$content;
                MapScreenKt.FacilityHeader(modifier, changedBits, (String)first, (String)second, markerInterface, composer, updateChangedFlags);
                break;
            }
            case 1: {
                final ComposerHandle composer = (ComposerHandle)o;
                final int updateChangedFlags = ChangedFlags.update(this.$flags | 0x1);
                final Modifier2 modifier = (Modifier2)this.$context;
                final int changedBits = this.$changedBits;
                final Object first = this.$first;
                final Object second = this.$second;
                final MarkerInterface markerInterface = (MarkerInterface)this.$content;
                MapComposablesKt.FacilityMarker(modifier, changedBits, (TriageLevel)first, (GovernmentType)second, markerInterface, composer, updateChangedFlags);
                break;
            }
            case 2: {
                final ComposerHandle composer = (ComposerHandle)o;
                // Unlike the other branches, update gets a fixed constant here rather than a
                // stored field. $flags is passed instead as SelectionList's final argument.
                final int updateChangedFlags = ChangedFlags.update(24577);
                final Modifier2 modifier = (Modifier2)this.$context;
                final List list = (List)this.$first;
                final int changedBits = this.$changedBits;
                final Transform2 second = (Transform2)this.$second;
                final ComposableBlock composableBlock = (ComposableBlock)this.$content;
                final int flags = this.$flags;
                ComponentsKt.SelectionList(modifier, list, changedBits, second, composableBlock, composer, updateChangedFlags, flags);
                break;
            }
            case 3: {
                final ComposerHandle composer = (ComposerHandle)o;
                final int updateChangedFlags = ChangedFlags.update(this.$changedBits | 0x1);
                final HealthConnectUiState healthConnectUiState = (HealthConnectUiState)this.$first;
                final Transform3 second = (Transform3)this.$second;
                final Transform6 transform6 = (Transform6)this.$content;
                final Modifier2 modifier = (Modifier2)this.$context;
                final int flags = this.$flags;
                HealthInfoComposablesKt.AddVitalButton(healthConnectUiState, second, transform6, modifier, composer, updateChangedFlags, flags);
                break;
            }
            // Handles classId 4 from the sync constructor and any other unmatched value. It reads
            // $context as a SyncRequest rather than a Modifier2.
            default: {
                final ComposerHandle composer = (ComposerHandle)o;
                final int updateChangedFlags = ChangedFlags.update(this.$changedBits | 0x1);
                ExecuteContinuation4.execute((SyncRequest)this.$context, (SyncResponse)this.$first, (SyncHandler)this.$second, (ComposableBlock)this.$content, composer, updateChangedFlags, this.$flags);
                break;
            }
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Fixes classId 2 and stores the list in $first, the Transform2 in $second and the block in
     * $content.
     */
    public ComposeRenderLambda(final Modifier2 modifier, final List first, final int changedBits, final Transform2 second, final ComposableBlock content, final int changed, final int flags) {
        this.$r8$classId = 2;
        this.$context = modifier;
        this.$first = first;
        this.$changedBits = changedBits;
        this.$second = second;
        this.$content = content;
        this.$flags = flags;
    }

    public ComposeRenderLambda(final HealthConnectUiState first, final Transform3 second, final Transform6 content, final Modifier2 modifier, final int changedBits, final int flags) {
        this.$r8$classId = 3;
        this.$first = first;
        this.$second = second;
        this.$content = content;
        this.$context = modifier;
        this.$changedBits = changedBits;
        this.$flags = flags;
    }

    /**
     * Fixes classId 4 for the default branch. The SyncRequest goes in $context, the slot the other
     * layouts use for a Modifier2.
     */
    public ComposeRenderLambda(final SyncRequest request, final SyncResponse first, final SyncHandler second, final ComposableBlock content, final int changedBits, final int flags) {
        this.$r8$classId = 4;
        this.$context = request;
        this.$first = first;
        this.$second = second;
        this.$content = content;
        this.$changedBits = changedBits;
        this.$flags = flags;
    }
}
