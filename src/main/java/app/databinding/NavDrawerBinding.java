/*
 * Declares the views of a navigation drawer layout, including a nested AppBarBindingBase for the
 * drawer content, and three string variables for its header. The constructor stores nine resolved
 * views in final fields without checking them. The class offers no inflate helpers of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.mineza.port.android.view.TocListView;

@SuppressWarnings("unchecked")
public abstract class NavDrawerBinding extends ViewDataBinding {
  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final TocListView tocListView;

  /**
   * This is the binding of an included layout, not a view, and its own views are reached through
   * it.
   */
  @NonNull
  public final AppBarBindingBase drawerContent;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout layoutFooter;

  @NonNull
  public final AppCompatImageView imageClose;

  @NonNull
  public final TextView labelHint;

  /**
   * The setters are named setTitle, setSubtitle and setImageUrl, not after these fields. Search both
   * names when tracing a value.
   */
  protected String titleText;

  /**
   * Like titleText, this stays null until a subclass stores a value, because nothing in this class
   * writes these fields.
   */
  protected String subtitleText;

  protected String imageUrl;

  /**
   * The views are stored as passed, and _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected NavDrawerBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, NavigationView navigationView, TocListView tocListView,
      AppBarBindingBase drawerContent, DrawerLayout drawerLayout, RelativeLayout layoutHeader,
      RecyclerView recyclerView, RelativeLayout layoutFooter, AppCompatImageView imageClose,
      TextView labelHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigationView = navigationView;
    this.tocListView = tocListView;
    this.drawerContent = drawerContent;
    this.drawerLayout = drawerLayout;
    this.layoutHeader = layoutHeader;
    this.recyclerView = recyclerView;
    this.layoutFooter = layoutFooter;
    this.imageClose = imageClose;
    this.labelHint = labelHint;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setSubtitle(@Nullable String subtitle);

  /**
   * Takes the URL as a plain string; this class neither loads nor checks it.
   */
  public abstract void setImageUrl(@Nullable String imageUrl);
}
