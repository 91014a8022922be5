package unnamed;

/**
 * A protobuf message that writes itself through a CodedWriter.
 */
public abstract class BaseMessage {
    public abstract boolean isInitialized();

    public abstract int getSerializedSize();

    public abstract BaseBuilder newBuilderForType();

    public abstract BaseBuilder toBuilder();

    public abstract void writeTo(CodedWriter writer);
}
