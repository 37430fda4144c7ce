/*
 * Keeps a graph of converters between color classes and converts a value by finding and applying a
 * chain of them. The static initializer runs the registration hook on each color type's companion
 * or converter object after both maps exist. convert does a breadth-first search from the value's
 * class to the requested class. It caches the resulting converter list per class pair and then
 * applies the converters in order. Both maps are shared static state that every call reads and
 * updates.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.reflect.KClass;

public final class ConverterRegistry {
   public static final ConverterRegistry INSTANCE = new ConverterRegistry();
   /**
    * Each edge is stored under its source class and again under its destination class, so a
    * class's set holds edges both leaving it and arriving at it.
    */
   public static final LinkedHashMap adjacency = new LinkedHashMap();
   /**
    * Maps a source and target class pair to its converter list; only successful searches are
    * stored, so a pair with no route is searched again on every call.
    */
   public static final HashMap pathCache = new HashMap();

   static {
      LchConverter.Companion.register();
      RgbConverter.Companion.register();
      HslConverter.Companion.install();
      HctConverter.Companion.register();
      ColorValue.Companion.install();
      LinearRgbConverter.Companion.register();
      XyzConverter.Companion.install();
      Srgb8Color.CONVERTER.register();
      LchColor.Companion.install();
   }

   /**
    * Adds the edge to the set for from, creating that set if absent, then does the same for to.
    */
   public static final void addEdge(KClass from, KClass to, Converter converter) {
      ConversionEdge edge = new ConversionEdge(from, to, converter);
      LinkedHashMap map = adjacency;
      Collection fromEdges = (Set)map.get(from);
      Unit toAdded = null;
      Unit fromAdded;
      if (fromEdges == null) {
         fromAdded = null;
      } else {
         fromEdges.add(edge);
         fromAdded = Unit.INSTANCE;
      }

      if (fromAdded == null) {
         map.put(from, SetsKt.mutableSetOf(new ConversionEdge[]{edge}));
      }

      Collection toEdges = (Set)map.get(to);
      if (toEdges != null) {
         toEdges.add(edge);
         toAdded = Unit.INSTANCE;
      }

      if (toAdded == null) {
         map.put(to, SetsKt.mutableSetOf(new ConversionEdge[]{edge}));
      }
   }

   /**
    * Returns null when no chain of edges reaches the target class.
    */
   public static final Convertible convert(Convertible color, KClass to) {
      KClass from = ClassReferences.of(color.getClass());
      KeyValuePair key = new KeyValuePair(from, to);
      List path = (List)pathCache.get(key);
      if (path == null) {
         // breadth-first search over edge chains, starting from an identity edge on the source class
         KClass start = ClassReferences.of(color.getClass());
         HashSet visited = new HashSet();
         // Queue entries are whole edge lists; seeding with an identity edge makes the path's
         // current end class the source class.
         ArrayDeque queue = new ArrayDeque(Collections.singletonList(Collections.singletonList(new ConversionEdge(start, start, IdentityConverter.INSTANCE))));

         while(true) {
            if (queue.isEmpty()) {
               path = null;
               break;
            }

            List edges = (List)queue.removeFirst();
            ConversionEdge last = (ConversionEdge)JoinUtils.last(edges);
            if (!CoroutineUtils.areEqual(last.to, to)) {
               // Visited holds edges rather than classes, and it stops the search from expanding
               // the same edge twice.
               if (!visited.contains(last)) {
                  visited.add(last);
                  // Every edge in the set for the current end class extends the path, and since
                  // the search is breadth-first the shortest chain is found first.
                  Iterable nextEdges = (Set)adjacency.get(last.to);
                  if (nextEdges == null) {
                     continue;
                  }

                  ArrayList extended = new ArrayList(CollectionsKt.collectionSizeOrDefault(nextEdges, 10));
                  for (ConversionEdge next : (Iterable<ConversionEdge>)nextEdges) {
                     extended.add(JoinUtils.plus(edges, next));
                  }

                  queue.addAll(extended);
               }
               continue;
            }

            // drop the leading identity edge
            int count = edges.size() - 1;
            Iterable steps;
            if (count <= 0) {
               steps = CollectionsKt.emptyList();
            } else if (count == 1) {
               steps = Collections.singletonList(JoinUtils.last(edges));
            } else {
               ArrayList rest = new ArrayList(count);
               if (edges instanceof RandomAccess) {
                  int size = edges.size();
                  for (int index = 1; index < size; index++) {
                     rest.add(edges.get(index));
                  }
               } else {
                  Iterator iterator = edges.listIterator(1);
                  while (iterator.hasNext()) {
                     rest.add(iterator.next());
                  }
               }

               steps = rest;
            }

            ArrayList converters = new ArrayList(CollectionsKt.collectionSizeOrDefault(steps, 10));
            path = converters;
            for (ConversionEdge step : (Iterable<ConversionEdge>)steps) {
               converters.add(step.converter);
            }
            break;
         }

         if (path != null) {
            pathCache.put(key, path);
         }

         if (path == null) {
            return null;
         }
      }

      // Each converter's output feeds the next one, in path order.
      Iterator iterator = path.iterator();

      while(iterator.hasNext()) {
         color = ((Converter)iterator.next()).convert(color);
      }

      return color;
   }
}
