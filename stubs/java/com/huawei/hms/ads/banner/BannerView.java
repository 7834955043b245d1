// Stand-in for the HMS ads SDK (no ad service here): a banner. A load answers on the main thread and
// fills the banner with a plain coloured placeholder.
package com.huawei.hms.ads.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BannerAdSize;

public class BannerView extends FrameLayout {

    private final Handler main = new Handler(Looper.getMainLooper());
    private AdListener listener = new AdListener();

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The ID is ignored in this stub; the real BannerView requests ads for the ad unit it names.
     */
    public void setAdId(String adId) {
    }

    public void setBannerAdSize(BannerAdSize bannerAdSize) {
    }

    // the placeholder never changes, so there is nothing to refresh
    public void setBannerRefresh(long seconds) {
    }

    public void loadAd(AdParam adParam) {
        main.post(() -> {
            setBackgroundColor(0xFF8E24AA);
            listener.onAdLoaded();
        });
    }

    public void setAdListener(AdListener adListener) {
        listener = adListener;
    }
}
