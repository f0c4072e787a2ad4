/*
 * Holds the views of one editable attendance row: the person's avatar and name and three buttons
 * for present, absent and late. The constructor stores the view references. An Integer-to-Integer
 * map, the record with its person and the presenter are each set through an abstract setter.
 * inflate loads item_clazz_log_attendance_record_edit, and its short form supplies the default
 * binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;
import com.google.android.material.button.MaterialButton;
import com.mineza.core.controller.ClazzLogAttendancePresenter;
import com.mineza.lib.db.entities.ClazzLogAttendanceRecordWithPerson;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Map;

public abstract class ClazzLogAttendanceBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton presentButton;

  @NonNull
  public final TextView personNameText;

  @NonNull
  public final CircleImageView personAvatar;

  @NonNull
  public final MaterialButton absentButton;

  @NonNull
  public final MaterialButton lateButton;

  protected Map<Integer, Integer> attendanceMap;

  protected ClazzLogAttendanceRecordWithPerson clazzLogRecord;

  protected ClazzLogAttendancePresenter attendanceController;

  protected ClazzLogAttendanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton presentButton, TextView personNameText, CircleImageView personAvatar,
      MaterialButton absentButton, MaterialButton lateButton) {
    // The three MaterialButton arguments share a type, so only their position keeps present,
    // absent and late apart; a swap compiles but wires the wrong button.
    super(_bindingComponent, _root, _localFieldCount);
    this.presentButton = presentButton;
    this.personNameText = personNameText;
    this.personAvatar = personAvatar;
    this.absentButton = absentButton;
    this.lateButton = lateButton;
  }

  public abstract void setAttendanceMap(@Nullable Map<Integer, Integer> attendanceMap);

  /**
   * The setter is called setRecord, while the only field of this type is named clazzLogRecord.
   */
  public abstract void setRecord(@Nullable ClazzLogAttendanceRecordWithPerson clazzLogRecord);

  public abstract void setAttendanceController(
      @Nullable ClazzLogAttendancePresenter attendanceController);

  @NonNull
  public static ClazzLogAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form called with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClazzLogAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Throws ClassCastException if the binding built for this layout is not a
    // ClazzLogAttendanceBinding.
    return (ClazzLogAttendanceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_clazz_log_attendance_record_edit, root, attachToRoot, component);
  }
}
