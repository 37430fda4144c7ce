/*
 * Each instance is one composable body in object form. It captures up to three arguments and two
 * ints, and when invoked with a Composer and a boxed changed value it forwards to one of eight
 * composable functions, chosen by caseIndex. The constructors differ in which argument slot
 * receives which value: one is fixed to the profile screen, one places a Modifier in arg1, and one
 * stores its arguments in order. Each case casts the slots back to the types its callee expects.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.util.List;

// Shared composable lambda; caseIndex selects which content it renders.
public final class ComposeDispatchLambda extends TaggedValue implements Callable2 {
    /**
     * Case 0 to 6 each has a fixed target in renderContent. Any other value, including a negative
     * one, reaches the animation layer default.
     */
    public final int caseIndex;
    /**
     * The types depend on caseIndex, and each case casts them back. An instance built with the
     * wrong types fails with ClassCastException only when it is invoked, not when it is
     * constructed.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    /**
     * Most cases pass this on with the lowest bit set. Case 6 passes it unchanged, as an ordinary
     * int argument of the profile screen.
     */
    public final int flags;
    /**
     * Only case 6 sets the lowest bit of this value. Every other case forwards it unchanged as the
     * callee's last argument.
     */
    public final int flags2;

    /**
     * Always builds case 6. The profile screen receives flags as a plain argument and receives
     * flags2 as its changed bits.
     */
    public ComposeDispatchLambda(ScreenStateHolder owner, ProfileSchemePair schemePair, int flags, androidx.navigation.NavController navigator, int flags2) {
      super(2);
      this.caseIndex = 6;
      this.arg0 = owner;
      this.arg1 = schemePair;
      this.flags = flags;
      this.arg2 = navigator;
      this.flags2 = flags2;
   }

    public final void renderContent(Composer composer, int changed) {
      switch(this.caseIndex) {
         case 0:
            // Setting the lowest bit of the forwarded changed value follows the Compose pattern
            // for re-invoking a restarted group.
            AnimationUtils.stateScreen((ScreenState)this.arg0, (Modifier)this.arg1, (Callable2)this.arg2, composer, this.flags | 1, this.flags2);
            break;
         case 1:
            HgUtils.channelRow((EventChannel)this.arg0, (Modifier)this.arg1, (EventChannel)this.arg2, composer, this.flags | 1, this.flags2);
            break;
         case 2:
            DbUtil.routeScreen((StateHolder)this.arg0, (Route)this.arg1, (Callable2)this.arg2, composer, this.flags | 1, this.flags2);
            break;
         case 3:
            DbUtil.statusBarScreen((Modifier)this.arg1, (StatusBarColor)this.arg0, (Callable2)this.arg2, composer, this.flags | 1, this.flags2);
            break;
         case 4:
            ColorMathKt.labelRow((Modifier)this.arg1, (String)this.arg0, (StateHolder)this.arg2, composer, this.flags | 1, this.flags2);
            break;
         case 5:
            ColorMathKt.stateRow((Modifier)this.arg1, (StateHolder)this.arg0, (Callable2)this.arg2, composer, this.flags | 1, this.flags2);
            break;
         case 6:
            // The order here differs from the other cases: flags is positional, placed before the
            // NavController, and the lowest bit is set on flags2 instead.
            ProfilesIndexScreen.profileScreen((ScreenStateHolder)this.arg0, (ProfileSchemePair)this.arg1, this.flags, (androidx.navigation.NavController)this.arg2, composer, this.flags2 | 1);
            break;
         default:
            // Reads arg1 as a Modifier, arg0 as a List and arg2 as a ProfileListState, which fits
            // the Modifier-first constructor.
            AnimationUtils.animationLayer((Modifier)this.arg1, (List)this.arg0, (ProfileListState)this.arg2, composer, this.flags | 1, this.flags2);
      }

   }

    @Override
    public final Object invoke(Object composer, Object changed) {
      switch(this.caseIndex) {
         case 0:
            this.renderContent((Composer)composer, ((Number)changed).intValue());
            return Unit.INSTANCE;
         case 1:
            this.renderContent((Composer)composer, ((Number)changed).intValue());
            return Unit.INSTANCE;
         case 2:
            this.renderContent((Composer)composer, ((Number)changed).intValue());
            return Unit.INSTANCE;
         case 3:
            this.renderContent((Composer)composer, ((Number)changed).intValue());
            return Unit.INSTANCE;
         case 4:
            this.renderContent((Composer)composer, ((Number)changed).intValue());
            return Unit.INSTANCE;
         case 5:
            this.renderContent((Composer)composer, ((Number)changed).intValue());
            return Unit.INSTANCE;
         case 6:
            this.renderContent((Composer)composer, ((Number)changed).intValue());
            return Unit.INSTANCE;
         default:
            this.renderContent((Composer)composer, ((Number)changed).intValue());
            return Unit.INSTANCE;
      }
   }

    /**
     * The Modifier goes to arg1 and first goes to arg0, which is the layout that cases 3, 4, 5 and
     * the default read. For example, case 4 needs first to be a String label.
     */
    public ComposeDispatchLambda(Modifier modifier, Object first, Object second, int flags, int flags2, int caseIndex) {
      super(2);
      this.caseIndex = caseIndex;
      this.arg1 = modifier;
      this.arg0 = first;
      this.arg2 = second;
      this.flags = flags;
      this.flags2 = flags2;
   }

    /**
     * Stores the arguments in the order given, so arg1 holds second. Case 2, for instance, reads
     * that slot as a Route, not a Modifier.
     */
    public ComposeDispatchLambda(Object first, Object second, BoundReference reference, int flags, int flags2, int caseIndex) {
      super(2);
      this.caseIndex = caseIndex;
      this.arg0 = first;
      this.arg1 = second;
      this.arg2 = reference;
      this.flags = flags;
      this.flags2 = flags2;
   }
}
