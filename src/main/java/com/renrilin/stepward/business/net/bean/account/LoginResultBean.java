/*
 * Holds one value, the sign-in token, set and read through a plain getter and setter.
 */
package com.renrilin.stepward.business.net.bean.account;

/**
 * The sign-in answer.
 */
public class LoginResultBean {
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
