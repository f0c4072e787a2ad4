/*
 * Wraps one of the codes below; the constructor takes any int and does not check it against them.
 */
package status;

/** The state of a load that a status card shows: loading, done or failed. */
public class LoadingState {
  public static final int LOADING = 1;
  public static final int DONE = 2;
  public static final int FAILED = 3;

  private final int code;

  public LoadingState(int code) {
    this.code = code;
  }

  public int getCode() {
    return code;
  }
}
