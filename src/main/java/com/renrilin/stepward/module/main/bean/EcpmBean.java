/*
 * Collects one ad's id, source id, snowflake id and ecpm, each as a string. It offers setters
 * only, with no getters.
 */
package com.renrilin.stepward.module.main.bean;

/**
 * One ad's ecpm, as reported.
 */
public class EcpmBean {
    private String adId;
    private String sourceId;
    private String snowflakeId;
    private String ecpm;

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public void setSnowflakeId(String snowflakeId) {
        this.snowflakeId = snowflakeId;
    }

    public void setEcpm(String ecpm) {
        this.ecpm = ecpm;
    }
}
