package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import java.util.Objects;

/**
 * Builds one component per instance on first get. The constructor's mode decides how the source is
 * cast and how the component is built.
 */
public final class FragmentComponentManager implements Provider3 {
    
    /**
     * The field is volatile so the unlocked null check sees a fully published component. The
     * second check under the lock keeps creation to once per instance.
     */
    public volatile Object component;
    public final int mode;
    public final Object lock;
    public final Object source;
    
    public FragmentComponentManager(ParcelWriter parcelWriter) {
        super();
        {
            this.mode = 1;
        }
        {
            this.lock = new Object();
        }
        
        this.source = parcelWriter;
    }
    
    public static final Context unwrapContext(
            Context context) {
        // Strips wrapper layers until it reaches an Activity or a context that is not a wrapper.
        // An Activity is returned as is, even though it is itself a wrapper.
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
                
                // Mode 0 takes the component from the ComponentHolder resolved through the
                // Executor2 built by the activity constructor.
                if ((RetainedComponent)this.component == null) {
                    Object object = this.lock;
                    synchronized (object) {
                        
                        if ((RetainedComponent)this.component == null) {
                            this.component = 
                                    ((ComponentHolder)((Executor2)this.source).resolve(ComponentHolder.class))
                                    .component;
                        }
                    }
                }
                
                return (RetainedComponent)this.component;
                
            case 1:
                if (this.component == null) {
                    Object object = this.lock;
                    synchronized (object) {
                        
                        if (this.component == null) {
                            // Mode 1 needs the ParcelWriter's delegate to be an ApplicationBase.
                            // That delegate is wrapped in the module for a new
                            // DependencyContainer.
                            ParcelWriter parcelWriter = (ParcelWriter)this.source;
                            
                            Objects.requireNonNull(parcelWriter);
                            
                            KeysetBuilder viewContextHolder = 
                                    new KeysetBuilder();
                            
                            AppInfoProvider ctxModule = 
                                    new AppInfoProvider(
                                            (ApplicationBase)parcelWriter.delegate)  ;
                            viewContextHolder.target = ctxModule;
                            
                            this.component = 
                                    new DependencyContainer(
                                        ctxModule );
                        }
                    }
                }
                
                return this.component;
            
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
        
        // The host must be non-null and a Provider3, or creation fails with these messages before
        // any entry point lookup.
        Objects.requireNonNull(
                ((Listener2)this.source).getHost(),
                "Hilt " + "Fragments must be attached before creating" 
                + " the component." );
        CoroutineUtils.checkState(
                ((Listener2)this.source).getHost()
                instanceof Provider3,
                ("Hilt Fragments must be attached to an @AndroidEntryPoint"
                + " Activity. Found: %s" ), 
                ((Listener2)this.source).getHost()
                .getClass());
        
        // The entry point from the host supplies the container, scope and parent that the fragment
        // component is built on.
        final AggregatedContainer entryPoint = 
                (AggregatedContainer)(Marker18)CollectionArrays.lookupEntryPoint(
                        ((Listener2)this.source).getHost(),
                        Marker18.class );
        
        ComponentBuilder builder = new ComponentBuilder(
                entryPoint.container,
                entryPoint.scope,
                entryPoint.root );
        
        Listener2 fragment = (Listener2)this.source;
        Objects.requireNonNull(fragment);
        builder.fragment = fragment;
        
        return new AppComponent(
                (DependencyContainer)builder.container,
                (ScopeRef)builder.scope,
                (AggregatedContainer)builder.parent );
    }
    
    public FragmentComponentManager(Listener2 fragmentStarter) {
        super();
        {
            this.mode = 2;
        }
        {
            this.lock = new Object();
        }
        
        this.source = fragmentStarter;
    }
    
    public FragmentComponentManager(androidx.activity.I i) {
        super();
        {
            this.mode = 0;
        }
        {
            this.lock = new Object();
        }
        
        this.source = new Executor2(
                i, new ActivityOwnerAdapter(i));
    }
    
}
