/*
 * Gathers one future from each element of workInfos, combines them with l0.i_2.h, and wraps the
 * result twice through ib_2.a. The second wrap also receives updateOptions and the original list.
 */
package app.chat;

import app.support.ib_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class RequestFactory {
    public static final int DEFAULT_VALUE = 0;

    public static q5.l buildPeriodicWork(List<? extends h0.y0_2> workInfos, k0.i_2 updateOptions, k0.c_2 constraints) {
        ArrayList arrayList = new ArrayList();
        Iterator<? extends h0.y0_2> it = workInfos.iterator();
        while (it.hasNext()) {
            arrayList.add(l0.i_2.e(((h0.y0_2) it.next()).c()));
        }
        l0.m_2 allFutures = l0.i_2.h(arrayList);
        // The combined futures, the constraints and the fixed value 5000 go into l0.f_2.
        q5.l future = ib_2.a(new l0.f_2(5000L, allFutures, constraints));
        return ib_2.a(new a1.k0_2(future, updateOptions, workInfos, 5));
    }
}
