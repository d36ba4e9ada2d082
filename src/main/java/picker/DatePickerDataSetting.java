package picker;

/**
 * Settings a time wheel picker dialog takes (setTimeViewSet); the dialog reads none of them yet.
 */
public class DatePickerDataSetting {
}
