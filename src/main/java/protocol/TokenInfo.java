package protocol;

/**
 * The token frame's JSON body sent to the device during verification: the signed-in account.
 */
public class TokenInfo {
    private final String accountId;

    public TokenInfo(String accountId) {
        this.accountId = accountId;
    }

    public String getAccountId() {
        return accountId;
    }
}
