package unnamed;

/**
 * What hosts a profile's edit content (ProfileEditFragment.editHost, null when nothing does).
 */
public interface EditHost {
}
