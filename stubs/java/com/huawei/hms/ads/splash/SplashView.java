// Stand-in for the HMS ads SDK (no ad service here): the splash ad. It shows the slogan while it loads;
// the load answers on the main thread after answerMillis, with the error code in loadError when
// that is not 0 (a caller chooses both). A served ad is a plain coloured placeholder, shown for
// three seconds and then dismissed; pausing the view stops that count and resuming starts it again.
package com.huawei.hms.ads.splash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.huawei.hms.ads.AdParam;

public class SplashView extends FrameLayout {

    public static int loadError = 0;
    public static long answerMillis = 500;
    private static final long SHOW_MILLIS = 3000;

    private final Handler main = new Handler(Looper.getMainLooper());
    private SplashAdDisplayListener displayListener = new SplashAdDisplayListener() {
    };
    private SplashAdLoadListener loadListener;
    private boolean showing;
    private final Runnable dismiss = () -> {
        showing = false;
        loadListener.onAdDismissed();
    };

    public SplashView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdDisplayListener(SplashAdDisplayListener listener) {
        displayListener = listener;
    }

    public void setSloganResId(int resId) {
        setBackgroundResource(resId);
    }

    // the logo area, the app's icon and name stay as the app's layout draws them
    public void setLogo(View logo) {
    }

    public void setLogoResId(int resId) {
    }

    public void setMediaNameResId(int resId) {
    }

    /**
     * Ignored here, while the real SDK uses it to set audio focus for video ads.
     */
    public void setAudioFocusType(int audioFocusType) {
    }

    /**
     * The adId and orientation are ignored here, while the real SDK loads the ad for them.
     */
    public void load(String adId, int orientation, AdParam adParam, SplashAdLoadListener listener) {
        loadListener = listener;
        main.postDelayed(() -> {
            if (loadError != 0) {
                listener.onAdFailedToLoad(loadError);
                return;
            }
            setBackgroundColor(0xFF3949AB);
            showing = true;
            listener.onAdLoaded();
            displayListener.onAdShowed();
            main.postDelayed(dismiss, SHOW_MILLIS);
        }, answerMillis);
    }

    public void destroyView() {
        showing = false;
        main.removeCallbacksAndMessages(null);
    }

    public void pauseView() {
        main.removeCallbacks(dismiss);
    }

    public void resumeView() {
        if (showing) {
            main.postDelayed(dismiss, SHOW_MILLIS);
        }
    }

    public abstract static class SplashAdLoadListener {
        public void onAdLoaded() {
        }

        public void onAdFailedToLoad(int errorCode) {
        }

        public void onAdDismissed() {
        }
    }
}
