/*
 * An immutable pair: a permission bit mask held as a long, and the resource id of its name string.
 */
package permission;

/** One permission of a grant: its bit and the string that names it. */
public class PermissionItem {
  private final long permission;
  private final int messageId;

  public PermissionItem(long permission, int messageId) {
    this.permission = permission;
    this.messageId = messageId;
  }

  public long getPermission() {
    return permission;
  }

  public int getMessageId() {
    return messageId;
  }
}
