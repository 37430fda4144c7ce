/*
 * Lazily creates and caches one dependency component for an application, an activity or a
 * fragment, chosen by the mode each constructor fixes. get() uses double-checked locking: it reads
 * the volatile component and, only when that is null, locks on lock and checks again before
 * building, so concurrent callers build it once. Activity mode takes a retained component from a
 * ViewModelProvider. Application mode builds a DependencyContainer around an
 * ApplicationContextModule. Fragment mode builds a ComponentImpl from the host activity's entry
 * point.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import java.util.Objects;

public final class FragmentComponentManager implements Provider3 {
    
    /**
     * Volatile, so a component written inside the lock is fully visible to threads that read it
     * without locking.
     */
    public volatile Object component;
    public final int mode;
    public final Object lock;
    /**
     * Holds an ApplicationBase, a Fragment or a ViewModelProvider for mode 1, 2 or 0; get() casts
     * it according to mode.
     */
    public final Object source;
    
    public FragmentComponentManager(ApplicationBase application) {
        super();
        {
            this.mode = 1;
        }
        {
            this.lock = new Object();
        }
        
        this.source = application;
    }
    
    public static final Context unwrapContext(
            Context context) {
        // Peels ContextWrapper layers until it reaches an Activity or a context that is not a
        // wrapper; a null base context also ends the loop and is returned.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            Context baseContext = ((ContextWrapper)context).getBaseContext();
            context = baseContext;
        }
        return context;
    }
    
    @Override
    public final Object get() {
        switch (this.mode) {
            case 0:
                
                // In mode 0 the ViewModelProvider returns the RetainedComponentHolder, and that
                // holder's component field becomes the cached value.
                if ((ScopeRef)this.component == null) {
                    Object object = this.lock;
                    synchronized (object) {
                        
                        if ((ScopeRef)this.component == null) {
                            this.component = 
                                    ((RetainedComponentHolder)((androidx.lifecycle.ViewModelProvider)this.source).get(RetainedComponentHolder.class))
                                    .component;
                        }
                    }
                }
                
                return (ScopeRef)this.component;
                
            case 1:
                if (this.component == null) {
                    Object object = this.lock;
                    synchronized (object) {
                        
                        if (this.component == null) {
                            // Mode 1 needs the source to be an ApplicationBase.
                            // That delegate is wrapped in the module for a new
                            // DependencyContainer.
                            ApplicationBase parcelWriter = (ApplicationBase)this.source;
                            
                            Objects.requireNonNull(parcelWriter);
                            
                            DependencyContainer.Builder viewContextHolder = 
                                    new DependencyContainer.Builder();
                            
                            dagger.hilt.android.internal.modules.ApplicationContextModule ctxModule = 
                                    new dagger.hilt.android.internal.modules.ApplicationContextModule(
                                            parcelWriter)  ;
                            viewContextHolder.target = ctxModule;
                            
                            this.component = 
                                    new DependencyContainer(
                                        ctxModule );
                        }
                    }
                }
                
                return this.component;
            
            // Mode 2, and any other mode value, builds the fragment component on first use;
            // createComponent throws if the fragment is not attached.
            default:
                if (this.component == null) {
                    Object object = this.lock;
                    synchronized (object) {
                        
                        if (this.component == null) {
                            this.component = this.createComponent();
                        }
                    }
                }
                return this.component;
        }
    }
    
    public final Object createComponent() {
        
        // A null host fails here. A host that is not a Provider3 fails the checkState, and the
        // message names the host's class.
        Objects.requireNonNull(
                ((Fragment)this.source).getHost(),
                "Hilt " + "Fragments must be attached before creating" 
                + " the component." );
        CoroutineUtils.checkState(
                ((Fragment)this.source).getHost()
                instanceof Provider3,
                ("Hilt Fragments must be attached to an @AndroidEntryPoint"
                + " Activity. Found: %s" ), 
                ((Fragment)this.source).getHost()
                .getClass());
        
        // The host activity's entry point supplies the app component, scope and root that seed the
        // builder. The fragment is added before ComponentImpl is built from the builder's fields.
        final ActivityComponentImpl entryPoint = 
                (ActivityComponentImpl)(Marker18)dagger.hilt.EntryPoints.get(
                        ((Fragment)this.source).getHost(),
                        Marker18.class );
        
        ComponentBuilder builder = new ComponentBuilder(
                entryPoint.appComponent,
                entryPoint.scope,
                entryPoint.root );
        
        Fragment fragment = (Fragment)this.source;
        Objects.requireNonNull(fragment);
        builder.fragment = fragment;
        
        return new ComponentImpl(
                (DependencyContainer)builder.container,
                (ScopeRef)builder.scope,
                (ActivityComponentImpl)builder.parent );
    }
    
    public FragmentComponentManager(Fragment fragmentStarter) {
        super();
        {
            this.mode = 2;
        }
        {
            this.lock = new Object();
        }
        
        this.source = fragmentStarter;
    }
    
    public FragmentComponentManager(androidx.activity.ComponentActivity i) {
        super();
        {
            this.mode = 0;
        }
        {
            this.lock = new Object();
        }
        
        // The source is the ViewModelProvider, not the activity, and its factory is an
        // ActivityOwnerAdapter built from the same activity.
        this.source = new androidx.lifecycle.ViewModelProvider(
                i, new ActivityOwnerAdapter(i));
    }
    
}
