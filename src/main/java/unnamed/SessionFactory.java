package unnamed;

import androidx.compose.runtime.Composer;

public interface SessionFactory {
    cuj create(lKd config, Composer selection);
}
