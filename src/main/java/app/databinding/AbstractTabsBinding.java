/*
 * Abstract binding that holds a coordinator root and a ViewPager2 for a tabbed screen; it only
 * stores the two views handed to its constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class AbstractTabsBinding extends ViewDataBinding {
    @NonNull
    public final CoordinatorLayout tabRoot;
    @NonNull
    public final ViewPager2 viewPager;

    protected AbstractTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CoordinatorLayout tabRoot, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabRoot = tabRoot;
        this.viewPager = viewPager;
    }
}
