/*
 * Gives callers a typed handle on the content entry detail layout. The static inflate methods
 * build it from R.layout.fragment_content_entry2_detail and cast the result to this class, after
 * which callers read the view fields directly and push data through the abstract setters. A
 * concrete subclass supplies the setters, stores their values in the protected fields and passes
 * every view to the constructor. getButtonModel is the only accessor.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import app.R;

public abstract class ContentEntryItemBinding4 extends ViewDataBinding {

    /**
     * Uses the app-wide default binding component from DataBindingUtil, so callers with no
     * component to pass go through the same lookup and cast as the four-argument overload.
     */
    public static app.databinding.ContentEntryItemBinding4 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes root and attachToRoot through to the inflation. The cast throws ClassCastException if
     * the binding created for that layout is not a ContentEntryItemBinding4.
     */
    @Deprecated
    public static app.databinding.ContentEntryItemBinding4 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return (app.databinding.ContentEntryItemBinding4)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_content_entry2_detail, root, attachToRoot, component);
    }

    public abstract void setEntryWithContainer(com.mineza.lib.db.entities.ContentEntryWithMostRecentContainer entryWithContainer);

    public abstract void setButtonModel(com.mineza.lib.db.entities.ContentEntryButtonModel buttonModel);

    /**
     * Reads the field directly, so it reflects only what a subclass's setButtonModel stored there,
     * and it returns null before any such call.
     */
    public com.mineza.lib.db.entities.ContentEntryButtonModel getButtonModel() {
        return buttonModel;
    }

    public abstract void setRecentContainer(com.mineza.port.android.view.RelatedLanguagePresenter recentContainer);

    /**
     * Takes a primitive boolean, so the flag can never be null, and the stored flagEnabled
     * defaults to false.
     */
    public abstract void setFlagEnabled(boolean flag);

    public abstract void setScoreProgress(com.mineza.lib.db.entities.ContentEntryStatementScoreProgress scoreProgress);

    /**
     * Takes a boxed Integer, so a null badge count can be passed and stored as distinct from zero.
     */
    public abstract void setBadgeCount(java.lang.Integer badgeCount);


    /**
     * Backing state for the abstract setters. Each field starts as null or false until a subclass
     * stores a value. flagActive has no setter in this class, so only subclass code can change it.
     */
    protected com.mineza.lib.db.entities.ContentEntryWithMostRecentContainer entryWithContainer;
    protected com.mineza.lib.db.entities.ContentEntryButtonModel buttonModel;
    protected com.mineza.lib.db.entities.ContentEntryStatementScoreProgress scoreProgress;
    protected boolean flagEnabled;
    protected java.lang.Integer badgeCount;
    protected com.mineza.port.android.view.RelatedLanguagePresenter recentContainer;
    protected boolean flagActive;
    /**
     * View references are final and fixed at construction, so they stay valid for the binding's
     * lifetime but cannot be swapped for another view later.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;

    public final androidx.recyclerview.widget.RecyclerView listPrimary;

    public final androidx.recyclerview.widget.RecyclerView listSecondary;

    public final androidx.appcompat.widget.AppCompatImageView imageIcon;

    public final androidx.appcompat.widget.AppCompatImageView imageAction;

    public final android.widget.TextView textTitle;

    /**
     * Barrier views are ConstraintLayout helpers that position other views against the edge of a
     * group. They are held here like any other bound view.
     */
    public final androidx.constraintlayout.widget.Barrier barrierTop;

    public final android.view.View divider;

    public final androidx.constraintlayout.widget.Barrier barrierBottom;

    public final android.widget.TextView textStatus;

    public final android.widget.TextView textSize;

    public final android.widget.TextView textProgress;

    public final com.google.android.material.button.MaterialButton buttonOpen;

    public final android.widget.TextView textDetail;

    public final android.widget.TextView textSubtitle;

    public final android.widget.TextView textCount;

    public final android.widget.TextView textExtra;

    public final com.google.android.material.button.MaterialButton buttonMore;

    public final androidx.appcompat.widget.LinearLayoutCompat layoutProgress;

    public final android.widget.ProgressBar progressBar;

    public final android.widget.TextView textPercent;

    public final android.widget.TextView textScore;

    public final androidx.appcompat.widget.AppCompatImageView imageFlag;

    public final android.widget.TextView textBadge;

    public final com.google.android.material.button.MaterialButton buttonDownload;

    public final com.google.android.material.button.MaterialButton buttonSelect;

    public final com.google.android.material.button.MaterialButton buttonDelete;

    public final androidx.appcompat.widget.AppCompatImageView imageStatus;

    public final android.widget.TextView textLabel;

    public final android.widget.TextView textFooter;

    public final androidx.constraintlayout.widget.Barrier barrierFooter;

    public final android.view.View dividerLower;

    public final android.view.View dividerUpper;

    public final androidx.constraintlayout.widget.Barrier barrierFlag;

    public final android.widget.TextView textHint;

    public final androidx.constraintlayout.widget.Barrier barrierEnd;

    /**
     * Each argument is stored in the field of the same name, in declaration order. Many arguments
     * share a type such as TextView or MaterialButton, so a subclass that passes two of them in
     * swapped order still compiles but binds the wrong views.
     */
    protected ContentEntryItemBinding4(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout layoutRoot
        , androidx.recyclerview.widget.RecyclerView listPrimary
        , androidx.recyclerview.widget.RecyclerView listSecondary
        , androidx.appcompat.widget.AppCompatImageView imageIcon
        , androidx.appcompat.widget.AppCompatImageView imageAction
        , android.widget.TextView textTitle
        , androidx.constraintlayout.widget.Barrier barrierTop
        , android.view.View divider
        , androidx.constraintlayout.widget.Barrier barrierBottom
        , android.widget.TextView textStatus
        , android.widget.TextView textSize
        , android.widget.TextView textProgress
        , com.google.android.material.button.MaterialButton buttonOpen
        , android.widget.TextView textDetail
        , android.widget.TextView textSubtitle
        , android.widget.TextView textCount
        , android.widget.TextView textExtra
        , com.google.android.material.button.MaterialButton buttonMore
        , androidx.appcompat.widget.LinearLayoutCompat layoutProgress
        , android.widget.ProgressBar progressBar
        , android.widget.TextView textPercent
        , android.widget.TextView textScore
        , androidx.appcompat.widget.AppCompatImageView imageFlag
        , android.widget.TextView textBadge
        , com.google.android.material.button.MaterialButton buttonDownload
        , com.google.android.material.button.MaterialButton buttonSelect
        , com.google.android.material.button.MaterialButton buttonDelete
        , androidx.appcompat.widget.AppCompatImageView imageStatus
        , android.widget.TextView textLabel
        , android.widget.TextView textFooter
        , androidx.constraintlayout.widget.Barrier barrierFooter
        , android.view.View dividerLower
        , android.view.View dividerUpper
        , androidx.constraintlayout.widget.Barrier barrierFlag
        , android.widget.TextView textHint
        , androidx.constraintlayout.widget.Barrier barrierEnd
        ) {
        // super records the component, the root view and the number of observable fields tracked
        // locally.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.listPrimary = listPrimary;
        this.listSecondary = listSecondary;
        this.imageIcon = imageIcon;
        this.imageAction = imageAction;
        this.textTitle = textTitle;
        this.barrierTop = barrierTop;
        this.divider = divider;
        this.barrierBottom = barrierBottom;
        this.textStatus = textStatus;
        this.textSize = textSize;
        this.textProgress = textProgress;
        this.buttonOpen = buttonOpen;
        this.textDetail = textDetail;
        this.textSubtitle = textSubtitle;
        this.textCount = textCount;
        this.textExtra = textExtra;
        this.buttonMore = buttonMore;
        this.layoutProgress = layoutProgress;
        this.progressBar = progressBar;
        this.textPercent = textPercent;
        this.textScore = textScore;
        this.imageFlag = imageFlag;
        this.textBadge = textBadge;
        this.buttonDownload = buttonDownload;
        this.buttonSelect = buttonSelect;
        this.buttonDelete = buttonDelete;
        this.imageStatus = imageStatus;
        this.textLabel = textLabel;
        this.textFooter = textFooter;
        this.barrierFooter = barrierFooter;
        this.dividerLower = dividerLower;
        this.dividerUpper = dividerUpper;
        this.barrierFlag = barrierFlag;
        this.textHint = textHint;
        this.barrierEnd = barrierEnd;
    }

}
