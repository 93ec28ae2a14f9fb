/*
 * Posted 1000 ms after a star animation ends; restarts the view's animation only if
 * RateStarsView.isAnimating still reports true for it.
 */
package app.promo.ui;

import com.elmebex.framework.widget.RateStarsView;

public class RestartAnimRunnable implements Runnable {
    public final StarsAnimListener listener;

    public RestartAnimRunnable(StarsAnimListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        if (RateStarsView.isAnimating(listener.starsView)) {
            RateStarsView.restartAnimation(listener.starsView);
        }
    }
}
