/*
 * Launch screen that shows an HMS splash ad and then starts AppActivity. onCreate checks a stored
 * privacy-consent flag. Without consent the app goes straight on; with consent the splash ad is
 * requested and a ten-second timeout is armed. Load failure, ad dismissal, the timeout and
 * onRestart all go through jump. The hasPaused flag keeps jump from starting AppActivity again
 * until onRestart clears it. The other lifecycle callbacks pass pause, resume and destroy on to
 * the SplashView.
 */
package org.cocos2dx.huaWeiAD;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.splash.SplashAdDisplayListener;
import com.huawei.hms.ads.splash.SplashView;
import com.sjzmor.sqxpcapk.huawei.R;

import org.cocos2dx.javascript.AppActivity;

public class SplashActivity extends Activity {//用来加载开屏视频

  // 华为开屏接口
  private SplashView splashView;
  /**
   * Guard for jump: it becomes true once AppActivity has been started or this activity has
   * stopped, and only onRestart clears it.
   */
  private boolean hasPaused = false;
  private static final String TAG = "开屏";
  private static final int MSG_AD_TIMEOUT = 1001;
  /**
   * Ten seconds, in milliseconds.
   */
  private static final int AD_TIMEOUT = 10 * 1000;
  public static SplashActivity instance = null;
  private Handler timeoutHandler = new Handler(new Handler.Callback() {//超时handler
    @Override
    public boolean handleMessage(Message message) {
      // The timeout jumps only if this window has focus; a timeout that fires while another window
      // has focus is dropped. Returning false lets Handler.handleMessage run as well.
      if (hasWindowFocus()) {//窗口焦点
        jump();
      }
      return false;
    }
  });
  @Override
  protected void onCreate(Bundle savedInstanceState) {//创建
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_splash);//显示

    // Step 1: Create a SplashView in xml.
    instance = this;
    Log.i(TAG, "Start to load ad");
    //判断是否获得隐私
    int agreed = getInt("同意隐私",instance);
    // getInt gives 0 when the key was never written, so the ad is requested only after some code
    // has stored 1 under this key with putInt.
    if(agreed == 1){
      Log.e(TAG,"已经同意隐私");
      loadAd();
    }else{
      jump();
    }

  }
  //存储
  public static void putInt(String key, int val,Context mContext) {
    // putInt and getInt share one private preferences file, and commit writes it synchronously
    // before returning.
    SharedPreferences sp = mContext.getSharedPreferences("隐私",
            Context. MODE_PRIVATE);
    SharedPreferences.Editor edit = sp.edit();
    edit.putInt(key, val);
    edit.commit();
  }
  //获取
  public static int getInt(String key,Context mContext) {
    SharedPreferences sp = mContext.getSharedPreferences("隐私",
            Context. MODE_PRIVATE);
    return sp.getInt(key, 0);
  }

//加载开屏广告
  private void loadAd() {
    Log.i(TAG, "Start to load ad");
    //构建广告请求参数
    AdParam adParam = new AdParam.Builder().build();
    //请求一个开屏广告
    splashView = findViewById(R.id.splash_ad_view);
    splashView.setAdDisplayListener(adDisplayListener);
    splashView.setSloganResId(com.huawei.hms.ads.lite.R.drawable.hiad_default_slogan);
    splashView.setLogo(findViewById(R.id.logo_area));
    splashView.setLogoResId(R.mipmap.ic_launcher);
    splashView.setMediaNameResId(com.huawei.hms.pay.R.string.app_name);
    splashView.setAudioFocusType(1);

    // Portrait orientation is requested, and the outcome arrives through splashAdLoadListener.
    splashView.load(constants.kaiPingID, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, adParam, splashAdLoadListener);

    Log.i(TAG, "End to load ad");
    // Removing any pending message first keeps at most one timeout queued. A timeout that fires
    // after an earlier jump changes nothing, because hasPaused is already true.
    timeoutHandler.removeMessages(MSG_AD_TIMEOUT);
    timeoutHandler.sendEmptyMessageDelayed(MSG_AD_TIMEOUT, AD_TIMEOUT);

  }

  private SplashView.SplashAdLoadListener splashAdLoadListener = new SplashView.SplashAdLoadListener() {

    @Override

    public void onAdLoaded() {
      Log.i(TAG, "SplashAdLoadListener onAdLoaded.");

    }

    @Override

    public void onAdFailedToLoad(int errorCode) {
      Log.e(TAG, "SplashAdLoadListener onAdFailedToLoad, errorCode: " + errorCode);

      // Ad failed to load, jump into AppActivity.
      jump();

    }

    @Override

    public void onAdDismissed() {
      Log.i(TAG, "SplashAdLoadListener onAdDismissed.");
      // Ad dismissed, jump into AppActivity.
      jump();

    }

  };


  private SplashAdDisplayListener adDisplayListener = new SplashAdDisplayListener() {

    @Override

    public void onAdShowed() {
      Log.i(TAG, "SplashAdDisplayListener onAdShowed.");

    }

    @Override

    public void onAdClick() {
      Log.i(TAG, "SplashAdDisplayListener onAdClick.");

    }

  };

  /**

   * Jump into {@link AppActivity} when this page is finished.

   */

  private void jump() {
    Log.i(TAG, "jump hasPaused: " + hasPaused);
    // The guard turns several triggers, such as a dismissal followed by the timeout, into a single
    // launch of AppActivity.
    if (!hasPaused) {
      hasPaused = true;
      Log.i(TAG, "jump into application");
      Intent intent = new Intent(this, AppActivity.class);
      startActivity(intent);
      Handler handler = new Handler();
      // finish is called at once and again one second later from a handler on this thread.
      finish();
      handler.postDelayed(new Runnable() {
        @Override
        public void run() {
          finish();
  }
      }, 1000);
  }
  }

  @Override
  protected void onStop() {

    Log.i(TAG, "SplashActivity onStop.");
    // Stopping cancels the timeout and blocks jump, so nothing launches while this activity is in
    // the background.
    timeoutHandler.removeMessages(MSG_AD_TIMEOUT);
    hasPaused = true;
    super.onStop();

  }

  @Override
  protected void onRestart() {

    Log.i(TAG, "SplashActivity onRestart.");
    super.onRestart();
    // Back in the foreground, the guard is cleared and the app moves on to AppActivity right away
    // instead of waiting for the ad.
    hasPaused = false;
    jump();
  }

  @Override
  protected void onDestroy() {

    Log.i(TAG, "SplashActivity onDestroy.");
    super.onDestroy();
    // splashView stays null when consent was missing and loadAd never ran, which is why this
    // callback and onPause and onResume check for null.
    if (splashView != null) {
      splashView.destroyView();
    }
  }
  @Override
  protected void onPause() {
    Log.i(TAG, "SplashActivity onPause.");
    super.onPause();
    if (splashView != null) {
      splashView.pauseView();
    }
  }
  @Override
  protected void onResume() {
    Log.i(TAG, "SplashActivity onResume.");
    super.onResume();
    if (splashView != null) {
      splashView.resumeView();
    }
  }
}
