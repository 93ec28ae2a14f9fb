package unnamed;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

/** Proceeds with or cancels a pending SSL error from a dialog button, depending on {@code action}. */
public final class SslErrorClickListener implements DialogInterface.OnClickListener {
  public final int action;
  public final Object handler;

  /**
   * handler must be an SslErrorHandler; the cast happens only on click, so a wrong type fails
   * then.
   */
  public SslErrorClickListener(int action, Object handler) {
    this.action = action;
    this.handler = handler;
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    switch (action) {
      case 0:
        ((SslErrorHandler) handler).proceed();
        break;
      case 1:
        ((SslErrorHandler) handler).cancel();
        break;
      default:
        // Throwing null raises a NullPointerException for any action other than 0 or 1.
        throw null;
    }
  }
}
