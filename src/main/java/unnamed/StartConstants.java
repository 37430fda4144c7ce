/*
 * Interface constant START, set through a static method that returns 0.
 */
package unnamed;

public interface StartConstants {

	int START = begin();

	static int begin() {
		return 0;
	}
}
