/*
 * Creates a PrefCodec whose variant is chosen by kind. It uses the configured name or, for some
 * kinds, falls back to the key's name. A creator is built with a name and a kind, and create is
 * then called with a host object and a FieldKey.
 */
package unnamed;

public final class FactoryCreator {
    public final int kind;
    public final String name;

    public final Object create(Object obj, FieldKey key) {
        // obj must be a PrefsHost or null, otherwise this cast throws ClassCastException.
        PrefsHost host = (PrefsHost) obj;
        switch (this.kind) {
            // Kinds 0 to 6 pass the name, which may be null, together with the key to the
            // three-argument constructor.
            case 0:
                return new PrefCodec(this.name, key, 0);
            case 1:
                return new PrefCodec(this.name, key, 1);
            case 2:
                return new PrefCodec(this.name, key, 2);
            case 3:
                return new PrefCodec(this.name, key, 3);
            case 4:
                return new PrefCodec(this.name, key, 4);
            case 5:
                return new PrefCodec(this.name, key, 5);
            case 6:
                return new PrefCodec(this.name, key, 6);
            case 7:
                // Kinds 7 to 10 replace a null name with key.getName() and pass only the name and
                // the kind.
                String str = this.name;
                if (str == null) {
                    str = key.getName();
                }
                return new PrefCodec(str, 7);
            case 8:
                String str2 = this.name;
                if (str2 == null) {
                    str2 = key.getName();
                }
                return new PrefCodec(str2, 8);
            case 9:
                String str3 = this.name;
                if (str3 == null) {
                    str3 = key.getName();
                }
                return new PrefCodec(str3, 9);
            case 10:
                String str4 = this.name;
                if (str4 == null) {
                    str4 = key.getName();
                }
                return new PrefCodec(str4, 10);
            // Any other kind, including negative ones, becomes kind 11: kind 42 with a null name
            // and a key named "x" yields PrefCodec("x", 11).
            default:
                String str5 = this.name;
                if (str5 == null) {
                    str5 = key.getName();
                }
                return new PrefCodec(str5, 11);
        }
    }

    public FactoryCreator(String str, int i) {
        this.kind = i;
        this.name = str;
    }
}
