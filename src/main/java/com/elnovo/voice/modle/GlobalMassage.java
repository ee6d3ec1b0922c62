/*
 * Lazily builds one shared instance on first getInStance call and exposes a public flag, true
 * until some caller clears it.
 */
package com.elnovo.voice.modle;

public class GlobalMassage {
    private static GlobalMassage globalMassage;
    public static GlobalMassage getInStance(){
        if (globalMassage == null)globalMassage = new GlobalMassage();
        return globalMassage;
    }
    public boolean isCanShowDialog = true;//全局信息是否能弹
}
