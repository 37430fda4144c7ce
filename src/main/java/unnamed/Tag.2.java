package unnamed;

/**
 * Member-less interface: implementing it adds no methods or behavior.
 */
public interface Tag {
}
