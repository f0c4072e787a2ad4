/*
 * Binds a WebView to a url variable. setUrl stores the url, sets dirty bit 0x1 and requests a
 * rebind; executeBindings passes the url to WebBindings.loadUrl when that bit or the full-rebind
 * bit 0x2 is set. A progress bar is also held, but no expression drives it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WebContentBinding extends WebPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // progressBar has no binding expression, so mapBindings finds it by id and puts it in slot
        // 2; the root is slot 0 and webView is slot 1.
        sViewsWithIds.put(app.R.id.progressBar, 2);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    public WebContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WebContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.webkit.WebView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            );
        // Only tagged views are reset; the progress bar was found by id and carries no binding
        // tag.
        this.webView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the pending bits; 0x2 alone passes the 0x3 mask, so the current url is
                // loaded again.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setUrl(@Nullable String url) {
        this.url = url;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.BR.url);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (app.BR.url == variableId) {
            setUrl((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so this always reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String url = this.url;

        // For example, setUrl(null) sets 0x1, and 0x1 & 0x3 is non-zero, so loadUrl is called with
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
                    app.databinding.adapters.WebBindings.loadUrl(this.webView, url);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): url
        flag 1 (0x2L): null
    flag mapping end*/
}
