/*
 * Checks AppActivity's start-up: the consent dialog, the ad views and loads it sets up in
 * Cocos2dxActivity.mFrameLayout, the HTTP switch, the one-time reward after a watched video, and
 * sign-in. Each test resets the singletons first, and most start the game through TestGame.start.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.huawei.hms.ads.banner.BannerView;
import com.huawei.hms.support.hwid.HuaweiIdAuthManager;
import com.sjzmor.sqxpcapk.huawei.R;
import com.sun.net.httpserver.HttpServer;

import java.nio.file.Path;
import java.util.List;

import org.cocos2dx.huaWeiAD.SplashActivity;
import org.cocos2dx.huaWeiAD.TestGame;
import org.cocos2dx.huaWeiAD.hwADMng;
import org.cocos2dx.huaWeiAD.hwVideo;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import switchserver.SwitchServer;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

  @Before
  public void reset() {
    TestGame.reset();
  }

  @Test
  public void consentIsAskedUntilAgreedAndStoredOnAgreeing() {
    AppActivity game = TestGame.start();
    // ShadowAlertDialog keeps the latest dialog shown; after each reset, null means the following
    // start showed none.
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertTrue(dialog.isShowing());
    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    TestGame.idle(0);
    assertFalse(dialog.isShowing());
    // After refusal the flag reads 0, so the second start must ask again.
    assertEquals(0, SplashActivity.getInt("同意隐私", game));

    ShadowAlertDialog.reset();
    TestGame.start();
    ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    TestGame.idle(0);
    assertEquals(1, SplashActivity.getInt("同意隐私", game));

    ShadowAlertDialog.reset();
    TestGame.start();
    assertNull(ShadowAlertDialog.getLatestAlertDialog());
  }

  @Test
  public void startSetsUpTheAdsInTheGameFrame() throws InterruptedException {
    AppActivity game = TestGame.start();
    // The banner and native container hang in the static game frame; the container stays GONE
    // until a native ad is shown.
    assertTrue(Cocos2dxActivity.mFrameLayout.findViewById(R.id.hw_banner_view) instanceof BannerView);
    assertEquals(View.GONE, Cocos2dxActivity.mFrameLayout.findViewById(R.id.fl_container).getVisibility());
    assertTrue(TestGame.logged("HiAd", "SDK log on, level 4"));
    // The interstitial loads answer after real time on other threads, so this polls instead of
    // idling once.
    TestGame.await(() -> TestGame.logged("shiPin", "视频加载成功") && TestGame.logged("chaPing", "加载插屏视频成功..."));
  }

  @Test
  public void theSwitchIsOnOnlyWhileTheServerServesIt() throws Exception {
    TestGame.start();
    // No server is listening yet, so the read fails and switchOn stays false.
    AppActivity.switchReader.join();
    assertFalse(AppActivity.switchOn);

    // The server answers from the properties file; stopping it in finally frees its port even when
    // the assertion fails.
    HttpServer server = SwitchServer.start(Path.of("stubs/switch.properties"));
    try {
      TestGame.start();
      AppActivity.switchReader.join();
      assertTrue(AppActivity.switchOn);
    } finally {
      server.stop(0);
    }
  }

  @Test
  public void aWatchedVideoPaysTheRewardOnce() {
    TestGame.start();
    hwVideo.getInstance().loadRewardAd();
    TestGame.idle(0);
    hwADMng.getInstance().showVideo();
    // Two seconds of looper time let the posted open, close and reward callbacks run. reward()
    // evaluates "reward()" through the bridge, and exactly one logged call shows it paid once.
    TestGame.idle(2000);
    List<ShadowLog.LogItem> calls = ShadowLog.getLogsForTag(Cocos2dxJavascriptJavaBridge.TAG);
    assertEquals(1, calls.size());
    assertEquals("reward()", calls.get(0).msg);
  }

  @Test
  public void signInStartsTheSignInPage() {
    AppActivity game = TestGame.start();
    hwADMng.getInstance().login();
    ShadowActivity.IntentForResult started = shadowOf(game).getNextStartedActivityForResult();
    assertNotNull(started);
    // 8888 is the request code the sign-in result comes back with.
    assertEquals(8888, started.requestCode);
    assertEquals(HuaweiIdAuthManager.SIGN_IN, started.intent.getAction());
  }
}
