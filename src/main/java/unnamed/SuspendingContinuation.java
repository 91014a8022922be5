package unnamed;

/**
 * Continuation of {@link Suspender#execute}.
 */
public final class SuspendingContinuation extends BaseContinuation {
	public final Suspender owner;
	public long startTime;
	/**
	 * Its top bit is set on every resumption; this class leaves the other bits unchanged.
	 */
	public int state;
	public AutoCloseable closeable;
	/**
	 * The result passed in on resumption.
	 */
	public Object result;

	/**
	 * Creates a new instance.
	 *
	 * @param suspender  The owner of this continuation.
	 * @param completion The continuation to resume when this one completes.
	 */
	public SuspendingContinuation(Suspender suspender, BaseContinuation completion) {
		super(completion);
		owner = suspender;
	}

	/**
	 * Resumes the suspended call with {@code result}.
	 *
	 * @param result The result.
	 * @return The result of the resumed call.
	 */
	@Override
	public final Object invokeSuspend(Object result) {
		// Stored before execute runs, which receives this continuation and so can read the resumed
		// result.
		this.result = result;
		// Flags the call as a resumption.
		state |= 0x80000000;
		return Suspender.execute(owner, 0L, this);
	}
}
