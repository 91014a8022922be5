package unnamed;

/** A capture processor and the pipeline it runs in. */
public final class ProcessorHolder {
    public final CameraPipeline pipeline;

    public ProcessorHolder(CameraPipeline pipeline) {
        this.pipeline = pipeline;
    }
}
