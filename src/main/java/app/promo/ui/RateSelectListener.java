package app.promo.ui;

/**
 * Holds the rating dialog for the clicks on its stars and its close button.
 */
public class RateSelectListener {
    public final RateDialog dialog;

    public RateSelectListener(RateDialog dialog) {
        this.dialog = dialog;
    }
}
