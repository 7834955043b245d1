/*
 * Drives the ad managers inside a freshly started game: before each test it resets every singleton
 * and starts AppActivity. Loads answer through main-thread posts, so each show is followed by
 * idling the looper before views are checked. NativeAdLoader.creativeType and appToDownload pick
 * the native ad served, which selects the template the game inflates into fl_container.
 */
package org.cocos2dx.huaWeiAD;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.huawei.hms.ads.nativead.NativeAdLoader;
import com.sjzmor.sqxpcapk.huawei.R;

import java.util.Map;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

  private AppActivity game;

  @Before
  public void start() {
    TestGame.reset();
    game = TestGame.start();
  }

  private ViewGroup container() {
    return game.findViewById(R.id.fl_container);
  }

  /**
   * Returns the first child of fl_container after the posted load has run, or null when nothing
   * was added.
   */
  private View showNative(int creativeType) {
    NativeAdLoader.creativeType = creativeType;
    hwADMng.getInstance().showChaPingNative();
    TestGame.idle(0);
    return container().getChildAt(0);
  }

  @Test
  public void videoTappedAgainWithin500msIsDroppedAndTappedUnloadedToasts() throws InterruptedException {
    hwVideo.getInstance().loadRewardAd();
    TestGame.idle(0);
    // This call shows the loaded ad; the immediate second call must be ignored, which leaves the
    // toast count at 0.
    hwADMng.getInstance().showVideo();
    // the shown ad is no longer loaded, so a tap that got through would toast
    hwADMng.getInstance().showVideo();
    assertEquals(0, ShadowToast.shownToastCount());
    // Waits 600 ms of real time, past the 500 ms window. The next tap then gets through, finds no
    // loaded ad and toasts.
    Thread.sleep(600);
    hwADMng.getInstance().showVideo();
    assertEquals("广告请求失败，请稍后重试", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void bannerShowsWithAnAdAndHides() {
    View banner = game.findViewById(R.id.hw_banner_view);
    hwADMng.getInstance().showBanner();
    TestGame.idle(0);
    assertEquals(View.VISIBLE, banner.getVisibility());
    // BannerView fills itself with a colour only once its posted load has run, so a ColorDrawable
    // proves an ad arrived.
    assertTrue(banner.getBackground() instanceof ColorDrawable);
    hwADMng.getInstance().hideBanner();
    assertEquals(View.INVISIBLE, banner.getVisibility());
  }

  @Test
  public void nativeAdShowsWithItsCloseButtonWhichRemovesIt() {
    View ad = showNative(3);
    Button close = game.findViewById(R.id.button);
    assertEquals(R.id.native_medium_view, ad.getId());
    assertEquals(View.VISIBLE, container().getVisibility());
    assertEquals(View.VISIBLE, close.getVisibility());
    close.performClick();
    assertEquals(0, container().getChildCount());
    assertEquals(View.GONE, container().getVisibility());
    assertEquals(View.GONE, close.getVisibility());
  }

  @Test
  public void eachCreativeTypeGetsItsTemplateAndAnUnknownOneClearsTheDestroyedAd() {
    // Map.of has no fixed iteration order, so each type must render correctly whatever type came
    // before. The child count of 1 shows that every show replaces the previous ad.
    Map<Integer, Integer> templates = Map.of(2, R.id.native_image_only_view, 107, R.id.native_small_view,
        8, R.id.native_three_images, 6, R.id.native_medium_view, 106, R.id.native_app_download_button_view);
    for (Map.Entry<Integer, Integer> template : templates.entrySet()) {
      assertEquals((int) template.getValue(), showNative(template.getKey()).getId());
      assertEquals(1, container().getChildCount());
    }
    // Type 1 has no template, so the container is left empty and getChildAt(0) is null.
    assertNull(showNative(1));
  }

  @Test
  public void dislikingTheNativeAdRemovesItsView() {
    ViewGroup ad = (ViewGroup) showNative(7);
    // NativeView.setNativeAd adds the × dislike control last, so the last child is that control.
    // Clicking it calls the ad's DislikeAdListener.
    ad.getChildAt(ad.getChildCount() - 1).performClick();
    assertEquals(0, container().getChildCount());
  }

  @Test
  public void downloadButtonShowsOnlyForAnAppElseTheCallToAction() {
    View ad = showNative(103);
    assertEquals(View.VISIBLE, ad.findViewById(R.id.app_download_btn).getVisibility());
    assertEquals(View.GONE, ad.findViewById(R.id.ad_call_to_action).getVisibility());

    // With appToDownload false, NativeView.register returns false, so the same type 103 should
    // swap the download button for the call to action.
    NativeAdLoader.appToDownload = false;
    ad = showNative(103);
    assertEquals(View.GONE, ad.findViewById(R.id.app_download_btn).getVisibility());
    assertEquals(View.VISIBLE, ad.findViewById(R.id.ad_call_to_action).getVisibility());
  }

  @Test
  public void interstitialGateIsShutWhileTheSwitchIsOffAndOpensAboutOneInTen() {
    int opened = 0;
    for (int i = 0; i < 1000; i++) {
      // With switchOn false, the gate must stay shut on all 1000 tries.
      assertFalse(NativeHuaWei.getInstance().showZDJ());
    }
    AppActivity.switchOn = true;
    for (int i = 0; i < 1000; i++) {
      opened += NativeHuaWei.getInstance().showZDJ() ? 1 : 0;
    }
    // At one in ten, 1000 tries average 100 opens with a standard deviation near 9.5. The bounds
    // 50 and 150 sit over five deviations away, so a correct gate almost never fails.
    assertTrue(opened > 50 && opened < 150);
  }
}
