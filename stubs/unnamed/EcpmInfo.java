/*
 * Holds the four constructor values unchanged and returns them.
 */
package unnamed;

/**
 * Stand-in for the ad service's ecpm data of a shown ad.
 */
public class EcpmInfo {
    private final String adId;
    private final String sourceId;
    private final String snowflakeId;
    private final double ecpm;

    public EcpmInfo(String adId, String sourceId, String snowflakeId, double ecpm) {
        this.adId = adId;
        this.sourceId = sourceId;
        this.snowflakeId = snowflakeId;
        this.ecpm = ecpm;
    }

    public String getAdId() {
        return adId;
    }

    public String getSourceId() {
        return sourceId;
    }

    public String getSnowflakeId() {
        return snowflakeId;
    }

    public double getEcpm() {
        return ecpm;
    }
}
