/*
 * Base fragment that inflates a settings layout and then, in onViewCreated, builds a list adapter
 * from configuration gathered by a handler. It wires that adapter to the RecyclerView and ties it
 * to the view's attach state. onCreateView stores the binding that onViewCreated and onDestroyView
 * both read, so it must run first. onDestroyView detaches the adapter and drops the binding.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Fragment showing a list in the RecyclerView from onCreateView; subclasses supply the bindings
 * through createBindings.
 */
public abstract class BaseRecyclerFragment extends BaseFragment2 {

    public final String title, subtitle;
    public final List items;
    public PreferencesBinding binding;

    public final HashMap bindingCache;

    public SharedPreferences preferences;

    public BaseRecyclerFragment(String titleResId, String summaryResId, List dataList) {
        title = titleResId;
        subtitle = summaryResId;
        items = dataList;
        bindingCache = new HashMap();
    }

    public final SharedPreferences getPreferences() {
        // Returns the field as it is; this is null until preferences is assigned.
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences != null) {
            return sharedPreferences;
        }
        return null;
    }

    public abstract SharedViewModel getSharedViewModel();

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // binding must still be set here. The adapter is cleared before binding is nulled, so the
        // RecyclerView drops its reference to the adapter.
        RecyclerView recyclerView = (RecyclerView) binding.recyclerView;
        recyclerView.setAdapter(null);
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = (RecyclerView) binding.recyclerView;
        // After invoke, the collector's data source, factory and view-type maps are read by the
        // checks below.
        RadioPrefHandler handler = new RadioPrefHandler(this, 2);
        ListSetup collector = new ListSetup();
        handler.invoke(collector);

        // A layout manager is added only when none is set: vertical (orientation 1) and not
        // reversed.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.getContext();
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
        }

        ListDataSource dataSource = collector.dataSource;
        // A handler that leaves the data source unset fails with "Must set a data source.".
        if (dataSource == null) {
            String message = "Must set a data source.".toString();
            throw new IllegalStateException(message);
        } else {
            ViewHolderFactory viewHolderFactory = (ViewHolderFactory) collector.factory.invoke();
            MultiTypeHolder bindingSet = collector.viewTypes;
            // An empty secondary map fails with "No bindings defined.". Otherwise primary,
            // tertiary and secondary must all be the same size. For example, sizes 3, 3 and 2 pass
            // the first check and fail the second.
            if (!((Map) bindingSet.secondary).isEmpty()) {
                if (((Map) bindingSet.primary).size() != ((Map) bindingSet.tertiary).size()) {
                    String message = "Check failed.".toString();
                    throw new IllegalStateException(message);
                } else if (((Map) bindingSet.secondary).size() != ((Map) bindingSet.tertiary).size()) {
                    String message = "Check failed.".toString();
                    throw new IllegalStateException(message);
                } else {
                    BindingAdapter adapter = new BindingAdapter(viewHolderFactory, dataSource, bindingSet);
                    Collection resultBindings = ((Map) bindingSet.secondary).values();
                    // Type checks over the bound entries; the results are not used.
                    if (!(resultBindings instanceof Collection) || !resultBindings.isEmpty()) {
                        Iterator iterator = resultBindings.iterator();

                        while (iterator.hasNext()) {
                            Object element = iterator.next();
                            ItemDefinition holder = (ItemDefinition) element instanceof ItemDefinition ? (ItemDefinition) element : null;
                        }
                    }

                    if (!(resultBindings instanceof Collection) || !resultBindings.isEmpty()) {
                        Iterator firstIterator = resultBindings.iterator();

                        while (firstIterator.hasNext()) {
                            Object element = firstIterator.next();
                            ItemDefinition firstHolder = (ItemDefinition) element instanceof ItemDefinition ? (ItemDefinition) element : null;
                            break;
                        }
                    }

                    viewHolderFactory.setHasStableIds(false);
                    // The data source receives the adapter before the RecyclerView does.
                    dataSource.setDataSource(adapter);
                    recyclerView.setAdapter(adapter.adapter);
                    // Besides being registered as an attach-state listener, action 0 is invoked at
                    // once when the RecyclerView is already attached to a window.
                    ViewBindingAction attachInvokeIfAttached = new ViewBindingAction(adapter, 0);
                    recyclerView.addOnAttachStateChangeListener(new AttachStateListener(attachInvokeIfAttached, 0));
                    WeakHashMap weakHashMap = ViewCompatCache.cache;
                    if (ViewCompat.isAttachedToWindow(recyclerView)) {
                        attachInvokeIfAttached.invoke(recyclerView);
                    }

                    // Action 1 is likewise registered and also invoked at once when the
                    // RecyclerView is currently not attached.
                    ViewBindingAction detachInvokeIfAttached = new ViewBindingAction(adapter, 1);
                    recyclerView.addOnAttachStateChangeListener(new AttachStateListener(detachInvokeIfAttached, 1));
                    if (!ViewCompat.isAttachedToWindow(recyclerView)) {
                        detachInvokeIfAttached.invoke(recyclerView);
                    }
                }
            } else {
                String message = "No bindings defined.".toString();
                throw new IllegalStateException(message);
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // The binding is kept in the field because onViewCreated and onDestroyView read its
        // recyclerView.
        this.binding = PreferencesBinding.inflateSettings(inflater, container);
        return this.binding.getRoot();
    }
}
