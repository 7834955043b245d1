package org.cocos2dx.huaWeiAD;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.huawei.hms.ads.nativead.NativeAdLoader;
import com.huawei.hms.ads.splash.SplashView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.cocos2dx.javascript.AppActivity;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

/** Puts the game's singletons and the stand-ins' choices back between tests, and starts the game. */
public final class TestGame {

  /**
   * Statics outlive a single test, so every test calls this first. The loader values match
   * NativeAdLoader's own defaults.
   */
  public static void reset() {
    hwADMng.instance = null;
    hwVideo.instance = null;
    hwChaPingNormal.instance = null;
    hwChaPingNormal.hadLoadAd = false;
    hwBanner.instance = null;
    NativeHuaWei.instance = null;
    SplashActivity.instance = null;
    AppActivity.instance = null;
    AppActivity.switchOn = false;
    NativeAdLoader.creativeType = 3;
    NativeAdLoader.appToDownload = true;
    SplashView.loadError = 0;
    SplashView.answerMillis = 500;
  }

  public static AppActivity start() {
    return Robolectric.buildActivity(AppActivity.class).setup().get();
  }

  public static boolean logged(String tag, String message) {
    return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.equals(message));
  }

  /** Runs what is due on the main thread within the next millis of the main looper's clock. */
  public static void idle(long millis) {
    // The main looper is paused, so posts run only when this advances its clock. 0 runs just what
    // is already due.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
  }

  /** Waits up to five real seconds, for the ad loaders' timers, running the main thread's posts. */
  public static void await(BooleanSupplier condition) throws InterruptedException {
    // The condition is checked before each 50 ms sleep, so one already true returns at once.
    // idle(0) runs what loader threads posted meanwhile.
    for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
      Thread.sleep(50);
      idle(0);
    }
    assertTrue(condition.getAsBoolean());
  }
}
