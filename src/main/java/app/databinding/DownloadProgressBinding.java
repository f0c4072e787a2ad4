/*
 * Inflates item_content_job_item_progress and exposes its single DownloadProgressView. No
 * @Bindable properties are declared, so callers drive the progress view directly through the
 * progressView field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

import com.mineza.port.android.view.DownloadProgressView;

public abstract class DownloadProgressBinding extends ViewDataBinding {
  @NonNull
  public final DownloadProgressView progressView;

  protected DownloadProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DownloadProgressView progressView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final and set only here, so the reference stays fixed for the life of the binding.
    this.progressView = progressView;
  }

  @NonNull
  public static DownloadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DownloadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding typed as this class; when attachToRoot is false the caller must add the
    // view to a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_content_job_item_progress, root,
        attachToRoot, component);
  }
}
