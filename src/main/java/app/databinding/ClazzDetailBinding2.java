/*
 * Abstract data binding for the fragment_clazz_detail layout, holding its coordinator layout, its
 * ViewPager2 and the nested tab bar binding as final fields. It keeps a Clazz variable that a
 * subclass binds through setClazz, and the static inflate methods create the concrete binding from
 * that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.R;

import com.mineza.lib.db.entities.Clazz;

public abstract class ClazzDetailBinding2 extends ViewDataBinding {
    public final CoordinatorLayout coordinatorLayout;
    public final ViewPager2 viewPager;
    /**
     * The included tab bar arrives as its own binding object through the constructor, not as a
     * plain view.
     */
    public final TabbedAppBarBinding tabs;

    protected Clazz mClazz;

    protected ClazzDetailBinding2(Object _bindingComponent, View _root,
            int _localFieldCount, CoordinatorLayout coordinatorLayout, ViewPager2 viewPager, TabbedAppBarBinding tabsBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.viewPager = viewPager;
        this.tabs = tabsBinding;
    }

    public abstract void setClazz(Clazz clazz);

    public static ClazzDetailBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ClazzDetailBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_clazz_detail, root, attachToRoot, component);
    }
}
