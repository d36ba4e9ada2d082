package picker;

/**
 * Settings a date wheel picker dialog takes (setDateViewSet); the dialog reads none of them yet.
 */
public class DateViewSetting {
}
