/*
 * Binds a navigation drawer layout that holds an included app bar layout, and pushes a title,
 * subtitle and header image URL into its views. Each setter stores its value, sets one bit in
 * mDirtyFlags under the instance lock and requests a rebind. executeBindings then takes and clears
 * those bits in one locked step and updates only the views whose own bit, or the full-rebind bit
 * 16, is set. The included app bar binding is invalidated, checked for pending work and executed
 * together with this one.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import app.BR;

import com.google.android.material.navigation.NavigationView;
import com.mineza.port.android.view.TocListView;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding.adapters.ViewBindingAdapters;

public class ContentDrawerBinding extends NavDrawerBinding {
    /**
     * Ten mapped views in all; the view in slot 1 holds one included layout, and its binding is
     * placed in slot 5 of the views array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id instead of a binding tag, each with its slot in the views array
     * that the private constructor casts.
     */
    private static final SparseIntArray sViewsWithIds;
    private final TextView titleView;
    /**
     * Bits: 2 subtitle, 4 image URL, 8 title, 16 full rebind. It is read, set and cleared only
     * while holding the instance lock.
     */
    private long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes = includes;
        includes.setIncludes(1, new String[]{"appbar_material_with_progress"}, new int[]{5}, new int[]{R.layout.appbar_material_with_progress});
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.drawer_list, 6);
        viewsWithIds.put(R.id.navigation_view, 7);
        viewsWithIds.put(R.id.drawer_footer, 8);
        viewsWithIds.put(R.id.toc_list, 9);
    }

    public ContentDrawerBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public void setTitle(String title) {
        this.titleText = title;
        synchronized (this) {
            // Bit 8 marks the title; executeBindings tests it through mask 24, so a full rebind
            // refreshes the title as well.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.subtitleText = subtitle;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }

    @Override
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.imageUrl);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter running during this pass sets its bit
            // for the next pass instead of having it wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String subtitle = this.subtitleText;
        String imageUrl = this.imageUrl;
        String title = this.titleText;
        // Each mask pairs one variable bit with the full-rebind bit 16: 18 = 16|2 for the
        // subtitle, 24 = 16|8 for the title and 20 = 16|4 for the image. After only setTitle the
        // flags are 8, so only the title text is written.
        long subtitleFlags = 18 & dirtyFlags;
        long titleFlags = dirtyFlags & 24;
        if ((20 & dirtyFlags) != 0) {
            ImageView imageView = this.imageClose;
            // The placeholder drawable is resolved from the image view's own context on each pass
            // and handed to the adapter together with the URL.
            ViewBindingAdapters.setImageUrl(imageView, imageUrl, AppCompatResources.getDrawable(imageView.getContext(), R.drawable.header_image_placeholder));
        }
        if (subtitleFlags != 0) {
            TextViewBindingAdapter.setText(this.labelHint, subtitle);
        }
        if (titleFlags != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        // Runs the included binding's pending work in the same pass, after this binding's own
        // views are set.
        ViewDataBinding.executeBindingsOn(this.drawerContent);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.drawerContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 16 alone already matches every mask tested in
            // executeBindings.
            this.mDirtyFlags = 16;
        }
        // Invalidates the included binding too, so the full rebind reaches its views.
        this.drawerContent.invalidateAll();
        requestRebind();
    }

    /**
     * Casts each slot of the mapped views array to the type the parent expects; slot numbers must
     * agree with sIncludes and sViewsWithIds.
     */
    private ContentDrawerBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, 1, (NavigationView) views[7], (TocListView) views[9], (AppBarBindingBase) views[5], (DrawerLayout) views[0], (RelativeLayout) views[1], (RecyclerView) views[6], (RelativeLayout) views[8], (AppCompatImageView) views[2], (TextView) views[3]);
        // All bits set until invalidateAll below replaces the value with 16.
        this.mDirtyFlags = -1;
        // Registers the included binding as a child of this binding.
        setContainedBinding(this.drawerContent);
        // Clears the tags that mapBindings used to locate these views.
        this.drawerLayout.setTag(null);
        this.layoutHeader.setTag(null);
        this.imageClose.setTag(null);
        this.labelHint.setTag(null);
        TextView textView = (TextView) views[4];
        this.titleView = textView;
        textView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.subtitle == variableId) {
            setSubtitle((String) variable);
        }
        else if (BR.imageUrl == variableId) {
            setImageUrl((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
