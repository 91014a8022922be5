package unnamed;

/** The still-capture node and its processor. */
public final class CaptureNode {
    public final ProcessorHolder processor;

    public CaptureNode(ProcessorHolder processor) {
        this.processor = processor;
    }
}
