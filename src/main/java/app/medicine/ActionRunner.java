/*
 * Dispatches a stored kind and payload as a Producer0. produce() switches on kind and casts
 * payload to the type that branch needs. It then either calls one method on the payload and
 * returns Unit.INSTANCE, or builds and returns a value. The value branches pack a version into a
 * BigInteger, pass a progress fraction through MathUtils.lerp, build a polymorphic serial
 * descriptor, or run a Callable. Any unlisted kind lists class-path roots as directory and archive
 * sources. Any throwable leaves produce() as itself through rethrow.
 */
package app.medicine;

import java.io.File;
import java.math.BigInteger;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.concurrent.Callable;

import app.functions2.Producer0;
import app.syrinor.LoadCoroutine;
import app.math.MathUtils;
import app.navigation.PictureCategorySheetState;
import app.parse.StringUtils;
import app.parse.StringUtils2;
import app.support.SerialDescriptors;
import app.sync4.SyncScope;
import app.sync4.SyncTask;
import app.sync4.TimeoutPolicy;
import app.brarador.MemberViewModel;
import app.brarador.BraraDorRegisterViewModel;
import app.brarador.ReservationViewModel;
import app.passwordreset.PasswordResetViewModel;
import app.ralrevel.ui.SymptomRegisterViewModel;
import app.ralrevel.ui.SymptomRegisterViewModel2;
import app.nn.CoroutineLauncher;
import mm.Pair2;
import mm.Unit;
import nm.ListUtils;
import wc.SemanticVersion;
import p3.ScopeOwner;
import y2.ProgressState;
import y2.ProgressRange;
import l5.FloatValue;
import om.PathUtils;
import ys.PathName;
import ys.RootSource;
import ys.ZipSource;
import zs.LoaderContext;
import zs.ZipSources;
import z4.ArchiveEntryFactory;
import yn.PolymorphicHolder;
import yn.PolymorphicDescriptorLambda;
import ao.ContextDescriptor;
import ao.PrimitiveKinds;
import ao.SerialDescriptor;
import kotlin.jvm.internal.Intrinsics;

public final class ActionRunner implements Producer0 {
    /**
     * Chooses the branch in produce(). Kinds 0 through 22 each have a case, and any other value,
     * negative ones included, reaches the class-path scan in default. Nothing checks kind against
     * payload, so a mismatched pair shows up as a ClassCastException on the first call.
     */
    public final int kind;
    public final Object payload;

    public ActionRunner(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * No result is cached. Each call repeats its branch, so side effects recur and results are
     * computed again.
     */
    @Override // app.functions2.Producer0
    public final Object produce() {
        // The try spans every branch so that Callable.call, URL.toURI and ClassLoader.getResources
        // can throw checked exceptions even though produce() declares none.
        try {
            int kindValue = this.kind;
            Unit unit = Unit.INSTANCE;
            Object payloadValue = this.payload;
            switch (kindValue) {
                case 0:
                    ((MedicineScreenViewModel) payloadValue).update();
                    return unit;
                case 1:
                    ((MedicineViewModel) payloadValue).toggleParent();
                    return unit;
                case 2:
                    {
                        HospitalViewModel hospitalViewModel = (HospitalViewModel) payloadValue;
                        // Starts a LoadCoroutine tagged 17 for the view model through
                        // CoroutineLauncher, with the scope argument from
                        // androidx.lifecycle.a1_2.h. The error is cleared once the launch call has
                        // returned.
                        CoroutineLauncher.launch(androidx.lifecycle.a1_2.h(hospitalViewModel), null, null, new LoadCoroutine(hospitalViewModel, null, 17), 3);
                        hospitalViewModel.clearError();
                        return unit;
                    }
                case 3:
                    ((PrescriptionRegisterViewModel) payloadValue).updateUiState();
                    return unit;
                case 4:
                    ((PrescriptionDetailViewModel) payloadValue).updateDialogVisibility();
                    return unit;
                case 5:
                    ((MedicineEditViewModel) payloadValue).refreshSaveState();
                    return unit;
                case 6:
                    ((MedicineRegisterViewModel) payloadValue).updateUiState();
                    return unit;
                case 7:
                    return b3.w_2.x(((PictureCategorySheetState) payloadValue).getState());
                case 8:
                    {
                        // The payload is cast to SyncScope but is used only as a ScopeOwner. A
                        // LoadCoroutine tagged 20 is launched in the scope that getCoroutineScope
                        // returns.
                        ScopeOwner scopeOwner = (SyncScope) payloadValue;
                        CoroutineLauncher.launch(scopeOwner.getCoroutineScope(), null, null, new LoadCoroutine(scopeOwner, null, 20), 3);
                        return unit;
                    }
                case 9:
                    {
                        ((SyncTask) payloadValue).executor.run();
                        return unit;
                    }
                case 10:
                    {
                        ProgressState progressState = (ProgressState) payloadValue;
                        // Passes ProgressRange.min, ProgressRange.max and the state's fraction()
                        // to MathUtils.lerp, then boxes the float in a new FloatValue on each
                        // call.
                        float lerped = MathUtils.lerp(ProgressRange.min, ProgressRange.max, progressState.fraction());
                        return new FloatValue(lerped);
                    }
                case 11:
                    ((TimeoutPolicy) payloadValue).execute();
                    return Boolean.TRUE;
                case 12:
                    {
                        SemanticVersion version = (SemanticVersion) payloadValue;
                        // Computes ((major << 32) | minor) << 32 | patch, so patch takes the low
                        // 32 bits, minor bits 32 to 63 and major everything above. Example: 1.2.3
                        // gives 2^64 + 2·2^32 + 3 = 18446744082299486211. Results compare in
                        // (major, minor, patch) order only while minor and patch lie in 0..2^32−1.
                        // A wider or negative part spills into the field above it.
                        return BigInteger.valueOf(version.major).shiftLeft(32).or(BigInteger.valueOf(version.minor)).shiftLeft(32).or(BigInteger.valueOf(version.patch));
                    }
                case 13:
                    ((ReservationViewModel) payloadValue).refreshFlags();
                    return unit;
                case 14:
                    ((MemberViewModel) payloadValue).refreshUiState();
                    return unit;
                case 15:
                    ((BraraDorRegisterViewModel) payloadValue).toggleLoading();
                    return unit;
                case 16:
                    ((PasswordResetViewModel) payloadValue).onContinue();
                    return unit;
                case 17:
                    {
                        PolymorphicHolder holder = (PolymorphicHolder) payloadValue;
                        // Builds a descriptor named kotlinx.serialization.Polymorphic of kind
                        // POLYMORPHIC with an empty SerialDescriptor array, filled in by a
                        // PolymorphicDescriptorLambda over the holder. It is then paired with the
                        // holder's module in a new ContextDescriptor, and a null module is
                        // rejected first.
                        ao.h_2 descriptor = SerialDescriptors.buildSerialDescriptor("kotlinx.serialization.Polymorphic", PrimitiveKinds.POLYMORPHIC, new SerialDescriptor[0], new PolymorphicDescriptorLambda(1, holder));
                        // the field's type sits in a package named "in", which Java source cannot spell out
                        var serializersModule = holder.module;
                        Intrinsics.checkNotNullParameter(serializersModule, "context");
                        return new ContextDescriptor(descriptor, serializersModule);
                    }
                case 18:
                    ((SymptomRegisterViewModel2) payloadValue).refreshSaveState();
                    return unit;
                case 19:
                    ((SymptomRegisterViewModel) payloadValue).resetSaveState();
                    return unit;
                case 20:
                    return ((Callable) payloadValue).call();
                case 21:
                    ((Runnable) payloadValue).run();
                    return unit;
                case 22:
                    return b3.w_2.x(((b3.a_2) payloadValue).j());
                default:
                    {
                        // Every kind outside 0..22 lands here. Returns pairs of a source and a
                        // path inside it. Directory roots come first, each paired with the
                        // context's root source. Archives found through their manifests follow,
                        // each opened as a ZipSource and paired with LoaderContext.ARCHIVE_ROOT.
                        LoaderContext loaderContext = (LoaderContext) payloadValue;
                        ClassLoader loader = loaderContext.loader;
                        RootSource rootSource = loaderContext.root;
                        Enumeration<URL> resources = loader.getResources("");
                        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                        ArrayList list = Collections.list(resources);
                        Intrinsics.checkNotNullExpressionValue(list, "list(...)");
                        ArrayList list1 = new ArrayList();
                        int size = list.size();
                        int i = 0;
                        while (i < size) {
                            Object element = list.get(i);
                            i++;
                            URL url = (URL) element;
                            Intrinsics.checkNotNull(url);
                            Pair2 pair;
                            // A URL whose protocol is not file gives no pair and is dropped, so an
                            // archive is picked up only by the manifest scan that follows.
                            if (!Intrinsics.areEqual(url.getProtocol(), "file")) {
                                pair = null;
                            } else {
                                String emptyPath = PathName.EMPTY_PATH;
                                // toURI can throw the checked URISyntaxException. new File(URI)
                                // throws IllegalArgumentException unless the URI is absolute,
                                // hierarchical, uses the file scheme and has no authority, query
                                // or fragment. Either one ends the whole scan.
                                URI uri = url.toURI();
                                String path = new File(uri).toString();
                                Intrinsics.checkNotNullExpressionValue(path, "toString(...)");
                                PathName pathName = PathUtils.parse(path);
                                pair = new Pair2(rootSource, pathName);
                            }
                            if (pair != null) {
                                list1.add(pair);
                            }
                        }
                        Enumeration<URL> resources1 = loader.getResources("META-INF/MANIFEST.MF");
                        Intrinsics.checkNotNullExpressionValue(resources1, "getResources(...)");
                        ArrayList list2 = Collections.list(resources1);
                        Intrinsics.checkNotNullExpressionValue(list2, "list(...)");
                        ArrayList list3 = new ArrayList();
                        int size1 = list2.size();
                        int i1 = 0;
                        while (i1 < size1) {
                            Object element = list2.get(i1);
                            i1++;
                            URL url = (URL) element;
                            Intrinsics.checkNotNull(url);
                            String urlText = url.toString();
                            Intrinsics.checkNotNullExpressionValue(urlText, "toString(...)");
                            Pair2 pair;
                            int indexOfBang;
                            // Keeps only URLs that begin jar:file: and contain the ! separating
                            // archive from entry. When no ! is found the index is −1 and the URL
                            // is skipped.
                            if (StringUtils2.startsWith(urlText, "jar:file:", false) && (indexOfBang = StringUtils.indexOf(urlText, 6, "!")) != -1) {
                                String emptyPath = PathName.EMPTY_PATH;
                                // Dropping the leading "jar:" and everything from the ! on leaves
                                // the archive's own file URL. Example:
                                // jar:file:/lib/a.jar!/META-INF/MANIFEST.MF yields
                                // file:/lib/a.jar, which becomes the path /lib/a.jar.
                                String jarPath = urlText.substring(4, indexOfBang);
                                Intrinsics.checkNotNullExpressionValue(jarPath, "substring(...)");
                                URI uri = URI.create(jarPath);
                                String filePath = new File(uri).toString();
                                Intrinsics.checkNotNullExpressionValue(filePath, "toString(...)");
                                ZipSource zipSource = ZipSources.open(PathUtils.parse(filePath), rootSource, new ArchiveEntryFactory(13));
                                PathName archiveRoot = LoaderContext.ARCHIVE_ROOT;
                                pair = new Pair2(zipSource, archiveRoot);
                            } else {
                                pair = null;
                            }
                            if (pair != null) {
                                list3.add(pair);
                            }
                        }
                        // Both lists go to ListUtils.concat, directory pairs first and archive
                        // pairs second. If the loader reports nothing, both lists are empty.
                        return ListUtils.concat(list1, list3);
                    }
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, and the cast to T is erased, so no check
     * happens at runtime. Any Throwable, checked or not, is therefore thrown as itself without
     * produce() declaring it. The RuntimeException return type exists only so callers can write
     * throw rethrow(error).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
