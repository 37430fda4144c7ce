/*
 * An immutable holder of what a new key is made from, read by the converter that turns templates
 * into key material.
 */
package unnamed;

/**
 * What a new key is made from (Tink's KeyTemplate message): the key type's URL, the serialized
 * key format, and the output prefix type the key gets.
 */
public final class KeyTemplate {
    private final String typeUrl;
    private final KeyRequest value;
    private final OutputPrefixType outputPrefixType;

    /**
     * No argument is checked, so any of the three may be null and fail only when it is used.
     */
    public KeyTemplate(String typeUrl, KeyRequest value, OutputPrefixType outputPrefixType) {
        this.typeUrl = typeUrl;
        this.value = value;
        this.outputPrefixType = outputPrefixType;
    }

    public final String getTypeUrl() {
        return this.typeUrl;
    }

    public final KeyRequest getValue() {
        // The same object is returned every time; KeyRequest cannot be changed, so sharing it does
        // not affect the template.
        return this.value;
    }

    public final OutputPrefixType getOutputPrefixType() {
        return this.outputPrefixType;
    }
}
