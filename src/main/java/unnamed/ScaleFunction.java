/*
 * Function objects chosen by opcode, each shared as a static instance. invoke switches on the
 * opcode to pack or unpack dimension limits, release a handle, clear a flag, build small values,
 * fill a keyframe animation or collapse a text selection. The opcodes from 24 up ask computeRange
 * for a delete command around the cursor.
 */
package unnamed;

import androidx.compose.ui.geometry.Offset;
import java.util.List;
import kotlin.Unit;

public final class ScaleFunction extends TaggedValue implements EventChannel {
  public final int opcode;

  public static final ScaleFunction OP_0 = new ScaleFunction(0);
  public static final ScaleFunction OP_1 = new ScaleFunction(1);
  public static final ScaleFunction OP_2 = new ScaleFunction(2);
  public static final ScaleFunction OP_3 = new ScaleFunction(3);
  public static final ScaleFunction OP_5 = new ScaleFunction(5);
  public static final ScaleFunction OP_6 = new ScaleFunction(6);
  public static final ScaleFunction OP_7 = new ScaleFunction(7);
  public static final ScaleFunction OP_8 = new ScaleFunction(8);
  public static final ScaleFunction OP_9 = new ScaleFunction(9);
  public static final ScaleFunction OP_10 = new ScaleFunction(10);
  public static final ScaleFunction OP_12 = new ScaleFunction(12);
  public static final ScaleFunction OP_16 = new ScaleFunction(16);
  public static final ScaleFunction OP_17 = new ScaleFunction(17);
  public static final ScaleFunction OP_18 = new ScaleFunction(18);
  public static final ScaleFunction OP_19 = new ScaleFunction(19);
  public static final ScaleFunction OP_20 = new ScaleFunction(20);
  public static final ScaleFunction OP_21 = new ScaleFunction(21);
  public static final ScaleFunction OP_22 = new ScaleFunction(22);
  public static final ScaleFunction OP_23 = new ScaleFunction(23);
  public static final ScaleFunction OP_24 = new ScaleFunction(24);
  public static final ScaleFunction OP_25 = new ScaleFunction(25);
  public static final ScaleFunction OP_26 = new ScaleFunction(26);
  public static final ScaleFunction OP_27 = new ScaleFunction(27);
  public static final ScaleFunction OP_28 = new ScaleFunction(28);
  public static final ScaleFunction OP_29 = new ScaleFunction(29);

  @Override
  public final Object invoke(Object arg) {
    // Opcodes with no case of their own, such as 29, fall to the default and go through
    // computeRange.
    switch (this.opcode) {
      case 0:
        // Opcodes 0 and 1 are inverses: 0 splits the packed long into a ValuePair, and 1 packs a
        // pair back into DimensionLimits.
        long packed = ((DimensionLimits) arg).packedValue;
        return new ValuePair(DimensionLimits.unpackFirst(packed), DimensionLimits.unpackSecond(packed));
      case 1:
        ValuePair pair = (ValuePair) arg;
        return new DimensionLimits(ComposeRuntimeKt.pack(pair.first, pair.second));
      case 2:
        ((HandleImpl) ((ReleasableHandle) arg)).release();
        return Unit.INSTANCE;
      case 3:
        ((TextStyleSet) arg).active = false;
        return Unit.INSTANCE;
      case 5:
        return ValueOffset.box(ValueOffset.ZERO);
      case 6:
        PropertyReceiver receiver = (PropertyReceiver) arg;
        PropertyKeys.RANGE_INFO.set(receiver, RangeInfo.DEFAULT);
        return Unit.INSTANCE;
      case 7:
        // Wraps the number's int value in an IntValue.
        return new IntValue(((Number) arg).intValue());
      case 8:
        return Boolean.TRUE;
      case 9:
        return Unit.INSTANCE;
      case 10:
        return Unit.INSTANCE;
      case 12:
        return Unit.INSTANCE;
      case 16:
        return Unit.INSTANCE;
      case 17:
        ((Number) arg).intValue();
        return null;
      case 18:
        List list = (List) arg;
        // Reads the first two list elements as ints, so the list must hold at least two Numbers.
        return new ListState(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
      case 19:
        // Returns the argument as a boxed Long, whatever Number type it was.
        return (long) ((Number) arg).longValue();
      case 20:
        KeyframeBuilder keyframes = (KeyframeBuilder) arg;
        // One-second timeline: the value is 1 from 0 to 499 ms and 0 from 500 to 999 ms, so it
        // switches once at the midpoint.
        keyframes.durationMillis = 1000;
        keyframes.addKeyframe(1.0F, 0);
        keyframes.addKeyframe(1.0F, 499);
        keyframes.addKeyframe(0.0F, 500);
        keyframes.addKeyframe(0.0F, 999);
        return Unit.INSTANCE;
      case 21:
        return Unit.INSTANCE;
      case 22: {
        TextSelectionState state = (TextSelectionState) arg;
        // The opcode is always 22 here, so the selection collapses backward; case 23 reaches its
        // inner default and collapses forward.
        switch (this.opcode) {
          case 22:  state.collapseBackward(); break;
          default:  state.collapseForward();
        }

        return Unit.INSTANCE;
      }
      case 23: {
        TextSelectionState state = (TextSelectionState) arg;
        switch (this.opcode) {
          case 22:  state.collapseBackward(); break;
          default:  state.collapseForward();
        }

        return Unit.INSTANCE;
      }
      case 24:
        return this.computeRange((TextSelectionState) arg);
      case 25:
        return this.computeRange((TextSelectionState) arg);
      case 26:
        return this.computeRange((TextSelectionState) arg);
      case 27:
        return this.computeRange((TextSelectionState) arg);
      case 28:
        return this.computeRange((TextSelectionState) arg);
      default:
        return this.computeRange((TextSelectionState) arg);
    }
  }

  /**
   * Builds a DeleteSurroundingCommand measured from the selection end: the first argument counts
   * characters to delete before it, the second characters after it. Returns null when the target
   * offset cannot be found.
   */
  public final EditCommand computeRange(TextSelectionState state) {
    EditCommand command = null;
      switch (this.opcode) {
        case 25:
          int index = state.nextCharIndex();
          // With no next character there is nothing to delete, so the result is null.
          if (index == -1) {
            return command;
          }

          // For example, a selection end of 4 and a next char index of 5 deletes one character
          // after.
          return new DeleteSurroundingCommand(0, index - TextDefaults2.endOf(state.selection));
        case 26:
          // Without a text layout there is no word boundary, so the result is null.
          Number offset = state.layout != null ? state.previousWordOffset(state.layout, state.currentOffset()) : null;
          if (offset != null) {
            int value = offset.intValue();
            return new DeleteSurroundingCommand(TextDefaults2.endOf(state.selection) - value, 0);
          }

          return command;
        case 27:
          offset = state.layout != null ? state.nextWordOffset(state.layout, state.currentOffset()) : null;
          if (offset != null) {
            int value = offset.intValue();
            return new DeleteSurroundingCommand(0, value - TextDefaults2.endOf(state.selection));
          }

          return command;
        case 24:
          // For example, a selection end of 10 and a previous char index of 9 deletes one
          // character before.
          return new DeleteSurroundingCommand(TextDefaults2.endOf(state.selection) - state.previousCharIndex(), 0);
        case 28:
          // Line start offset; null gives a null command.
          offset = state.lineStartOffset();
          if (offset != null) {
            int value = offset.intValue();
            return new DeleteSurroundingCommand(TextDefaults2.endOf(state.selection) - value, 0);
          }
          return command;
        default:
          // Opcode 29, and any other opcode without its own case, deletes forward to the line end.
          Number lineEnd = state.lineEndOffset();
          if (lineEnd != null) {
            int value = lineEnd.intValue();
            return new DeleteSurroundingCommand(0, value - TextDefaults2.endOf(state.selection));
          }

          return command;
      }
  }

  public ScaleFunction(int opcode) {
    // Passes arity 1 to TaggedValue.
    super(1);
    this.opcode = opcode;
  }
}
