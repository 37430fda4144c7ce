/*
 * An activity base class that delegates up navigation to navController; the field must be assigned
 * before onSupportNavigateUp runs, since getNavController returns null while it is unset.
 */
package unnamed;

public abstract class NavigationFragment extends ThemedActivity {
    public androidx.navigation.NavController navController;

    @Override
    public final boolean onSupportNavigateUp() {
        return getNavController().navigateUp();
    }

    public final androidx.navigation.NavController getNavController() {
        androidx.navigation.NavController controller = this.navController;
        if (controller != null) {
            return controller;
        }
        return null;
    }
}
