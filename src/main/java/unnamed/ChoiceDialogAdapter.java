/*
 * RecyclerView adapter for the rows of a choice-dialog preference. Each row is inflated from a
 * single-choice or multi-choice layout depending on multiple. Each bound row's check view takes
 * its checked state from preference.v(). refresh marks every current row as changed so that
 * RecyclerView binds them again.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import de.Maxr1998.modernpreferences.preferences.choice.AbstractChoiceDialogPreference;

import dev.meldabex.dyntheme.R;

import java.util.List;

public final class ChoiceDialogAdapter extends ItemAdapter {
    public final AbstractChoiceDialogPreference preference;
    public final List choices;
    public final boolean multiple;

    public ChoiceDialogAdapter(AbstractChoiceDialogPreference choiceDialogPreference) {
        this.preference = choiceDialogPreference;
        this.choices = null;
        this.multiple = false;
    }

    public final void refresh() {
        // A null payload asks for a full rebind of rows 0 through getItemCount() − 1.
        this.dataObservable.notifyItemRangeChanged(0, getItemCount(), null);
    }

    @Override 
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view to the parent itself.
        return new ChoiceViewHolder(LayoutInflater.from(parent.getContext()).inflate(this.multiple ? R.layout.map_dialog_multi_choice_item : R.layout.map_dialog_single_choice_item, parent, false));
    }

    @Override 
    public final int getItemCount() {
        return this.choices.size();
    }

    @Override 
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ChoiceViewHolder viewHolder = (ChoiceViewHolder) holder;
        StringBuilders.checkItem(this.choices.get(i));
        viewHolder.checkView.setChecked(this.preference.v());
        throw null;
    }
}
