/*
 * Binds one class enrolment row. The class name text, role text and class image are fixed at
 * construction, and the ClazzEnrolmentWithClazz record is held for the layout to read.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.mineza.lib.db.entities.ClazzEnrolmentWithClazz;

/**
 * Holds three views and an enrolment variable, set through setEnrolment. There is no inflate
 * helper.
 */
public abstract class ClazzEnrolmentItemBinding2 extends ViewDataBinding {
  public final TextView clazzNameText;

  public final TextView roleText;

  public final AppCompatImageView clazzImage;

  protected ClazzEnrolmentWithClazz enrolment;

  protected ClazzEnrolmentItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clazzNameText, TextView roleText, AppCompatImageView clazzImage) {
    // Calls the ViewDataBinding constructor before storing the three view references, which cannot
    // change after this point.
    super(_bindingComponent, _root, _localFieldCount);
    this.clazzNameText = clazzNameText;
    this.roleText = roleText;
    this.clazzImage = clazzImage;
  }

  public abstract void setEnrolment(ClazzEnrolmentWithClazz enrolment);
}
