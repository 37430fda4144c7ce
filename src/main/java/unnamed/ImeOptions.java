/*
 * Immutable value of five keyboard settings, with field-by-field equality and hashing and a
 * readable toString. The no-argument constructor supplies the values held by Default.
 */
package unnamed;

public final class ImeOptions {
   public static final TextFieldValueType companion = new TextFieldValueType();
   /**
    * Default has singleLine false, capitalization 0, autoCorrect true, keyboardType 1 and
    * imeAction 1.
    */
   public static final ImeOptions Default = new ImeOptions();

	public final boolean singleLine;
	public final int capitalization;
	public final boolean autoCorrect;
	public final int keyboardType;
	public final int imeAction;

	public ImeOptions() {
		this.singleLine = false;
		this.capitalization = 0;
		this.autoCorrect = true;
		this.keyboardType = 1;
		this.imeAction = 1;
	}

   /**
    * Compares all five fields in declaration order and stops at the first difference.
    */
   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof ImeOptions)) {
         return false;
      } else {
         boolean singleLine = this.singleLine;
         ImeOptions other = (ImeOptions)obj;
         if (singleLine != other.singleLine) {
            return false;
         } else if (this.capitalization != other.capitalization) {
            return false;
         } else if (this.autoCorrect != other.autoCorrect) {
            return false;
         } else if (this.keyboardType != other.keyboardType) {
            return false;
         } else {
            return this.imeAction == other.imeAction;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds the fields in the same order as equals, with multiplier 31. Boolean.hashCode adds
      // 1231 for true and 1237 for false, and HashUtils.mix folds in the int fields.
      int result = Boolean.hashCode(this.singleLine) * 31;
      int withCapitalization = HashUtils.mix(this.capitalization, result, 31);
      int withAutoCorrect = (Boolean.hashCode(this.autoCorrect) + withCapitalization) * 31;
      int withKeyboardType = HashUtils.mix(this.keyboardType, withAutoCorrect, 31);
      return Integer.hashCode(this.imeAction) + withKeyboardType;
   }

   @Override
   public final String toString() {
      // The three int codes are printed through their converters, not as raw numbers.
      StringBuilder sb = StringBuilders.of("ImeOptions(singleLine=");
      sb.append(this.singleLine);
      sb.append(", capitalization=");
      sb.append((Object) AnimationUtils.capitalizationToString(this.capitalization));
      sb.append(", autoCorrect=");
      sb.append(this.autoCorrect);
      sb.append(", keyboardType=");
      sb.append((Object) DbUtil.keyboardTypeToString(this.keyboardType));
      sb.append(", imeAction=");
      sb.append((Object) ImeActionUtils.imeActionToString(this.imeAction));
      sb.append(')');
      return sb.toString();
   }

   /**
    * The int codes are stored as given, with no range check.
    */
   public ImeOptions(boolean singleLine, int capitalization, boolean autoCorrect, int keyboardType, int imeAction) {
      this.singleLine = singleLine;
      this.capitalization = capitalization;
      this.autoCorrect = autoCorrect;
      this.keyboardType = keyboardType;
      this.imeAction = imeAction;
   }
}
