/*
 * Runs one of two popup steps on its WindowDelegate. Action 0 invalidates pending features and
 * clears the pending state. Any other action shows the popup window and then fades its content in
 * when the sub-decor allows it.
 */
package unnamed;

import android.view.ViewGroup;

import java.util.WeakHashMap;

public final class PopupRunnable2 implements Runnable {
    
    public final WindowDelegate popup;
    public final int action;
    
    public PopupRunnable2(final WindowDelegate popupWindow, final int action) {
        this.action = action;
        this.popup = popupWindow;
    }
    
    @Override
    public void run() {
        
        switch (action) {
            case 0:
                // Bit 0x1 of pendingFeatures invalidates feature 0 and bit 0x1000 invalidates
                // feature 108. Both checks run before the flags and the posted marker are cleared.
                if ((0x1 & this.popup.pendingFeatures) != 0x0) {
                    this.popup.invalidateFeature(0);
                }
                if ((0x1000 & this.popup.pendingFeatures) != 0x0) {
                    this.popup.invalidateFeature(108);
                }
                this.popup.invalidatePosted = false;
                this.popup.pendingFeatures = 0;
                break;
            
            default:
                
                // Shown with gravity 55 and zero offset, and endFadeAnimation runs before either a
                // fade-in or an immediate full show.
                this.popup.popupWindow.showAtLocation(this.popup.contextView, 
                        55, 0, 0);
                this.popup.endFadeAnimation();
                
                // Fade in only once the sub-decor is installed and laid out.
                boolean show = false;
                if ((this.popup).subDecorInstalled) {
                    ViewGroup group = (this.popup).subDecor;
                    if (group != null) {
                        WeakHashMap map = ViewCompatCache.viewTags;
                        show = ViewAttachment.isLaidOut(group);
                    }
                }
                // The fade starts the content at alpha 0, animates it to 1, stores the animation
                // on the delegate and attaches a FadeInListener. Otherwise the content is made
                // fully opaque and visible at once.
                if (show) {
                    (this.popup).contextView.setAlpha(0.0f);
                    ViewAnimation animation =
                            ViewCompatCache.animate(
                                (this.popup).contextView);
                    animation.alpha(1.0f);
                    this.popup.fadeAnimation = animation;
                    
                    (this.popup).fadeAnimation.setListener( 
                            new FadeInListener(this, 0) );
                    
                } else {
                    (this.popup).contextView.setAlpha(1.0f);
                    (this.popup).contextView.setVisibility(0);
                }
                break;
        }
        
    }
    
}
