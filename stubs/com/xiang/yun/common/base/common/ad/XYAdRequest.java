package com.xiang.yun.common.base.common.ad;

/**
 * Stand-in for the ad SDK's request: an ad position to load.
 */
public class XYAdRequest {
    private final String position;

    public XYAdRequest(String position) {
        this.position = position;
    }

    @Override
    public String toString() {
        return position;
    }
}
