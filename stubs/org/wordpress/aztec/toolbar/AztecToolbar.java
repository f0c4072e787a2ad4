// Stand-in for the Aztec rich text editor's AztecToolbar (org.wordpress:aztec, served by no registry
// reached here): a plain empty row, so that the layouts that hold the editor's toolbar inflate.
package org.wordpress.aztec.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class AztecToolbar extends LinearLayout {
  public AztecToolbar(Context context) {
    super(context);
  }

  public AztecToolbar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
