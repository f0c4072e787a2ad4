/*
 * Abstract data-binding holder for the fragment_school_detail layout, exposing a
 * CoordinatorLayout, a ViewPager2 and a nested TabbedAppBarBinding, with one School variable set
 * through the abstract setSchool. inflate builds the concrete binding from that layout and casts
 * it to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

import com.mineza.lib.db.entities.School;

public abstract class SchoolDetailBinding extends androidx.databinding.ViewDataBinding {

	public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;


	public final androidx.viewpager2.widget.ViewPager2 viewPager;


	/**
	 * The tab bar is held as its own binding object, so its views and variables are reached
	 * through tabLayout rather than as fields here.
	 */
	public final app.databinding.TabbedAppBarBinding tabLayout;


	protected School school;

	protected SchoolDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout, androidx.viewpager2.widget.ViewPager2 viewPager, app.databinding.TabbedAppBarBinding tabLayout) {
		super(_bindingComponent, _root, _localFieldCount);
		this.coordinatorLayout = coordinatorLayout;
		this.viewPager = viewPager;
		this.tabLayout = tabLayout;
	}

	public abstract void setSchool(School School);

	public static SchoolDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static SchoolDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
		return (SchoolDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_school_detail, root, attachToRoot, bindingComponent);
	}
}
