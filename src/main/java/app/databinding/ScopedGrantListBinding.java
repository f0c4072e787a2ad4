/*
 * Declares a list of scoped grants: one RecyclerView and the ScopedGrantAndName data provider
 * bound to it, set through an abstract setter. ClazzHolidayCalendarBinding holds one of these as
 * its scopedGrantList child binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.DataProvider;
import com.mineza.lib.db.entities.ScopedGrantAndName;

public abstract class ScopedGrantListBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView scopedGrantRecycler;

  protected DataProvider<ScopedGrantAndName> scopedGrants;

  protected ScopedGrantListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView scopedGrantRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scopedGrantRecycler = scopedGrantRecycler;
  }

  public abstract void setScopedGrants(@Nullable DataProvider<ScopedGrantAndName> scopedGrants);
}
