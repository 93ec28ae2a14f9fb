package unnamed;

import ads.exit.Resumable;
import ads.exit.SplashAdManager;

/** Either dismisses the splash or tries to show the ad slot, depending on {@code action}. */
public final class ActionRunnable implements Runnable {
  public final int action;
  public final Object target;

  public ActionRunnable(int action, Object target) {
    this.action = action;
    this.target = target;
  }

  @Override public void run() {
    switch (action) {
      // The splash stays only when the target is resumed and the ad slot shows; otherwise it is
      // dismissed.
      case 0: {
        if (((Resumable) target).isResumed()
            && SplashAdManager.adSlot != null
            && SplashAdManager.adSlot.tryShow()) return;
        SplashAdManager.dismissSplash(SplashAdManager.instance);
        break;
      }
      case 1: {
        // A failed slot dismisses at once; a shown ad cancels the splash timer; otherwise nothing
        // happens and the timer keeps running.
        if (SplashAdManager.adSlot != null && SplashAdManager.adSlot.failed) {
          SplashAdManager.dismissSplash(SplashAdManager.instance);
        } else if (((Resumable) target).isResumed()
            && SplashAdManager.adSlot != null
            && SplashAdManager.adSlot.tryShow()) {
          if (SplashAdManager.splashTimer != null) SplashAdManager.splashTimer.cancel();
        }
        break;
      }
      default:
        throw null;
    }
  }
}
