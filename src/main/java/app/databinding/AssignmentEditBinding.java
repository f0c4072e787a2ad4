/*
 * Binds the assignment edit screen. The constructor stores the form's text inputs and their
 * layouts, the two switches, the item RecyclerView, the scroll container and a nested
 * HeaderItemBinding, and none of these can be reassigned later. The protected fields carry what
 * the form shows: the assignment, title, instructions, due date, grace period, group name and
 * group flag, point limits, the selected tab, option items with their presenter, and a content
 * entry provider. Callers fill them through the abstract setters. Inflation uses
 * R.layout.fragment_clazz_assignment_edit, and selectedTab is the only value with a getter.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mineza.lib.db.entities.ClazzAssignment;
import com.mineza.lib.db.entities.ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer;
import com.mineza.port.android.view.SelectionPresenter;

import java.util.List;

import app.R;
import app.model.DataProvider;
import com.mineza.core.model.OptionItem;

public abstract class AssignmentEditBinding extends ViewDataBinding {
  public final TextInputEditText descriptionInput;

  public final TextInputLayout descriptionLayout;

  public final TextInputLayout instructionsLayoutView;

  public final SwitchMaterial groupSwitch;

  /**
   * includedHeader1 is a nested binding rather than a plain View, so the header's views are reached
   * through it.
   */
  public final HeaderItemBinding includedHeader1;

  public final TextView instructionsLabel;

  public final TextInputEditText instructionsInput;

  public final TextInputLayout instructionsLayout;

  public final TextInputLayout latePenaltyLayout;

  /**
   * The field name is latePenaltyInout as written, so any reference to the late penalty input must
   * use that spelling.
   */
  public final TextInputEditText latePenaltyInout;

  public final TextInputLayout maxPointsLayout;

  public final SwitchMaterial maxPointsOrUnattendedInput;

  public final TextInputEditText minPointsInput;

  public final TextInputLayout minPointsLayout;

  public final TextInputLayout privateCommentLabel;

  public final RecyclerView itemsList;

  public final TextInputEditText selectFileLayout;

  public final TextInputLayout shortDescriptionInput;

  public final TextInputLayout groupLayout;

  public final TextView shortDescriptionLayout;

  public final TextInputLayout textInputLayout;

  public final TextInputEditText titleInput;

  public final ConstraintLayout rootLayout;

  public final NestedScrollView scrollview;

  protected ClazzAssignment assignment;

  protected String title;

  protected String instructions;

  protected String dueDate;

  /**
   * Typed on OptionItem, the same element type as the items list, so this presenter and that list
   * work on the same kind of entry.
   */
  protected SelectionPresenter.ItemPresenter<OptionItem> presenter;

  protected String gracePeriod;

  protected String groupName;

  /**
   * Holds no list until a subclass assigns one, so code that reads it must allow for null.
   */
  protected List<OptionItem> items;

  protected boolean groupSubmission;

  /**
   * maxPoints and minPoints are primitive ints. Before any value is stored, both read as 0 rather
   * than null, so an unset limit cannot be told apart from a real limit of zero.
   */
  protected int maxPoints;

  /**
   * Starts at 0. getSelectedTab returns this field directly rather than asking any view, so it
   * reports only the last index that was stored.
   */
  protected int selectedTab;

  protected int minPoints;

  /**
   * Typed on the same content entry class that ContentEntryItemBinding5 binds one at a time, so
   * entries from this provider fit that row binding.
   */
  protected DataProvider<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer> contentEntryProvider;

  protected AssignmentEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText descriptionInput, TextInputLayout descriptionLayout, TextInputLayout instructionsLayoutView,
      SwitchMaterial groupSwitch, HeaderItemBinding includedHeader1, TextView instructionsLabel,
      TextInputEditText instructionsInput, TextInputLayout instructionsLayout,
      TextInputLayout latePenaltyLayout, TextInputEditText latePenaltyInout,
      TextInputLayout maxPointsLayout, SwitchMaterial maxPointsOrUnattendedInput,
      TextInputEditText minPointsInput, TextInputLayout minPointsLayout,
      TextInputLayout privateCommentLabel, RecyclerView itemsList, TextInputEditText selectFileLayout,
      TextInputLayout shortDescriptionInput, TextInputLayout groupLayout, TextView shortDescriptionLayout,
      TextInputLayout textInputLayout, TextInputEditText titleInput,
      ConstraintLayout rootLayout, NestedScrollView scrollview) {
    // The nested includedHeader1 binding arrives already built. This constructor only stores it
    // next to the plain views and does not create or inflate it.
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionInput = descriptionInput;
    this.descriptionLayout = descriptionLayout;
    this.instructionsLayoutView = instructionsLayoutView;
    this.groupSwitch = groupSwitch;
    this.includedHeader1 = includedHeader1;
    this.instructionsLabel = instructionsLabel;
    this.instructionsInput = instructionsInput;
    this.instructionsLayout = instructionsLayout;
    this.latePenaltyLayout = latePenaltyLayout;
    this.latePenaltyInout = latePenaltyInout;
    this.maxPointsLayout = maxPointsLayout;
    this.maxPointsOrUnattendedInput = maxPointsOrUnattendedInput;
    this.minPointsInput = minPointsInput;
    this.minPointsLayout = minPointsLayout;
    this.privateCommentLabel = privateCommentLabel;
    this.itemsList = itemsList;
    this.selectFileLayout = selectFileLayout;
    this.shortDescriptionInput = shortDescriptionInput;
    this.groupLayout = groupLayout;
    this.shortDescriptionLayout = shortDescriptionLayout;
    this.textInputLayout = textInputLayout;
    this.titleInput = titleInput;
    this.rootLayout = rootLayout;
    this.scrollview = scrollview;
  }

  public int getSelectedTab() {
    return selectedTab;
  }

  public abstract void setTitle(String title);

  public abstract void setInstructions(String instructions);

  public abstract void setDueDate(String dueDate);

  public abstract void setGracePeriod(String gracePeriod);

  public abstract void setAssignment(ClazzAssignment assignment);

  public abstract void setContentEntryProvider(
      DataProvider<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer> contentEntryProvider);

  public abstract void setGroupSubmission(boolean groupSubmission);

  public abstract void setMaxPoints(int maxPoints);

  public abstract void setItems(List<OptionItem> items);

  public abstract void setSelectedTab(int selectedTab);

  public abstract void setMinPoints(int minPoints);

  public abstract void setGroupName(String groupName);

  public abstract void setPresenter(
      SelectionPresenter.ItemPresenter<OptionItem> presenter);

  public static AssignmentEditBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component from DataBindingUtil, so this overload and the
    // deprecated one below inflate identically.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AssignmentEditBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates a full fragment layout, not a list item. If attachToRoot is true, the new view is
    // added to root, and the binding is returned in both cases.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_clazz_assignment_edit, root, attachToRoot, component);
  }
}
