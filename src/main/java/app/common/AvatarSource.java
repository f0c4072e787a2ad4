package app.common;

/** Finds the picture of a person, for the avatar views of the lists and details. */
public interface AvatarSource {
  /** The uri of the person's picture, or null when the person has none. */
  String getPictureUri(long personUid);
}
