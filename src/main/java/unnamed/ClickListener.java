/*
 * On a click, writes the chosen key to the fragment's preferences under the fragment's title key.
 * It then walks every cached row binding and checks only the radios whose choice key equals the
 * new one, so the radios behave as one group.
 */
package unnamed;

import android.view.View;
import android.widget.RadioButton;

import java.util.Iterator;

/**
 * Click on a radio-preference row (kind 1): the row's choice is saved as the preference's value
 * (key registry.title), and every bound row's radio shows whether its choice is now the value.
 */
public final class ClickListener implements View.OnClickListener {
    public final BaseRecyclerFragment registry;
    public final ListChoice choice;
    public final int kind;

    public ClickListener(BaseRecyclerFragment registry, ListChoice choice, int kind) {
        this.registry = registry;
        this.choice = choice;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // apply writes in the background; the radios below are updated at once, without waiting
        // for the write.
        this.registry.getPreferences().edit().putString(this.registry.title, this.choice.key).apply();
        Iterator iterator = this.registry.bindingCache.values().iterator();
        while (iterator.hasNext()) {
            RowBinding binding = (RowBinding) iterator.next();
            ((RadioButton) binding.row.radio).setChecked(CoroutineUtils.equal(binding.choice.key, this.choice.key));
        }
    }
}
