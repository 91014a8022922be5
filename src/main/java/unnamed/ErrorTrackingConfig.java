package unnamed;

/** The error tracking part of the analytics config. */
public final class ErrorTrackingConfig {
    public final ExceptionStepsConfig exceptionSteps = new ExceptionStepsConfig();
}
