/*
 * Wraps a layout whose only named view is a WebView, with no variables. The static inflate methods
 * build the binding from one layout resource and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.R;

public abstract class WebViewBinding3 extends ViewDataBinding {
    // views
    public final android.webkit.WebView webView;

    protected WebViewBinding3(Object _bindingComponent, View _root,
        int _localFieldCount, android.webkit.WebView webView) {
        // The base tracks _localFieldCount observable fields; the value is passed through
        // unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

    public static WebViewBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WebViewBinding3 inflate(LayoutInflater inflater,
     ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast throws if the layout's binding is not this type.
        return (WebViewBinding3)inflateInternal(inflater, R.layout.item_epubcontent_view, root, attachToRoot, bindingComponent);
    }


}
