/*
 * Only the view's own context is checked, so a wrapper context that is not itself DIAware gives
 * null.
 */
package util;

import android.view.View;

import org.kodein.di.DI;
import org.kodein.di.DIAware;

/** Look-ups from a view. */
public final class ViewExt {
  private ViewExt() {
  }

  /** The dependency container of the screen that shows the view, or null when it has none. */
  public static DI lookupFromView(View view) {
    return view.getContext() instanceof DIAware ? ((DIAware) view.getContext()).getDi() : null;
  }
}
