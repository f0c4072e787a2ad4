/*
 * Maps progress, score, attendance and loading values to view state: icons, visibility, layout
 * weights, percentage texts and colours. Attendance uses the GOOD and POOR limits, and scores use
 * a 50 percent pass mark.
 */
package app.adapters;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mineza.lib.db.entities.ContentEntryStatementScoreProgress;
import com.mineza.lib.db.entities.PersonWithSessionsDisplay;

import app.R;
import status.LoadingState;
import util.ScoreUtils;

/** Progress, scores, attendance and loading states of the bindings. */
public final class ProgressBindings {
  /** A score or an attendance from this share up counts as good; below the lower one as poor. */
  static final float GOOD = 0.8f;
  /**
   * Both limits are inclusive: 0.8 is good, 0.6 is middling and 0.59 is poor.
   */
  static final float POOR = 0.6f;
  /**
   * Pass mark in percent, compared with getScorePercent and with scaled session scores multiplied
   * by 100.
   */
  static final int PASS_PERCENT = 50;

  private ProgressBindings() {
  }

  /** An icon for an attendance (a fraction from 0 to 1): good, middling or poor. */
  public static void setAttendance(ImageView view, float attendance) {
    view.setImageResource(attendance >= GOOD ? R.drawable.ic_active
        : attendance >= POOR ? R.drawable.ic_inactive : R.drawable.ic_priority_high_black_24dp);
  }

  /** One bar of a row's attendance: as wide as its count among the row's bars, gone at 0. */
  public static void setAttendanceCount(View view, int count) {
    // The weight is the raw count, so bars with counts 3 and 1 split the row's spare space 3:1.
    // requestLayout applies the changed weight, and other parent params leave only the visibility
    // change.
    view.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    if (view.getLayoutParams() instanceof LinearLayout.LayoutParams) {
      ((LinearLayout.LayoutParams) view.getLayoutParams()).weight = count;
      view.requestLayout();
    }
  }

  /** The score as a percentage; nothing while there is no score. */
  public static void setScoreText(TextView view, ContentEntryStatementScoreProgress progress) {
    // A result max of 0 is treated as no score, so no percentage is shown.
    view.setText(progress == null || progress.getResultMax() == 0 ? ""
        : view.getContext().getString(R.string.percentage_score, ScoreUtils.getScorePercent(progress)));
  }

  /** Shown only while there is a score; a progress bar shows the score's percentage. */
  public static void setScoreProgress(View view, ContentEntryStatementScoreProgress progress) {
    // The view shows only for a positive result max; a ProgressBar also gets the percentage, while
    // other views get just the visibility.
    boolean scored = progress != null && progress.getResultMax() > 0;
    view.setVisibility(scored ? View.VISIBLE : View.GONE);
    if (view instanceof ProgressBar) {
      ((ProgressBar) view).setProgress(ScoreUtils.getScorePercent(progress));
    }
  }

  /** Green for a passing score, red for a failing one. */
  public static void setScoreColor(View view, ContentEntryStatementScoreProgress progress) {
    // The same pass test colours a text or tints a bar's progress; other view types are left as
    // they are.
    int color = ScoreUtils.getScorePercent(progress) >= PASS_PERCENT ? Color.rgb(0x2E, 0x7D, 0x32) : Color.rgb(0xC6, 0x28, 0x28);
    if (view instanceof TextView) {
      ((TextView) view).setTextColor(color);
    } else if (view instanceof ProgressBar) {
      ((ProgressBar) view).setProgressTintList(ColorStateList.valueOf(color));
    }
  }

  /** Complete, started or not started. */
  public static void setProgressIcon(ImageView view, ContentEntryStatementScoreProgress progress) {
    // Completion wins over partial progress; with neither, the image is cleared rather than set.
    if (progress != null && progress.getContentComplete()) {
      view.setImageResource(R.drawable.ic_active);
    } else if (progress != null && progress.getProgress() > 0) {
      view.setImageResource(R.drawable.ic_inactive);
    } else {
      view.setImageDrawable(null);
    }
  }

  /** A session with a passing score, or not. */
  public static void setSessionStatusIcon(ImageView view, PersonWithSessionsDisplay session) {
    // The scaled score is a fraction, so 0.5 × 100 = 50 passes; a null session shows the inactive
    // icon.
    view.setImageResource(session != null && session.getResultScoreScaled() * 100 >= PASS_PERCENT
        ? R.drawable.ic_active : R.drawable.ic_inactive);
  }

  /** The bar turns while loading and is gone otherwise. */
  public static void setLoadingState(ProgressBar view, LoadingState state) {
    // Only the LOADING code shows the bar; null and every other code hide it.
    view.setVisibility(state != null && state.getCode() == LoadingState.LOADING ? View.VISIBLE : View.GONE);
  }

  /** A failed state is told in red. */
  public static void setStatusColor(TextView view, int stateCode) {
    // Every other code is shown in dark gray.
    view.setTextColor(stateCode == LoadingState.FAILED ? Color.rgb(0xC6, 0x28, 0x28) : Color.DKGRAY);
  }
}
