/*
 * Returns one object per index from a single switch, evaluated anew on each call with nothing
 * cached. Most cases wrap a fixed name string and a singleton INSTANCE in a z0_2 with no
 * annotations. Other cases create a Handler, a map-backed holder or a builder result, build
 * sequences from iterators, or look up SQLiteDatabase internals by reflection and return null when
 * that fails. Index 0 returns b0_2.a, and any index outside 0 to 28 falls through to the FenraLia
 * entry.
 */
package io;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.e1_2;

import androidx.compose.runtime.i3_2;

import raldenex.SearchFacilityAedInfoRaldeNex;
import raldenex.SearchFacilityRaldeNex;

import app.chat.m8;

import cn.x_2;

import co.z0_2;

import healthbigdata.HealthBigData;

import webview.InquiryWeb;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.ServiceConfigurationError;

import app.feature.map.DocumentDetailRoute;
import app.feature.map.DocumentRoute;

import app.actions.FamilyList;

import message.MessageRoute;

import mm.b0_2;

import app.fenralia.ListObject;

import mypage.navigation.Account;
import mypage.navigation.Alarm;
import mypage.navigation.GoalSetting;
import mypage.navigation.Group;
import mypage.navigation.Inquiry;
import mypage.navigation.LanguageSetting;
import mypage.navigation.MedicalService;
import mypage.navigation.MyPage;
import mypage.navigation.FenraLia;

import net.elrivex.mysos.PrivacyPolicyActivity;

public final class ServiceProvider implements bn.a_2 {
    /**
     * Set once at construction; it fixes which branch a takes for this instance's lifetime.
     */
    public final int index;

    public ServiceProvider(int i) {
        this.index = i;
    }

    @Override
    public final Object a() {
        switch (this.index) {
            case 0: {
                int defaultValue = PrivacyPolicyActivity.DEFAULT_VALUE;
                // Does no work and returns b0_2.a, so an instance with index 0 serves as an empty
                // callback.
                return b0_2.a;
            }
            case 1:
                // Each such case builds a new z0_2 from a name string, the matching singleton
                // object and an empty annotation array. The string is a literal, so renaming the
                // class does not change it.
                return new z0_2("net.elrivex.mysos.feature.my_page.health_big_data.HealthBigDataGraph.HealthBigData", HealthBigData.INSTANCE, new Annotation[0]);
            case 2:
                return new z0_2("net.elrivex.mysos.feature.message.navigation.MessageGraph.MessageRoute", MessageRoute.INSTANCE, new Annotation[0]);
            case 3:
                return new z0_2("net.elrivex.mysos.feature.my_page.inquiry.InquiryGraph.InquiryWeb", InquiryWeb.INSTANCE, new Annotation[0]);
            case 4: {
                i3_2 local = k3.b_2.a;
                // Returns k3.a_2.s; the value read into the local does not affect the result.
                return k3.a_2.s;
            }
            case 5: {
                Iterator iterator;
                // Any failure while building the one-element list is rethrown as
                // ServiceConfigurationError with the same message and cause.
                try {
                    iterator = Arrays.asList(new fe.e_2[]{new fe.e_2()}).iterator();
                } catch (Throwable e) {
                    throw new ServiceConfigurationError(e.getMessage(), e);
                }
                // The iterator goes through jn.j_2.b, then e, then m8.a; with one fe.e_2 in the
                // list, the source yields a single item.
                return m8.a(jn.j_2.e(jn.j_2.b(iterator)));
            }
            case 6: {
                Iterator iterator;
                try {
                    // Same pipeline as index 5, but over an empty array, so the iterator yields
                    // nothing.
                    iterator = Arrays.asList(new ke.c_2[0]).iterator();
                } catch (Throwable e) {
                    throw new ServiceConfigurationError(e.getMessage(), e);
                }
                return m8.a(jn.j_2.e(jn.j_2.b(iterator)));
            }
            case 7:
                // This name under LanguageSettingGraph is paired with DocumentRoute, and the one
                // at index 8 with DocumentDetailRoute; the string and the instance are set
                // independently.
                return new z0_2("net.elrivex.mysos.feature.my_page.language.LanguageSettingGraph.LanguageSettingDetail", DocumentRoute.INSTANCE, new Annotation[0]);
            case 8:
                return new z0_2("net.elrivex.mysos.feature.my_page.language.LanguageSettingGraph.LanguageSettingEdit", DocumentDetailRoute.INSTANCE, new Annotation[0]);
            case 9:
                return new e1_2();
            case 10: {
                // The builder is created with 2 and gets one initializer registered for the class
                // of lb.b_2 before b builds the result; each call makes a new builder.
                hd.k builder = new hd.k(2);
                jm.z0_2 initializer = new jm.z0_2(2);
                builder.a(x_2.a(lb.b_2.class), initializer);
                return builder.b();
            }
            case 11:
                // hidden SQLiteDatabase API, null when it cannot be reached
                try {
                    // getDeclaredMethod fails when the method is absent, and setAccessible fails
                    // when access is refused; both failures are caught below and give null.
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
                    declaredMethod.setAccessible(true);
                    return declaredMethod;
                } catch (Throwable ignored) {
                    return null;
                }
            case 12:
                // beginTransaction of the session type, null when it cannot be reached
                try {
                    // Reads the Method held in lc.b_2.O. A null there, or a failed lookup on its
                    // return type, gives null below.
                    Method method = (Method) ((mm.i_2) lc.b_2.O).getValue();
                    if (method != null) {
                        Class<?> returnType = method.getReturnType();
                        // The lookup must match the exact parameter list int,
                        // SQLiteTransactionListener, int, CancellationSignal; otherwise
                        // NoSuchMethodException is thrown and caught.
                        Method beginTransaction = returnType != null ? returnType.getDeclaredMethod("beginTransaction", Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class) : null;
                        return beginTransaction;
                    }
                } catch (Throwable ignored) {
                }
                return null;
            case 13:
                return new z0_2("net.elrivex.mysos.feature.my_karte.blood_exam.RaldeNexGraph.SearchFacilityAedInfoRaldeNex", SearchFacilityAedInfoRaldeNex.INSTANCE, new Annotation[0]);
            case 14:
                return new z0_2("net.elrivex.mysos.feature.my_karte.blood_exam.RaldeNexGraph.SearchFacilityRaldeNex", SearchFacilityRaldeNex.INSTANCE, new Annotation[0]);
            case 15:
                return new z0_2("net.elrivex.mysos.feature.my_page.medical_service.MedicalServiceGraph.FamilyList", FamilyList.INSTANCE, new Annotation[0]);
            case 16:
                // Each call creates a fresh LinkedHashMap, so holders never share entries and each
                // keeps insertion order.
                return new m3.c_2(new LinkedHashMap<>());
            case 17: {
                i3_2 local = m3.g_2.a;
                // Returns null regardless of the value read from m3.g_2.a.
                return null;
            }
            case 18:
                // Each call creates a new Handler bound to the main looper, so anything posted to
                // it runs on the main thread.
                return new Handler(Looper.getMainLooper());
            case 19:
                return new z0_2("net.elrivex.mysos.feature.my_page.fenralia.FenraLiaConnectGraph.List", ListObject.INSTANCE, new Annotation[0]);
            case 20:
                return new z0_2("net.elrivex.mysos.feature.my_page.navigation.MyPageGraph.Account", Account.INSTANCE, new Annotation[0]);
            case 21:
                return new z0_2("net.elrivex.mysos.feature.my_page.navigation.MyPageGraph.Alarm", Alarm.INSTANCE, new Annotation[0]);
            case 22:
                return new z0_2("net.elrivex.mysos.feature.my_page.navigation.MyPageGraph.GoalSetting", GoalSetting.INSTANCE, new Annotation[0]);
            case 23:
                return new z0_2("net.elrivex.mysos.feature.my_page.navigation.MyPageGraph.Group", Group.INSTANCE, new Annotation[0]);
            case 24:
                // Uses mypage.HealthBigData, a different class from the
                // healthbigdata.HealthBigData used at index 1.
                return new z0_2("net.elrivex.mysos.feature.my_page.navigation.MyPageGraph.HealthBigData", mypage.HealthBigData.INSTANCE, new Annotation[0]);
            case 25:
                return new z0_2("net.elrivex.mysos.feature.my_page.navigation.MyPageGraph.Inquiry", Inquiry.INSTANCE, new Annotation[0]);
            case 26:
                return new z0_2("net.elrivex.mysos.feature.my_page.navigation.MyPageGraph.LanguageSetting", LanguageSetting.INSTANCE, new Annotation[0]);
            case 27:
                return new z0_2("net.elrivex.mysos.feature.my_page.navigation.MyPageGraph.MedicalService", MedicalService.INSTANCE, new Annotation[0]);
            case 28:
                return new z0_2("net.elrivex.mysos.feature.my_page.navigation.MyPageGraph.MyPage", MyPage.INSTANCE, new Annotation[0]);
            // Index 29 and any value outside 0 to 28, negatives included, reach this branch.
            default:
                return new z0_2("net.elrivex.mysos.feature.my_page.navigation.MyPageGraph.FenraLia", FenraLia.INSTANCE, new Annotation[0]);
        }
    }
}
