// Stand-in for StartApp's StartAppAd: a blank full-screen dialog.
package com.startapp.android.publish.adsCommon;

import android.app.Dialog;
import android.content.Context;

public class StartAppAd {
    public static void showAd(Context context) {
        new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen).show();
    }
}
