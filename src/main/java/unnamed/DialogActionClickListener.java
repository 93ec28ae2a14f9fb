package unnamed;

import android.view.View;

import app.promo.ui.DialogCallback;
import app.promo.ui.RateDialog;
import app.promo.ui.RateSelectListener;

/**
 * Dismisses the holder's dialog and passes {@code index} to the dialog's callback, if any.
 * Actions 0 and 1 behave the same; any other action throws.
 */
public final class DialogActionClickListener implements View.OnClickListener {
  public final int action;
  public final int index;
  public final Object holder;

  /**
   * holder must be a RateSelectListener, or the click throws ClassCastException.
   */
  public DialogActionClickListener(int action, int index, Object holder) {
    this.action = action;
    this.index = index;
    this.holder = holder;
  }

  @Override public void onClick(View v) {
    switch (action) {
      case 0: {
        ((RateSelectListener) holder).dialog.dismiss();
        DialogCallback callback = RateDialog.getCallback(((RateSelectListener) holder).dialog);
        // Without a callback the dialog is only dismissed and the index is dropped.
        if (callback != null) {
          callback.onRatingSelected(index);
        }
        break;
      }
      case 1: {
        ((RateSelectListener) holder).dialog.dismiss();
        DialogCallback callback = RateDialog.getCallback(((RateSelectListener) holder).dialog);
        if (callback != null) {
          callback.onRatingSelected(index);
        }
        break;
      }
      default:
        throw null;
    }
  }
}
