/*
 * Supplies one value per variant number, fixed at construction: serializers for singleton route
 * objects, an enum serializer, default values for shared locals, and fresh state holders. Each
 * produce call runs the chosen case again. Cases that construct objects therefore return a new one
 * every time, while cases returning INSTANCE or DEFAULT fields hand back shared objects. Numbers
 * outside 0 to 28 fall to the default case, which, like case 13, creates a state holding false.
 */
package app.profile;

import base.Unit;

import compose.ComposeHelpers;
import compose.LocalKey;
import compose.StaticLocalKey;

import app.datastore.Delay;

import app.flow2.FetchHelper;
import fetch.FlowDefaults;
import fetch.FlowHolder;

import app.functions2.Producer0;

import internal.EnumSerializer;
import internal.ObjectSerializer;

import intrinsics.Intrinsics;

import java.lang.annotation.Annotation;

import locals.DefaultFactory;
import locals.IndexedFactory;
import locals.LocalsHolder;
import locals.LocalsProvider;

import app.medicine.MedicineAlarmRegister;

import net.elrivex.mysos.feature.my_karte.medicine.MedicineGraph$MedicineType;

import route.SelectUserRoute;
import route.SignUpRoute;
import route.TopRoute;
import route.UpdatePrivacyPolicyRoute;

import saver.SaverRegistry;

import scope.ProviderScope;
import scope.ScopeHolder;

import styles.ThemeType;
import styles.ThemeValues;

import sync.ExecuteContinuation2;
import sync.ExecuteH4Continuation;
import sync.ExecuteK4Continuation;
import sync.SyncDelay;
import sync.SyncLocals;
import sync.SyncSettings;

import terms.RegisterRoute;

import theme.ThemeProvider;

import app.ellenix.FamilyList;

public final class GraphRouteProvider implements Producer0 {
  public final int variant;

  public GraphRouteProvider(int i) {
    this.variant = i;
  }

  @Override
  public final Object produce() {
    switch (this.variant) {
      case 0:
        // Each ObjectSerializer pairs a fixed serial name with the one object it stands for, with
        // no annotations attached.
        return new ObjectSerializer("net.elrivex.mysos.feature.my_page.profile.ProfileGraph.MyQrCode", MyQrCode.INSTANCE, new Annotation[0]);
      case 1:
        return new ObjectSerializer("net.elrivex.mysos.feature.my_page.profile.ProfileGraph.ProfileDetail", ProfileDetail.INSTANCE, new Annotation[0]);
      case 2:
        return new ObjectSerializer("net.elrivex.mysos.feature.my_page.profile.ProfileGraph.ProfileEdit", ProfileEdit.INSTANCE, new Annotation[0]);
      case 3:
        {
          // reading the field makes sure the holder class is initialized
          LocalKey local = LocalsHolder.LOCAL;
          return LocalsProvider.INSTANCE;
        }
      case 4:
        return new DefaultFactory();
      case 5:
        // A new IndexedFactory is built on each call, so two produce calls on variant 5 give two
        // distinct objects.
        return new IndexedFactory(0);
      case 6:
        {
          ThemeType theme = ThemeProvider.THEME;
          return ThemeValues.DEFAULT;
        }
      case 7:
        {
          LocalKey local = ProviderScope.LOCAL;
          // Returns null after the field read, so callers of this case must accept a null value.
          return null;
        }
      case 8:
        return ScopeHolder.DEFAULT;
      case 9:
        return new ObjectSerializer("net.elrivex.mysos.core.ui.graph.TopLevelGraph.SelectUserRoute", SelectUserRoute.INSTANCE, new Annotation[0]);
      case 10:
        return new ObjectSerializer("net.elrivex.mysos.core.ui.graph.TopLevelGraph.SignUpRoute", SignUpRoute.INSTANCE, new Annotation[0]);
      case 11:
        return new ObjectSerializer("net.elrivex.mysos.core.ui.graph.TopLevelGraph.TopRoute", TopRoute.INSTANCE, new Annotation[0]);
      case 12:
        return new ObjectSerializer("net.elrivex.mysos.core.ui.graph.TopLevelGraph.UpdatePrivacyPolicyRoute", UpdatePrivacyPolicyRoute.INSTANCE, new Annotation[0]);
      case 13:
        return ComposeHelpers.createState(Boolean.FALSE);
      case 14:
        {
          StaticLocalKey local = FlowHolder.LOCAL;
          return FlowDefaults.INSTANCE;
        }
      case 15:
        return FetchHelper.INSTANCE;
      case 16:
        return new ObjectSerializer("net.elrivex.mysos.feature.my_page.terms.TermsGraph.Terms", RegisterRoute.INSTANCE, new Annotation[0]);
      case 17:
        {
          // As in case 3, the read only initialises the holding class; the float itself is not
          // used.
          float delay = Delay.DEFAULT;
          return Boolean.TRUE;
        }
      case 18:
        {
          float delay = Delay.DEFAULT;
          return Unit.INSTANCE;
        }
      case 19:
        return new ObjectSerializer("net.elrivex.mysos.feature.my_page.vital_input.ElleNixSettingsGraph.FamilyList", FamilyList.INSTANCE, new Annotation[0]);
      case 20:
        // Producing this case always throws IllegalStateException; it never returns a value.
        throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
      case 21:
        return new ObjectSerializer("net.elrivex.mysos.feature.my_karte.medicine.MedicineGraph.MedicineAlarmRegister", MedicineAlarmRegister.INSTANCE, new Annotation[0]);
      case 22:
        {
          // values() returns a fresh array on each call, so every serializer built here gets its
          // own array of the constants.
          MedicineGraph$MedicineType[] types = MedicineGraph$MedicineType.values();
          Intrinsics.checkNotNullParameter(types, "values");
          return new EnumSerializer("net.elrivex.mysos.feature.my_karte.medicine.MedicineGraph.MedicineType", types);
        }
      case 23:
        {
          float delay = SyncDelay.DEFAULT;
          return ExecuteContinuation2.INSTANCE;
        }
      case 24:
        {
          LocalKey local = SyncLocals.LOCAL;
          return ExecuteH4Continuation.INSTANCE;
        }
      case 25:
        {
          LocalKey local = SyncLocals.LOCAL;
          return ExecuteK4Continuation.INSTANCE;
        }
      case 26:
        // Every call repeats the create call with the same literal arguments, producing a new
        // result each time.
        return SyncSettings.create(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1, 65535);
      case 27:
        {
          StaticLocalKey local = SyncSettings.LOCAL;
          return Boolean.TRUE;
        }
      case 28:
        // A fresh state holder wraps a new SaverRegistry on each call.
        return ComposeHelpers.createState(new SaverRegistry(null, 0L, 7));
      default:
        return ComposeHelpers.createState(Boolean.FALSE);
    }
  }
}
