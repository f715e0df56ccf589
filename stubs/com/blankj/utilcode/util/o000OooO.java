package com.blankj.utilcode.util;

/**
 * Stand-in for a class of the utility library's obfuscated build that the published library
 * doesn't name: oo00oooO answers a device check that makes VideoPlayView reveal its texture 50 ms
 * late; no such device here.
 */
public final class o000OooO {
    private o000OooO() {
    }

    public static boolean oo00oooO() {
        return false;
    }
}
