// Stand-in for the HMS ads SDK (no ad service here): told when a splash ad shows or is clicked.
package com.huawei.hms.ads.splash;

public abstract class SplashAdDisplayListener {

    public void onAdShowed() {
    }

    public void onAdClick() {
    }
}
