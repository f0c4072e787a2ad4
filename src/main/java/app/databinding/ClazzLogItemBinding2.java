/*
 * Binds one attendance log row. The setters for the log, time zone, picture and presenter each set
 * a bit in mDirtyFlags and request a rebind. executeBindings clears the bits and updates only the
 * affected views. The log supplies the date, the time, a uid stored as the content layout's tag,
 * and three attendance counts fed to the present, partial and absent bars. The time zone affects
 * only the date label. A click on the content layout goes through a ClickListenerImpl to onClick,
 * which reads the presenter and log at that moment. The list item handler is only stored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mineza.core.controller.ClazzLogPresenter;
import com.mineza.lib.db.entities.ClazzLog;
import com.mineza.port.android.view.ClazzLogListFragment;

import java.util.TimeZone;

import app.databinding.listeners.ClickListenerImpl;
import app.R;
import app.BR;
import com.mineza.lib.db.entities.PersonPicture;
import app.databinding.adapters.ViewBindingAdapters;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ViewBindingAdapter;
import app.adapters.DateBindingAdapter;
import app.adapters.ProgressBindings;

// clazz log to be used with android view
public class ClazzLogItemBinding2 extends ClazzLogItemBinding implements ClickListenerImpl.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Two id-only views take slots 7 and 8: slot 8 becomes the first view handed to the base
        // class and slot 7 the last.
        sViewsWithIds.put(R.id.resId2131362900, 7);
        sViewsWithIds.put(R.id.resId2131361979, 8);
    }

    /**
     * Pending-work bits: 1 log, 2 presenter, 8 time zone, 16 picture, 32 full pass. Starting at -1
     * keeps hasPendingBindings true until the first pass clears the flags.
     */
    private long mDirtyFlags = -1;

    private final TextView statusView;
    private final View presentBar;
    private final View partialBar;
    private final View absentBar;

    private final View.OnClickListener itemClickListener;

    public ClazzLogItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
                9, sIncludes, sViewsWithIds));
    }

    private ClazzLogItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the content layout passed to the base class. Slots 1, 3, 4 and 5 are held only
        // by this class: the picture target and the three count bars.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[8]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[6]
                , (AppCompatImageView) bindings[7]);
        this.layoutContent.setTag(null);
        this.labelDate.setTag(null);
        this.labelTime.setTag(null);
        this.statusView = (TextView) bindings[1];
        this.statusView.setTag(null);
        this.presentBar = (View) bindings[3];
        this.presentBar.setTag(null);
        this.partialBar = (View) bindings[4];
        this.partialBar.setTag(null);
        this.absentBar = (View) bindings[5];
        this.absentBar.setTag(null);
        setRootTag(root);

        // Numbered 1, with this binding as handler, so clicks on the content layout arrive at
        // onClick.
        itemClickListener = new ClickListenerImpl(this, 1);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {

                return true;

            }

        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 32 alone passes masks 41, 32, 33 and 48, so the full pass redraws every view and
            // installs the click listener and the background.
            mDirtyFlags = 32;
        }
        requestRebind();
    }


    // sets the time zone used to show the log date
    @Override
    public void setTimeZone(@Nullable TimeZone timeZone) {
        // Only the date label depends on the time zone, through mask 41.
        this.timeZone = timeZone;
        synchronized (this) {

            mDirtyFlags |= 8L;

        }
        notifyPropertyChanged(BR.timeZone);

        super.requestRebind();

    }

    // binds view with data item
    @Override
    public void setClazzLog(@Nullable ClazzLog clazzLog) {
        // Drives the tag, time, counts and date. A null log gives uid 0, zero counts and date 0.
        this.clazzLog = clazzLog;
        synchronized (this) {

            mDirtyFlags |= 1L;

        }
        notifyPropertyChanged(BR.clazzLog);

        super.requestRebind();

    }

    @Override
    public void setPersonPicture(@Nullable PersonPicture personPicture) {
        this.personPicture = personPicture;
        synchronized (this) {

            mDirtyFlags |= 16L;

        }
        notifyPropertyChanged(BR.personPicture);

        super.requestRebind();

    }

    // sets presenter handling item clicks
    @Override
    public void setPresenter(@Nullable ClazzLogPresenter presenter) {
        // Bit 2 is tested by no mask in executeBindings; onClick reads this field directly.
        this.presenter = presenter;
        synchronized (this) {

            mDirtyFlags |= 2L;

        }
        notifyPropertyChanged(BR.presenter);

        super.requestRebind();

    }

    @Override
    public void setListItemHandler(@Nullable ClazzLogListFragment.ListItemHandler listItemHandler) {
        // Stored only. It sets no dirty bit, sends no property notice and requests no rebind, and
        // executeBindings does not read it.
        this.listItemHandler = listItemHandler;
    }

    // handles action on item
    @Override
    public final void onClick(int callbackArg_0, android.view.View callbackArg_1) {
        // Local copies keep the null check and the call on the same values. A null log is still
        // passed whenever a presenter is set.
        ClazzLogPresenter presenterCheckAction = this.presenter;
        ClazzLog clazzLog2 = this.clazzLog;

        boolean unopposed3 = (presenterCheckAction != null) ? true : false;

        if (unopposed3) {

            presenterCheckAction.handleClazzLogClick(clazzLog2);

        }

    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        com.mineza.lib.db.entities.ClazzLog clazzLog = this.clazzLog;
        java.util.TimeZone timeZone = this.timeZone;
        PersonPicture personPicture = this.personPicture;
        int getClazzLogNumPresent0 = 0;
        long getClazzLogUid4;
        int getClazzLogNumPartial1;
        int getClazzLogNumAbsent2;
        long logDate3;

        // 41 is 1|8|32: a log change, a time zone change or a full pass. The values read here feed
        // both the 33 block and the 41 block below.
        if ((dirtyFlags & 41) != 0) {

            // The counts and uid are read only when the log itself changed. A pass for the time
            // zone alone leaves them at zero, but they are not applied then, because the 33 block
            // is skipped.
            if ((dirtyFlags & 33) != 0 && clazzLog != null) {

                // read clazzLog.clazzLogUid
                getClazzLogUid4 = clazzLog.getClazzLogUid();

                // read clazzLog.clazzLogNumPresent
                getClazzLogNumPresent0 = clazzLog.getClazzLogNumPresent();

                // read clazzLog.clazzLogNumPartial
                getClazzLogNumPartial1 = clazzLog.getClazzLogNumPartial();

                // read clazzLog.clazzLogNumAbsent
                getClazzLogNumAbsent2 = clazzLog.getClazzLogNumAbsent();

            } else {
                getClazzLogUid4 = 0;
                getClazzLogNumPartial1 = 0;
                getClazzLogNumAbsent2 = 0;
            }

            // read clazzLog.logDate
            logDate3 = clazzLog != null ? clazzLog.getLogDate() : 0;

        } else {
            getClazzLogUid4 = 0;
            logDate3 = 0;
            getClazzLogNumPartial1 = 0;
            getClazzLogNumAbsent2 = 0;
        }

        // The click listener and the placeholder background depend on no variable, so only a full
        // pass sets them.
        if ((dirtyFlags & 32) != 0) {

            this.layoutContent.setOnClickListener(itemClickListener);

            ViewGroup layoutContentGroup = this.layoutContent;
            ViewBindingAdapter.setBackground(layoutContentGroup,
                    AppCompatResources.getDrawable(layoutContentGroup.getContext(), R.drawable.placeholder));

        }

        if ((dirtyFlags & 33) != 0) {

            // The uid is boxed into a Long tag; a null log tags the view with 0.
            this.layoutContent.setTag(Long.valueOf(getClazzLogUid4));

            DateBindingAdapter.setLogTime(this.labelTime, clazzLog);
            ProgressBindings.setAttendanceCount(this.presentBar, getClazzLogNumPresent0);
            ProgressBindings.setAttendanceCount(this.partialBar, getClazzLogNumPartial1);
            ProgressBindings.setAttendanceCount(this.absentBar, getClazzLogNumAbsent2);

        }

        // For example, a time zone change alone sets bit 8: this block reformats the date, and the
        // tag, time and bars are left as they were.
        if ((dirtyFlags & 41) != 0) {

            DateBindingAdapter.setDateTime(this.labelDate, logDate3, timeZone);

        }

        // 48 is 16|32: the picture is applied to the view in slot 1.
        if ((dirtyFlags & 48) != 0) {

            ViewBindingAdapters.setPersonPicture(this.statusView, personPicture);

        }

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for unknown ids. listItemHandler is routed here like the others, even
        // though its setter causes no rebind.
        boolean variableSet = true;
        if (BR.timeZone == variableId) {
            setTimeZone((TimeZone) variable);
        }
        else if (BR.clazzLog == variableId) {
            setClazzLog((ClazzLog) variable);
        }
        else if (BR.personPicture == variableId) {
            setPersonPicture((PersonPicture) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((ClazzLogPresenter) variable);
        }
        else if (BR.listItemHandler == variableId) {
            setListItemHandler((ClazzLogListFragment.ListItemHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor was given 0, so no observable fields are registered and nothing
        // triggers a rebind here.
        return false;
    }
}
