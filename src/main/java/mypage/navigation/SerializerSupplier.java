/*
 * Implements Producer0, whose produce() takes no arguments; the one instance field picks which
 * value it builds. Ids 0 to 6 return ObjectSerializers for singleton classes in this package,
 * which hold such suppliers in their lazy serializer delegates. Other ids build theme defaults,
 * mutable states, collections and serializers used elsewhere. Cases that use new build a fresh
 * object on every call, so any sharing depends on whoever caches the result.
 */
package mypage.navigation;

import androidx.compose.runtime.CompositionLocalKey;
import androidx.compose.runtime.SnapshotStates;
import androidx.compose.runtime.StaticCompositionLocalKey;
import app.functions2.Producer0;
import co.LongSerializer;
import co.ObjectSerializer;
import com.google.android.gms.maps.GoogleMapOptions;
import app.runtime.ComposableLambda;
import java.lang.annotation.Annotation;
import java.util.HashSet;
import mm.Unit;
import o2.LocalProviders;
import o3.StaticLocalDefaults;
import o3.StaticLocals;
import ok.DefaultSetFactory;
import app.ui.ComposableSingletons$LoadingScreenKt;
import app.passcode.RegisterPassCodeLock;
import app.feature.pref.SemanticsColors;
import app.feature.pref.SosColors;
import app.feature.pref.SosTypography;
import app.auth.ui.DiseaseOnsetPredictionInfo;
import app.ui.nav.PaymentWeb;
import qr.PrivacyPolicyDestination;
import rb.LocalDefaults;
import app.syrinor.WaitingRoomNotification;
import w3.ColorValue;
import z4.TextStyle;

// Lazily produces one of several values (destination serializers, theme defaults, states), chosen by $id.
public final class SerializerSupplier implements Producer0 {
    /**
     * Fixed at construction and never validated; an id with no case falls through to the default
     * branch.
     */
    public final int $id;

    @Override
    public final Object produce() {
        // Callers choose behavior only by id, such as Payment using 1 and Terms using 5, so
        // renumbering a case changes what those callers receive.
        switch ($id) {
            case 0:
                // Ids 0 to 6 each pair a fixed serial name with one singleton's INSTANCE; the
                // matching classes cast the result to KSerializer in serializer().
                return new ObjectSerializer("net.elrivex.mysos.feature.my_page.navigation.MyPageGraph.PasscodeLockPreference", PasscodeLockPreference.INSTANCE, new Annotation[0]);
            case 1:
                return new ObjectSerializer("net.elrivex.mysos.feature.my_page.navigation.MyPageGraph.Payment", Payment.INSTANCE, new Annotation[0]);
            case 2:
                return new ObjectSerializer("net.elrivex.mysos.feature.my_page.navigation.MyPageGraph.PrivacyPolicy", PrivacyPolicy.INSTANCE, new Annotation[0]);
            case 3:
                return new ObjectSerializer("net.elrivex.mysos.feature.my_page.navigation.MyPageGraph.Profile", Profile.INSTANCE, new Annotation[0]);
            case 4:
                return new ObjectSerializer("net.elrivex.mysos.feature.my_page.navigation.MyPageGraph.QrCodeReader", QrCodeReader.INSTANCE, new Annotation[0]);
            case 5:
                return new ObjectSerializer("net.elrivex.mysos.feature.my_page.navigation.MyPageGraph.Terms", Terms.INSTANCE, new Annotation[0]);
            case 6:
                return new ObjectSerializer("net.elrivex.mysos.feature.my_page.navigation.MyPageGraph.ElleNixSetting", ElleNixSetting.INSTANCE, new Annotation[0]);
            case 7: {
                CompositionLocalKey local = LocalProviders.LOCAL;
                return null;
            }
            case 8: {
                StaticCompositionLocalKey local = StaticLocals.LOCAL;
                return null;
            }
            case 9: {
                StaticCompositionLocalKey local = StaticLocalDefaults.LOCAL;
                return null;
            }
            case 10:
                // Cases 10 and 12 allocate with new, so every produce() call returns a distinct
                // object, an empty HashSet for id 10.
                return new HashSet<>();
            case 11:
                return DefaultSetFactory.create();
            case 12:
                return new GoogleMapOptions();
            case 13: {
                ComposableLambda lambda = ComposableSingletons$LoadingScreenKt.lambda1;
                return Unit.INSTANCE;
            }
            case 14:
                // Ids 14, 15 and 25 share the same body: each call invokes mutableStateOf again
                // with a starting value of false.
                return SnapshotStates.mutableStateOf(Boolean.FALSE);
            case 15:
                return SnapshotStates.mutableStateOf(Boolean.FALSE);
            case 16:
                return new co.CollectionSerializer(LongSerializer.INSTANCE, 0);
            case 17:
                // Ids 17, 22, 23, 26 and 28 return ObjectSerializers for singletons outside this
                // package; 26 wraps PrivacyPolicyDestination, not this package's PrivacyPolicy,
                // which id 2 handles.
                return new ObjectSerializer("net.elrivex.mysos.feature.my_page.passcode.PasscodeLockGraph.RegisterPassCodeLock", RegisterPassCodeLock.INSTANCE, new Annotation[0]);
            case 18:
                // Id 18 never yields a value: any read through a supplier with this id throws this
                // exception.
                throw new IllegalStateException("Unexpected access to LocalNavAnimatedContentScope. You should only access LocalNavAnimatedContentScope inside a NavEntry passed to NavDisplay.");
            case 19:
                return new pk.DefaultBuilder();
            case 20: {
                long color = ColorValue.DEFAULT;
                // Every color slot gets ColorValue.DEFAULT; the 30th argument is a SemanticsColors
                // with 8 more defaults, so adding a color parameter before it shifts where that
                // nested object must go.
                return new SosColors(color, color, color, color, color, color, color, color, color, color,
                        color, color, color, color, color, color, color, color, color, color,
                        color, color, color, color, color, color, color, color, color,
                        new SemanticsColors(color, color, color, color, color, color, color, color),
                        color, color, color, color, color, color, color, color, color, color,
                        color, color, color, color, color);
            }
            case 21: {
                TextStyle style = TextStyle.DEFAULT;
                // All 19 typography slots share TextStyle.DEFAULT, so argument order doesn't
                // change the result; only the count must match the constructor.
                return new SosTypography(style, style, style, style, style, style, style, style, style, style,
                        style, style, style, style, style, style, style, style, style);
            }
            case 22:
                return new ObjectSerializer("net.elrivex.mysos.feature.my_karte.health_check.HealthCheckNavGraph.DiseaseOnsetPredictionInfo", DiseaseOnsetPredictionInfo.INSTANCE, new Annotation[0]);
            case 23:
                return new ObjectSerializer("net.elrivex.mysos.feature.my_page.payment.PaymentGraph.PaymentWeb", PaymentWeb.INSTANCE, new Annotation[0]);
            case 24: {
                // The policy is validated inside produce(), before it is returned, so if
                // validate() throws, the exception reaches whoever first reads the value.
                n3.RetryPolicy retryPolicy = new n3.RetryPolicy(new pb.BackoffStrategy(8));
                retryPolicy.validate();
                return retryPolicy;
            }
            case 25:
                return SnapshotStates.mutableStateOf(Boolean.FALSE);
            case 26:
                return new ObjectSerializer("net.elrivex.mysos.feature.my_page.privacy_policy.PrivacyPolicyGraph.PrivacyPolicy", PrivacyPolicyDestination.INSTANCE, new Annotation[0]);
            case 27: {
                CompositionLocalKey local = LocalDefaults.LOCAL;
                return null;
            }
            case 28:
                return new ObjectSerializer("net.elrivex.mysos.feature.my_karte.hospital_history.SyriNorGraph.WaitingRoomNotification", WaitingRoomNotification.INSTANCE, new Annotation[0]);
            default:
                // Any id without a case, such as 29 or -1, lands here and gets a mutable state
                // holding 0 instead of an exception.
                return SnapshotStates.mutableStateOf(0);
        }
    }

    /**
     * Any int is accepted; the id only takes effect when produce() runs.
     */
    public SerializerSupplier(int id) {
        this.$id = id;
    }
}
