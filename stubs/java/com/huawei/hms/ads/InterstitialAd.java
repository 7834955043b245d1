// Stand-in for the HMS ads SDK (no ad service here): an interstitial ad. A load answers on the main thread
// after answerMillis of real time, unless a newer load has superseded it; a shown ad is opened and closed
// at once, and is no longer loaded.
package com.huawei.hms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {

    public static long answerMillis;

    private final Handler main = new Handler(Looper.getMainLooper());
    private AdListener listener = new AdListener();
    private volatile boolean loaded;
    private volatile boolean loading;
    private volatile int requests;

    public InterstitialAd(Context context) {
    }

    /**
     * The ID is ignored in this stub; the real InterstitialAd requests ads for the ad unit it
     * names.
     */
    public void setAdId(String adId) {
    }

    public void setAdListener(AdListener adListener) {
        listener = adListener;
    }

    public void loadAd(AdParam adParam) {
        int request = ++requests;
        loading = true;
        new Thread(() -> {
            try {
                Thread.sleep(answerMillis);
            } catch (InterruptedException e) {
                return;
            }
            main.post(() -> {
                if (request != requests) {
                    return;
                }
                loading = false;
                loaded = true;
                listener.onAdLoaded();
            });
        }).start();
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        main.post(() -> {
            listener.onAdOpened();
            listener.onAdClosed();
        });
    }
}
