/*
 * Stores one static display flag, shared by all instances, initially false.
 */
package net.elrivex.mysos.util;

public class ActivityDspInf {

    private static boolean dspFlg = false;

    public boolean get(){
        return dspFlg;
    }

    public void set(boolean dsp){
        dspFlg = dsp;
    }

}
