package unnamed;

/** Something whose mode (ModeInfo) can be read. */
public interface ModeOwner {
}
