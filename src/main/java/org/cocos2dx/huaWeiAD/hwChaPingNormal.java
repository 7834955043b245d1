package org.cocos2dx.huaWeiAD;

import android.util.Log;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.InterstitialAd;

import java.util.Timer;
import java.util.TimerTask;

import org.cocos2dx.javascript.AppActivity;

/**
 * Lazily created singleton wrapping one interstitial ad; init() must run before show() or nothing
 * is displayed.
 */
public class hwChaPingNormal {

    public static hwChaPingNormal instance;
    private InterstitialAd interstitialAd;

    private final String TAG = "chaPing";


    public static hwChaPingNormal getInstance() {
        if (null == instance) {
            instance = new hwChaPingNormal();
        }
        return instance;
    }

    public void init() {
        interstitialAd = new InterstitialAd(AppActivity.instance);// 创建InterstitialAd对象
        interstitialAd.setAdId(constants.chaPingID); // 广告位id
        interstitialAd.setAdListener(adListener);

        // 每秒检查一次，未加载成功则重新请求广告
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Retries every second on the main thread until a load succeeds, leaving a pending
                // load alone; the flag is reset on failure or close, so a fresh ad is requested
                // after each showing.
                AppActivity.instance.runOnUiThread(() -> {
                    if (!hadLoadAd && !interstitialAd.isLoading()) {
                        Log.e(TAG, "加载插屏视频2...");
                        AdParam adParam = new AdParam.Builder().build();
                        interstitialAd.loadAd(adParam);
                    }
                });
            }
        }, 1000, 1000);
    }

    /**
     * Static; written from the ad callbacks and read by the timer's task, all on the main thread.
     */
    public static Boolean hadLoadAd = false;

    /**
     * 显示插屏广告
     */
    public void show() {
        showInterstitialAd();
    }

    public void showInterstitialAd() {
        // Shows only a fully loaded ad; otherwise it just logs and the caller gets no signal.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            Log.e(TAG, "请先加载广告");
        }
    }

    // 广告状态监听
    public AdListener adListener = new AdListener() {
        @Override
        public void onAdLoaded() {
            hadLoadAd = true;
            Log.e(TAG, "加载插屏视频成功...");
            // 广告加载成功回调
        }

        @Override
        public void onAdFailed(int errorCode) {
            hadLoadAd = false;
        }

        @Override
        public void onAdOpened() {
        }

        @Override
        public void onAdClicked() {
            // 广告点击回调
        }

        @Override
        public void onAdLeave() {
            // 广告离开回调
        }

        @Override
        public void onAdClosed() {
            hadLoadAd = false;
        }

        @Override
        public void onAdImpression() {
        }
    };
}
