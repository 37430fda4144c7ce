/*
 * Maps an integer position to an Interpolator2 through its single method.
 */
package unnamed;

public interface ItemProvider {
    
    Interpolator2 itemAt(int position);
    
}
