// Stand-in for the HMS ads SDK (no ad service here): a rewarded video. A load answers on the main
// thread; a shown ad is watched to the end at once (opened, rewarded, closed) and is no longer
// loaded.
package com.huawei.hms.ads.reward;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.huawei.hms.ads.AdParam;

public class RewardAd {

    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile boolean loaded;

    public RewardAd(Context context, String adId) {
    }

    /**
     * Loading always succeeds here, while the real SDK can call onRewardAdFailedToLoad.
     */
    public void loadAd(AdParam adParam, RewardAdLoadListener listener) {
        main.post(() -> {
            loaded = true;
            listener.onRewardedLoaded();
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show(Activity activity, RewardAdStatusListener listener) {
        loaded = false;
        main.post(() -> {
            listener.onRewardAdOpened();
            listener.onRewarded(new Reward());
            listener.onRewardAdClosed();
        });
    }
}
