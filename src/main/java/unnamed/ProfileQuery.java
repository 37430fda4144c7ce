/*
 * Returns a List for a given string; DEFAULT holds a shared DisplayHelper.
 */
package unnamed;

import java.util.List;

public interface ProfileQuery {

    DisplayHelper DEFAULT = new DisplayHelper();

    List getProfiles(String str);
}
