/*
 * Maps a one-based slot number to one of fifteen text styles of a Typography, and holds a
 * formatter built once from the shared ValueFactory.
 */
package unnamed;

public abstract class TokenPicker {
   public static final ConfiguredFormatter slotResolver;

   static {
      ValueFactory factory = ValueFactory.INSTANCE;
      slotResolver = new ConfiguredFormatter(factory);
   }

   public static final Paint2 selectSlot(Typography typography, int slot) {
      // Slot 0 throws null, which raises NullPointerException; negative slots and slots above 15
      // hit the default case and throw IllegalSchemeException.
      if (slot != 0) {
         Paint2 style;
         // Subtracting 1 makes the table zero-based: slot 1 gives bodyLarge and slot 15 gives
         // titleSmall. Styles come in groups of body, display, headline, label and title, each
         // ordered large, medium, small.
         switch(slot - 1) {
            case 0:
               style = typography.bodyLarge;
               break;
            case 1:
               style = typography.bodyMedium;
               break;
            case 2:
               style = typography.bodySmall;
               break;
            case 3:
               style = typography.displayLarge;
               break;
            case 4:
               style = typography.displayMedium;
               break;
            case 5:
               style = typography.displaySmall;
               break;
            case 6:
               style = typography.headlineLarge;
               break;
            case 7:
               style = typography.headlineMedium;
               break;
            case 8:
               style = typography.headlineSmall;
               break;
            case 9:
               style = typography.labelLarge;
               break;
            case 10:
               style = typography.labelMedium;
               break;
            case 11:
               style = typography.labelSmall;
               break;
            case 12:
               style = typography.titleLarge;
               break;
            case 13:
               style = typography.titleMedium;
               break;
            case 14:
               style = typography.titleSmall;
               break;
            default:
               throw new IllegalSchemeException((ErrorDetail)null);
         }

         return style;
      } else {
         throw null;
      }
   }
}
