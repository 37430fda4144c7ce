package unnamed;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Marks a component built by this graph, so EntryPoints.get casts it to an entry point.
 */
public interface ProviderScope extends GeneratedComponent {
}
