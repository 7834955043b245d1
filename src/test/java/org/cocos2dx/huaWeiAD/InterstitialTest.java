package org.cocos2dx.huaWeiAD;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.huawei.hms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Alone in its class, so in a JVM of its own: hadLoadAd is static, and earlier tests' loader
// timers would set it too.
@RunWith(RobolectricTestRunner.class)
public class InterstitialTest {

  @Test
  public void interstitialShowsOnceLoadedAndReloadsAfterClose() throws InterruptedException {
    TestGame.reset();
    // slower than the one-second retry timer: a retry must wait for the pending load
    InterstitialAd.answerMillis = 1500;
    TestGame.start();
    // await polls in real time, since each load answers only after 1.5 real seconds.
    TestGame.await(() -> hwChaPingNormal.hadLoadAd);
    hwADMng.getInstance().showChaPingNormal();
    TestGame.idle(0);
    // The show clears hadLoadAd before the reload answers.
    assertFalse(hwChaPingNormal.hadLoadAd);

    // shown, so no longer loaded: until the next load answers there is nothing to show
    hwADMng.getInstance().showChaPingNormal();
    assertTrue(TestGame.logged("chaPing", "请先加载广告"));
    // The reload after close answers about 1.5 s later, within await's limit.
    TestGame.await(() -> hwChaPingNormal.hadLoadAd);
  }
}
