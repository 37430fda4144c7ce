/*
 * A static table of twenty-two SpecProvider instances, each built with a different integer
 * selector from 0 to 27. Six of them are wrapped in LazySpec and the rest are exposed directly.
 * All are created once, in the static initializer, when the class is first loaded.
 */
package unnamed;

public abstract class SizeSpecs {
   public static final LazySpec SMALL_SPEC;
   public static final LazySpec MEDIUM_SPEC;
   public static final SpecProvider XS_KEY;
   public static final SpecProvider S_KEY;
   public static final SpecProvider M_KEY;
   public static final SpecProvider L_KEY;
   public static final LazySpec XL_SPEC;
   public static final LazySpec XXL_SPEC;
   public static final LazySpec NONE_SPEC;
   public static final SpecProvider XXS_KEY;
   public static final SpecProvider TINY_KEY;
   public static final SpecProvider MICRO_KEY;
   public static final SpecProvider HUGE_KEY;
   public static final SpecProvider GIANT_KEY;
   public static final SpecProvider VAST_KEY;
   public static final SpecProvider EXTRA_KEY;
   public static final SpecProvider WIDE_KEY;
   public static final SpecProvider TALL_KEY;
   public static final LazySpec BROAD_SPEC;
   public static final SpecProvider NARROW_KEY;
   public static final SpecProvider SHORT_KEY;
   public static final SpecProvider THIN_KEY;

   static {
      // The selector alone decides which SpecProvider this is. The numbers do not follow the field
      // names' order; for example, SMALL_SPEC uses 10 while XXS_KEY uses 4. Keep each selector as
      // it is when renaming or reordering fields.
      SMALL_SPEC = new LazySpec(new SpecProvider(10));
      MEDIUM_SPEC = new LazySpec(new SpecProvider(20));
      XS_KEY = new SpecProvider(21);
      S_KEY = new SpecProvider(23);
      M_KEY = new SpecProvider(24);
      L_KEY = new SpecProvider(25);
      XL_SPEC = new LazySpec(new SpecProvider(26));
      XXL_SPEC = new LazySpec(new SpecProvider(27));
      NONE_SPEC = new LazySpec(new SpecProvider(0));
      XXS_KEY = new SpecProvider(4);
      TINY_KEY = new SpecProvider(5);
      MICRO_KEY = new SpecProvider(6);
      HUGE_KEY = new SpecProvider(9);
      GIANT_KEY = new SpecProvider(11);
      VAST_KEY = new SpecProvider(12);
      EXTRA_KEY = new SpecProvider(13);
      WIDE_KEY = new SpecProvider(14);
      TALL_KEY = new SpecProvider(15);
      BROAD_SPEC = new LazySpec(new SpecProvider(16));
      NARROW_KEY = new SpecProvider(17);
      SHORT_KEY = new SpecProvider(18);
      THIN_KEY = new SpecProvider(19);
   }
}
