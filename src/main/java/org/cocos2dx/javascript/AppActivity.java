/*
 * Starts the game screen: it sets up the ad managers, shows the privacy consent dialog unless a
 * stored flag equals 1, and fetches a one-line switch value over HTTP on its own thread. switchOn
 * becomes true only when that line equals constants.switchName. reward() hands a reward back to
 * the game script. The reward reaches the script on the GL thread through instance, so it needs
 * onCreate to have run first.
 */
package org.cocos2dx.javascript;

import android.app.AlertDialog;
import android.os.Bundle;
import android.util.Log;

import com.sjzmor.sqxpcapk.huawei.R;

import org.cocos2dx.huaWeiAD.NativeHuaWei;
import org.cocos2dx.huaWeiAD.SplashActivity;
import org.cocos2dx.huaWeiAD.constants;
import org.cocos2dx.huaWeiAD.hwADMng;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

//游戏主界面
public class AppActivity extends Cocos2dxActivity {
  private static final String TAG = "AppActivity";
  /**
   * Set in onCreate and never cleared here. reward() dereferences it, so calling reward() before
   * any onCreate throws NullPointerException.
   */
  public static AppActivity instance = null;
  /**
   * 插屏开关, read from the switch server when the game starts.
   */
  public static volatile boolean switchOn = false;
  /**
   * Reads the switch off the main thread.
   */
  static Thread switchReader;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    instance = this;
    hwADMng.getInstance().init();
    NativeHuaWei.getInstance().initNative();
    // Only a stored 1 skips the dialog. Refusing stores nothing, so the flag reads 0 in the tests
    // and the dialog comes back on the next start.
    if (SplashActivity.getInt("同意隐私", this) != 1) {
      askConsent();
    }
    // The key is appended with no separator, so switch_url must already end where the key begins.
    final String address = getString(R.string.switch_url) + constants.switchKey;
    // Android rejects network calls on the main thread, so the read runs on this thread. switchOn
    // is volatile so other threads see its write. Tests join switchReader to wait for the result.
    switchReader = new Thread(new Runnable() {
      @Override
      public void run() {
        // Calling equals on switchName turns a null (failed) read into false instead of a
        // NullPointerException.
        switchOn = constants.switchName.equals(readSwitch(address));
        Log.e(TAG, "开关 " + switchOn);
      }
    });
    switchReader.start();
  }

  //隐私同意弹窗; refusing stores nothing, so it asks again on the next start
  private void askConsent() {
    new AlertDialog.Builder(this)
            .setTitle(R.string.privacy_title)
            .setMessage(R.string.privacy_message)
            .setCancelable(false)
            .setPositiveButton(R.string.agree, (dialog, which) -> SplashActivity.putInt("同意隐私", 1, this))
            .setNegativeButton(R.string.refuse, null)
            .show();
  }

  /**
   * Returns the first line of the body without its terminator, or null when the body is empty. It
   * also returns null on any IOException, which includes HTTP error statuses. The two 5000 ms
   * timeouts bound one attempt at roughly ten seconds.
   */
  private static String readSwitch(String address) {
    try {
      HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
      connection.setConnectTimeout(5000);
      connection.setReadTimeout(5000);
      try (BufferedReader reader = new BufferedReader(
              new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))) {
        return reader.readLine();
      }
    } catch (IOException e) {
      Log.e(TAG, "开关读取失败 " + e);
      return null;
    }
  }

  //发放奖励给游戏脚本
  public static void reward() {
    // evalString must run on the GL thread, so the call is queued there rather than run on the
    // caller's thread.
    instance.runOnGLThread(new Runnable() {
      @Override
      public void run() {
        Cocos2dxJavascriptJavaBridge.evalString("reward()");
      }
    });
  }
}
