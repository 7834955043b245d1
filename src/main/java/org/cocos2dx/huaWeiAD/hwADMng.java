/*
 * Single entry point that forwards ad and sign-in requests to the Huawei helper classes. init sets
 * up the video, interstitial and banner singletons and turns on SDK info logging. The show and
 * hide methods forward to those singletons, and showChaPingNative forwards to NativeHuaWei.loadAd,
 * which needs NativeHuaWei.initNative to have run; init does not call it.
 */
package org.cocos2dx.huaWeiAD;

import android.util.Log;

import com.huawei.hms.support.hwid.HuaweiIdAuthManager;
import com.huawei.hms.support.hwid.request.HuaweiIdAuthParams;
import com.huawei.hms.support.hwid.request.HuaweiIdAuthParamsHelper;
import com.huawei.hms.support.hwid.service.HuaweiIdAuthService;
import com.huawei.openalliance.ad.inter.HiAd;

import org.cocos2dx.javascript.AppActivity;

//管理类
public class hwADMng {
  public static hwADMng instance = null;
  public static hwADMng getInstance(){
    if(instance == null) {
      instance = new hwADMng();
    }
    return instance;
  }
  /**
   * 初始化
   */
  public void init(){
    // AppActivity.instance must already be set, because the banner init inflates into the Cocos
    // frame layout and init also builds the HiAd logger from it.
    hwVideo.getInstance().init();
    hwChaPingNormal.getInstance().init();
    hwBanner.getInstance().init();
    //开启华为广告SDK日志
    HiAd.getInstance(AppActivity.instance).initLog(true,Log.INFO);
  }
  /**
   * 展示视频广告
   */
  public void showVideo(){
    hwVideo.getInstance().rewardAdShow();
  }
  /**
   * 展示普通插屏
   */
  public void showChaPingNormal(){
    hwChaPingNormal.getInstance().show();
  }
  /**
   * 展示banner
   */
  public void showBanner(){
    hwBanner.getInstance().show();
  }
  /**
   * 关闭banner
   */
  public void hideBanner(){
    hwBanner.getInstance().hide();
  }
  /**
   * 展示信息流
   */
  public void showChaPingNative(){
    NativeHuaWei.getInstance().loadAd();
  }

  /**
   * 华为登录
   */
  public void login() {
    // Builds game-level Huawei ID sign-in parameters and an auth service bound to AppActivity,
    // then opens the sign-in page.
    Log.e("初始化", "调用 华为 login");
    // 构造华为账号登录参数
    HuaweiIdAuthParams mAuthParam = new HuaweiIdAuthParamsHelper(HuaweiIdAuthParams.DEFAULT_AUTH_REQUEST_PARAM_GAME).createParams();
    // 构造HuaweiIdAuthService实例
    HuaweiIdAuthService mAuthManager = HuaweiIdAuthManager.getService(AppActivity.instance, mAuthParam);
    mAuthManager.getSignInIntent();
  //  启动华为HMS SDK的getSignInIntent（）方法，拉起华为账号登录授权页面
    AppActivity.instance.startActivityForResult(mAuthManager.getSignInIntent(),8888);
  }

}
