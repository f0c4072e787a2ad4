/*
 * Declares a binding whose only view is a WebView, stored by the constructor; it has no variables
 * and no inflate helpers.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding extends ViewDataBinding {

  @NonNull
  public final WebView contentWebView;

  protected WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView contentWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentWebView = contentWebView;
  }
}
