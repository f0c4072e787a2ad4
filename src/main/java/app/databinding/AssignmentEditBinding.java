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

/**
 * Binding for the assignment edit screen. title, instructions, dueDate, gracePeriod and groupName
 * are held as Strings apart from assignment. Changing assignment does not update them unless their
 * own setters are called.
 */
public abstract class AssignmentEditBinding extends ViewDataBinding {
  public final TextInputEditText titleInput;

  public final TextInputLayout titleLayout;

  public final TextInputLayout instructionsLayout;

  public final SwitchMaterial groupSwitch;

  /**
   * toolbar is a nested binding rather than a plain View, so the header's views are reached
   * through it.
   */
  public final HeaderItemBinding toolbar;

  public final TextView instructionsLabel;

  public final TextInputEditText dueDateInput;

  public final TextInputLayout dueDateLayout;

  public final TextInputLayout gracePeriodLayout;

  public final TextInputEditText gracePeriodInput;

  public final TextInputLayout maxPointsLayout;

  public final SwitchMaterial submittedSwitch;

  public final TextInputEditText groupNameInput;

  public final TextInputLayout groupNameLayout;

  public final TextInputLayout descriptionLayout;

  public final RecyclerView itemsList;

  public final TextInputEditText minPointsInput;

  public final TextInputLayout minPointsLayout;

  public final TextInputLayout groupLayout;

  public final TextView contentEntryLabel;

  public final TextInputLayout contentEntryLayout;

  public final TextInputEditText contentEntryInput;

  public final ConstraintLayout contentLayout;

  public final NestedScrollView scrollView;

  protected ClazzAssignment assignment;

  protected String title;

  protected String instructions;

  protected String dueDate;

  /**
   * presenter is typed on OptionItem, the same element type as items, so each entry in items can
   * be handed to it.
   */
  protected SelectionPresenter.ItemPresenter<OptionItem> presenter;

  protected String gracePeriod;

  protected String groupName;

  protected List<OptionItem> items;

  /**
   * groupSubmission is false until setGroupSubmission is called.
   */
  protected boolean groupSubmission;

  /**
   * maxPoints and minPoints are primitive ints, so both read 0 until set. No ordering between them
   * is enforced here.
   */
  protected int maxPoints;

  /**
   * selectedTab defaults to 0 and is the only variable with a getter in this class.
   */
  protected int selectedTab;

  protected int minPoints;

  protected DataProvider<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer> contentEntryProvider;

  protected AssignmentEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText titleInput, TextInputLayout titleLayout, TextInputLayout instructionsLayout,
      SwitchMaterial groupSwitch, HeaderItemBinding toolbar, TextView instructionsLabel,
      TextInputEditText dueDateInput, TextInputLayout dueDateLayout,
      TextInputLayout gracePeriodLayout, TextInputEditText gracePeriodInput,
      TextInputLayout maxPointsLayout, SwitchMaterial submittedSwitch,
      TextInputEditText groupNameInput, TextInputLayout groupNameLayout,
      TextInputLayout descriptionLayout, RecyclerView itemsList, TextInputEditText minPointsInput,
      TextInputLayout minPointsLayout, TextInputLayout groupLayout, TextView contentEntryLabel,
      TextInputLayout contentEntryLayout, TextInputEditText contentEntryInput,
      ConstraintLayout contentLayout, NestedScrollView scrollView) {
    // super must run before the 24 view fields are assigned. The assignments follow the parameter
    // order.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleInput = titleInput;
    this.titleLayout = titleLayout;
    this.instructionsLayout = instructionsLayout;
    this.groupSwitch = groupSwitch;
    this.toolbar = toolbar;
    this.instructionsLabel = instructionsLabel;
    this.dueDateInput = dueDateInput;
    this.dueDateLayout = dueDateLayout;
    this.gracePeriodLayout = gracePeriodLayout;
    this.gracePeriodInput = gracePeriodInput;
    this.maxPointsLayout = maxPointsLayout;
    this.submittedSwitch = submittedSwitch;
    this.groupNameInput = groupNameInput;
    this.groupNameLayout = groupNameLayout;
    this.descriptionLayout = descriptionLayout;
    this.itemsList = itemsList;
    this.minPointsInput = minPointsInput;
    this.minPointsLayout = minPointsLayout;
    this.groupLayout = groupLayout;
    this.contentEntryLabel = contentEntryLabel;
    this.contentEntryLayout = contentEntryLayout;
    this.contentEntryInput = contentEntryInput;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
  }

  /**
   * Returns the last value passed to setSelectedTab, or 0 if it was never called.
   */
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
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AssignmentEditBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates LayoutIds.assignmentEdit. With attachToRoot false, root only supplies layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_clazz_assignment_edit, root, attachToRoot, component);
  }
}
