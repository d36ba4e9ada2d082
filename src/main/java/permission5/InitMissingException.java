/*
 * An IllegalStateException telling the caller that automatic initialization failed and init must
 * be called from the application.
 */
package permission5;

public class InitMissingException extends IllegalStateException {

    public InitMissingException() {
        super("auto init failed ,you need invoke SoulPermission.init() in your application");
    }
}
