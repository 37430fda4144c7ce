/*
 * Mutable holder for four resource strings.
 */
package unnamed;

public final class ResourceRef {

    public String name;
    public String packageName;
    public String type;
    public String value;

    /**
     * Arguments come in the order name, type, package name, value, which differs from the order
     * the fields are declared in.
     */
    public ResourceRef(String str, String str2, String str3, String str4) {
        this.name = str;
        this.type = str2;
        this.packageName = str3;
        this.value = str4;
    }

}
