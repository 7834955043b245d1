/*
 * Follows SplashActivity to the game. Without stored consent it starts AppActivity at once. With
 * consent it shows the splash ad and then moves on after the ad, after a load error, after a load
 * that never answers, or on coming back from the background. Time moves only on the main looper's
 * clock through TestGame.idle. SplashView's static loadError and answerMillis choose how the ad
 * load answers.
 */
package org.cocos2dx.huaWeiAD;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;

import com.huawei.hms.ads.splash.SplashView;
import com.sjzmor.sqxpcapk.huawei.R;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

  @Before
  public void reset() {
    TestGame.reset();
  }

  private static ActivityController<SplashActivity> launch(boolean consent) {
    if (consent) {
      // Stored before launch, since the splash reads consent while starting.
      SplashActivity.putInt("同意隐私", 1, RuntimeEnvironment.getApplication());
    }
    return Robolectric.buildActivity(SplashActivity.class).setup();
  }

  private static Intent next(ActivityController<SplashActivity> splash) {
    // Consumes the started intent, so a later call is null unless another activity was started.
    return shadowOf(splash.get()).getNextStartedActivity();
  }

  private static void assertGame(Intent intent) {
    assertEquals(AppActivity.class.getName(), intent.getComponent().getClassName());
  }

  @Test
  public void withoutConsentTheGameStartsAtOnce() {
    assertGame(next(launch(false)));
  }

  @Test
  public void withConsentTheSplashAdShowsThenTheGameStarts() {
    ActivityController<SplashActivity> splash = launch(true);
    // SplashView.answerMillis is 500 after reset, so one second of looper time lets the ad load
    // answer.
    TestGame.idle(1000);
    SplashView splashView = splash.get().findViewById(R.id.splash_ad_view);
    assertEquals(0xFF3949AB, ((ColorDrawable) splashView.getBackground()).getColor());
    assertNull(next(splash));
    TestGame.idle(3000);
    assertGame(next(splash));
    // null here shows the game was started only once.
    assertNull(next(splash));
  }

  @Test
  public void withoutAnAdTheSplashMovesOn() {
    SplashView.loadError = 3;
    ActivityController<SplashActivity> failed = launch(true);
    TestGame.idle(1000);
    assertGame(next(failed));

    SplashView.loadError = 0;
    SplashView.answerMillis = 60_000;
    // A load that answers after 60 s never arrives within the test. The game should start between
    // 9 and 10 s of looper time.
    ActivityController<SplashActivity> silent = launch(true).windowFocusChanged(true);
    TestGame.idle(9_000);
    assertNull(next(silent));
    TestGame.idle(1_000);
    assertGame(next(silent));
  }

  @Test
  public void backFromTheBackgroundTheGameStarts() {
    ActivityController<SplashActivity> splash = launch(true).windowFocusChanged(true);
    splash.pause().stop();
    // While stopped, 20 s pass without the game starting; the restart alone starts it.
    TestGame.idle(20_000);
    assertNull(next(splash));
    splash.restart();
    assertGame(next(splash));
  }
}
