/*
 * Time mapping that also exposes integer lower and upper bounds.
 */
package unnamed;

public interface RangeBounds extends TimeMapping {

    int getLower();

    int getUpper();

}
