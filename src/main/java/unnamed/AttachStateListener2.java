/*
 * Attach-state listener whose behaviour is picked by kind and applied to one target object. Kinds
 * 0 and 1 remove a layout watcher's global layout listener. Kind 2 cancels a posted callback, kind
 * 3 may dispose a Compose view's composition, and kind 4 clears an owner, all on detach. Any other
 * kind registers an accessibility helper on attach and removes its touch-exploration listener on
 * detach.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityManager;

import androidx.compose.ui.platform.AbstractComposeView;
import androidx.core.view.accessibility.AccessibilityManagerCompat;
import dev.meldabex.dyntheme.R;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.SequencesKt;

import java.util.Iterator;

// Attach state listener
public final class AttachStateListener2 implements View.OnAttachStateChangeListener {
	public final Object target;
	/**
	 * Kinds 0 and 1 treat target as a LayoutWatcher, 2 as a PostedCallbackHost, 3 as an
	 * AbstractComposeView, 4 as an AttachTarget and any other value as an AccessibilityHelper; a
	 * target of another type throws ClassCastException at its cast.
	 */
	public final int kind;

	public AttachStateListener2( final Object target, int kind )
	{
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onViewAttachedToWindow(View view) {
		// Only kinds outside 0 to 4 react to attach, by registering the accessibility helper.
		switch ( kind ) {
			case 0: {return;}
			case 1: {
				return;
			}
			case 2: {
				return;
			}
			case 3: {
				return;
			}
			case 4:
				return;
		}
		( (AccessibilityHelper) target ).register();
		return;
	}

	@Override
	public final void onViewDetachedFromWindow(View view) {
		ViewTreeObserver observer;
		switch ( kind ) {
			default:
				AccessibilityManagerCompat.TouchExplorationStateChangeListener stateListener = ( (AccessibilityHelper) target ).stateListener;
				if ( stateListener != null ) {
					AccessibilityManager manager = ( (AccessibilityHelper) target ).accessibilityManager;
					if ( manager != null ) {
						AccessibilityManagerCompat.removeTouchExplorationStateChangeListener( manager, stateListener );
					}
				}

				return;
			case 0:
				observer = ( (LayoutWatcher) target ).getTreeObserver();
				if ( observer != null ) {
					// A ViewTreeObserver that is no longer alive throws when used, so the watcher
					// first gets the view's current observer before the listener is removed from
					// it.
					if (!observer.isAlive()) {
						observer = view.getViewTreeObserver();
						LayoutWatcher aliveWatcher = (LayoutWatcher) target;
						aliveWatcher.setTreeObserver( observer );
					}

					observer = ( (LayoutWatcher) target ).getTreeObserver();
					LayoutWatcher watcher = (LayoutWatcher) target;
					observer.removeGlobalOnLayoutListener( watcher.getLayoutListener() );
				}

				// Kinds 0 and 1 unregister this listener after the first detach, so their cleanup
				// runs once.
				view.removeOnAttachStateChangeListener(this);
				return;
			case 1: {
				observer = ((LayoutWatcher) target).getTreeObserver();
				if (observer != null) {
					if(!observer.isAlive())  {
						observer = view.getViewTreeObserver();
						final LayoutWatcher aliveWatcher = (LayoutWatcher)target;
						aliveWatcher.setTreeObserver(observer);
					}

					observer = ((LayoutWatcher) target).getTreeObserver();
					final LayoutWatcher watcher = (LayoutWatcher)target;
					observer.removeGlobalOnLayoutListener(watcher.getLayoutListener());
				}

				view.removeOnAttachStateChangeListener(this);
				break;
			}
			case 2: {
				( (PostedCallbackHost) target ).callbackTarget.removeCallbacks( ( (PostedCallbackHost) target ).pendingCallback);
				break;
			}
			case 3: {
				Iterator iterator = SequencesKt.generateSequence(((AbstractComposeView) target).getParent(), (Function1<ViewParent, ViewParent>) ViewParent::getParent ).iterator();
				// Look for an ancestor marked as a pooling container
				boolean pooling = false;
				while (iterator.hasNext()) {
					ViewParent parent = (ViewParent) iterator.next();
					if ( !(parent instanceof View) ) {
						continue;
					}

					// Only a Boolean tag equal to true marks a pooling container; a missing tag or
					// one of another type does not.
					Object tag = ((View) parent).getTag( R.id.is_pooling_container_tag );

					Boolean flag;
					if ( tag instanceof Boolean) {
						flag = (Boolean) tag;
					} else {
						flag = null;
					}

					if ( flag != null && flag ) {
						pooling = true;
						break;
					}
				}

				// The composition is disposed on detach only when no ancestor view is marked;
				// inside a marked container it is left alone.
				if (!pooling) {
					((AbstractComposeView) target).disposeComposition();
				}
				break;
			}
			case 4: {
				view.removeOnAttachStateChangeListener(this);
				( (AttachTarget) target ).setOwner( null );
				break;
			}
		}
	}
}
