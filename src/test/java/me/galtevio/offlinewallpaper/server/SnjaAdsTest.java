/*
 * Robolectric tests for SnjaAds. They check that banner clears the container and leaves one
 * AdView, even when called twice. They check that show opens one full-screen dialog and records
 * the current time under "ads" in the "adstimer" preferences, and that a second call within the
 * interval opens nothing and keeps that time. With no network, no banner or dialog appears, but
 * the time is still stored.
 */
package me.galtevio.offlinewallpaper.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SnjaAdsTest {
    /**
     * Robolectric resets the application between tests, so the preferences and shown dialogs start
     * empty in each test.
     */
    Context app = RuntimeEnvironment.getApplication();
    FrameLayout container = new FrameLayout(app);

    /**
     * This gives 0 when show has never stored a time.
     */
    long savedTime() {
        return app.getSharedPreferences("adstimer", 0).getLong("ads", 0);
    }

    @Test
    public void bannerReplacesWhatTheContainerHeld() {
        // A view that was already in the container must be removed by banner.
        container.addView(new View(app));
        SnjaAds ads = new SnjaAds(app);
        ads.banner(container);
        // The second call must replace the first AdView, not add another.
        ads.banner(container);
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof AdView);
    }

    @Test
    public void showShowsAtMostOncePerInterval() {
        SnjaAds ads = new SnjaAds(app);
        long before = System.currentTimeMillis();
        ads.show();
        long saved = savedTime();
        assertTrue(saved >= before);
        // The second call falls inside the interval, so the dialog count stays 1 and the stored
        // time stays the same.
        ads.show();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertEquals(saved, savedTime());
    }

    @Test
    public void offlineLeavesTheBannerEmptyAndStillSavesTheTime() {
        // Without an active network, the stub ad requests fail.
        Shadows.shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        SnjaAds ads = new SnjaAds(app);
        ads.banner(container);
        assertEquals(0, container.getChildCount());
        long before = System.currentTimeMillis();
        ads.show();
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
        // The time is stored even though no ad was shown.
        assertTrue(savedTime() >= before);
    }
}
