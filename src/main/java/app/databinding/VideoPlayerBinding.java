/*
 * Declares the views of a video content screen: an ExoPlayer player view and control view, a
 * title, and a scroll container. It also holds entry and fullscreen variables, whose setters a
 * subclass implements. Inflation goes through one layout resource and casts the result to this
 * type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.R;

import com.mineza.lib.db.entities.ContentEntry;

public abstract class VideoPlayerBinding extends ViewDataBinding {
    // views
    public final com.google.android.exoplayer2.ui.PlayerControlView controlView;
    public final com.google.android.exoplayer2.ui.PlayerView playerView;
    public final androidx.core.widget.NestedScrollView scrollContainer;
    public final android.widget.TextView titleView;
    // variables
    protected ContentEntry video;
    /**
     * This is a boxed Boolean, so it can be null as well as true or false.
     */
    protected Boolean fullscreen;

    /**
     * The argument order is title, player, controls, scroll container, which differs from the
     * field order. Each parameter has a distinct type, so a misordered call fails to compile.
     */
    protected VideoPlayerBinding(Object _bindingComponent, View _root,
        int _localFieldCount, android.widget.TextView titleView,
        com.google.android.exoplayer2.ui.PlayerView playerView,
        com.google.android.exoplayer2.ui.PlayerControlView controlView,
        androidx.core.widget.NestedScrollView scrollContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.controlView = controlView;
        this.playerView = playerView;
        this.scrollContainer = scrollContainer;
        this.titleView = titleView;
    }

    public abstract void setEntry(ContentEntry Entry);

    public abstract void setFullscreen(Boolean Fullscreen);


    /**
     * Uses the default binding component.
     */
    public static VideoPlayerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VideoPlayerBinding inflate(LayoutInflater inflater,
     ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (VideoPlayerBinding)inflateInternal(inflater, R.layout.fragment_video_content, root, attachToRoot, bindingComponent);
    }


}
