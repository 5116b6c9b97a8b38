/*
 * Shows the usage selection step. The composable gets its view model, collects its state flow, and
 * reacts through effects that move on, run a step or start the view model. It then draws the usage
 * sheet, a loading box and an error dialog. Each callback and effect is created once and reused
 * until a captured input changes, using the composer's read-compare-store slot pattern. The
 * remaining functions turn health data protos into plain values: epoch-millisecond fields become
 * Instants, optional offsets become ZoneOffsets or null, and missing keyed values fall back to 0,
 * 0.0 or null.
 */
package app.support;

import account.StepRunner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import app.actions.ActionLambda;
import app.effects.NavigationEffect;
import app.effects.RestartLambda;
import app.effects.ValueFunctionReference;
import app.navigation.PictureCategorySheetState;
import app.profile.ProfileScreenKt;
import app.profile.ShowState;
import app.sync2.UsageActionReference;
import app.sync2.UsageSelectionUiState;
import app.sync2.UsageSelectionViewModel;
import app.sync2.UsageStateEffect;
import app.sync2.UsageViewModelCallback;
import app.sync2.UsageViewModelEffect;
import app.ui.dialog.DialogsKt;

import java.time.Instant;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public abstract class UsageScreenKt {
    public static final void UsageScreen(Function0 navigateNext, StepRunner stepRunner, UsageSelectionViewModel usageSelectionViewModel, b3.v_2 composer, int i) {
        Intrinsics.checkNotNullParameter(navigateNext, "navigateNext");
        composer.b0(-1577376096);
        // Each argument gets its own bits in dirty. navigateNext adds 4 when composer.h returns
        // true and 2 otherwise, stepRunner adds 32 or 16, and the view model always adds 0x80.
        int dirty = i | (composer.h(navigateNext) ? 4 : 2) | (composer.h(stepRunner) ? 32 : 16) | 0x80;
        UsageSelectionViewModel restartViewModel;
        // With the lowest bit of i clear and both h checks false, dirty & 0x93 is 2 + 16 + 128 =
        // 146, so R gets false; any other combination passes true. Only a true result from R runs
        // the body; otherwise the skipped branch below reuses the passed view model.
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            composer.W();
            int flags;
            UsageSelectionViewModel viewModel;
            // The passed view model is used only when the lowest bit of i is set and composer.z()
            // is false; otherwise one is fetched from the current ViewModelStoreOwner. Both paths
            // clear the view model's bits, 0x380, from flags.
            if ((i & 1) != 0 && !composer.z()) {
                composer.U();
                flags = dirty & ~0x380;
                viewModel = usageSelectionViewModel;
            } else {
                // A missing owner is a hard error. With an owner, its default creation extras are
                // used when it offers them, and x8.a_2.b is used otherwise.
                ViewModelStoreOwner owner = y8.a_2.a(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                nl.f_2 factory = com.google.crypto.tink.shaded.protobuf.o1_2.a(owner, composer);
                x8.c_2 extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : x8.a_2.b;
                viewModel = (UsageSelectionViewModel) cg.c0_2.b(Reflection.getOrCreateKotlinClass(UsageSelectionViewModel.class), owner, factory, extras, composer);
                flags = dirty & ~0x380;
            }
            composer.r();
            b3.f1_2 state = FlowStateKt.collectState(viewModel.stateFlow, composer);
            // Reads the stored slot value. A new ActionLambda(19) is created and stored with k0
            // only when that value is the b3.p_2.a marker, so later passes reuse the same
            // instance; the blocks below follow the same pattern.
            Object backAction = composer.M();
            b3.i_2 empty = b3.p_2.a;
            if (backAction == empty) {
                backAction = new ActionLambda(19);
                composer.k0(backAction);
            }
            SystemBackKt.SystemBackHandler(true, (Function0) backAction, composer, 54, 0);
            Boolean navigateKey = ((UsageSelectionUiState) state.getValue()).shouldNavigateNext;
            // (flags & 0xe) == 4 holds only when navigateNext got 4 at the top. The
            // non-short-circuit | still calls composer.f(state) on every pass, and either being
            // true builds a new NavigationEffect.
            boolean navigateChanged = (flags & 0xe) == 4 | composer.f(state);
            Object navigateEffect = composer.M();
            if (navigateChanged || navigateEffect == empty) {
                navigateEffect = new NavigationEffect(navigateNext, state, null, 9);
                composer.k0(navigateEffect);
            }
            // shouldNavigateNext is passed alongside the effect. The next block repeats this
            // pattern with stepRunner's bits (flags & 0x70 == 32) and shouldRunStep.
            b3.w_2.f(composer, (Function2) navigateEffect, navigateKey);
            Boolean stepKey = ((UsageSelectionUiState) state.getValue()).shouldRunStep;
            boolean stepChanged = (flags & 0x70) == 32 | composer.f(state);
            Object stepEffect = composer.M();
            if (stepChanged || stepEffect == empty) {
                stepEffect = new UsageStateEffect(stepRunner, state, null, 3);
                composer.k0(stepEffect);
            }
            b3.w_2.f(composer, (Function2) stepEffect, stepKey);
            boolean viewModelChanged = composer.h(viewModel);
            Object startEffect = composer.M();
            if (viewModelChanged || startEffect == empty) {
                startEffect = new UsageViewModelEffect(viewModel, null, 2);
                composer.k0(startEffect);
            }
            // Unit never changes, so only the viewModel check above decides whether a new
            // UsageViewModelEffect is built.
            b3.w_2.f(composer, (Function2) startEffect, Unit.INSTANCE);
            // The sheet is shown only when usageSheetState is a ShowState, but the state object is
            // passed whatever its type.
            boolean showSheet = ((UsageSelectionUiState) state.getValue()).usageSheetState instanceof ShowState;
            PictureCategorySheetState sheetState = ((UsageSelectionUiState) state.getValue()).usageSheetState;
            boolean memoChanged = composer.h(viewModel);
            Object memoReference = composer.M();
            if (memoChanged || memoReference == empty) {
                // A bound reference to the view model's onUsageMemoChange(String). Like the two
                // UsageViewModelCallback instances below, which differ only in tag 0 or 1, it is
                // rebuilt whenever the viewModel check is true.
                memoReference = new ValueFunctionReference(1, viewModel, UsageSelectionViewModel.class, "onUsageMemoChange", "onUsageMemoChange(Ljava/lang/String;)V",
                        0, 0, 24);
                composer.k0(memoReference);
            }
            Function1 onUsageMemoChange = (Function1) (cn.i_2) memoReference;
            boolean firstChanged = composer.h(viewModel);
            Object firstCallback = composer.M();
            if (firstChanged || firstCallback == empty) {
                firstCallback = new UsageViewModelCallback(viewModel, 0);
                composer.k0(firstCallback);
            }
            Function2 onSheetAction = (Function2) firstCallback;
            boolean secondChanged = composer.h(viewModel);
            Object secondCallback = composer.M();
            if (secondChanged || secondCallback == empty) {
                secondCallback = new UsageViewModelCallback(viewModel, 1);
                composer.k0(secondCallback);
            }
            Function2 onSheetSecondaryAction = (Function2) secondCallback;
            Object dismissAction = composer.M();
            if (dismissAction == empty) {
                // Dismissing the sheet uses the same ActionLambda(19) tag as the back handler, but
                // held in its own slot.
                dismissAction = new ActionLambda(19);
                composer.k0(dismissAction);
            }
            Function0 onDismiss = (Function0) dismissAction;
            b3.h3_2 uiState = state;
            ProfileScreenKt.UsageSelectionSheet(null, showSheet, true, sheetState, onUsageMemoChange, onSheetAction, onSheetSecondaryAction, onDismiss, null, composer, 100699520, 513);
            // Both branches open a group with a0 and close it with q(false), so the slot layout
            // stays balanced whichever branch runs. The loading branch also closes its node with
            // q(true).
            if (((UsageSelectionUiState) uiState.getValue()).isLoading) {
                composer.a0(-372986829);
                // Full-size box holding a progress indicator while loading.
                y1.f0_2 fillModifier = y1.b2_2.c;
                m4.s0_2 measurePolicy = y1.p_2.d(p3.c_2.X, false);
                int hashCode = Long.hashCode(composer.T);
                b3.v1_2 localMap = composer.l();
                p3.p_2 modifier = p3.a_2.c(composer, fillModifier);
                o4.h_2.h0.getClass();
                o4.f_2 nodeConstructor = o4.g_2.b;
                composer.d0();
                // composer.S chooses between k(nodeConstructor) and n0(). Either way, the measure
                // policy, locals, compound hash and modifier are then written in.
                if (composer.S) {
                    composer.k(nodeConstructor);
                } else {
                    composer.n0();
                }
                b3.w_2.D(composer, o4.g_2.f, measurePolicy);
                b3.w_2.D(composer, o4.g_2.e, localMap);
                b3.w_2.u(composer, hashCode, o4.g_2.g);
                b3.w_2.z(composer, o4.g_2.h);
                b3.w_2.D(composer, o4.g_2.d, modifier);
                w2.h5_2.a(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                composer.q(true);
                composer.q(false);
            } else {
                composer.a0(-372849406);
                composer.q(false);
            }
            UsageSelectionUiState value = (UsageSelectionUiState) uiState.getValue();
            boolean dismissChanged = composer.h(viewModel);
            Object dismissReference = composer.M();
            if (!dismissChanged && dismissReference != empty) {
                // restartViewModel is set on every path because the restart lambda at the end
                // needs it.
                restartViewModel = viewModel;
            } else {
                dismissReference = new UsageActionReference(0, restartViewModel = viewModel, UsageSelectionViewModel.class, "onErrorModalDismiss", "onErrorModalDismiss()V", 0, 0,
                        11);
                composer.k0(dismissReference);
            }
            // The error dialog receives the whole UI state and a bound reference to
            // onErrorModalDismiss().
            DialogsKt.showErrorState(value, (Function0) (cn.i_2) dismissReference, null, composer, 0);
        } else {
            // On a skipped pass nothing is drawn, and the passed view model is kept for the
            // restart lambda.
            composer.U();
            restartViewModel = usageSelectionViewModel;
        }
        // When s() returns a scope, a RestartLambda holding the same navigateNext, stepRunner,
        // view model and i is stored in it.
        b3.b2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new RestartLambda(navigateNext, stepRunner, restartViewModel, i, 5);
        }
    }

    /**
     * Looks the key up in the E() map. A missing key gives 0.0, so an absent value and a stored
     * 0.0 read the same.
     */
    public static double getDouble(androidx.health.platform.client.proto.u_2 dataPoint, String key) {
        androidx.health.platform.client.proto.c0_2 value = (androidx.health.platform.client.proto.c0_2) dataPoint.E().get(key);
        if (value != null) {
            return value.r();
        }
        return 0.0;
    }

    /**
     * Same lookup on a series value's q() map, again giving 0.0 for a missing key.
     */
    public static double getSeriesDouble(androidx.health.platform.client.proto.z_2 seriesValue, String key) {
        androidx.health.platform.client.proto.c0_2 value = (androidx.health.platform.client.proto.c0_2) seriesValue.q().get(key);
        if (value != null) {
            return value.r();
        }
        return 0.0;
    }

    /**
     * u() is read as epoch milliseconds, so 1500 becomes 1.5 seconds after the epoch.
     */
    public static final Instant getStartTime(androidx.health.platform.client.proto.u_2 dataPoint) {
        Instant instant = Instant.ofEpochMilli(dataPoint.u());
        Intrinsics.checkNotNullExpressionValue(instant, "ofEpochMilli(...)");
        return instant;
    }

    /**
     * v() is total seconds, so 3600 becomes +01:00; the result is null when I() is false.
     * ZoneOffset.ofTotalSeconds throws for values beyond 18 hours either way.
     */
    public static final ZoneOffset getStartZoneOffset(androidx.health.platform.client.proto.u_2 dataPoint) {
        if (dataPoint.I()) {
            return ZoneOffset.ofTotalSeconds(dataPoint.v());
        }
        return null;
    }

    /**
     * A missing key gives 0L.
     */
    public static long getLong(androidx.health.platform.client.proto.u_2 dataPoint, String key) {
        androidx.health.platform.client.proto.c0_2 value = (androidx.health.platform.client.proto.c0_2) dataPoint.E().get(key);
        if (value != null) {
            return value.t();
        }
        return 0L;
    }

    /**
     * Absent optional fields map to defaults. An absent id becomes the empty string, and an absent
     * client id or device becomes null. Inside a device, an absent manufacturer or model becomes
     * null.
     */
    public static final a8.c_2 toMetadata(androidx.health.platform.client.proto.u_2 dataPoint) {
        String id = dataPoint.K() ? dataPoint.C() : "";
        Intrinsics.checkNotNull(id);
        String applicationId = dataPoint.r().q();
        Intrinsics.checkNotNullExpressionValue(applicationId, "getApplicationId(...)");
        a8.a_2 dataOrigin = new a8.a_2(applicationId);
        Instant lastModified = Instant.ofEpochMilli(dataPoint.D());
        Intrinsics.checkNotNullExpressionValue(lastModified, "ofEpochMilli(...)");
        boolean hasClientId = dataPoint.G();
        String none = null;
        String clientId = hasClientId ? dataPoint.p() : null;
        long clientVersion = dataPoint.q();
        a8.b_2 device;
        if (dataPoint.H()) {
            androidx.health.platform.client.proto.x_2 deviceProto = dataPoint.t();
            Intrinsics.checkNotNullExpressionValue(deviceProto, "getDevice(...)");
            String manufacturer = deviceProto.t() ? deviceProto.q() : null;
            String model = deviceProto.u() ? deviceProto.r() : none;
            Object deviceTypes = p7.a_2.a;
            String type = deviceProto.s();
            Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
            // Type strings not found in the p7.a_2.a map give a device type of 0.
            int deviceType = ((Number) ((Map) deviceTypes).getOrDefault(type, 0)).intValue();
            device = new a8.b_2(manufacturer, deviceType, model);
        } else {
            device = null;
        }
        int recordingMethod = dataPoint.x();
        return new a8.c_2(recordingMethod, id, dataOrigin, lastModified, clientId, clientVersion, device);
    }

    /**
     * Same conversion as getStartTime, read from z().
     */
    public static final Instant getEndTime(androidx.health.platform.client.proto.u_2 dataPoint) {
        Instant instant = Instant.ofEpochMilli(dataPoint.z());
        Intrinsics.checkNotNullExpressionValue(instant, "ofEpochMilli(...)");
        return instant;
    }

    /**
     * Offset from A() in seconds, or null when J() is false.
     */
    public static final ZoneOffset getEndZoneOffset(androidx.health.platform.client.proto.u_2 dataPoint) {
        if (dataPoint.J()) {
            return ZoneOffset.ofTotalSeconds(dataPoint.A());
        }
        return null;
    }

    /**
     * Returns null, not an empty string, for a missing key.
     */
    public static final String getString(androidx.health.platform.client.proto.u_2 dataPoint, String key) {
        androidx.health.platform.client.proto.c0_2 value = (androidx.health.platform.client.proto.c0_2) dataPoint.E().get(key);
        if (value != null) {
            return value.u();
        }
        return null;
    }

    /**
     * Instant built from w() as epoch milliseconds.
     */
    public static final Instant getTime(androidx.health.platform.client.proto.u_2 dataPoint) {
        Instant instant = Instant.ofEpochMilli(dataPoint.w());
        Intrinsics.checkNotNullExpressionValue(instant, "ofEpochMilli(...)");
        return instant;
    }

    /**
     * Offset from F() in seconds, or null when L() is false.
     */
    public static final ZoneOffset getZoneOffset(androidx.health.platform.client.proto.u_2 dataPoint) {
        if (dataPoint.L()) {
            return ZoneOffset.ofTotalSeconds(dataPoint.F());
        }
        return null;
    }

    /**
     * Unknown and missing names both give 0. With a map holding only "A" to 2, a stored "A" gives
     * 2, while "B" or a missing key gives 0.
     */
    public static final int getEnum(androidx.health.platform.client.proto.u_2 dataPoint, String key, Map stringToIntMap) {
        Intrinsics.checkNotNullParameter(stringToIntMap, "stringToIntMap");
        androidx.health.platform.client.proto.c0_2 value = (androidx.health.platform.client.proto.c0_2) dataPoint.E().get(key);
        String name;
        if (value != null) {
            name = value.s();
        } else {
            name = null;
        }
        if (name == null) {
            return 0;
        }
        return ((Number) stringToIntMap.getOrDefault(name, 0)).intValue();
    }

    public static final ArrayList toTemperatureDeltas(androidx.health.platform.client.proto.r_2 seriesProto) {
        Iterable values = seriesProto.q();
        Intrinsics.checkNotNullExpressionValue(values, "getValuesList(...)");
        // The list is sized from values when it is a Collection and to 10 otherwise; it keeps the
        // input order.
        int capacity = CollectionsKt.collectionSizeOrDefault(values, 10);
        ArrayList list = new ArrayList<>(capacity);
        for (androidx.health.platform.client.proto.b0_2 value : (Iterable<androidx.health.platform.client.proto.b0_2>) values) {
            Object companion = z7.s1_2.c;
            Instant time = Instant.ofEpochMilli(value.q());
            Intrinsics.checkNotNullExpressionValue(time, "ofEpochMilli(...)");
            androidx.health.platform.client.proto.c0_2 delta = (androidx.health.platform.client.proto.c0_2) value.r()
                    .get("temperatureDelta");
            // A missing temperatureDelta entry becomes 0.0.
            double deltaValue = delta != null ? delta.r() : 0.0;
            e8.r0_2[] units = e8.r0_2.$VALUES;
            e8.s0_2 temperatureDelta = new e8.s0_2(deltaValue);
            list.add(new z7.s1_2(time, temperatureDelta));
        }
        return list;
    }
}
