/*
 * Shows a native ad in a container laid over the Cocos2d-x frame layout, with a close button next
 * to it. initNative must run first: it inflates the layout, caches the container and the close
 * button, and hides both. loadAd then makes the container visible and requests an ad for the
 * constants.chaPingNativeID slot. When an ad arrives, showNativeAd destroys the previous ad,
 * builds a view through NativeViewFactory chosen by creative type, and adds that view. The close
 * button and the dislike callback take the ad back off screen, while showZDJ is a separate random
 * yes/no gate.
 */
package org.cocos2dx.huaWeiAD;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.VideoConfiguration;
import com.huawei.hms.ads.nativead.DislikeAdListener;
import com.huawei.hms.ads.nativead.NativeAd;
import com.huawei.hms.ads.nativead.NativeAdConfiguration;
import com.huawei.hms.ads.nativead.NativeAdLoader;
import com.sjzmor.sqxpcapk.huawei.R;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxActivity;

//信息流
public class NativeHuaWei {

    public static NativeHuaWei instance = null;

    private RadioButton smallImage;
    private RadioButton bigImage;
    private RadioButton threeSmall;
    private RadioButton videoWithText;
    private RadioButton appDownloadBtn;
    private FrameLayout adContainer;
    /**
     * The ad now on screen, kept so it can be destroyed when a newer ad replaces it or when the
     * close button is pressed.
     */
    private NativeAd globalNativeAd;
    private Button closeBtn;

    /**
     * 返回单例
     */
    public static NativeHuaWei getInstance(){
        // Lazily creates the shared instance on the first call and returns the same one
        // afterwards.
        if(instance == null){
            instance = new NativeHuaWei();
        }
        return instance;
    }

    /**
     * 初始化
     */
    public void initNative(){
        // With attachToRoot set to true, the inflated layout becomes the last child of the Cocos
        // frame layout, so it draws above the game view.
        LayoutInflater.from(AppActivity.instance).inflate(R.layout.activity_native, Cocos2dxActivity.mFrameLayout ,true);//将布局文件加载添加到舞台上

        adContainer = AppActivity.instance.findViewById(R.id.fl_container);
        closeBtn = AppActivity.instance.findViewById(R.id.button);

        // Both views stay hidden until loadAd shows the container and a delivered ad shows the
        // close button.
        adContainer.setVisibility(View.GONE);
        closeBtn.setVisibility(View.GONE);

        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // globalNativeAd is still null when no ad has been delivered yet, so the click
                // then only clears and hides the views.
                if (globalNativeAd != null) {
                    globalNativeAd.destroy();
                }
                adContainer.removeAllViews();
                adContainer.setVisibility(View.GONE);
                closeBtn.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 返回当前状态是否展示插屏
     */
    public boolean showZDJ(){
        boolean result = false;

        //判断开关
        if(AppActivity.switchOn == false){
            // While the switch is off, the gate stays closed whatever the random draw would have
            // been.
            return result;
        }

        // Math.random lies in [0,1), so chance lies in [0,100) and the result is true about one
        // call in ten; for example, 9.7 gives true and 10.0 gives false.
        double chance = 100 *Math.random();
        if(chance < 10){
            result = true;
        }else{
            result = false;
        }
        return result;
    }

    /**
     * 加载插屏
     */
    public void loadAd() {
        // Must run after initNative, which sets adContainer; before that this throws a
        // NullPointerException.
        adContainer.setVisibility(View.VISIBLE);
        updateStatus(null, false);

        String adId = getAdId();
        // The loader is tied to the activity and the slot ID, and both listeners below are set on
        // this builder before build.
        NativeAdLoader.Builder builder = new NativeAdLoader.Builder(AppActivity.instance,adId);
        builder.setNativeAdLoadedListener(new NativeAd.NativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                updateStatus("loaded successfully", true);
                // The close button appears only once an ad object has been delivered.
                closeBtn.setVisibility(View.VISIBLE);
                showNativeAd(nativeAd);
            }
        }).setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                updateStatus("加载插屏完毕", true);
            }

            @Override
            public void onAdFailed(int errorCode) {
                updateStatus("插屏错误:  " + errorCode, true);
            }
        });

        VideoConfiguration videoConfiguration = new VideoConfiguration.Builder()
                .setStartMuted(true)
                .build();

        // Video creatives start muted, and setRequestMultiImages asks for several images, which
        // the three-image template reads through getImages.
        NativeAdConfiguration adConfiguration = new NativeAdConfiguration.Builder()
                .setChoicesPosition(2)
                .setVideoConfiguration(videoConfiguration)
                .setRequestMultiImages(true)
                .build();
        NativeAdLoader nativeAdLoader = builder.setNativeAdOptions(adConfiguration).build();

        AdParam adParam = new AdParam.Builder().build();
        // Loading is asynchronous: results come back through the listeners above, so loadAd
        // returns before any ad is shown.
        nativeAdLoader.loadAd(adParam);
        updateStatus("加载中", false);
    }


    private void showNativeAd(NativeAd nativeAd) {
        // A non-null NativeAd indicates a successful load.
        if (globalNativeAd != null) {
            globalNativeAd.destroy();
        }
        globalNativeAd = nativeAd;

        // The new view is built before the old views are removed; createNativeView gives null for
        // creative types that have no template.
        View nativeView = createNativeView(nativeAd, adContainer);
        // Clears any earlier view so the container holds exactly one ad, or none when an unknown
        // creative type gives no view (the previous ad is already destroyed).
        adContainer.removeAllViews();
        if (nativeView == null) {
            return;
        }

        // The listener captures this ad's own view, so a dislike removes exactly that view and
        // leaves the container visible.
        globalNativeAd.setDislikeAdListener(new DislikeAdListener() {
            @Override
            public void onAdDisliked() {
                updateStatus("广告关闭", true);
                adContainer.removeView(nativeView);
            }
        });

        adContainer.addView(nativeView);
    }

    // 按素材类型选择对应的模板
    private View createNativeView(NativeAd nativeAd, ViewGroup container) {
        // Each template serves the pair of creative type codes listed above it; any other code
        // yields null, and showNativeAd then leaves the container empty.
        switch (nativeAd.getCreativeType()) {
            case 2:
            case 102:
                return NativeViewFactory.createImageOnlyAdView(nativeAd, container);
            case 7:
            case 107:
                return NativeViewFactory.createSmallImageAdView(nativeAd, container);
            case 8:
            case 108:
                return NativeViewFactory.createThreeImagesAdView(nativeAd, container);
            case 3:
            case 6:
                return NativeViewFactory.createMediumAdView(nativeAd, container);
            case 103:
            case 106:
                return NativeViewFactory.createAppDownloadButtonAdView(nativeAd, container);
            default:
                return null;
        }
    }

    private String getAdId() {
        // The same slot ID serves every loadAd call.
        return constants.chaPingNativeID;
    }

    // 状态显示已停用
    private void updateStatus(String str, boolean clearBackground) {
    }
}
