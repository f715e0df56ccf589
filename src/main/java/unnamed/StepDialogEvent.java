package unnamed;

/**
 * Asks the main screen for the step dialog.
 */
public class StepDialogEvent {
}
