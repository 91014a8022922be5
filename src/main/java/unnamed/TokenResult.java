/*
 * Immutable value that holds a token, its expiration timestamp and an int response code, with
 * equals, hashCode and toString based on those values. createDefault starts a builder whose
 * timestamp is 0.
 */
package unnamed;

public final class TokenResult {

    public final String token;
    public final long tokenExpirationTimestamp;
    public final int responseCode;

    public static ResultBuilder createDefault() {
        ResultBuilder builder = new ResultBuilder(1);
        builder.timestamp = 0L;
        return builder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof TokenResult) {
            TokenResult other = (TokenResult) obj;
            String otherToken = other.token;
            String token = this.token;
            // Token comparison treats null safely: two null tokens are equal, and a null never
            // equals a non-null token.
            if (token == null ? otherToken == null : token.equals(otherToken)) {
                if (this.tokenExpirationTimestamp == other.tokenExpirationTimestamp) {
                    int otherCode = other.responseCode;
                    int code = this.responseCode;
                    // A code of 0 counts as absent and equals only another 0; nonzero codes are
                    // compared through StringUtils.codesEqual.
                    if (code == 0 ? otherCode == 0 : StringUtils.codesEqual(code, otherCode)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String token = this.token;
        int tokenHash = token == null ? 0 : token.hashCode();
        long timestamp = this.tokenExpirationTimestamp;
        int codeHash = this.responseCode;
        // A zero code keeps hash 0, which matches equals treating 0 as absent.
        if (codeHash != 0) {
            codeHash = StringUtils.codeHash(codeHash);
        }
        // The long timestamp is folded into an int by XOR-ing its two halves; for example,
        // 0x100000002 folds to 1 ^ 2 = 3 before being mixed with 1000003.
        return ((((tokenHash ^ 1000003) * 1000003) ^ ((int) (timestamp ^ (timestamp >>> 32)))) * 1000003) ^ codeHash;
    }

    @Override
    public final String toString() {
        String codeText;
        String tokenText = String.valueOf(this.token);
        long timestamp = this.tokenExpirationTimestamp;
        int code = this.responseCode;
        // Code 1 prints OK, 2 BAD_CONFIG, 3 AUTH_ERROR, and any other value, including 0, prints
        // null.
        if (code != 1) {
            codeText = "BAD_CONFIG";
            if (code != 2) {
                codeText = code != 3 ? "null" : "AUTH_ERROR";
            }
        } else {
            codeText = "OK";
        }
        return "TokenResult{token=" + tokenText + ", tokenExpirationTimestamp=" + timestamp + ", responseCode=" + codeText + "}";
    }

    /**
     * The argument order is timestamp, code, token, which differs from the field order.
     */
    public TokenResult(long tokenExpirationTimestamp, int responseCode, String token) {
        this.token = token;
        this.tokenExpirationTimestamp = tokenExpirationTimestamp;
        this.responseCode = responseCode;
    }
}
