package unnamed;

public interface SessionFactory {
    cuj create(lKd config, ColorSelection selection);
}
