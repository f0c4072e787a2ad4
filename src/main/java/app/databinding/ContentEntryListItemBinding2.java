/*
 * Binds one content entry row: title, description, thumbnail, content-type icon and label, score
 * progress, and download and play buttons. The setters mark 0x1 for the entry, 0x2 for the content
 * controller and 0x4 for the download controller; 0x8 is a full invalidation. Click listeners are
 * built once with numeric ids and call back into onClick or onItemClick. Those callbacks read the
 * current entry and controllers at click time, so replacing a controller does not require
 * reattaching button listeners. executeBindings applies entry-derived values under mask 0x9,
 * one-time setup under 0x8, and item-root listeners under 0xc.
 */
package app.databinding;

import app.BR;
import com.mineza.lib.db.entities.ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer;
import com.mineza.port.android.view.DownloadStatusController;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.mineza.core.controller.ContentEntryItemPresenter;
import com.mineza.port.android.view.ContentEntryList2Fragment;
import com.mineza.port.android.view.DownloadStatusButton;

import app.bindings.BindingHandler;
import app.R;
import app.callbacks.ChangeListenerImpl;
import app.databinding.listeners.ClickListenerImpl;
import app.common.ItemClickListener;
import app.adapters.ProgressBindings;
import app.bindings.ListenerBindings;
import app.databinding.adapters.TextBindings;
import app.databinding.adapters.ViewBindingAdapters;

public class ContentEntryListItemBinding2 extends ContentEntryItemBinding2 implements ClickListenerImpl.ClickHandler, ChangeListenerImpl.ItemClickCallback  {
    private static final ViewDataBinding.IncludedLayouts includes;

    private static final SparseIntArray viewIdMap;

    private final View.OnClickListener primaryClickListener;

    private final View.OnClickListener secondaryClickListener;

    private final BindingHandler callbackHandler;

    private final View.OnClickListener tertiaryClickListener;

    private long dirtyFlags = -1L;

    public ContentEntryListItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots; the overlay icon, extra icon and frame are found by id at 10, 11 and 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewIdMap));
    }

    @Override
    public final void onItemClick(int callbackId, View ItemClickEvent) {
        // callbackId is ignored; nothing happens without a download controller, and the entry is
        // passed even if it is null.
        ItemClickListener contentEntryListContentEntryItemListener = downloadController;
        com.mineza.lib.db.entities.ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer ContentEntryItem = contentEntry;
        boolean contentEntryListContentEntryItemListenerJavaLangObjectNull = ((null) != (contentEntryListContentEntryItemListener));
        if (contentEntryListContentEntryItemListenerJavaLangObjectNull) {
            contentEntryListContentEntryItemListener.onItemClick(ItemClickEvent, ContentEntryItem);
        }
    }

    // Callback ids: 2 = item root, 3 = download button, 4 = play button
    @Override
    public final void onClick(int callbackId, View actionClickEvent) {
        // Cases 4 and 2 both call onOpen, so the play button and the row open the entry the same
        // way; case 3 calls onDownload, and any other id does nothing.
        switch(callbackId){
            case 4 :{
                ContentEntryItemPresenter contentEntryListContentEntryItemContentController = contentController;
                com.mineza.lib.db.entities.ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer ContentEntryItem = contentEntry;
                boolean contentEntryListContentEntryItemContentControllerJavaLangObjectNull = (null != contentEntryListContentEntryItemContentController);
                if (contentEntryListContentEntryItemContentControllerJavaLangObjectNull) {
                    contentEntryListContentEntryItemContentController.onOpen(ContentEntryItem);
                }
                break;
            }
            case 3 :{
                ContentEntryItemPresenter contentEntryListContentEntryItemContentController = contentController;
                com.mineza.lib.db.entities.ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer ContentEntryItem = contentEntry;
                boolean contentEntryListContentEntryItemContentControllerJavaLangObjectNull = (null != contentEntryListContentEntryItemContentController);
                if (contentEntryListContentEntryItemContentControllerJavaLangObjectNull) {
                    contentEntryListContentEntryItemContentController.onDownload(ContentEntryItem);
                }
                break;
            }
            case 2 :{
                ContentEntryItemPresenter ContentEntryItemOpenButtonListener = contentController;
                com.mineza.lib.db.entities.ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer ContentEntryItem = contentEntry;
                boolean ContentEntryItemOpenButtonListenerJavaLangObjectNull = (null != ContentEntryItemOpenButtonListener);
                if (ContentEntryItemOpenButtonListenerJavaLangObjectNull) {
                    ContentEntryItemOpenButtonListener.onOpen(ContentEntryItem);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.mineza.lib.db.entities.ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer contentEntry = this.contentEntry;
        com.mineza.port.android.view.DownloadStatusController controller = this.downloadController;
        long contentEntryContentEntryUid = 0;
        java.lang.String contentEntryDescription = null;
        boolean contentEntryLeaf = false;
        int viewVISIBLEAVAILABLEGONE = 0;

        int contentEntryContentTypeFlag = 0;
        android.graphics.drawable.Drawable viewIsLeafLeafImageImageDrawable = null;
        java.lang.String contentEntryThumbnailUrl = null;
        java.lang.String contentEntryTitle = null;
        int statementScoreProgressProgress = 0;
        com.mineza.lib.db.entities.ContentEntryStatementScoreProgress contentEntryScoreProgress = null;
        // Mask 0x9 is the entry bit or a full invalidation.
        if ((dirtyFlags & 0x9L) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                if (contentEntry != null) {
                    contentEntryContentEntryUid = contentEntry.getContentEntryUid();
                    contentEntryContentTypeFlag = contentEntry.getContentTypeFlag();
                    contentEntryThumbnailUrl = contentEntry.getThumbnailUrl();
                    contentEntryLeaf = contentEntry.getLeaf();
                    contentEntryScoreProgress = contentEntry.getScoreProgress();
                    contentEntryDescription = contentEntry.getDescription();
                    contentEntryTitle = contentEntry.getTitle();
                }

                if ((dirtyFlags & 0x9L) != 0) {
                    if (contentEntryLeaf) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                    }
                }

                // 0 is View.VISIBLE and 8 is View.GONE: a leaf shows its type text and icon, while
                // a non-leaf entry, or no entry at all (leaf stays false), hides them.
                if (contentEntryLeaf) {
                    viewVISIBLEAVAILABLEGONE = 0x0;
                } else {
                    viewVISIBLEAVAILABLEGONE = 0x8;
                }

                // Chooses the placeholder image by leaf flag; setImageUrl receives it together
                // with the thumbnail URL.
                android.graphics.drawable.Drawable leafDrawable = AppCompatResources.getDrawable(this.thumbnailImage.getContext(), contentEntryLeaf ? R.drawable.ic_content_entry_leaf : R.drawable.ic_content_lm);

                viewIsLeafLeafImageImageDrawable = leafDrawable;
                // Progress stays 0 when the entry has no score progress.
                if (null != contentEntryScoreProgress) {
                    statementScoreProgressProgress = contentEntryScoreProgress.getProgress();
                }
            }

        }

        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, contentEntryDescription);

            this.contentTypeText.setVisibility(viewVISIBLEAVAILABLEGONE);

            TextBindings.setTextKey(this.contentTypeText, contentEntryContentTypeFlag);

            ViewBindingAdapters.setImageUrl(this.thumbnailImage, contentEntryThumbnailUrl, viewIsLeafLeafImageImageDrawable);

            TextViewBindingAdapter.setText(this.titleText, contentEntryTitle);

            this.contentTypeIcon.setVisibility(viewVISIBLEAVAILABLEGONE);

            ViewBindingAdapters.setIconKey(this.contentTypeIcon, contentEntryContentTypeFlag);

            this.progressBar.setProgress(statementScoreProgressProgress);

            ProgressBindings.setProgressIcon(this.scoreProgressImage, contentEntryScoreProgress);

            // Tags the row with the entry uid as a boxed long, or 0 when there is no entry.
            this.itemRoot.setTag(contentEntryContentEntryUid);
        }

        // Runs only on a full invalidation: it attaches the button listeners, installs the label
        // and icon maps and sets the play button text.
        if ((dirtyFlags & 0x8L) != 0) {

            this.downloadButton.setOnClickListener(tertiaryClickListener);

            TextBindings.setTextMap(this.contentTypeText, ContentEntryList2Fragment.CONTENT_TYPE_LABEL_MAP, null, null);

            ViewBindingAdapters.setIconMap(this.contentTypeIcon, ContentEntryList2Fragment.CONTENT_TYPE_ICON_MAP, null);

            this.playButton.setOnClickListener(primaryClickListener);

            // Formats the string resource with an empty argument.
            String buttonPlay = this.playButton.getResources().getString(R.string.play_button_text, "");

            TextViewBindingAdapter.setText(this.playButton, buttonPlay);
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // Rebound when the download controller changes (mask 0xc), passing the controller, the
            // id-2 click listener and the id-1 item handler.
            ListenerBindings.setItemListeners(this.itemRoot, controller, secondaryClickListener, callbackHandler);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Each block mask (0x9, 0x8, 0xc) contains 0x8, so this single bit makes every block
            // run.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    private ContentEntryListItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[12], (TextView) bindings[5], (DownloadStatusButton) bindings[8], (TextView) bindings[7], (AppCompatImageView) bindings[1], (TextView) bindings[4], (AppCompatImageView) bindings[11], (AppCompatImageView) bindings[6], (ProgressBar) bindings[2], (MaterialButton) bindings[9], (AppCompatImageView) bindings[10], (AppCompatImageView) bindings[3], (ConstraintLayout) bindings[0]);
        descriptionText.setTag(null);
        this.downloadButton.setTag(null);
        this.contentTypeText.setTag(null);
        this.thumbnailImage.setTag(null);
        this.titleText.setTag(null);
        this.contentTypeIcon.setTag(null);
        this.progressBar.setTag(null);
        this.playButton.setTag(null);
        this.scoreProgressImage.setTag(null);
        this.itemRoot.setTag(null);
        setRootTag(root);
        // These ids must match the onClick cases; an id with no case would make its button do
        // nothing.
        primaryClickListener = new ClickListenerImpl(this, 4);
        secondaryClickListener = new ClickListenerImpl(this, 2);
        // onItemClick ignores this id.
        callbackHandler = new ChangeListenerImpl(this, 1);
        tertiaryClickListener = new ClickListenerImpl(this, 3);
        // Called after all listener fields are assigned, because the 0x8 block attaches them.
        invalidateAll();
    }

    static {
        ViewDataBinding.IncludedLayouts iIncludes = null;
        SparseIntArray iViewsWithIds = new SparseIntArray();
        iViewsWithIds.put(R.id.content_entry_overlay_icon, 10);
        iViewsWithIds.put(R.id.content_entry_extra_icon, 11);
        iViewsWithIds.put(R.id.content_entry_frame, 12);
        includes = iIncludes;
        viewIdMap = iViewsWithIds;
    }

    @Override
    public void setContentEntry(@Nullable ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer contentEntry) {
        this.contentEntry = contentEntry;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.contentEntry);
        super.requestRebind();
    }

    @Override
    public void setContentController(@Nullable ContentEntryItemPresenter contentController) {
        this.contentController = contentController;
        synchronized(this) {
            // No block mask (0x9, 0x8, 0xc) includes 0x2, so this changes no views; the click
            // callbacks pick up the new controller when clicked.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.contentController);
        super.requestRebind();
    }

    @Override
    public void setDownloadController(@Nullable DownloadStatusController downloadController) {
        this.downloadController = downloadController;
        synchronized(this) {
            // Reaches only the 0xc block, which rebinds the item-root listeners.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.downloadController);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false and leave every field untouched.
        boolean variableSet = true;
        if (BR.contentEntry == variableId) {
            setContentEntry((ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer) variable);
        }
        else if (BR.contentController == variableId) {
            setContentController((ContentEntryItemPresenter) variable);
        }
        else if (BR.downloadController == variableId) {
            setDownloadController((DownloadStatusController) variable);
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
