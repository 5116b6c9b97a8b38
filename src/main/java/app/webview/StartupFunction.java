/*
 * Bundles several context-bound functions chosen by kind. Kinds 0, 1 and 4 map a string to a
 * resource id through ResourceIds.lookup. Kind 2 creates a navigation controller and restores its
 * navigator state, back stack, saved back-stack states and deep-link flag from a saved Bundle.
 * Kind 3 loads a native library when given false. Any other kind refreshes screen settings and
 * returns a SystemBarsStyler for a DisposableEffect.
 */
package app.webview;

import android.content.Context;
import android.os.Bundle;

import app.support.BundleErrors;
import app.support.BundleReads;

import app.chat.NavControllers;

import app.checks.Checks;
import app.collections.ArrayQueue;
import app.compose.EffectScope;
import app.core.Unit;
import app.logging.Logger;
import app.navigation.NavigationHost;
import app.navigation.SavedEntryState;
import app.navstate.NavigationState;
import app.resources.ResourceIds;
import app.splitinstall.NativeLibraryLoader;
import app.ui.ScreenSettings;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import app.medicine.SystemBarsStyler;

public final class StartupFunction implements app.functions2.Transform1 {
    public final int kind;
    public final Context context;

    @Override // app.functions2.Transform1
    public final Object apply(Object object) {
        // Set only by the string-lookup kinds, which break out and return it boxed at the end. The
        // other kinds return directly.
        int resourceId;
        switch (this.kind) {
            case 0: {
                String str2 = (String) object;
                Checks.checkParameterNotNull(str2, "it");
                resourceId = ResourceIds.lookup(this.context, str2);
                break;
            }
            case 1: {
                String str2 = (String) object;
                Checks.checkParameterNotNull(str2, "it");
                resourceId = ResourceIds.lookup(this.context, str2);
                break;
            }
            case 2: {
                final Bundle bundle = (Bundle) object;
                final NavigationHost navHostController = NavControllers.create(this.context);
                if (bundle != null) {
                    // Set before any parcelable is read, so the saved entries are unparcelled with
                    // the app's class loader.
                    bundle.setClassLoader(navHostController.context.getClassLoader());
                }
                final NavigationState controller = navHostController.navigationState;
                final LinkedHashMap backQueue = controller.backStackStates;
                Boolean deepLinkHandled = null;
                final boolean fallback = false;
                if (bundle != null) {
                    // Each missing key sets the matching field to null rather than keeping an
                    // earlier value.
                    controller.navigatorState = bundle.containsKey("android-support-nav:controller:navigatorState")
                            ? BundleReads.getBundle("android-support-nav:controller:navigatorState", bundle) : null;
                    controller.backStack = bundle.containsKey("android-support-nav:controller:backStack")
                            ? (Bundle[]) BundleReads.getParcelableList("android-support-nav:controller:backStack", bundle)
                            .toArray(new Bundle[0]) : null;
                    // Emptied whenever a bundle is given, even one that holds no saved states, so
                    // no previously held states survive the restore.
                    backQueue.clear();
                    // Ids are restored only when both parallel lists are present. If only one is
                    // present, nothing is restored.
                    if (bundle.containsKey("android-support-nav:controller:backStackDestIds")
                            && bundle.containsKey("android-support-nav:controller:backStackIds")) {
                        final int[] destIds = bundle.getIntArray("android-support-nav:controller:backStackDestIds");
                        if (destIds == null) {
                            BundleErrors.missingKey("android-support-nav:controller:backStackDestIds");
                            // A key present with a null value ends the restore here, and nothing
                            // after this point runs.
                            throw null;
                        }
                        final List stringArrayList = bundle.getStringArrayList("android-support-nav:controller:backStackIds");
                        if (stringArrayList == null) {
                            BundleErrors.missingKey("android-support-nav:controller:backStackIds");
                            throw null;
                        }
                        // index walks the id list in step with destIds, so the id list must be at
                        // least as long. For example, destIds [10, 20] with ids ["a", ""] puts 10
                        // to "a" and 20 to null, the empty string standing for no id.
                        int index = 0;
                        for (int destId : destIds) {
                            final Integer key = destId;
                            controller.backStackIds.put(key,
                                    !Checks.areEqual(stringArrayList.get(index), "") ? (String) stringArrayList.get(index) : null);
                            index += 1;
                        }
                    }
                    if (bundle.containsKey("android-support-nav:controller:backStackStates")) {
                        final ArrayList<String> stateIds = bundle.getStringArrayList("android-support-nav:controller:backStackStates");
                        if (stateIds == null) {
                            BundleErrors.missingKey("android-support-nav:controller:backStackStates");
                            throw null;
                        }
                        for (String stateId : stateIds) {
                            final String key = "android-support-nav:controller:backStackStates:" + stateId;
                            Checks.checkParameterNotNull(key, "key");
                            // A listed state with no entry key is skipped, so backQueue only gets
                            // ids that have saved entries.
                            if (bundle.containsKey(key)) {
                                final ArrayList entries = BundleReads.getParcelableList(
                                        "android-support-nav:controller:backStackStates:" + stateId, bundle);
                                // Entries keep their saved order, each wrapped as a
                                // SavedEntryState.
                                final ArrayQueue states = new ArrayQueue(entries.size());
                                for (Object entry : entries) {
                                    states.addLast(new SavedEntryState((Bundle) entry));
                                }
                                backQueue.put(stateId, states);
                            }
                        }
                    }
                }
                if (bundle != null) {
                    final String deepLinkKey = "android-support-nav:controller:deepLinkHandled";
                    // Reading with two defaults tells an absent key from a key stored as false. A
                    // stored true yields true. A stored false reads false with default true and
                    // yields false. An absent key yields null and falls back to false.
                    final boolean handled = bundle.getBoolean(deepLinkKey, false);
                    if (handled || !bundle.getBoolean(deepLinkKey, true)) {
                        deepLinkHandled = handled;
                    }
                    navHostController.deepLinkHandled = deepLinkHandled != null ? deepLinkHandled.booleanValue() : fallback;
                }
                return navHostController;
            }
            case 3: {
                final Context context2 = this.context;
                // The library is loaded only for false; true skips it.
                if (!(Boolean) object) {
                    try {
                        NativeLibraryLoader.load(context2);
                    } catch (Exception e1) {
                        // The failure is logged and swallowed, so the caller still gets Unit and
                        // must cope with the library not being loaded.
                        Logger.tree.error(e1, "Failed to load sqlcipher library using SplitInstallHelper");
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                String str2 = (String) object;
                Checks.checkParameterNotNull(str2, "it");
                resourceId = ResourceIds.lookup(this.context, str2);
                break;
            }
            default: {
                // Settings are refreshed first, then the styler is returned as the
                // DisposableEffect's result.
                Checks.checkParameterNotNull((EffectScope) object, "$this$DisposableEffect");
                final Context context2 = this.context;
                ScreenSettings.update(context2);
                return new SystemBarsStyler(context2, 0);
            }
        }
        return resourceId;
    }

    public StartupFunction(final Context context, final int i) {
        super();
        this.kind = i;
        this.context = context;
    }
}
