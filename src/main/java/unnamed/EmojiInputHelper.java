/*
 * Keeps a TextView's transformation method and input filters in step with the enabled flag. When
 * enabled, it wraps the transformation in EmojiTransformationMethod and appends its own
 * ViewInputFilter once. When disabled, it unwraps the transformation and strips every
 * ViewInputFilter. setEnabled applies both changes to the view.
 */
package unnamed;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;
import androidx.emoji2.viewsintegration.EmojiTransformationMethod;

public final class EmojiInputHelper extends PlaceholderState {
    public final TextView view;
    public final ViewInputFilter filter;
    public boolean enabled;

    public EmojiInputHelper(TextView textView) {
        this.view = textView;
        this.enabled = true;
        this.filter = new ViewInputFilter(textView);
    }

    @Override
    public final TransformationMethod wrapTransformation(TransformationMethod transformationMethod) {
        if (!this.enabled) {
            // Disabled: an emoji wrapper is replaced by its delegate, and any other method is
            // returned unchanged.
            return transformationMethod instanceof EmojiTransformationMethod ? ((EmojiTransformationMethod) transformationMethod).delegate : transformationMethod;
        }

        // Already-wrapped and password transformations are returned as is, so wrappers never nest
        // and password methods are never wrapped.
        if ((transformationMethod instanceof EmojiTransformationMethod) || (transformationMethod instanceof PasswordTransformationMethod)) {
            return transformationMethod;
        }

        return new EmojiTransformationMethod(transformationMethod);
    }

    @Override
    public final void updateTransformation(boolean z) {
        // With a false argument the view is left untouched.
        if (z) {
            this.view.setTransformationMethod(wrapTransformation(this.view.getTransformationMethod()));
        }
    }

    @Override
    public final InputFilter[] processFilters(InputFilter[] inputFilterArr) {
        if (this.enabled) {
            int length = inputFilterArr.length;
            for (int i = 0; i < length; i++) {
                // Checks by identity for this helper's own filter instance, so repeated calls
                // never append it twice.
                if (inputFilterArr[i] == this.filter) {
                    return inputFilterArr;
                }
            }

            // Appends at the end: e.g. 2 filters give a new array of 3 with this filter at index
            // 2.
            InputFilter[] inputFilterArr2 = new InputFilter[inputFilterArr.length + 1];
            System.arraycopy(inputFilterArr, 0, inputFilterArr2, 0, length);
            inputFilterArr2[length] = this.filter;
            return inputFilterArr2;
        } else {
            int i2 = 1;
            // Collects the position of every ViewInputFilter, not only this helper's own instance.
            SparseArray sparseArray = new SparseArray(i2);
            for (int i3 = 0; i3 < inputFilterArr.length; i3++) {
                if (inputFilterArr[i3] instanceof ViewInputFilter) {
                    sparseArray.put(i3, inputFilterArr[i3]);
                }
            }

            // No match returns the same array, so the caller sees no change.
            if (sparseArray.size() == 0) {
                return inputFilterArr;
            }

            int length2 = inputFilterArr.length;
            // E.g. 4 filters with a match at index 1 give a 3-slot array holding the old indices
            // 0, 2 and 3 in order.
            InputFilter[] inputFilterArr3 = new InputFilter[inputFilterArr.length - sparseArray.size()];
            int i4 = 0;
            for (int i5 = 0; i5 < length2; i5++) {
                // keep only the filters that were not collected for removal
                if ((sparseArray.indexOfKey(i5) < 0 ? false : true) ^ true) {
                    int i6 = i4 + 1;
                    inputFilterArr3[i4] = inputFilterArr[i5];
                    i4 = i6;
                }
            }

            return inputFilterArr3;
        }

    }

    @Override
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        // Transformation is updated before filters; both read the view's current values, so a
        // second call with the same flag changes nothing.
        this.view.setTransformationMethod(wrapTransformation(this.view.getTransformationMethod()));
        this.view.setFilters(processFilters(this.view.getFilters()));
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

}
