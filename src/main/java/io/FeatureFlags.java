/*
 * Holds an AppComponent and a Hub, and builds a fixed flag snapshot on request. buildFlags checks
 * an expected size and fills a GestureConfig with string keys, each mapped to the same
 * Boolean.TRUE. It then builds that into a vh.x0_2 and wraps the result in a new Snapshot. The
 * build reads only literals and constants, not the two fields, so its entries do not depend on
 * which instance runs it.
 */
package io;

import account.AccountSettingsScreensKt;
import ag.GestureConfig;
import alarm.AlarmEditScreensKt;
import app.account.ui.AccountScreensKt;
import app.diary2.DiaryEditScreenKt;
import app.picture.RecordScreensKt;
import app.syrinor.ReservationScreensKt;
import app.auth.ui.HealthCheckScreensKt;
import app.vitals.HealthInfoComposablesKt;
import app.profile.ProfileScreenKt;
import family.ProfileScreensKt;
import app.goalsetting.VitalsScreensKt;
import app.navigation.VaccineHistoryScreensKt;
import app.medicine.MedicineScreensKt;
import app.domain.search.MapComposablesKt;
import app.fenralia.MynaScreenKt;
import app.brarador.BraraDorScreens;
import app.picture2.ImageScreensKt;
import medicalhistory.MedicalHistoryScreens;
import app.passcode.SessionMarker;
import nl.Lifecycle;
import nl.Scope;
import ql.Binder;
import vh.Checks;
import h9.Snapshot;

/**
 * Its state is the two final fields, set once in the constructor and never reassigned.
 */
public final class FeatureFlags implements Lifecycle, Scope, Binder, Startable, Stoppable, or.w_2, SessionMarker {

    /**
     * Component supplied at construction; final, so this reference stays fixed for the object's
     * life.
     */
    public final AppComponent context;

    /**
     * Hub supplied at construction, which carries its own context and a factory over
     * ComponentFactory that produces Registry objects.
     */
    public final Hub registry;

    /**
     * Stores both arguments as given, with no null checks, so a null context or registry is simply
     * kept.
     */
    public FeatureFlags(AppComponent context, Hub registry) {
        this.context = context;
        this.registry = registry;
    }

    /**
     * Creates a new map and a new Snapshot on every call and stores neither in a field, so
     * repeated calls return distinct Snapshot objects.
     */
    public final Snapshot buildFlags() {
        vh.x0_2 flags;
        Snapshot instance;
        // The literal 154 here equals the argument to GestureConfig and the number of put calls
        // below, all of which use distinct keys. The two literals are separate, so adding or
        // removing a key changes the count, and both need the same edit.
        Checks.requireSize(154, "expectedSize");
        // Each key is a class name mapped to TRUE
        GestureConfig t = new GestureConfig(154);
        int i = AccountSettingsScreensKt.FLAG_INIT;
        // This one shared Boolean.TRUE reference is the value for every key, so no key maps to
        // false; whether a key is present is the only way entries differ.
        Boolean b = Boolean.TRUE;
        // Keys are plain string literals. A prefix such as dr. recurs much later in the list, so
        // search the whole method before adding a key to avoid a repeat.
        t.put("dr.n", b);
        i = AlarmEditScreensKt.zeroG;
        t.put("er.e", b);
        i = AlarmEditScreensKt.zeroG;
        t.put("er.u", b);
        i = AlarmEditScreensKt.zeroG;
        t.put("er.w", b);
        t.put("lq.f", b);
        t.put("lq.i", b);
        t.put("lq.c0", b);
        t.put("lq.n0", b);
        t.put("hq.i", b);
        t.put("hq.o", b);
        i = ProfileScreenKt.zeroD;
        t.put("rr.g", b);
        t.put("nq.e", b);
        t.put("nq.l", b);
        i = DiaryEditScreenKt.FLAGS_ALL;
        t.put("oq.d", b);
        i = DiaryEditScreenKt.FLAGS_ALL;
        t.put("oq.i", b);
        i = DiaryEditScreenKt.FLAGS_ALL;
        t.put("oq.a0", b);
        i = DiaryEditScreenKt.FLAGS_ALL;
        t.put("oq.h0", b);
        i = DiaryEditScreenKt.FLAGS_ALL;
        t.put("oq.m1", b);
        i = DiaryEditScreenKt.FLAGS_ALL;
        t.put("oq.a2", b);
        i = DiaryEditScreenKt.FLAGS_ALL;
        t.put("oq.h2", b);
        i = DiaryEditScreenKt.FLAGS_ALL;
        t.put("oq.l2", b);
        i = HealthCheckScreensKt.FLAG_R;
        t.put("pq.b", b);
        i = HealthCheckScreensKt.FLAG_R;
        t.put("pq.f", b);
        t.put("ur.f", b);
        t.put("ur.o", b);
        i = AccountSettingsScreensKt.FLAG_INIT;
        t.put("dr.q", b);
        i = AccountSettingsScreensKt.FLAG_INIT;
        t.put("dr.x", b);
        i = ProfileScreensKt.UnsetF;
        t.put("fr.h", b);
        // xr.d sits inside the run of fr. keys, because insertion order follows no alphabetical
        // sort. Do not rely on sorted position to find a key.
        t.put("xr.d", b);
        i = ProfileScreensKt.UnsetF;
        t.put("fr.o", b);
        i = ProfileScreensKt.UnsetF;
        t.put("fr.w", b);
        i = ProfileScreensKt.UnsetF;
        t.put("fr.f0", b);
        i = ProfileScreensKt.UnsetF;
        t.put("fr.j1", b);
        i = ProfileScreensKt.UnsetF;
        t.put("fr.s1", b);
        i = VitalsScreensKt.DEFAULT_STATE;
        t.put("gr.d", b);
        i = VitalsScreensKt.DEFAULT_STATE;
        t.put("gr.i", b);
        i = VitalsScreensKt.DEFAULT_STATE;
        t.put("gr.v", b);
        t.put("hr.d", b);
        t.put("hr.h", b);
        t.put("bq.h0", b);
        t.put("as.h", b);
        t.put("cq.f", b);
        t.put("ir.d", b);
        i = HealthCheckScreensKt.FLAG_R;
        t.put("pq.i", b);
        i = HealthCheckScreensKt.FLAG_R;
        t.put("pq.k", b);
        i = HealthCheckScreensKt.FLAG_R;
        t.put("pq.o", b);
        i = HealthCheckScreensKt.FLAG_R;
        t.put("pq.i0", b);
        i = HealthCheckScreensKt.FLAG_R;
        t.put("pq.n0", b);
        i = HealthCheckScreensKt.FLAG_R;
        t.put("pq.q0", b);
        i = HealthInfoComposablesKt.ZERO_M;
        t.put("qq.s", b);
        i = HealthInfoComposablesKt.ZERO_M;
        t.put("qq.v", b);
        i = HealthInfoComposablesKt.ZERO_M;
        t.put("qq.f0", b);
        i = HealthInfoComposablesKt.ZERO_M;
        t.put("qq.q0", b);
        i = HealthInfoComposablesKt.ZERO_M;
        t.put("qq.z0", b);
        // This bq. key comes well after the earlier bq.h0, past the qq. run, which again shows
        // that entries are not grouped by prefix.
        t.put("bq.g1", b);
        i = ReservationScreensKt.FLAG_LOADED;
        t.put("rq.g", b);
        i = ReservationScreensKt.FLAG_LOADED;
        t.put("rq.o", b);
        i = ReservationScreensKt.FLAG_LOADED;
        t.put("rq.v0", b);
        i = ReservationScreensKt.FLAG_LOADED;
        t.put("rq.a1", b);
        i = ReservationScreensKt.FLAG_LOADED;
        t.put("rq.g1", b);
        i = RecordScreensKt.MAX_IMAGE_COUNT;
        t.put("sq.o", b);
        i = RecordScreensKt.MAX_IMAGE_COUNT;
        t.put("sq.t", b);
        i = RecordScreensKt.MAX_IMAGE_COUNT;
        t.put("sq.p0", b);
        i = RecordScreensKt.MAX_IMAGE_COUNT;
        t.put("sq.u0", b);
        i = RecordScreensKt.MAX_IMAGE_COUNT;
        t.put("sq.y0", b);
        t.put("cs.l", b);
        t.put("jr.f", b);
        t.put("kr.b", b);
        t.put("kr.h", b);
        i = app.ralrevel.ui.RecordScreensKt.defaultFlagL;
        t.put("yq.d", b);
        i = app.ralrevel.ui.RecordScreensKt.defaultFlagL;
        t.put("yq.j", b);
        i = app.ralrevel.ui.RecordScreensKt.defaultFlagL;
        t.put("yq.f0", b);
        i = AccountScreensKt.FLAG_T;
        t.put("cr.f", b);
        // This key begins with io., the same as this class's package, but here it is still only a
        // string literal like the others.
        t.put("io.p", b);
        i = MedicalHistoryScreens.NO_FLAGS_J;
        t.put("tq.l", b);
        i = MedicalHistoryScreens.NO_FLAGS_J;
        t.put("tq.s", b);
        i = MedicalHistoryScreens.NO_FLAGS_J;
        t.put("tq.w", b);
        i = MedicalHistoryScreens.NO_FLAGS_J;
        t.put("tq.b0", b);
        i = MedicalHistoryScreens.NO_FLAGS_J;
        t.put("tq.x0", b);
        i = MedicalHistoryScreens.NO_FLAGS_J;
        t.put("tq.b1", b);
        t.put("uq.j", b);
        t.put("yr.c", b);
        t.put("lr.i", b);
        t.put("lr.m", b);
        t.put("lr.e0", b);
        i = MedicineScreensKt.FLAG_S;
        t.put("vq.n", b);
        i = MedicineScreensKt.FLAG_S;
        t.put("vq.r", b);
        i = MedicineScreensKt.FLAG_S;
        t.put("vq.z", b);
        i = MedicineScreensKt.FLAG_S;
        t.put("vq.y1", b);
        i = MedicineScreensKt.FLAG_S;
        t.put("vq.b2", b);
        i = MedicineScreensKt.FLAG_S;
        t.put("vq.g2", b);
        i = MedicineScreensKt.FLAG_S;
        t.put("vq.s2", b);
        t.put("iq.h", b);
        t.put("gq.g", b);
        t.put("aq.c0", b);
        t.put("ar.t", b);
        i = AccountScreensKt.FLAG_T;
        t.put("cr.t", b);
        t.put("sr.f", b);
        i = MynaScreenKt.FlagEnabled;
        t.put("mr.d", b);
        i = MynaScreenKt.FlagEnabled;
        t.put("mr.u", b);
        i = MynaScreenKt.FlagEnabled;
        t.put("mr.y", b);
        i = MynaScreenKt.FlagEnabled;
        t.put("mr.b0", b);
        i = MynaScreenKt.FlagEnabled;
        t.put("mr.f0", b);
        t.put("or.n", b);
        i = AccountSettingsScreensKt.FLAG_INIT;
        t.put("dr.b0", b);
        i = AccountScreensKt.FLAG_T;
        t.put("cr.x", b);
        i = AccountScreensKt.FLAG_T;
        t.put("cr.a0", b);
        t.put("pr.e", b);
        i = MedicineScreensKt.FLAG_S;
        // The vq. keys resume here, and the next five follow with no assignment between the puts.
        // Earlier vq. keys also appear in the middle of the method.
        t.put("vq.d3", b);
        t.put("vq.l3", b);
        t.put("vq.o3", b);
        t.put("vq.v3", b);
        t.put("vq.f4", b);
        t.put("vq.m4", b);
        i = BraraDorScreens.UNUSED_FLAG_Q;
        t.put("xq.h", b);
        i = BraraDorScreens.UNUSED_FLAG_Q;
        t.put("xq.n", b);
        i = BraraDorScreens.UNUSED_FLAG_Q;
        t.put("xq.k0", b);
        i = BraraDorScreens.UNUSED_FLAG_Q;
        t.put("xq.m0", b);
        t.put("as.v", b);
        i = ProfileScreenKt.zeroD;
        t.put("rr.m", b);
        i = ProfileScreenKt.zeroD;
        t.put("rr.f0", b);
        t.put("wr.x", b);
        i = app.ralrevel.ui.RecordScreensKt.defaultFlagL;
        t.put("yq.m0", b);
        t.put("ur.s", b);
        i = AccountScreensKt.FLAG_T;
        t.put("cr.m0", b);
        t.put("as.d0", b);
        t.put("as.k0", b);
        i = AccountScreensKt.FLAG_T;
        t.put("cr.q0", b);
        t.put("as.o0", b);
        t.put("as.u0", b);
        t.put("or.u", b);
        i = BraraDorScreens.UNUSED_FLAG_Q;
        t.put("xq.u0", b);
        i = MapComposablesKt.initialIndex;
        t.put("eq.e0", b);
        i = ProfileScreenKt.zeroD;
        t.put("rr.x0", b);
        i = ImageScreensKt.DefaultSortOrder;
        t.put("zq.j", b);
        i = ImageScreensKt.DefaultSortOrder;
        t.put("zq.n", b);
        i = ImageScreensKt.DefaultSortOrder;
        t.put("zq.h0", b);
        i = ImageScreensKt.DefaultSortOrder;
        t.put("zq.l0", b);
        t.put("aq.q0", b);
        t.put("cs.v", b);
        i = app.ralrevel.ui.RecordScreensKt.defaultFlagL;
        t.put("yq.y0", b);
        i = app.ralrevel.ui.RecordScreensKt.defaultFlagL;
        t.put("yq.b1", b);
        t.put("as.f1", b);
        t.put("cs.b1", b);
        t.put("or.b0", b);
        t.put("fq.d", b);
        t.put("fq.i", b);
        i = VaccineHistoryScreensKt.ZeroFlagL;
        t.put("br.q", b);
        i = VaccineHistoryScreensKt.ZeroFlagL;
        t.put("br.y", b);
        i = VaccineHistoryScreensKt.ZeroFlagL;
        t.put("br.r0", b);
        i = VaccineHistoryScreensKt.ZeroFlagL;
        t.put("br.f1", b);
        i = ReservationScreensKt.FLAG_LOADED;
        t.put("rq.m1", b);
        i = ReservationScreensKt.FLAG_LOADED;
        t.put("rq.s1", b);
        // Final key; with it the put count reaches 154, the same figure passed to requireSize and
        // to the GestureConfig constructor.
        t.put("aq.o1", b);
        // build turns the filled GestureConfig into the vh.x0_2 that the snapshot wraps; t is not
        // touched again after this point.
        flags = t.build();
        // Wraps the built map in a Snapshot together with the literal 1, the only other argument
        // this constructor call receives.
        instance = new Snapshot(1, flags);
        return instance;
    }
}
