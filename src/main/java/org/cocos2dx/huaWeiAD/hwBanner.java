/*
 * Manages one banner ad overlaid on the Cocos2d-x frame layout. init inflates the banner layout
 * into that frame layout, caches the BannerView, and sets its slot ID, size and refresh interval.
 * show makes the banner visible and requests an ad, while hide only makes it invisible. init must
 * run before show or hide, since both use bannerView, which stays null until then.
 */
package org.cocos2dx.huaWeiAD;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BannerAdSize;
import com.huawei.hms.ads.banner.BannerView;
import com.sjzmor.sqxpcapk.huawei.R;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxActivity;

//banner快
public class hwBanner {
  public static hwBanner instance = null;
  private final String TAG = "banner";
  public BannerView bannerView = null;
  public static hwBanner getInstance() {
    if (instance == null) {
      instance = new hwBanner();
    }
    return instance;
  }
  public void init() {
    //inflate方法时把指定的xml布局文件解析为view对象；addView()方法，改新的父控件Viewgroup加入刚才找到的view对象
    LayoutInflater.from(AppActivity.instance).inflate(R.layout.huawei_banner, Cocos2dxActivity.mFrameLayout ,true);//将布局文件加载添加到舞台上
    // The banner is found by id in the activity, so it must be the first view in the hierarchy
    // with that id.
    bannerView = AppActivity.instance.findViewById(R.id.hw_banner_view);
    bannerView.setAdId(constants.bannerID);
    //设置广告尺寸
    bannerView.setBannerAdSize(BannerAdSize.BANNER_SIZE_360_57);
    // 1分钟刷新一次
    bannerView.setBannerRefresh(60);
    Log.e(TAG,"banner 初始化");
  }
  /*
  隐藏广告
   */
  public void hide() {
    // INVISIBLE keeps the banner's space in the layout and leaves the loaded ad in place; the next
    // show issues a fresh load.
    bannerView.setVisibility(View.INVISIBLE);
  }
  //展示广告
  public void show(){
    bannerView.setVisibility(View.VISIBLE);
    AdParam adParam = new AdParam.Builder().build();
    // Each show call sends a new load request, and adListener logs failures with their error code.
    bannerView.loadAd(adParam);
    bannerView.setAdListener(adListener);
  }

  private AdListener adListener = new AdListener() {
    @Override
    public void onAdLoaded() {

    }

    @Override
    public void onAdFailed(int errorCode) {
      Log.e(TAG,"banner错误 " + errorCode);
    }

    @Override
    public void onAdOpened() {

    }

    @Override
    public void onAdClicked() {

    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdLeave() {

    }
  };
}
