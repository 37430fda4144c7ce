/*
 * Asks the attached data source for the item count and items, and maps each item's runtime class
 * name to a view type. That type picks the layout to inflate and the definition that makes, binds
 * and recycles holders. While viewModel is null the count is 0, so RecyclerView makes no other
 * call; once viewModel is set, holder must be set too.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The adapter of a list set up with ListSetup: the view type of an item is the one registered for
 * its class; each type's ItemDefinition makes, binds and recycles its view holders. Shows nothing
 * while no data source (viewModel) is attached.
 */
public final class ViewHolderFactory extends RecyclerView.Adapter {
    public ListDataSource viewModel;
    public BindingAdapter holder;

    @Override
    public final int getItemCount() {
        return this.viewModel == null ? 0 : this.viewModel.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // The exact runtime class name is looked up, so a subclass needs its own entry, and an
        // unregistered class throws.
        String className = this.viewModel.get(position).getClass().getName();
        Integer viewType = (Integer) ((Map) this.holder.definitions.tertiary).get(className);
        if (viewType == null) {
            throw new IllegalStateException("Didn't find item type for class " + className);
        }
        return viewType.intValue();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A view type with no layout entry fails here when null is unboxed.
        int layout = ((Integer) ((Map) this.holder.definitions.primary).get(viewType)).intValue();
        // attachToRoot is false because RecyclerView attaches the view itself; the parent still
        // supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        ItemDefinition definition = this.holder.definitions.getDefinitionByType(viewType);
        return (RecyclerView.ViewHolder) ((Function1) definition.factory).invoke(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ItemDefinition definition = this.holder.definitions.getDefinitionByType(viewHolder.getItemViewType());
        // Items whose definition has no binder are shown as inflated, and the position is boxed to
        // an Integer.
        if (definition.binder != null) {
            ((Function3) definition.binder).invoke(viewHolder, position, this.viewModel.get(position));
        }
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        // Rows recycled after the list left the window (setAdapter(null)) have no bindings left.
        if (this.holder == null) return;
        ItemDefinition definition = this.holder.definitions.getDefinitionByType(viewHolder.getItemViewType());
        if (definition.onRecycled != null) {
            ((Function1) definition.onRecycled).invoke(viewHolder);
        }
    }
}
