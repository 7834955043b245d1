// Stand-in for the HMS ads SDK (no ad service here): what an ad answers its loads and shows with.
package com.huawei.hms.ads;

public class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailed(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdLeave() {
    }

    public void onAdImpression() {
    }
}
