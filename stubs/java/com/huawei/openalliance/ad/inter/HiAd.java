// Stand-in for the HMS ads SDK (no ad service here): the SDK's entry, which only switches its
// log on.
package com.huawei.openalliance.ad.inter;

import android.content.Context;
import android.util.Log;

public class HiAd {

    private static HiAd instance;

    public static HiAd getInstance(Context context) {
        if (instance == null) {
            instance = new HiAd();
        }
        return instance;
    }

    public void initLog(boolean enable, int level) {
        Log.i("HiAd", "SDK log " + (enable ? "on, level " + level : "off"));
    }
}
