/*
 * Bundles the callbacks for one camera launch into a Function0, with caseIndex picking how the
 * output Uri is named and where it is placed, while a second constructor reuses the same seven
 * fields for a holder-rebinding step. For cases 0 to 4, invoke runs action first and then calls
 * b6.a_2.a with the camera permission string. On a result of 0 it creates a Uri through FileUtil,
 * stores it in uriState, reads it back and passes it with cameraLauncher to
 * ImageConverter.launchCamera; on any other result it hands the permission string to
 * permissionLauncher. Case 5, set only by the second constructor, compares the registry and key
 * stored on the holder and resets its entry when either one changed.
 */
package app.diary2;

import android.content.Context;
import android.net.Uri;

import androidx.compose.runtime.MutableState;
import app.support.FileUtil;
import app.support.ImageConverter;
import app.functions2.Function0;
import kotlin.jvm.internal.Intrinsics;
import ge.MessageFormatter;
import mm.Unit;

public final class CameraLaunchAction implements Function0 {
    public final int caseIndex;
    /**
     * These fields are typed Object because the two constructors store different types in them;
     * invoke casts them back according to caseIndex.
     */
    public final Object action;
    public final Object context;
    public final String fileName;
    public final Object cameraLauncher;
    public final Object permissionLauncher;
    public final Object uriState;

    /**
     * caseIndex must be 0 to 4 here, because any other value reaches the default branch, which
     * casts these fields to the m3 holder types.
     */
    public CameraLaunchAction(Function0 action, Context context, String fileName, d.m_2 cameraLauncher, d.m_2 permissionLauncher, MutableState uriState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.action = action;
        this.context = context;
        this.fileName = fileName;
        this.cameraLauncher = cameraLauncher;
        this.permissionLauncher = permissionLauncher;
        this.uriState = uriState;
    }

    @Override
    public final Object invoke() {
        // Cases 0 to 4 differ only in the Uri they create: 0 uses the picture_image_tmp_ prefix
        // under diary/, 1 makes an .mp4 Uri under diary/, 2 names the file from fileName plus the
        // time with no folder, 3 uses picture_images/, and 4 uses the medicine_image_tmp_ prefix
        // under medicines/.
        switch (this.caseIndex) {
            case 0:
                {
                    Function0 action = (Function0) this.action;
                    Context context = (Context) this.context;
                    d.m_2 cameraLauncher = (d.m_2) this.cameraLauncher;
                    d.m_2 permissionLauncher = (d.m_2) this.permissionLauncher;
                    MutableState uriState = (MutableState) this.uriState;
                    // action runs before the permission result is known, so it fires whether the
                    // camera is launched or the permission string goes to permissionLauncher.
                    action.invoke();
                    // Only a result of 0 leads to a new Uri and a launch; any other value skips
                    // Uri creation and leaves uriState as it was.
                    if (b6.a_2.a(context, "android.permission.CAMERA") == 0) {
                        // The temporary name includes System.currentTimeMillis(), so launches in
                        // different milliseconds get different names; 8 and the diary/ path joined
                        // with fileName are passed through to createImageUri.
                        uriState.setValue(FileUtil.createImageUri(context, MessageFormatter.concatLong(System.currentTimeMillis(), "picture_image_tmp_"), 8,
                                "diary/".concat(fileName)));
                        // The Uri is read back from uriState, so the state holds exactly the value
                        // handed to launchCamera; checkNotNull throws if the created Uri was null.
                        Uri uri = (Uri) uriState.getValue();
                        Intrinsics.checkNotNull(uri);
                        ImageConverter.launchCamera(cameraLauncher, context, uri);
                    } else {
                        permissionLauncher.a("android.permission.CAMERA");
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Function0 action = (Function0) this.action;
                    Context context = (Context) this.context;
                    d.m_2 cameraLauncher = (d.m_2) this.cameraLauncher;
                    d.m_2 permissionLauncher = (d.m_2) this.permissionLauncher;
                    MutableState uriState = (MutableState) this.uriState;
                    action.invoke();
                    if (b6.a_2.a(context, "android.permission.CAMERA") == 0) {
                        // Unlike the other cases this uses createUriWithExtension with .mp4, yet
                        // it still goes through the same camera permission string and the same
                        // launchCamera call.
                        uriState.setValue(FileUtil.createUriWithExtension(context, MessageFormatter.concatLong(System.currentTimeMillis(), "picture_image_tmp_"),
                                "diary/".concat(fileName), ".mp4"));
                        Uri uri = (Uri) uriState.getValue();
                        Intrinsics.checkNotNull(uri);
                        ImageConverter.launchCamera(cameraLauncher, context, uri);
                    } else {
                        permissionLauncher.a("android.permission.CAMERA");
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Function0 action = (Function0) this.action;
                    Context context = (Context) this.context;
                    d.m_2 cameraLauncher = (d.m_2) this.cameraLauncher;
                    d.m_2 permissionLauncher = (d.m_2) this.permissionLauncher;
                    MutableState uriState = (MutableState) this.uriState;
                    action.invoke();
                    if (b6.a_2.a(context, "android.permission.CAMERA") == 0) {
                        long currentTimeMillis = System.currentTimeMillis();
                        // The name here comes from fileName itself, for example fileName "abc" at
                        // time 1700 gives "abc_1700", and createImageUri gets 12 with a null
                        // folder instead of 8 and a path.
                        uriState.setValue(FileUtil.createImageUri(context, fileName + "_" + currentTimeMillis, 12, null));
                        Uri uri = (Uri) uriState.getValue();
                        Intrinsics.checkNotNull(uri);
                        ImageConverter.launchCamera(cameraLauncher, context, uri);
                    } else {
                        permissionLauncher.a("android.permission.CAMERA");
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Function0 action = (Function0) this.action;
                    Context context = (Context) this.context;
                    d.m_2 cameraLauncher = (d.m_2) this.cameraLauncher;
                    d.m_2 permissionLauncher = (d.m_2) this.permissionLauncher;
                    MutableState uriState = (MutableState) this.uriState;
                    action.invoke();
                    if (b6.a_2.a(context, "android.permission.CAMERA") == 0) {
                        // Same as case 0 except that the folder is picture_images/ joined with
                        // fileName.
                        uriState.setValue(FileUtil.createImageUri(context, MessageFormatter.concatLong(System.currentTimeMillis(), "picture_image_tmp_"), 8,
                                "picture_images/".concat(fileName)));
                        Uri uri = (Uri) uriState.getValue();
                        Intrinsics.checkNotNull(uri);
                        ImageConverter.launchCamera(cameraLauncher, context, uri);
                    } else {
                        permissionLauncher.a("android.permission.CAMERA");
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Function0 action = (Function0) this.action;
                    Context context = (Context) this.context;
                    d.m_2 cameraLauncher = (d.m_2) this.cameraLauncher;
                    d.m_2 permissionLauncher = (d.m_2) this.permissionLauncher;
                    MutableState uriState = (MutableState) this.uriState;
                    action.invoke();
                    if (b6.a_2.a(context, "android.permission.CAMERA") == 0) {
                        // Uses the medicine_image_tmp_ prefix and the medicines/ folder joined
                        // with fileName.
                        uriState.setValue(FileUtil.createImageUri(context, MessageFormatter.concatLong(System.currentTimeMillis(), "medicine_image_tmp_"), 8,
                                "medicines/".concat(fileName)));
                        Uri uri = (Uri) uriState.getValue();
                        Intrinsics.checkNotNull(uri);
                        ImageConverter.launchCamera(cameraLauncher, context, uri);
                    } else {
                        permissionLauncher.a("android.permission.CAMERA");
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Rebinds the saved holder and re-registers its entry when the registry or key changed.
                    m3.a_2 holder = (m3.a_2) this.action;
                    m3.i_2 saver = (m3.i_2) this.context;
                    m3.e_2 registry = (m3.e_2) this.cameraLauncher;
                    Object[] inputs = (Object[]) this.uriState;
                    m3.e_2 previousRegistry = holder.A;
                    // changed starts at 1 and drops to registryChanged only when the key is equal,
                    // so a new key forces a reset even with the same registry, while an equal key
                    // plus the same registry gives 0.
                    int changed = 1;
                    int registryChanged;
                    // This is a reference comparison, so a different registry object counts as
                    // changed even if it is equal by value.
                    if (previousRegistry != registry) {
                        holder.A = registry;
                        registryChanged = 1;
                    } else {
                        registryChanged = 0;
                    }
                    String previousKey = holder.B;
                    String key = fileName;
                    // areEqual accepts null on either side, so a key that was null before and is
                    // null now counts as unchanged.
                    if (!Intrinsics.areEqual(previousKey, key)) {
                        holder.B = key;
                    } else {
                        changed = registryChanged;
                    }
                    // saver, value and inputs are written on every call, whether or not anything
                    // changed.
                    holder.s = saver;
                    holder.O = permissionLauncher;
                    holder.X = inputs;
                    m3.d_2 entry = holder.Y;
                    // With no entry nothing is reset, and with an entry but changed 0 the entry is
                    // kept; otherwise G runs on the old entry and Y is set to null before
                    // holder.c() is called.
                    if (entry != null && changed != 0) {
                        ((kp.y1_2) entry).G();
                        holder.Y = null;
                        holder.c();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Fixes caseIndex at 5 so invoke takes the default branch; holder, saver, registry, key, value
     * and inputs go into action, context, cameraLauncher, fileName, permissionLauncher and
     * uriState.
     */
    public CameraLaunchAction(m3.a_2 holder, m3.i_2 saver, m3.e_2 registry, String key, Object value, Object[] inputs) {
        this.caseIndex = 5;
        this.action = holder;
        this.context = saver;
        this.cameraLauncher = registry;
        this.fileName = key;
        this.permissionLauncher = value;
        this.uriState = inputs;
    }
}
