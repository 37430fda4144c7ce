package unnamed;

public final class ComposeFunction extends FunctionBase implements Function2 {
   public final ComposeStateB stateB;
   public final Function2 firstSlot;
   public final Function2 secondSlot;
   public final ComposeContent2 content;
   public final Function2 thirdSlot;
   public final Function2 fourthSlot;
   public final boolean flag;
   public final float fraction;
   public final ComposeStateF stateF;
   public final int changedFlags;

   public ComposeFunction(ComposeStateB stateB, Function2 firstSlot, Function2 secondSlot, ComposeContent2 content, Function2 thirdSlot, Function2 fourthSlot, boolean flag, float fraction, ComposeStateF stateF, int changedFlags) {
      super(2);
      this.stateB = stateB;
      this.firstSlot = firstSlot;
      this.secondSlot = secondSlot;
      this.content = content;
      this.thirdSlot = thirdSlot;
      this.fourthSlot = fourthSlot;
      this.flag = flag;
      this.fraction = fraction;
      this.stateF = stateF;
      this.changedFlags = changedFlags;
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      ColorSelection selection = (ColorSelection) p1;
      ((Number) p2).intValue();
      TextFieldLayouts.TextFieldLayout(this.stateB, this.firstSlot, this.secondSlot, this.content, this.thirdSlot, this.fourthSlot, this.flag, this.fraction, this.stateF, selection, this.changedFlags | 1);
      return Unit.INSTANCE;
   }
}
