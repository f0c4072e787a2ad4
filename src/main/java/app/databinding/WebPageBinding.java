/*
 * Abstract data-binding holder for the fragment_xapi_package_content layout, exposing a WebView
 * and a ProgressBar and holding one url string set through the abstract setUrl. inflate creates
 * the concrete binding for that layout and casts it to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

public abstract class WebPageBinding extends androidx.databinding.ViewDataBinding {

	public final android.webkit.WebView webView;


	public final android.widget.ProgressBar progressBar;


	/**
	 * Only the string is kept here; nothing in this class loads it into webView or updates
	 * progressBar.
	 */
	protected String url;

	protected WebPageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.webkit.WebView webView, android.widget.ProgressBar progressBar) {
		super(_bindingComponent, _root, _localFieldCount);
		this.webView = webView;
		this.progressBar = progressBar;
	}

	public abstract void setUrl(String Url);

	public static WebPageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static WebPageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
		return (WebPageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_xapi_package_content, root, attachToRoot, bindingComponent);
	}
}
