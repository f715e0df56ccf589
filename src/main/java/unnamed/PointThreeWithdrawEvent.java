package unnamed;

/**
 * A small withdrawal succeeded.
 */
public class PointThreeWithdrawEvent {
}
