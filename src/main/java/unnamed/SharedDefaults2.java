/*
 * Holds one shared ColorKey2, DEFAULT, created when the class loads.
 */
package unnamed;

public abstract class SharedDefaults2 {
   public static final ColorKey2 DEFAULT = new ColorKey2(null, 14);
}
