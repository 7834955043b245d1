// Stand-in for the HMS ads SDK (no ad service here): loads native ads. It serves an ad of the creative
// type in creativeType, with an app to download while appToDownload is true; a caller chooses
// both. A load answers on the main thread.
package com.huawei.hms.ads.nativead;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;

public class NativeAdLoader {

    public static int creativeType = 3;
    public static boolean appToDownload = true;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Builder builder;

    private NativeAdLoader(Builder builder) {
        this.builder = builder;
    }

    public void loadAd(AdParam adParam) {
        NativeAd nativeAd = new NativeAd(creativeType, appToDownload, builder.configuration.multiImages);
        main.post(() -> {
            builder.adListener.onAdLoaded();
            builder.loadedListener.onNativeAdLoaded(nativeAd);
        });
    }

    public static class Builder {
        private NativeAd.NativeAdLoadedListener loadedListener;
        private AdListener adListener = new AdListener();
        private NativeAdConfiguration configuration = new NativeAdConfiguration();

        public Builder(Context context, String adId) {
        }

        public Builder setNativeAdLoadedListener(NativeAd.NativeAdLoadedListener listener) {
            loadedListener = listener;
            return this;
        }

        public Builder setAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public Builder setNativeAdOptions(NativeAdConfiguration adConfiguration) {
            configuration = adConfiguration;
            return this;
        }

        public NativeAdLoader build() {
            return new NativeAdLoader(this);
        }
    }
}
