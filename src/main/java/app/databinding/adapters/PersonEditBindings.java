/*
 * Wires a send button's click to the controller, handing it the text that was given to the
 * adapter.
 */
package app.databinding.adapters;

import android.widget.ImageButton;

import com.mineza.core.controller.ProfileEditController;
import com.mineza.port.android.view.ProfileEditHandler;

/** Binding adapters of the new-comment row. */
public final class PersonEditBindings {
  private PersonEditBindings() {
  }

  /** A click on the send button hands the current text to the controller; none is ignored. */
  public static void setOnClickEditListener(ImageButton view, ProfileEditController controller,
      ProfileEditHandler handler, String text) {
    // The lambda captures the text as it was when the adapter ran, so a newer text reaches the
    // controller only after the adapter runs again.
    view.setOnClickListener(controller == null ? null : v -> controller.onSendText(text));
  }
}
