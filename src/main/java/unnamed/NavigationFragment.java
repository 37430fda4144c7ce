package unnamed;

public abstract class NavigationFragment extends ThemedActivity {
    public androidx.navigation.I navController;

    @Override
    public final boolean navigateUp() {
        return getNavController().K();
    }

    public final androidx.navigation.I getNavController() {
        androidx.navigation.I controller = this.navController;
        if (controller != null) {
            return controller;
        }
        return null;
    }
}
