/*
 * Callback that binds (variant 0) or unbinds (any other variant) a BindingAdapter's view model and
 * adapter, returning Unit. Binding points the ListDataSource view model back at the BindingAdapter
 * and sets the adapter's viewModel and holder. Unbinding clears those same three references.
 */
package unnamed;

import android.view.View;

import java.util.Objects;

public final class ViewBindingAction extends TaggedValue implements EventChannel {
    public final int variant;
    public final BindingAdapter $this_with;

    public ViewBindingAction(BindingAdapter viewBindingAction, int i) {
        super(1);
        this.variant = i;
        this.$this_with = viewBindingAction;
    }

    @Override
    public final Object invoke(Object view) {
        bindView((View) view);
        return Unit.INSTANCE;
    }

    public final void bindView(View view) {
        int i = this.variant;
        ListDataSource viewModelHolder2 = null;
        switch (i) {
            case 0:
                // The view model's data source is set before the adapter is checked, so a null
                // adapter fails only after that change.
                BindingAdapter $this$bindView$lambda$2 = this.$this_with;
                ((ListDataSource) $this$bindView$lambda$2.viewModel).setDataSource($this$bindView$lambda$2);
                ViewHolderFactory localTarget = $this$bindView$lambda$2.adapter;
                Objects.requireNonNull(localTarget);
                Object obj = $this$bindView$lambda$2.viewModel;
                if (obj instanceof ListDataSource) {
                    viewModelHolder2 = (ListDataSource) obj;
                }
                if (viewModelHolder2 != null) {
                    localTarget.viewModel = viewModelHolder2;
                    localTarget.holder = $this$bindView$lambda$2;
                    return;
                }
                // The message names the view model and the expected ListDataSource class.
                throw new IllegalStateException(($this$bindView$lambda$2.viewModel + " is not a " + ListDataSource.class.getName()).toString());
            default:
                // The view model is cast here, so it must be a ListDataSource.
                BindingAdapter viewBindingAction2 = this.$this_with;
                ((ListDataSource) viewBindingAction2.viewModel).dataSource = null;
                ViewHolderFactory localTarget2 = viewBindingAction2.adapter;
                localTarget2.viewModel = null;
                localTarget2.holder = null;
                return;
        }
    }
}
