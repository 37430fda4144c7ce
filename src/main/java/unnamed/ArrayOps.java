/*
 * Static helpers over arrays: range copies, copy-into methods steered by a bit mask, list views,
 * joining into an Appendable, search, fill and recursive file deletion. In the copy-into methods,
 * bit 2 resets the destination offset to 0 and bit 4 resets the start index to 0. Bit 8 replaces
 * the end index with the source length, so callers need to pass real values only for arguments
 * whose bit is clear. Range copies check the end index through CollectionArrays.checkEndIndex
 * before calling Arrays.copyOfRange.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;

public abstract class ArrayOps extends CollectionArrays {
    
    public static final float[] copyFloatRange(float[] array, int fromIndex, int toIndex) {
        // Only the end index is checked here against the array length; checks on fromIndex are
        // left to Arrays.copyOfRange.
        CollectionArrays.checkEndIndex(toIndex, array.length);
        float[] range = Arrays.copyOfRange(array, fromIndex, toIndex);
        return range;
    }
    
    public static final char singleChar(char[] singleOrNull) {
        // Exactly one element is required: an empty array throws NoSuchElementException and two or
        // more throw IllegalArgumentException.
        switch (singleOrNull.length) {
            case 0:
                throw new NoSuchElementException("Array is empty.");
            case 1:
                return singleOrNull[0];
            default:
                throw new IllegalArgumentException("Array has more than one element.");
        }
    }
    
    // Bit 8 of the mask copies the whole source instead of up to endIndex.
    public static int[] copyIntsInto(int[] in, int[] out, int endIndex,
            int i) {
        // Source and destination both start at index 0, so the count copied equals the end used;
        // with bit 8 set and a 5-element source, all 5 ints are copied whatever endIndex says.
        final int n = 0;
        final int j = ((i & 8) != 0 ? in.length : endIndex);
        System.arraycopy(in, n, out, n, j - n);
        
        return out;
    }
    
    // Deletes every walked file and reports whether all of them are gone.
    public static final boolean deleteRecursively(File $this$deleteRecursively) {
        FileIterable walk = new FileIterable(
                $this$deleteRecursively);
        AbstractWalkIterator iterator = new FileWalkIterator(walk);
        boolean result = true;
        while (iterator.hasNext()) {
            File it = (File) iterator.next();
            // A file counts as removed if delete succeeds or it no longer exists. delete runs
            // before result is read, so one failure does not stop later deletions, but it keeps
            // the overall result false.
            result = (it.delete() || !it.exists()) && result;
        }
        return result;
    }
    
    public static byte[] copyBytesInto(byte[] in,
                                       byte[] out,
                                       int destinationOffset,
                                       int startIndex,
                                       int endIndex, int i) {
        // With i = 14 the whole source goes to offset 0. With i = 8, startIndex 2 and a 10-byte
        // source, bytes 2 to 9 (8 bytes) go to destinationOffset.
        if ((i & 2) != 0) {
            destinationOffset = 0;
        }
        if ((i & 4) != 0) {
            startIndex = 0;
        }
        final int n = startIndex;
        final int j = ((i & 8) != 0 ? in.length : endIndex);
        System.arraycopy(in, startIndex,
                out, destinationOffset, j - n);
        
        return out;
    }
    
    public static final List intArrayToList(int[] $this$asList) {
        int n = $this$asList.length;
        // Empty input returns the shared empty list and one element a singleton list; only two or
        // more elements produce a new mutable ArrayList.
        return n != 0 ? n != 1 
                ? intArrayToMutableList($this$asList) 
                : Collections.singletonList(Integer.valueOf($this$asList[0]))
                     : (List)SharedEmptyList.INSTANCE;
    }
    
    public static final byte[] sliceBytes(byte[] $this$sliceBytes,
            IndexRange indices) {
        // The range end is inclusive, so it is shifted by one for copyBytesRange: indices 2..4
        // copy bytes 2, 3 and 4, and an empty range gives a new zero-length array.
        return indices.isEmpty()
                ? new byte[0] :
                copyBytesRange($this$sliceBytes, indices
                        .getFirst(),
                        indices.getEndInclusive().intValue() + 1);
    }
    
    /**
     * Same mask rules as copyBytesInto, applied to object arrays; System.arraycopy copies
     * references, so the elements are shared with the source.
     */
    public static Object[] copyObjectsInto(Object[] in, Object[] out,
                                           int destinationOffset,
            int startIndex,
            int endIndex, int i) {
        if ((i & 2) != 0) {
            destinationOffset = 0;
        }
        if ((i & 4) != 0) {
            startIndex = 0;
        }
        final int n = startIndex;
        final int j = ((i & 8) != 0 ? in.length : endIndex);
        System.arraycopy(in, startIndex, 
                out, destinationOffset, j - n);
        return out;
    }
    
    public static void fillObjects(Object[] array, Object obj) {
        Arrays.fill(array, 0, array.length, obj);
    }
    
    public static void fillInts(int[] array, int obj) {
        Arrays.fill(array, 0, array.length, obj);
    }
    
    public static final List intArrayToMutableList(int[] $this$toMutableList) {
        // Boxes each int into a new ArrayList sized to the array, so the result can be changed
        // without touching the source array.
        List destination$iv = (new ArrayList($this$toMutableList.length));
        int j = 0;
        int size = $this$toMutableList.length;
        while (j < size) {
            int element$iv = $this$toMutableList[j];
            int it = element$iv;
            
            destination$iv.add(Integer.valueOf(it));
            ++j;
        }
        return (List)destination$iv;
    }
    
    public static final byte[] copyBytesRange(byte[] $this$copyOfRange,
                                                int fromIndex,
                                                int toIndex) {
        CollectionArrays.checkEndIndex(
                toIndex, $this$copyOfRange.length);
        byte[] range = Arrays.copyOfRange($this$copyOfRange,
                fromIndex, toIndex);
        return range;
    }
    
    public static final List objectArrayToList(Object[] $this$asList) {
        int n = $this$asList.length;
        // Two or more elements are copied into a new ArrayList through an ArrayAsCollection
        // wrapper; smaller arrays get the same empty or singleton lists as intArrayToList.
        return n != 0 ? n != 1 ? 
                new ArrayList(
                            (new ArrayAsCollection($this$asList, false))) 
                            : Collections.singletonList($this$asList[0]) 
                        : (List)SharedEmptyList.INSTANCE;
    }
    
    public static final Appendable joinToAppendable(Object[] $this$joinTo,
                                                    Appendable buffer,
                                                    CharSequence separator, 
                                                    CharSequence prefix,
                                                    CharSequence postfix,
                                                    int limit, 
                                                    CharSequence truncated,
                                                    EventChannel transform) {
        // A negative limit disables truncation. Any Throwable, including an IOException from the
        // Appendable, is passed through rethrow unchanged.
        try {
            buffer.append(prefix);
            int count = 0;
            Object[] elements = $this$joinTo;
            int index = 0;
            int size = $this$joinTo.length;
            
            while(index < size) {
                Object element0 = elements[index];
                
                ++count;
                // The separator is written before the limit check, so a truncated join has a
                // separator before the marker: a, b, c with limit 2 gives prefix a sep b sep
                // truncated postfix.
                if (count > 1) {
                    buffer.append(separator);
                }
                
                if (limit >= 0 && count > limit) {
                    break;
                }
                
                // Formatting of each element, including any transform, is delegated to
                // CollectionArrays.appendElement.
                CollectionArrays.appendElement(buffer, element0, transform);
                
                ++index;
            }
            
            // After the loop this is true only when the loop stopped at the limit, so truncated is
            // added only if elements were left out.
            if (limit >= 0 && count > limit) {
                buffer.append(truncated);
            }
            
            buffer.append(postfix);
            return buffer;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
    
    
    public static final int indexOfElement(Object[] $this$indexOf, Object element) {
      // Null is matched by identity and any other value through CoroutineUtils.areEqual, with the
      // element as the first argument; the first match wins, and -1 means no match.
      if (element == null) {
          int length = $this$indexOf.length;
          for(int i = 0; i < length; ++i) {
              if ($this$indexOf[i] == null) {
                  return i;
              }
          }
      } else {
          int length = $this$indexOf.length;
          for(int i = 0; i < length; ++i) {
              if (CoroutineUtils.areEqual(element, $this$indexOf[i])) {
                  return i;
              }
          }
      }
        
      return -1;
    }
    
    // Rethrows checked exceptions from Appendable without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    
}
