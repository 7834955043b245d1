// Stand-in for the HMS ads SDK (no ad service here): what a reward ad answers its load with.
package com.huawei.hms.ads.reward;

public abstract class RewardAdLoadListener {

    public void onRewardedLoaded() {
    }

    public void onRewardAdFailedToLoad(int errorCode) {
    }
}
