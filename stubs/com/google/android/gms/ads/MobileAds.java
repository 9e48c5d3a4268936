// Stand-in for the ad service's SDK entry point (stubs/): the real service is not rebuilt here.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /**
     * Does nothing, unlike the real SDK initializer.
     */
    public static void initialize(Context context, String applicationId) {
    }
}
