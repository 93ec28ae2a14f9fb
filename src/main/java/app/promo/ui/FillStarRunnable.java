/*
 * While RateStarsView.isAnimating reports true, each run raises the selected rate by one, capped
 * at 5 (4 and 5 both give 5). It then reposts the view's fill runnable 333 ms later.
 */
package app.promo.ui;

import com.elmebex.framework.widget.RateStarsView;

public class FillStarRunnable implements Runnable {
    public final RateStarsView starsView;

    public FillStarRunnable(RateStarsView starsView) {
        this.starsView = starsView;
    }

    @Override
    public void run() {
        if (RateStarsView.isAnimating(starsView)) {
            int newRate = Math.min(starsView.getSelectedRate() + 1, 5);
            starsView.setSelectedRate(newRate);
            starsView.postDelayed(RateStarsView.getFillStarRunnable(starsView), 333);
        }
    }
}
