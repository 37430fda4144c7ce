/*
 * Contract for translating an offset forward and backward between two index spaces.
 */
package unnamed;

public interface IndexMapper {
    int mapBackward(int offset);

    int mapForward(int offset);
}
