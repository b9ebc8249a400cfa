// Stand-in for the Google ads SDK's AdListener.
package com.google.android.gms.ads;

/**
 * Only the failure callback exists here, while the real class also has onAdLoaded and onAdClosed.
 */
public abstract class AdListener {
    public void onAdFailedToLoad(int errorCode) {}
}
