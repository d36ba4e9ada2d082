package formatter;

/**
 * Phone number shown on the password reset page: an 11-digit number in groups of 3-4-4
 * ("138 0013 8000"); any other text unchanged.
 */
public class ListControlItem {

    public static String formatPhone(String phone) {
        if (phone == null || !phone.matches("\\d{11}")) {
            return phone;
        }
        return phone.substring(0, 3) + " " + phone.substring(3, 7) + " " + phone.substring(7);
    }
}
