package unnamed;

/**
 * A protobuf message (protobuf-lite's MessageLite): what message infos and key factories hold.
 */
public interface KeyHandle {
}
