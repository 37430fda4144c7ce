/*
 * Base fragment that wraps each subclass's content view inside an inflated ContainerBinding and
 * passes that binding and a shared view model to ClampUtils injectors. The framework's
 * three-argument onCreateView inflates the container, asks the overridable two-argument hook for
 * the content view and adds it to the container's FrameLayout. onViewCreated injects the binding
 * stored by that step and the value read from viewModel, so it depends on onCreateView having run
 * first; onDestroyView drops the binding.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BaseFragment2 extends LayoutResFragment {

    public final int layoutId;

    public final LazyViewModel viewModel;

    public AppDependencies appDependencies;

    public ContainerBinding toolbarBinding;

    public BaseFragment2(int layoutId) {
        this.layoutId = layoutId;
        viewModel = (LazyViewModel) DbUtil.viewModel(this, ClassReferences.of(dev.meldabex.dyntheme.ui.main.MainSharedViewModel.class),
                new ContextProvider(this, 0),
                new ContextProvider(this, 1));
    }

    public BaseFragment2() {
        this(0);
    }

    @Override
    public final int getLayoutResId() {
        // Fixed at 0 and final; the layout comes from layoutId through the two-argument
        // onCreateView instead.
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflatedLayout, ViewGroup container) {
        // The no-argument constructor leaves layoutId at 0, which yields no inflated content
        // unless a subclass overrides this hook.
        if (this.layoutId == 0) {
            return null;
        }
        return inflatedLayout.inflate(layoutId, container, false);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        ContainerBinding binding = ContainerBinding.inflate(inflater, container);
        this.toolbarBinding = binding;

        View view = onCreateView(inflater, (FrameLayout) binding.container);
        ((FrameLayout) this.toolbarBinding.container).addView(view);
        return this.toolbarBinding.root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ClampUtils.injectBinding(this, this.toolbarBinding);
        ClampUtils.injectViewModel(this, (SharedViewModel) this.viewModel.getValue());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is only valid between onCreateView and onDestroyView, so the reference is
        // cleared here.
        this.toolbarBinding = null;
    }
}
