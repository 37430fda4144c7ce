package unnamed;

public interface ConstantHolder {
    DefaultValues DEFAULT = DefaultValues.INSTANCE;
}
