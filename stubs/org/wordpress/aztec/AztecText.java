// Stand-in for the Aztec rich text editor's AztecText (org.wordpress:aztec, served by no registry
// reached here): a plain editable text view, so that the layouts that hold the editor inflate.
package org.wordpress.aztec;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class AztecText extends AppCompatEditText {
  public AztecText(Context context) {
    super(context);
  }

  public AztecText(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
