package unnamed;

import android.view.View;

import java.util.Objects;

public final class ViewBindingAction extends TaggedValue implements EventChannel {
    public final int variant;
    public final BindingHolder $this_with;

    public ViewBindingAction(BindingHolder viewBindingAction, int i) {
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
        ViewModelHolder viewModelHolder2 = null;
        switch (i) {
            case 0:
                BindingHolder $this$bindView$lambda$2 = this.$this_with;
                ((ListDataSource) $this$bindView$lambda$2.viewModel).setDataSource($this$bindView$lambda$2);
                Target localTarget = $this$bindView$lambda$2.target;
                Objects.requireNonNull(localTarget);
                Object obj = $this$bindView$lambda$2.viewModel;
                if (obj instanceof ViewModelHolder) {
                    viewModelHolder2 = (ViewModelHolder) obj;
                }
                if (viewModelHolder2 != null) {
                    localTarget.viewModel = viewModelHolder2;
                    localTarget.holder = $this$bindView$lambda$2;
                    return;
                }
                throw new IllegalStateException(($this$bindView$lambda$2.viewModel + " is not a " + ViewModelHolder.class.getName()).toString());
            default:
                BindingHolder viewBindingAction2 = this.$this_with;
                ((ListDataSource) viewBindingAction2.viewModel).dataSource = null;
                Target localTarget2 = viewBindingAction2.target;
                localTarget2.viewModel = null;
                localTarget2.holder = null;
                return;
        }
    }
}
