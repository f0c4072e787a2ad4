/*
 * Binds one content entry row: title, description, thumbnail, content type label and icon, score
 * and progress, dimming for inactive entries, and the action and download buttons. Each of the six
 * setters stores a value, sets its own bit in mDirtyFlags under the lock and requests a rebind.
 * executeBindings takes and clears the bits, derives view values only for groups whose mask
 * matches, and writes just those views. Clicks go through four callback objects built in the
 * constructor; they call onClick or onItemClick with an id, and those methods read the presenter,
 * handler and entry fields at click time.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.BR;

import com.google.android.material.button.MaterialButton;
import com.mineza.core.controller.ContentEntryItemPresenter;
import com.mineza.lib.db.entities.ContentEntryStatementScoreProgress;
import com.mineza.lib.db.entities.ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer;
import com.mineza.port.android.view.ContentEntryItemListener;
import com.mineza.port.android.view.ContentEntryList2Fragment;
import com.mineza.port.android.view.DownloadStatusButton;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.adapters.ProgressBindings;
import app.bindings.ListenerBindings;
import app.databinding.adapters.TextBindings;
import app.databinding.adapters.ViewBindingAdapters;
import app.util.ViewUtils;

public class ContentEntryListItemBinding extends ContentEntryItemBinding implements app.callbacks.ItemCallbackListener.ItemCallbackHandler, app.callbacks.ItemClickListener.ItemClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Barrier and frame views found by resource id; they occupy slots 15 to 18 of the mapped views
     * array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits: 1 presenter, 2 handler, 4 showProgress, 8 contentEntry, 16 selected, 32 downloadable,
     * 64 full rebind. Extra bits that executeBindings sets on its local copy are never written
     * back here.
     */
    private long mDirtyFlags;
    /**
     * Callback ids: 2 is the item click on the root, 3 the download button, 4 the action button,
     * all handled in onClick; id 1 goes to onItemClick.
     */
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final app.bindings.BindingHandler mCallback1;
    private final View.OnClickListener mCallback4;

    static {
        sViewsWithIds.put(R.id.content_entry_barrier, 15);
        sViewsWithIds.put(R.id.content_entry_info_barrier, 16);
        sViewsWithIds.put(R.id.content_entry_status_barrier, 17);
        sViewsWithIds.put(R.id.content_entry_frame, 18);
    }

    public ContentEntryListItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 19, sIncludes, sViewsWithIds));
    }

    @Override
    public void setContentEntry(ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer contentEntry) {
        this.contentEntry = contentEntry;
        synchronized (this) {
            // The entry drives most views; bit 8 is tested through masks 72 and 120 in
            // executeBindings.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.contentEntry);
        super.requestRebind();
    }

    @Override
    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.showProgress);
        super.requestRebind();
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    public void setPresenter(ContentEntryItemPresenter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // Bit 1 appears in no mask in executeBindings. The presenter is only read by onClick
            // when a click happens, so setting it rewrites no view.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setDownloadable(boolean downloadable) {
        this.downloadable = downloadable;
        synchronized (this) {
            // downloadable affects only the action button's visibility, through mask 120.
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(BR.downloadable);
        super.requestRebind();
    }

    @Override
    public void setHandler(ContentEntryItemListener handler) {
        this.handler = handler;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override // app.callbacks.ItemClickListener.ItemClickCallback
    public final void onItemClick(int id, View view) {
        // Reads the fields at click time, so the latest handler and entry are used even before a
        // pending rebind runs. With no handler the click is dropped, and a null entry is passed on
        // as it is.
        app.common.ItemClickListener handler = this.handler;
        ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer contentEntry = this.contentEntry;
        boolean hasHandler = handler != null;
        if (hasHandler) {
            handler.onItemClick(view, contentEntry);
        }
    }

    @Override // app.callbacks.ItemCallbackListener.ItemCallbackHandler
    public final void onClick(int id, View view) {
        // Dispatches on the id fixed in the constructor: 2 opens the entry, 3 is the download
        // button and 4 the action button. Any other id does nothing, and each branch does nothing
        // while presenter is null.
        if (id != 2) {
            if (id != 3) {
                if (id == 4) {
                    ContentEntryItemPresenter presenter = this.presenter;
                    ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer contentEntry = this.contentEntry;
                    if (!(presenter == null)) {
                        presenter.handleClickActionButton(contentEntry);
                    }
                }
            } else {
                ContentEntryItemPresenter presenter = this.presenter;
                ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer contentEntry = this.contentEntry;
                if (!(presenter == null)) {
                    presenter.handleClickDownload(contentEntry);
                }
            }
        } else {
            ContentEntryItemPresenter presenter = this.presenter;
            ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer contentEntry = this.contentEntry;
            if (!(presenter == null)) {
                presenter.handleClickEntry(contentEntry);
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter that runs mid-pass keeps its bit for
            // the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ContentEntryItemListener handler = this.handler;
        boolean showProgress = this.showProgress;
        ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer contentEntry = this.contentEntry;
        boolean selected = this.selected;
        boolean downloadable = this.downloadable;
        // 68 = 64|4, so the progress icon changes only on showProgress or a full rebind: GONE (8)
        // when showProgress is false, VISIBLE (0) when it is true.
        long progressIconFlags = dirtyFlags & 68;
        int progressIconVisibility;
        if (progressIconFlags != 0) {
            if (progressIconFlags != 0) {
                dirtyFlags |= showProgress ? 4096 : 2048;
            }
            if (!showProgress) {
                progressIconVisibility = 8;
            } else {
                progressIconVisibility = 0;
            }
        } else {
            progressIconVisibility = 0;
        }
        int leafVisibility;
        String title;
        int contentTypeFlag;
        ContentEntryStatementScoreProgress scoreProgress;
        int penaltyVisibility;
        int progress;
        int descriptionVisibility;
        String thumbnailUrl;
        int downloadStatusVisibility;
        boolean leaf;
        int progressBarVisibility;
        Drawable placeholder;
        String penaltyString;
        long contentEntryUid;
        String scoreResult;
        String description;
        float alpha;
        // 120 = 64|32|16|8: the entry, selection or downloadable changed. This block derives
        // values for every group below. A group whose mask is clear keeps its defaults, and those
        // defaults are never written, because each view write is guarded by that same mask.
        if ((dirtyFlags & 120) != 0) {
            if ((dirtyFlags & 80) != 0) {
                dirtyFlags |= selected ? 1048576 : 524288;
            }
            // 72 = 64|8: only a new entry or a full rebind re-reads the entry's fields.
            long entryFlags = dirtyFlags & 72;
            if (entryFlags != 0) {
                boolean ceInactive;
                // A null entry binds as empty: uid 0, type flag 0, no texts, no thumbnail, active,
                // and no score.
                if (contentEntry != null) {
                    contentEntryUid = contentEntry.getContentEntryUid();
                    contentTypeFlag = contentEntry.getContentTypeFlag();
                    thumbnailUrl = contentEntry.getThumbnailUrl();
                    description = contentEntry.getDescription();
                    ceInactive = contentEntry.getCeInactive();
                    scoreProgress = contentEntry.getScoreProgress();
                    title = contentEntry.getTitle();
                } else {
                    contentEntryUid = 0;
                    contentTypeFlag = 0;
                    thumbnailUrl = null;
                    description = null;
                    ceInactive = false;
                    scoreProgress = null;
                    title = null;
                }
                if (entryFlags != 0) {
                    dirtyFlags |= ceInactive ? 4194304 : 2097152;
                }
                descriptionVisibility = ViewUtils.visibilityOf(description);
                // Inactive entries are drawn at half opacity; the alpha is applied to every item
                // view further down.
                alpha = ceInactive ? 0.5f : 1.0f;
                int penalty;
                int resultMax;
                int resultScore;
                // Missing score progress counts as all zeros, which hides the progress bar and the
                // penalty text.
                if (scoreProgress != null) {
                    resultMax = scoreProgress.getResultMax();
                    progress = scoreProgress.getProgress();
                    resultScore = scoreProgress.getResultScore();
                    penalty = scoreProgress.getPenalty();
                } else {
                    resultMax = 0;
                    progress = 0;
                    resultScore = 0;
                    penalty = 0;
                }
                int hasProgress;
                // The progress bar is shown only when progress is above zero; progress 0 makes it
                // GONE.
                if (progress > 0) {
                    hasProgress = 1;
                } else {
                    hasProgress = 0;
                }
                // The score text is built as "(" + resultScore + "/" + resultMax + ")". A score of
                // 7 out of 10 gives "(7/10)", and no score gives "(0/0)".
                String scorePrefix = "(" + resultScore;
                int noPenalty;
                // A zero penalty hides the penalty text; any other value shows it.
                if (penalty == 0) {
                    noPenalty = 1;
                } else {
                    noPenalty = 0;
                }
                // Formatted through the score_penalty string with the penalty as its argument on
                // every entry pass, even when the text ends up hidden.
                penaltyString = this.penaltyText.getResources().getString(R.string.score_penalty, Integer.valueOf(penalty));
                if ((dirtyFlags & 72) != 0) {
                    dirtyFlags |= hasProgress != 0 ? 16777216 : 8388608;
                }
                if ((dirtyFlags & 72) != 0) {
                    dirtyFlags |= noPenalty != 0 ? 65536 : 32768;
                }
                if (hasProgress != 0) {
                    progressBarVisibility = 0;
                } else {
                    progressBarVisibility = 8;
                }
                String scoreWithSlash = scorePrefix + "/";
                if (noPenalty != 0) {
                    penaltyVisibility = 8;
                } else {
                    penaltyVisibility = 0;
                }
                String scoreWithMax = scoreWithSlash + resultMax;
                scoreResult = scoreWithMax + ")";
            } else {
                penaltyString = null;
                progressBarVisibility = 0;
                scoreResult = null;
                progress = 0;
                contentTypeFlag = 0;
                penaltyVisibility = 0;
                contentEntryUid = 0;
                // This alpha of 0 never reaches a view: alpha is applied only under mask 72, which
                // is clear on this path.
                alpha = 0.0f;
                descriptionVisibility = 0;
                thumbnailUrl = null;
                description = null;
                scoreProgress = null;
                title = null;
            }
            // leaf is read whenever mask 120 matches, not only 72, because the action button rule
            // below needs it when only the selection or downloadable changed.
            if (contentEntry != null) {
                leaf = contentEntry.getLeaf();
            } else {
                leaf = false;
            }
            if ((dirtyFlags & 72) != 0) {
                long withLeafFlags;
                long extraLeafFlag;
                if (leaf) {
                    withLeafFlags = dirtyFlags | 1024;
                    extraLeafFlag = 16384;
                } else {
                    withLeafFlags = dirtyFlags | 512;
                    extraLeafFlag = 8192;
                }
                dirtyFlags = withLeafFlags | extraLeafFlag;
            }
            if ((dirtyFlags & 120) != 0) {
                dirtyFlags |= leaf ? 262144 : 131072;
            }
            if ((dirtyFlags & 72) != 0) {
                // The content type text and icon are shown only for leaf entries, and the
                // thumbnail placeholder switches between the leaf and collection drawables.
                if (leaf) {
                    leafVisibility = 0;
                } else {
                    leafVisibility = 8;
                }
                if (leaf) {
                    placeholder = AppCompatResources.getDrawable(this.thumbnailImage.getContext(), R.drawable.leaf_placeholder);
                } else {
                    placeholder = AppCompatResources.getDrawable(this.thumbnailImage.getContext(), R.drawable.collection_placeholder);
                }
            } else {
                placeholder = null;
                leafVisibility = 0;
            }
            if ((dirtyFlags & 80) != 0) {
                // The download status button is hidden while the row is selected.
                downloadStatusVisibility = selected ? 8 : 0;
            } else {
                downloadStatusVisibility = 0;
            }
        } else {
            contentEntryUid = 0;
            leafVisibility = 0;
            penaltyString = null;
            placeholder = null;
            thumbnailUrl = null;
            progressBarVisibility = 0;
            title = null;
            leaf = false;
            description = null;
            descriptionVisibility = 0;
            scoreProgress = null;
            progress = 0;
            contentTypeFlag = 0;
            downloadStatusVisibility = 0;
            alpha = 0.0f;
            scoreResult = null;
            penaltyVisibility = 0;
        }
        long buttonFlags = dirtyFlags & 120;
        int buttonVisibility;
        if (buttonFlags != 0) {
            // The action button shows only when the row is selected and the entry is either a leaf
            // or downloadable. Selected with leaf false and downloadable false gives GONE (8);
            // selected with leaf true gives VISIBLE (0) whatever downloadable is.
            boolean showButton = selected & (leaf ? true : downloadable);
            if (buttonFlags != 0) {
                dirtyFlags |= showButton ? 256 : 128;
            }
            buttonVisibility = showButton ? 0 : 8;
        } else {
            buttonVisibility = 0;
        }
        // All entry-derived views are written together, and only on a new entry or a full rebind.
        if ((dirtyFlags & 72) != 0) {
            this.descriptionText.setVisibility(descriptionVisibility);
            TextViewBindingAdapter.setText(this.descriptionText, description);
            this.contentTypeText.setVisibility(leafVisibility);
            TextBindings.setTextKey(this.contentTypeText, contentTypeFlag);
            ViewBindingAdapters.setImageUrl(this.thumbnailImage, thumbnailUrl, placeholder);
            TextViewBindingAdapter.setText(this.titleText, title);
            this.contentTypeIcon.setVisibility(leafVisibility);
            ViewBindingAdapters.setIconKey(this.contentTypeIcon, contentTypeFlag);
            this.entryProgressBar.setProgress(progress);
            this.entryProgressBar.setVisibility(progressBarVisibility);
            ProgressBindings.setProgressIcon(this.scoreProgressIcon, scoreProgress);
            // The root view's tag carries the entry uid as a Long, or 0 when no entry is bound;
            // the constructor cleared this tag before the first pass.
            this.itemRoot.setTag(Long.valueOf(contentEntryUid));
            TextViewBindingAdapter.setText(this.penaltyText, penaltyString);
            this.penaltyText.setVisibility(penaltyVisibility);
            ProgressBindings.setScoreText(this.scoreText, scoreProgress);
            ProgressBindings.setScoreProgress(this.scoreText, scoreProgress);
            TextViewBindingAdapter.setText(this.scoreResultText, scoreResult);
            ProgressBindings.setScoreProgress(this.scoreResultText, scoreProgress);
            // View.setAlpha exists only from API 11, so dimming is skipped on older builds.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.descriptionText.setAlpha(alpha);
                this.contentTypeText.setAlpha(alpha);
                this.thumbnailImage.setAlpha(alpha);
                this.titleText.setAlpha(alpha);
                this.progressIcon.setAlpha(alpha);
                this.contentTypeIcon.setAlpha(alpha);
                this.entryProgressBar.setAlpha(alpha);
                this.actionButton.setAlpha(alpha);
                this.statusImage.setAlpha(alpha);
                this.scoreProgressIcon.setAlpha(alpha);
                this.downloadStatusButton.setAlpha(alpha);
                this.itemRoot.setAlpha(alpha);
            }
        }
        // Bindings that only need to be applied on a full rebind
        if ((64 & dirtyFlags) != 0) {
            TextBindings.setTextMap(this.contentTypeText, ContentEntryList2Fragment.CONTENT_TYPE_LABEL_MAP, null, null);
            ViewBindingAdapters.setIconMap(this.contentTypeIcon, ContentEntryList2Fragment.CONTENT_TYPE_ICON_MAP, null);
            // Listeners are attached once per full rebind; later clicks still reach current values
            // because the callbacks read the fields when invoked.
            this.actionButton.setOnClickListener(this.mCallback4);
            Button button = this.actionButton;
            // The action label is formatted from entry_action_label with an empty string argument.
            TextViewBindingAdapter.setText(button, button.getResources().getString(R.string.entry_action_label, ""));
            this.downloadStatusButton.setOnClickListener(this.mCallback3);
        }
        if ((68 & dirtyFlags) != 0) {
            this.progressIcon.setVisibility(progressIconVisibility);
        }
        if ((120 & dirtyFlags) != 0) {
            this.actionButton.setVisibility(buttonVisibility);
        }
        if ((dirtyFlags & 80) != 0) {
            this.downloadStatusButton.setVisibility(downloadStatusVisibility);
        }
        if ((dirtyFlags & 66) != 0) {
            // 66 = 64|2: the root's item listeners are reattached whenever the handler changes,
            // with both the item click callback and the entry click callback.
            ListenerBindings.setItemListeners(this.itemRoot, handler, this.mCallback2, this.mCallback1);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 64 alone matches every mask tested in executeBindings, because each mask includes
            // it.
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    private ContentEntryListItemBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // Slot numbers in these casts must agree with the layout mapping: slots 15 to 18 come from
        // sViewsWithIds and the rest from binding tags, which are cleared below.
        super(bindingComponent, view, 0, (FrameLayout) views[18], (Barrier) views[15], (Barrier) views[16], (TextView) views[6], (TextView) views[8], (AppCompatImageView) views[1], (TextView) views[5], (AppCompatImageView) views[9], (AppCompatImageView) views[7], (ProgressBar) views[2], (MaterialButton) views[14], (AppCompatImageView) views[4], (AppCompatImageView) views[3], (Barrier) views[17], (DownloadStatusButton) views[13], (ConstraintLayout) views[0], (TextView) views[12], (TextView) views[10], (TextView) views[11]);
        // All bits set until invalidateAll at the end replaces the value with 64.
        this.mDirtyFlags = -1;
        this.descriptionText.setTag(null);
        this.contentTypeText.setTag(null);
        this.thumbnailImage.setTag(null);
        this.titleText.setTag(null);
        this.progressIcon.setTag(null);
        this.contentTypeIcon.setTag(null);
        this.entryProgressBar.setTag(null);
        this.actionButton.setTag(null);
        this.statusImage.setTag(null);
        this.scoreProgressIcon.setTag(null);
        this.downloadStatusButton.setTag(null);
        this.itemRoot.setTag(null);
        this.penaltyText.setTag(null);
        this.scoreText.setTag(null);
        this.scoreResultText.setTag(null);
        setRootTag(view);
        // The full-rebind pass attaches these to the buttons and the root. Ids 2 to 4 route
        // through onClick and id 1 through onItemClick.
        this.mCallback2 = new app.callbacks.ItemCallbackListener(this, 2);
        this.mCallback3 = new app.callbacks.ItemCallbackListener(this, 3);
        this.mCallback1 = new app.callbacks.ItemClickListener(this, 1);
        this.mCallback4 = new app.callbacks.ItemCallbackListener(this, 4);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Boolean variables are unboxed by their cast, so null for showProgress, selected or
        // downloadable throws NullPointerException. A wrong type fails with ClassCastException,
        // and unknown ids return false.
        boolean variableSet = true;
        if (BR.contentEntry == variableId) {
            setContentEntry((ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer) variable);
        }
        else if (BR.showProgress == variableId) {
            setShowProgress((boolean) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((boolean) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((ContentEntryItemPresenter) variable);
        }
        else if (BR.downloadable == variableId) {
            setDownloadable((boolean) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((ContentEntryItemListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
