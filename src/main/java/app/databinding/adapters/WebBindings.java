/*
 * Loads a bound url into a WebView; a null url leaves the current page loaded.
 */
package app.databinding.adapters;

import android.webkit.WebView;

/** Web content of the bindings. */
public final class WebBindings {
  private WebBindings() {
  }

  public static void loadUrl(WebView view, String url) {
    if (url != null) {
      view.loadUrl(url);
    }
  }
}
