package unnamed;

/**
 * A withdrawal was made on a web page.
 */
public class WebWithdrawEvent {
}
