/*
 * Abstract base exposing two public mutable fields that subclasses or injectors fill;
 * viewModelLazy creates its model only when it is first read.
 */
package unnamed;

import kotlin.Lazy;

/**
 * A screen that hosts steps: its HostViewModel (viewModelLazy) says whether the step on screen
 * lets the user go on, and its view binding (binds) holds the button that is shown only then
 * (StateCollector collects the state into SuspendDispatch kind 7).
 */
public abstract class ViewModelHost extends BaseActivity {
    public Lazy viewModelLazy;
    public PresetViewHolder binds;
}
