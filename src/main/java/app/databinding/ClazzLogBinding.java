/*
 * Declares the views and bindable variables for the class log edit layout,
 * fragment_clazz_log_edit, and inflates that layout into this binding. The inflate overloads hand
 * off to ViewDataBinding.inflateInternal, and the constructor stores the five views it is given. A
 * subclass implements the abstract setters for the log entry, its date and time, title, count,
 * description, editing text and enabled flag.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mineza.lib.db.entities.ClazzLog;

import app.R;

public abstract class ClazzLogBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout inputLayoutDate;

  @NonNull
  public final TextInputLayout inputLayoutDescription;

  @NonNull
  public final ConstraintLayout detailLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputEditText titleEditText;

  @Bindable
  protected ClazzLog mClazzLog;

  /**
   * Date and time are held as long values and stay 0 until a subclass setter assigns them.
   */
  @Bindable
  protected long mLogTime;

  @Bindable
  protected long mLogDate;

  @Bindable
  protected String mLogTitle;

  @Bindable
  protected String mLogEditing;

  @Bindable
  protected boolean mLogEnabled;

  /**
   * The count is a boxed Integer, so it can be null, unlike the long and boolean fields, which
   * default to 0 and false.
   */
  @Bindable
  protected Integer mLogCount;

  @Bindable
  protected String mLogDescription;

  protected ClazzLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout inputLayoutDate, TextInputLayout inputLayoutDescription,
      ConstraintLayout detailLayout, NestedScrollView scrollView,
      TextInputEditText titleEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputLayoutDate = inputLayoutDate;
    this.inputLayoutDescription = inputLayoutDescription;
    this.detailLayout = detailLayout;
    this.scrollView = scrollView;
    this.titleEditText = titleEditText;
  }

  @NonNull
  public static ClazzLogBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ClazzLogBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_clazz_log_edit under root, attaching only when attachToRoot is true, and
    // returns the resulting binding.
    return ViewDataBinding.<ClazzLogBinding>inflateInternal(inflater, R.layout.fragment_clazz_log_edit, root, attachToRoot, component);
  }

  /**
   * Only the date and the time have getters. The other values can be read only through the
   * fields in subclasses.
   */
  public long getLogTime() {
    return mLogTime;
  }

  public long getLogDate() {
    return mLogDate;
  }

  /**
   * The setters are abstract, so whether a value is stored, flagged dirty or rebound depends
   * entirely on the subclass.
   */
  public abstract void setClazzLog(@Nullable ClazzLog clazzLog);

  public abstract void setLogTime(long logTime);

  public abstract void setLogTitle(@Nullable String logTitle);

  public abstract void setLogCount(@Nullable Integer logCount);

  public abstract void setLogEnabled(boolean logEnabled);

  public abstract void setLogDate(long logDate);

  public abstract void setLogEditing(@Nullable String logEditing);

  public abstract void setLogDescription(@Nullable String logDescription);
}
