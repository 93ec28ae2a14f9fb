/*
 * Drives a repeating star fill. Each animation start resets the rate to 0 and schedules the fill
 * runnable at 333 ms, which then adds a star every 333 ms. Each end cancels that runnable and
 * schedules a RestartAnimRunnable 1000 ms later.
 */
package app.promo.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.elmebex.framework.widget.RateStarsView;

public class StarsAnimListener extends AnimatorListenerAdapter {
    public final RateStarsView starsView;

    public StarsAnimListener(RateStarsView starsView) {
        this.starsView = starsView;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        starsView.setSelectedRate(0);
        starsView.postDelayed(RateStarsView.getFillStarRunnable(starsView), 333);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        starsView.removeCallbacks(RateStarsView.getFillStarRunnable(starsView));
        starsView.postDelayed(new RestartAnimRunnable(this), 1000);
    }
}
