package unnamed;

import android.widget.TextView;

public final class TextViewHolder2 extends AbstractComposeHost {

   public final TextView textView;

   /**
    * Keeps a typed reference to the same TextView that is passed to the base class.
    */
   public TextViewHolder2(TextView textView) {
      super(textView);
      this.textView = textView;
   }
}
