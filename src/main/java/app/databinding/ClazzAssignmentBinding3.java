/*
 * Abstract data-binding holder for the fragment_clazz_assignment_detail layout. It keeps final
 * references to a CoordinatorLayout, a ViewPager2 and a nested TabbedAppBarBinding, plus one
 * ClazzAssignment variable. The static inflate overloads build the concrete binding through
 * ViewDataBinding.inflateInternal and cast it to this type, and the concrete class supplies
 * setClazzAssignment.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

import com.mineza.lib.db.entities.ClazzAssignment;

public abstract class ClazzAssignmentBinding3 extends androidx.databinding.ViewDataBinding {

	public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;


	/**
	 * The app bar is held as its own binding object rather than as a view, so its views and
	 * variables are reached through tabPager.
	 */
	public final app.databinding.TabbedAppBarBinding tabPager;


	public final androidx.viewpager2.widget.ViewPager2 viewPager;


	protected ClazzAssignment clazzAssignment;

	protected ClazzAssignmentBinding3(Object _bindingComponent, View _root, int _localFieldCount, androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout, app.databinding.TabbedAppBarBinding tabPager, androidx.viewpager2.widget.ViewPager2 viewPager) {
		super(_bindingComponent, _root, _localFieldCount);
		this.coordinatorLayout = coordinatorLayout;
		this.tabPager = tabPager;
		this.viewPager = viewPager;
	}

	public abstract void setClazzAssignment(ClazzAssignment ClazzAssignment);

	public static ClazzAssignmentBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ClazzAssignmentBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
		return (ClazzAssignmentBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_clazz_assignment_detail, root, attachToRoot, bindingComponent);
	}
}
