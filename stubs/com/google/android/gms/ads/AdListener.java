// Stand-in for the ad service's listener (stubs/): callbacks for the app to override.
package com.google.android.gms.ads;

/**
 * The real listener has more callbacks, such as load failure.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
