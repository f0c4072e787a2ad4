/*
 * Concrete binding for a layout whose single mapped view is a WebView, with no bindable variables.
 * It passes the WebView to its WebViewBinding3 parent and keeps a dirty flag that each binding
 * pass simply clears. setVariable rejects every id, and no observable fields are tracked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WebViewBinding4 extends WebViewBinding3  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewsWithIds = null;

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 1.
   */
  private long dirtyFlags = -1L;

  @SuppressWarnings("unchecked")
  public WebViewBinding4(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
    // mapBindings fills a single slot, which the private constructor casts to WebView.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));

  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable id is recognised, so every call returns false and the value is ignored.
    boolean variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to apply, so a pass only clears the pending flag.
      dirtyFlags = 0L;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if(dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any non-zero value marks pending work, so hasPendingBindings is true until the next pass.
      dirtyFlags = 1;
    }
    requestRebind();
  }

  private WebViewBinding4(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, final Object[] bindings) {
    super(bindingComponent, root, 0, (android.webkit.WebView) bindings[0]);
    // Clears the WebView's tag; setRootTag then stores this binding on root so DataBindingUtil can
    // find it.
    this.webView.setTag(null);


    setRootTag(root);
    invalidateAll();
  }

}
