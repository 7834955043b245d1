package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import java.nio.file.Path;

import org.cocos2dx.huaWeiAD.SplashActivity;
import org.cocos2dx.huaWeiAD.TestGame;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The app's start, not a test (the test run leaves it out): launches SplashActivity under
 * Robolectric, the Android host here, with the switch server's stand-in on, follows it into
 * AppActivity and prints what it passes through. Twice: the first start agrees to the privacy
 * policy, so the second shows the splash ad.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

  @Test
  public void start() throws Exception {
    // One server serves both launches and is stopped even if a launch throws.
    HttpServer server = switchserver.SwitchServer.start(Path.of("stubs/switch.properties"));
    try {
      launch();
      launch();
    } finally {
      server.stop(0);
    }
  }

  private static void launch() throws InterruptedException {
    // reset leaves stored preferences alone, so the consent agreed in the first launch holds for
    // the second.
    TestGame.reset();
    ShadowAlertDialog.reset();
    Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    System.out.println("== " + splash.getLocalClassName());
    // reset puts the splash answer at 500 ms, so the ad has answered by 1000 ms. The next 3000 ms
    // let the splash start the game.
    TestGame.idle(1000);
    View ad = splash.findViewById(com.sjzmor.sqxpcapk.huawei.R.id.splash_ad_view);
    System.out.println("   splash ad: " + (ad.getBackground() instanceof ColorDrawable ? "shown" : "none"));
    TestGame.idle(3000);
    Intent next = shadowOf(splash).getNextStartedActivity();
    // The game is built from the intent the splash started.
    AppActivity game = Robolectric.buildActivity(AppActivity.class, next).setup().get();
    // Joined so that the printed switchOn is the read's result, not the initial false.
    AppActivity.switchReader.join();
    System.out.println("== " + game.getLocalClassName() + " reached");
    for (int i = 0; i < Cocos2dxActivity.mFrameLayout.getChildCount(); i++) {
      View view = Cocos2dxActivity.mFrameLayout.getChildAt(i);
      // Every view in the game frame needs a resource id here; getResourceEntryName throws for one
      // without.
      System.out.println("   game frame: " + game.getResources().getResourceEntryName(view.getId()) + " "
          + view.getClass().getSimpleName() + (view.getVisibility() == View.VISIBLE ? "" : " (hidden)"));
    }
    System.out.println("   switchOn: " + AppActivity.switchOn);
    // The dialog appears only while no consent is stored.
    if (ShadowAlertDialog.getLatestAlertDialog() != null) {
      System.out.println("   privacy dialog shown; agreeing");
      ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
      TestGame.idle(0);
    }
  }
}
