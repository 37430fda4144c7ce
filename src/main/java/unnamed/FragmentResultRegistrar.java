/*
 * Registers an activity-result callback for a fragment under a fresh key and stores the returned
 * handle in a shared AtomicReference. launch builds the key, asks factory for the registry, and
 * then registers. resultRef is not set by this class until launch runs.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import androidx.activity.result.ActivityResultRegistry;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class FragmentResultRegistrar {
  public final Fragment listener;
  public final Transform factory;
  public final AtomicReference resultRef;
  public final ComposableFunctions composableFunctions;
  public final ResultCallback contract;

  public FragmentResultRegistrar(Fragment listener, Transform factory, AtomicReference resultRef, ComposableFunctions composableFunctions, ResultCallback contract) {
    this.listener = listener;
    this.factory = factory;
    this.resultRef = resultRef;
    this.composableFunctions = composableFunctions;
    this.contract = contract;
  }

  public final void launch() {
    Fragment owner = this.listener;
    Objects.requireNonNull(owner);
    // Unique key per request: owner id plus its next request code.
    String key = "fragment_" + owner.who + "_rq#" + owner.nextLocalRequestCode.getAndIncrement();
    ActivityResultRegistry registry = (ActivityResultRegistry) this.factory.apply(null);
    this.resultRef.set(registry.register(key, this.listener, this.composableFunctions, this.contract));
  }
}
