package app.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.mineza.lib.db.entities.CustomField;
import com.mineza.lib.db.entities.PersonPicture;
import com.mineza.port.android.view.binding.ImageViewLifecycleObserver2;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import app.R;
import app.common.AvatarSource;

/** Person avatars, pictures, thumbnails and icons of the bindings. */
public final class ViewBindingAdapters {
  private ViewBindingAdapters() {
  }

  /** Whether the uri is one that is shown here: a local file or content uri; web ones are not fetched. */
  private static boolean isLocal(String uri) {
    return uri != null && !uri.isEmpty() && !uri.startsWith("http");
  }

  /** Shows the image at the uri (a local file or content uri), else the placeholder. */
  private static void showImage(ImageView view, String uri) {
    view.setTag(R.id.tag_image_uri, uri);
    if (isLocal(uri)) {
      view.setImageURI(Uri.parse(uri));
    } else {
      view.setImageDrawable((Drawable) view.getTag(R.id.tag_placeholder));
    }
  }

  private static void showAvatar(ImageView view) {
    Object uid = view.getTag(R.id.tag_person_uid);
    Object url = view.getTag(R.id.tag_image_url);
    Object source = view.getTag(R.id.tag_avatar_source);
    String uri = (String) url;
    if (uri == null && uid instanceof Long && source instanceof AvatarSource) {
      uri = ((AvatarSource) source).getPictureUri((Long) uid);
    }
    showImage(view, uri);
  }

  /** The source that gives the picture of the person whose uid the view shows. */
  public static void setAvatarSource(ImageView view, AvatarSource source) {
    view.setTag(R.id.tag_avatar_source, source);
    showAvatar(view);
  }

  /** The person whose picture the view shows: the url when given, else the one its source has. */
  public static void setAvatarUid(ImageView view, long personUid, String url) {
    view.setTag(R.id.tag_person_uid, personUid);
    view.setTag(R.id.tag_image_url, url);
    showAvatar(view);
  }

  /** What the view shows while it has no picture. */
  public static void setPlaceholder(ImageView view, Drawable placeholder) {
    view.setTag(R.id.tag_placeholder, placeholder);
    if (view.getDrawable() == null) {
      view.setImageDrawable(placeholder);
    }
  }

  /** An avatar that is not enabled is shown faded and takes no clicks. */
  public static void setAvatarEnabled(ImageView view, boolean enabled) {
    view.setEnabled(enabled);
    view.setAlpha(enabled ? 1f : 0.5f);
  }

  /** The uri of the picture that the view shows (e.g. one the user picked). */
  public static String getImageUri(ImageView view) {
    return (String) view.getTag(R.id.tag_image_uri);
  }

  /** Shows the picture at the uri; a new uri is reported to the view's listener. */
  public static void setImageUri(ImageView view, String uri, String unused) {
    Object old = view.getTag(R.id.tag_image_uri);
    showImage(view, uri);
    Object listener = view.getTag(R.id.tag_listener);
    if (listener instanceof InverseBindingListener && (uri == null ? old != null : !uri.equals(old))) {
      ((InverseBindingListener) listener).onChange();
    }
  }

  public static void setImageUriListener(ImageView view, InverseBindingListener listener) {
    view.setTag(R.id.tag_listener, listener);
  }

  /** A click on the picture lets the user pick another. */
  public static void setImageLifecycleObserver(ImageView view, ImageViewLifecycleObserver2 observer) {
    view.setOnClickListener(observer == null ? null : v -> observer.onPickImage(view));
  }

  /** The picture at the url; the placeholder while it can't be shown. */
  public static void setImageUrl(ImageView view, String url, Drawable placeholder) {
    view.setTag(R.id.tag_placeholder, placeholder);
    showImage(view, url);
  }

  /** The icon of a custom field. */
  public static void setCustomFieldIcon(ImageView view, CustomField customField) {
    int iconId = customField != null ? customField.getCustomFieldIconId() : 0;
    if (iconId != 0) {
      view.setImageResource(iconId);
    } else {
      view.setImageDrawable(null);
    }
  }

  private static void showMapped(ImageView view) {
    Object key = view.getTag(R.id.tag_key);
    Object map = view.getTag(R.id.tag_map);
    Object drawableId = key != null && map instanceof Map ? ((Map<?, ?>) map).get(key) : null;
    if (drawableId instanceof Integer) {
      view.setImageResource((Integer) drawableId);
    } else {
      view.setImageDrawable(null);
    }
    Object level = view.getTag(R.id.tag_level);
    view.setImageLevel(level instanceof Integer ? (Integer) level : 0);
  }

  /** The key (a type or state) whose icon the map of {@link #setIconMap} gives. */
  public static void setIconKey(ImageView view, int key) {
    view.setTag(R.id.tag_key, key);
    showMapped(view);
  }

  /** The map from keys to drawable resources, and the drawable's level (e.g. a progress), if any. */
  public static void setIconMap(ImageView view, Map<Integer, Integer> map, Integer level) {
    view.setTag(R.id.tag_map, map);
    view.setTag(R.id.tag_level, level);
    showMapped(view);
  }

  /** The drawable at the start of a text. */
  public static void setStartDrawable(TextView view, Drawable drawable) {
    view.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
  }

  /** A person's picture at the start of a text: the person placeholder while it can't be shown. */
  public static void setPersonPicture(TextView view, PersonPicture picture) {
    String uri = picture != null ? picture.getPersonPictureUri() : null;
    Drawable shown = null;
    if (isLocal(uri)) {
      try (InputStream in = view.getContext().getContentResolver().openInputStream(Uri.parse(uri))) {
        shown = Drawable.createFromStream(in, uri);
      } catch (IOException e) {
        // Unreadable: the placeholder shows.
      }
    }
    setStartDrawable(view, shown != null ? shown
        : androidx.appcompat.content.res.AppCompatResources.getDrawable(view.getContext(), R.drawable.placeholder_person));
  }

  /** The height of the player's picture as a share of its width. */
  public static void setRatio(PlayerView view, float heightByWidth) {
    AspectRatioFrameLayout frame = view.findViewById(com.google.android.exoplayer2.ui.R.id.exo_content_frame);
    if (frame != null && heightByWidth > 0f) {
      frame.setAspectRatio(1f / heightByWidth);
    }
  }
}
