package formatting;

/**
 * Shows a mainland mobile number in groups of 3-4-4 ("138 0013 8000"); any other text is given
 * back unchanged.
 */
public class PhoneFormat {

    public static String format(String phone) {
        if (phone == null || !phone.matches("\\d{11}")) {
            return phone;
        }
        return phone.substring(0, 3) + " " + phone.substring(3, 7) + " " + phone.substring(7);
    }
}
