/*
 * Holds a handle and a reflective Member, both fixed to null.
 */
package unnamed;

import java.lang.reflect.Member;

public final class ReflectedMember {

    private final MemberHandle handle = null;

    private final Member member = null;
}
