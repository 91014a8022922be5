package unnamed;

/**
 * Builds a TokenResult; responseCode is 0 (none), 1 OK, 2 BAD_CONFIG or 3 AUTH_ERROR. The kind
 * tells which result this merged builder stands for.
 */
public final class ResultBuilder {
    public final int kind;
    public String token;
    public long timestamp;
    public int responseCode;

    public ResultBuilder(int kind) {
        this.kind = kind;
    }

    public TokenResult build() {
        return new TokenResult(timestamp, responseCode, token);
    }
}
