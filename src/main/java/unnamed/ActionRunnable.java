/*
 * Runs one of two splash-ad steps, chosen by action, against the shared SplashAdManager singleton
 * and a target that must be Resumable. Action 0 shows the ad slot or else dismisses the splash.
 * Action 1 dismisses a failed slot, or cancels the splash timer after a successful show.
 */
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
      // Dismisses when the host isn't resumed, the slot is null, or tryShow returns false.
      case 0: {
        if (((Resumable) target).isHostResumed()
            && SplashAdManager.INSTANCE.getAdSlot() != null
            && SplashAdManager.INSTANCE.getAdSlot().tryShow()) return;
        SplashAdManager.INSTANCE.dismiss();
        break;
      }
      case 1: {
        if (SplashAdManager.INSTANCE.getAdSlot() != null && SplashAdManager.INSTANCE.getAdSlot().getFailed()) {
          SplashAdManager.INSTANCE.dismiss();
        } else if (((Resumable) target).isHostResumed()
            && SplashAdManager.INSTANCE.getAdSlot() != null
            && SplashAdManager.INSTANCE.getAdSlot().tryShow()) {
          // If tryShow returns false here, nothing is dismissed or cancelled.
          if (SplashAdManager.INSTANCE.getSplashTimer() != null) SplashAdManager.INSTANCE.getSplashTimer().cancel();
        }
        break;
      }
      default:
        // Any other action throws NullPointerException.
        throw null;
    }
  }
}
