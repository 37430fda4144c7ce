/*
 * Wires a radio-preference row type into a ListSetup. A type 2 instance creates a type 1 instance
 * and runs it on a new ItemDefinition. That type 1 installs a type 0 instance as the recycle hook.
 * All three act on the same BaseRecyclerFragment: type 2 reads its items, and type 0 edits its
 * bindingCache.
 */
package unnamed;

import android.view.View;

import dev.meldabex.dyntheme.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * type 2 registers the radio-preference row layout with a ListSetup, type 1 configures the
 * row's holder, and type 0 handles removal.
 */
public final class RadioPrefHandler extends TaggedValue implements EventChannel {
    public final int type;
    public final BaseRecyclerFragment registry;

    /**
     * Type selects the branch in invoke; any value other than 0 or 1 behaves like 2.
     */
    public RadioPrefHandler(BaseRecyclerFragment registry, int type) {
        super(1);
        this.type = type;
        this.registry = registry;
    }

    @Override
    public Object invoke(Object target) {
        int id;
        switch (type) {
            default:
            case 2:
                ListSetup collector = (ListSetup) target;
                List items = registry.items;
                // The data source gets a new ArrayList holding the registry's current items.
                collector.dataSource = new ListDataSource(new ArrayList(items));
                RadioPrefHandler handler = new RadioPrefHandler(registry, 1);
                String className = ListChoice.class.getName();
                ItemDefinition holder = new ItemDefinition(collector, className);
                handler.invoke(holder);
                MultiTypeHolder holders = (MultiTypeHolder) collector.viewTypes;
                Map viewTypeMap = (Map) holders.primary;
                Integer maxKey2;
                // Scans the existing view-type ids for the largest; an empty map gives null, which
                // becomes 0 below.
                Iterator iterator = viewTypeMap.keySet().iterator();
                if (!iterator.hasNext()) {
                    maxKey2 = null;
                } else {
                    Object elem = iterator.next();
                    Integer maxKey = (Integer) elem;
                    int maxId = maxKey.intValue();
                    for (; iterator.hasNext(); ) {
                        Object currentKey = iterator.next();
                        if (maxId < (Integer) currentKey) {
                            maxId = (Integer) currentKey;
                        }
                    }
                    maxKey2 = maxId;
                }
                Integer integer = maxKey2;
                if (integer == null) {
                    id = 0;
                } else {
                    id = integer.intValue();
                }
                // New id is one above the largest existing id. Example: existing ids {1, 3} give
                // 4; no ids give 1.
                int viewId = id + 1;
                viewTypeMap = (Map) holders.primary;
                // All three maps must agree on viewId: primary maps it to the layout, tertiary
                // maps the class name to it, and secondary maps it to the holder definition.
                viewTypeMap.put(viewId, R.layout.list_item_radio_pref);
                viewTypeMap = (Map) holders.tertiary;
                viewTypeMap.put(className, viewId);
                viewTypeMap = (Map) holders.secondary;
                viewTypeMap.put(viewId, holder);
                return Unit.INSTANCE;
            case 1:
                ItemDefinition holder2 = (ItemDefinition) target;
                // Each created view is wrapped in a RemoveRequest, the same type the recycle hook
                // later receives.
                EventChannel dispatcher = view -> new RemoveRequest((View) view);
                BaseRecyclerFragment registry2 = registry;
                LambdaContent lambda = new LambdaContent(registry2, 8);
                holder2.factory = dispatcher;
                holder2.binder = lambda;
                RadioPrefHandler handler2 = new RadioPrefHandler(registry2, 0);
                // checkArity is passed the new type 0 handler with arity 1 before that handler is
                // stored as onRecycled.
                CollectionArrays.checkArity(handler2, 1);
                holder2.onRecycled = handler2;
                return Unit.INSTANCE;
            case 0:
                RemoveRequest request = (RemoveRequest) target;
                // Drops the cached binding for the recycled row's item.
                registry.bindingCache.remove(request.item);
                return Unit.INSTANCE;
        }
    }
}
