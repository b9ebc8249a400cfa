/*
 * Shows banner and interstitial ads through the Google Mobile Ads SDK, with a StartApp ad as the
 * fallback when no interstitial was shown. The constructor opens a private preferences file and
 * calls restart(), which sets a 15-second interval, stores a past timestamp under "ads" and
 * preloads one interstitial. show() compares the current time with last_showing and, once more
 * than INTERVAL seconds have passed, records the new time, shows the interstitial if it is loaded
 * and requests the next one. banner() fills a given container with a new AdView.
 */
package me.galtevio.offlinewallpaper.server;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.util.Date;

public class SnjaAds {

    Context context;
    /**
     * Minimum gap between interstitials in seconds; show() compares it with whole elapsed seconds.
     */
    private int INTERVAL;
    /**
     * Epoch milliseconds of the last call to show() that passed the interval check, also saved in
     * prefs under "ads".
     */
    private long last_showing;
    InterstitialAd interstitialAd;
    SharedPreferences prefs;

    public SnjaAds(Context context) {
        this.context = context;
        prefs=context.getSharedPreferences("adstimer", Context.MODE_PRIVATE);
        restart();
    }

    private void restart() {
        last_showing=prefs.getLong("ads",new Date().getTime());
        INTERVAL=15;
        // Reset the timer to a past date so the first call to show() is allowed
        last_showing = new Date("01/01/2018").getTime();
        prefs.edit().putLong("ads",last_showing).apply();
        MobileAds.initialize(context);
        if(!"YOUR_INTERSTITIAL_AD_UNIT_ID".trim().isEmpty()){
            interstitialAd=new InterstitialAd(context);
            interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }
        if(!"".trim().isEmpty()){
            StartAppSDK.init((Activity) context, "");
        }
    }
    public void banner(ViewGroup v){
        banner(v,AdSize.SMART_BANNER);
    }
    /**
     * Clears v and adds one new AdView; if that ad fails to load, the listener empties the
     * container again so no blank slot remains.
     */
    public void banner(final ViewGroup v,AdSize adSize){
        if("YOUR_BANNER_AD_UNIT_ID".trim().isEmpty()){
            return;
        }
        v.removeAllViews();
        AdView adView= new AdView(context);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        adView.setAdSize(adSize);
        v.addView(adView);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                v.removeAllViews();
            }
        });
        AdRequest ar=new AdRequest.Builder().build();
        adView.loadAd(ar);
    }

    public void show(){
        boolean showFallback=true;
        Date now = new Date();
        long diff = now.getTime() - last_showing;

        // Integer division truncates, so a diff of 15999 ms gives 15, which is not greater than
        // 15; the check passes only from 16000 ms on.
        if(diff / 1000>INTERVAL) {
            // The timer is reset before it is known whether an ad is loaded, so a call with
            // nothing to show still starts a new interval.
            last_showing=now.getTime();
            prefs.edit().putLong("ads",last_showing).apply();
            if (!"YOUR_INTERSTITIAL_AD_UNIT_ID".trim().isEmpty()) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                    showFallback=false;
                }
                // Another ad is requested whether or not one was shown, so the next call that
                // passes the interval check can have one ready.
                interstitialAd.loadAd(new AdRequest.Builder().build());
            }
            if (!"".trim().isEmpty()) {
                if(showFallback) {
                    StartAppAd.showAd(context);
                }
            }
        }

    }
}
