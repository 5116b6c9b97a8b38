// Stand-in for Google Fit's com.google.android.gms.fitness.FitnessStatusCodes (not served).
package com.google.android.gms.fitness;

import com.google.android.gms.common.api.CommonStatusCodes;

public class FitnessStatusCodes extends CommonStatusCodes {
    public static final int SUCCESS_ALREADY_SUBSCRIBED = -5001;

    private FitnessStatusCodes() {
    }
}
