// Stand-in for the HMS ads SDK (no ad service here): what a shown reward ad reports.
package com.huawei.hms.ads.reward;

public abstract class RewardAdStatusListener {

    public void onRewardAdOpened() {
    }

    public void onRewardAdClosed() {
    }

    public void onRewardAdFailedToShow(int errorCode) {
    }

    public void onRewarded(Reward reward) {
    }
}
