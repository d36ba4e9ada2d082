package upgrade2

/**
 * Sends nothing and ignores every execute call and every response.
 */
class IdleState : UpgradeState() {
    override fun execute() {
        // No action needed in idle state
    }

    override fun onResponse(response: ByteArray) {
        // No response expected in idle state
    }
}
