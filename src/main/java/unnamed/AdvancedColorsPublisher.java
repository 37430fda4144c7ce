/*
 * Reads the third custom color from the settings and posts it to the view model's live data as a
 * pair, keyed by a fixed integer.
 */
package unnamed;

import dev.meldabex.dyntheme.ui.colors.advanced.AdvancedColorsViewModel;

public final class AdvancedColorsPublisher implements ColorsListener {
   public final DynamicThemeSettings colorsRepository;
   public final AdvancedColorsViewModel viewModel;

   public AdvancedColorsPublisher(DynamicThemeSettings colorsRepository, AdvancedColorsViewModel viewModel) {
      super();
      this.colorsRepository = colorsRepository;
      this.viewModel = viewModel;
   }

   @Override
   public final void publishColors() {
      int color = this.colorsRepository.getColorCustom3();
      // Both ints are boxed because KeyValuePair takes objects.
      this.viewModel.liveData.X(new KeyValuePair(Integer.valueOf(812307), Integer.valueOf(color)));
   }
}
