/*
 * Shows a video entry's description above a player and switches the layout between two modes from
 * a nullable fullscreen flag. setFullscreen sets bit 0x1, setEntry bit 0x2, and invalidateAll
 * replaces the bits with 0x4. executeBindings applies the flag under mask 0x5 (title and controls
 * visibility, and the player's ratio) and the entry under mask 0x6 (the title text), so a full
 * invalidation sets both.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.BR;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.mineza.lib.db.entities.ContentEntry;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding.adapters.ViewBindingAdapters;

public class VideoContentBinding extends VideoPlayerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
        null;
    private static final SparseIntArray sViewsWithIds;

    public VideoContentBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots, one for each view the parent binding holds; no view is known only by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VideoContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (PlayerView) bindings[1]
            , (PlayerControlView) bindings[2]
            , (NestedScrollView) bindings[0]
            );
        this.titleView.setTag(null);
        this.playerView.setTag(null);
        this.controlView.setTag(null);
        this.scrollContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setEntry(ContentEntry Entry) {
        // The entry is stored in the field named video and announced under BR.video, which
        // setVariable maps back to this setter.
        this.video = Entry;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.video);
        super.requestRebind();
    }

    @Override
    public void setFullscreen(Boolean Fullscreen) {
        this.fullscreen = Fullscreen;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fullscreen);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a generic variable id to its setter and returns false for an id this layout does
        // not declare; a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.video == variableId) {
            setEntry((ContentEntry) variable);
        }
        else if (BR.fullscreen == variableId) {
            setFullscreen((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String videoDescription = null;
        Boolean fullscreen = this.fullscreen;
        ContentEntry video = this.video;
        int fullscreenViewVISIBLEViewGONE = 0;
        float playerViewFloatValue0Point6FloatValue0Point999 = 0f;

        if (((dirtyFlags & 0x5L) != 0)) {
                // safeUnbox turns a null Boolean into false, so an unset flag gives the
                // non-fullscreen values.
                boolean fullscreenValue = ViewDataBinding.safeUnbox(fullscreen);
                if (fullscreenValue) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                // A true flag shows the title and the controls and sets ratio 0.6; a false or null
                // flag hides both and sets 0.999.
                fullscreenViewVISIBLEViewGONE = ((fullscreenValue) ? (View.VISIBLE) : (View.GONE));
                playerViewFloatValue0Point6FloatValue0Point999 = ((fullscreenValue) ? (0.6f) : (0.999f));
        }

        // 0x6 is the entry bit or full invalidation; a null entry leaves the description null,
        // which clears the title text.
        if ((dirtyFlags & 0x6L) != 0) {
                if (video != null) {
                    videoDescription = video.getDescription();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, videoDescription);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.titleView.setVisibility(fullscreenViewVISIBLEViewGONE);
            // The same boolean that drives visibility picks the ratio passed to setRatio.
            ViewBindingAdapters.setRatio(this.playerView, playerViewFloatValue0Point6FloatValue0Point999);
            this.controlView.setVisibility(fullscreenViewVISIBLEViewGONE);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 lies in both masks, so one pass sets the text, visibility and ratio; before
            // setFullscreen is called the null flag gives GONE and 0.999.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    static {
        sViewsWithIds = null;
    }
}
